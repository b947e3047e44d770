/*
 * A nail flies in a straight line from a start point and angle to a slot along the top wall, then
 * becomes a kinematic Box2D body for DAM.wall_time seconds before removing itself. The constructor
 * computes the target and per-frame steps and adds the actor to the game stage; draw then drives
 * the whole life cycle. That covers the animation, body creation after DAM.wall_build_speed
 * unpaused frames, lifetime counting and teardown. The nail with index 0 also owns a Progress bar
 * that shows how much wall time is left.
 */
package com.bravilia.fightballoons;

import com.bravilia.managers.GameSoundManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

public class WallNail extends WorldActor {
	float sprite_x=0,sprite_y=0;
	boolean am_i_static;
	TextureAtlas sharp_tools_texture_atlas;
	Sprite nail_sprite;
	/**
	 * xi, yi and ci are the current position and rotation; xf, yf and cf are the targets.
	 */
	float xi,yi,xf,yf,ci,cf;
	float speedy,speedx,speedc;
	BodyDef bodydef;
	PolygonShape shape;
	Body body;
	FixtureDef nail_def;
	float nail_body_xpos,nail_body_ypos;
	boolean has_timer;
	@Override
	public int get_actor_type(){
		return DAM.nail_at;
	}
	{
		sharp_tools_texture_atlas=Game.sharb_tools_atlas;
		nail_sprite=new Sprite(sharp_tools_texture_atlas.findRegion("nail"));
		nail_sprite.setOrigin(Game.M.getWall_nail_width()/2, Game.M.getWall_nail_height()/2);
		nail_sprite.setSize(Game.M.getWall_nail_width(),Game.M.getWall_nail_height());
	}
	public WallNail(float x_pos, float y_pos, float first_nail_point, int index) {
		// Nails are spread evenly across the viewport: with a width of 10 and 20 nails, index 3
		// lands at x = 1.5.
		xi=x_pos;yi=y_pos;xf=index*Game.M.getWorld_view_port_width()/DAM.no_of_wall_nails;
		yf=Game.M.get_size_in_world(97.5f,true);
		// The single subtraction keeps ci below 360 only for first_nail_point values under 360.
		ci=(first_nail_point+90f);
		if(ci>=360f)ci-=360f;
		// The target rotation is chosen so the nail turns the short way: ci=300 gives cf=360
		// (+60), and ci=100 gives cf=0 (-100).
		cf=(ci>=270)?360:0;
		// the nail flies to its place on the wall in 30 frames
		speedy=yf-yi;speedx=xf-xi;speedc=cf-ci;
		speedy/=DAM.wall_build_speed;speedx/=DAM.wall_build_speed;speedc/=DAM.wall_build_speed;
		// Only index 0 gets a timer, so the whole wall shows one bar.
		Game.game_stage.addActor(this);has_timer=index==0;
	}
	Progress timer;
	int counter =0;float time;
	protected void do_at_die() {
		if(has_timer)timer.remove();
		Game.world.destroyBody(body);
		remove();
	}
	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (Game.M.getCurrent_game_stage() ==DAM.game_over_stage_nu) {
			// The body and timer exist only after createbody has run, which is when am_i_static is
			// true.
			if(am_i_static){Game.world.destroyBody(body);if(has_timer)timer.remove();}
			remove();
			return;
		}

		// The sprite is drawn before it moves, so the first frame shows the start pose.
		nail_sprite.setPosition(xi,yi);nail_sprite.setRotation(ci);nail_sprite.draw(batch);
		
		if(Game.M.getCurrent_game_stage()!=DAM.pause_stage_nu){
			if(am_i_static==false){
				xi+=speedx;yi+=speedy;ci+=speedc;
			}
			// counter keeps rising after this, so the equality holds on exactly one frame and
			// createbody runs once; snapping to the targets removes float drift left by the summed
			// steps.
			if(++counter==DAM.wall_build_speed){
				xi=xf;yi=yf;ci=cf;am_i_static=true;
				createbody();
			}
		}
		if(am_i_static){
			if(Game.M.getCurrent_game_stage()!=DAM.pause_stage_nu){
				// Lifetime counts only unpaused frame time, so the wall lasts DAM.wall_time
				// seconds of play.
				time+=Gdx.graphics.getDeltaTime();
				// The bar ratio falls from 1 to 0 as time approaches wall_time.
				if(has_timer)timer.update_retio(1f-time/DAM.wall_time);
			}
			if(time>DAM.wall_time)
				do_at_die();
		}
	}
	private void createbody() {
		nail_def=new FixtureDef();
		shape=new PolygonShape();
		shape.setAsBox(Game.M.getWall_nail_body_width()/2f, Game.M.getWall_nail_body_height()/2f);
		nail_def.shape=shape;nail_def.density=DAM.nail_density;nail_def.friction=DAM.nail_friction;nail_def.restitution=DAM.nail_e;nail_def.filter.groupIndex=DAM.nail_gi;
		bodydef=new BodyDef();
		bodydef.type=BodyDef.BodyType.KinematicBody;
		// A Box2D body position is the box centre, so half the body size is added to the corner
		// target.
		nail_body_xpos=xf+Game.M.getWall_nail_body_width()/2f;
		nail_body_ypos=yf+Game.M.getWall_nail_body_height()/2f;
		bodydef.position.set(nail_body_xpos,nail_body_ypos);
		body=Game.world.createBody(bodydef);
		body.createFixture(nail_def);body.setUserData(this);
		// The fixture keeps its own copy of the shape, so the shape can be disposed right after
		// createFixture.
		shape.dispose();
		// Pan maps xf from 0..viewport width onto -1..1, so a nail in the middle plays centred; id
		// 6 indexes the spetial sound list.
		Game.SM.make_sound((xf/Game.M.getWorld_view_port_width())*2-1, GameSoundManager.sound_type.spetial, 6);
		if(has_timer){
			timer=new Progress(Progress.Progress_type.nails_timer);
			timer.update_pos(Game.M.get_size_in_world(3f, false), Game.M.get_size_in_world(97.3f, true));
		}
	}
}
