/*
 * Base actor for world objects, with no-op hooks that subclasses override. get_actor_type returns
 * the class-wide actor_type unless overridden, as WallNail does.
 */
package com.bravilia.fightballoons;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class WorldActor extends Actor {
	/**
	 * Static, so one value is shared by every instance.
	 */
	public static boolean hide_me,kill_me;
	public static int actor_type=0;
	public int get_actor_type() {
		
		return actor_type;
	}
	public void set_actor_killed(){}
	public void set_actor_disapper(){}
	public void apply_gravity(float gravity_acc,float y_wind){}
	public float get_pos(boolean x_or_y){return 0f;}
	public void update_bodys(){}

	public void freaz_body() {
		
	}

	public void step_up() {
		
	}

	public void step_down() {
		
	}
	
}
