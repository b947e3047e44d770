/*
 * Advances the level on a countdown and shows it as a pie-shaped icon on the user-data stage.
 * reset_level must run before calculate or stop_manager, because it creates the two LevelProgress
 * actors. calculate is called with elapsed seconds: it lowers level_time, updates the front icon's
 * ratio and, at zero, moves to the next level until max_level. Each level change removes the old
 * pair of icons and adds a new pair: a white full-opacity one over a black one at 0.2 alpha.
 */
package com.bravilia.managers;

import com.bravilia.fightballoons.Game;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.PolygonRegion;
import com.badlogic.gdx.graphics.g2d.PolygonSprite;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.EarClippingTriangulator;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class LevelManager {
	private final int level_init=0;
	/**
	 * Level runs from 0 to max_level, which matches the 11 entries of level_name.
	 */
	private int level=level_init;
	private final int max_level=10;
	LevelProgress level_state;
	LevelProgress level_state_back;
	private float level_time;
	public LevelManager() {
		level_time=Game.M.getTime_of_level_inet();
	}
	public void reset_level() {
		level=level_init;
		level_state=new LevelProgress(level,1);
		level_state_back=new LevelProgress(level,0);
		level_state_back.update_alpha(0.2f);
		level_time=Game.M.getTime_of_level_inet();
	}
	public int get_level() {
		return level;
	}
	void go_to_next_level() {
		level++;
		// Achievements 6 and 7 are submitted when the level reaches 5 and 10.
		if(level==5)Game.GoogleClient.submitachevements(6,false);
		else if(level==10)Game.GoogleClient.submitachevements(7,false);
		level_state.remove();
		level_state_back.remove();
		level_state=new LevelProgress(level,1);
		level_state_back=new LevelProgress(level,0);
		level_state_back.update_alpha(0.2f);
		level_time=Game.M.getTime_of_level_inet();
	}
	public void stop_manager() {
		level_state.remove();
		level_state_back.remove();
	}
	public void calculate(float tpf) {
		level_time-=tpf;
		// The ratio is the fraction of time left: 15 s of 60 gives 0.25. At max_level it is pinned
		// to 0 and the level no longer advances.
		level_state.update_retio(level==max_level?0:(level_time)/Game.M.getTime_of_level_inet());
		if(level_time<=0f&&level<max_level)go_to_next_level();
	}
	private class LevelProgress extends Actor{
			/**
			 * The icon sits below the pause button, one icon height plus a small gap lower, with
			 * meters converted to pixels.
			 */
			float x=(Game.M.getPause_button_x())*Game.M.getPixle_per_meter(),
				  y=(Game.M.getPause_button_y())*Game.M.getPixle_per_meter()
				  -(Game.M.get_size_in_pixle(Game.M.getVery_small_icon_size(), true)+Game.M.get_size_in_pixle(3, false));
			float alpha=1f;
			float retio_to_max;
			PolygonRegion polyRegion;
			String[] level_name={"a","b","c","d","e","f","g","h","i","j","max"};
			TextureRegion textureRegion;
			float region_width;
			float region_height;
			PolygonSprite polysprite;
			PolygonSpriteBatch polygon_sprite_batch;
			/**
			 * Square icon: height equals width.
			 */
			float width=Game.M.get_size_in_pixle(Game.M.getVery_small_icon_size(),true),height=width;
			int color_index;
			public LevelProgress(int level,int color) {
				
				textureRegion=Game.progress_texture_atlas.findRegion(level_name[level]);
				
				// The region is treated as square, with height taken from its width.
				region_width=textureRegion.getRegionWidth();region_height=region_width;
				polygon_sprite_batch=new PolygonSpriteBatch();
				Game.user_data_stage.addActor(this);
				color_index=color;
				
			}
			// The batch is this actor's own, so it is disposed once the actor leaves its stage.
			@Override
			public boolean remove() {
				boolean removed=super.remove();
				if(removed)polygon_sprite_batch.dispose();
				return removed;
			}
			public void update_alpha(float a) {
				
				alpha=a;
			}
			public void update_retio(float retio) {
				
				retio_to_max=retio;
			}
			public float get_retio() {
				
				return retio_to_max;
			}
			@Override
			public void draw(Batch batch,float parentAlpha) {

				// The stage batch must end before the own PolygonSpriteBatch begins, then restart,
				// because two batches cannot draw at once.
				batch.end();polygon_sprite_batch.setProjectionMatrix(Game.game_camera.combined);
				polygon_sprite_batch.begin();
					calc_circular_vertices();polysprite.draw(polygon_sprite_batch);
				polygon_sprite_batch.end();
				batch.begin();
			}
			// builds a pie-shaped polygon covering the part of the icon given by retio_to_max
			public void calc_circular_vertices() {
				
				// radias is half the diagonal, and the moving vertex starts at the top and turns
				// with retio_to_max. The filled part runs clockwise from the top and covers
				// 1-retio_to_max: 0.5 (angle 270) gives the right half, 0.75 (angle 360) the
				// top-right quarter, 0 the full shape, and 1 no area.
				final float radias=(float) (region_height/2*Math.pow(2,.5));float angle=retio_to_max*360f+90f;
				float v_x=(float) (radias*Math.cos(Math.toRadians(angle)));float v_y=(float) (radias*Math.sin(Math.toRadians(angle)));
				float v_x1=v_x+region_width/2,v_y1=v_y+region_height/2;
				// Corners the moving vertex has already passed collapse onto it, which removes
				// those sectors from the polygon.
				final float[] vertices={
					region_width/2,region_height/2,
					v_x1,v_y1,
					angle>180?v_x1:region_width/2-radias,angle>180?v_y1:region_height/2,
					angle>270?v_x1:region_width/2,angle>270?v_y1:region_height/2-radias,
					angle>360?v_x1:region_width/2+radias,angle>360?v_y1:region_height/2,
					region_width/2,region_height/2+radias,
				};
				polyRegion=new PolygonRegion(textureRegion,vertices, 
						new EarClippingTriangulator().computeTriangles(vertices).toArray());
				// color_index 1 tints white and 0 tints black.
				float r,g,b;b=g=r=color_index;
				polysprite=new PolygonSprite(polyRegion);polysprite.setSize(width,height);polysprite.setPosition(x,y);
				polysprite.setOrigin(width/2,height/2);polysprite.setRotation(0);
				polysprite.setColor(r,g,b,alpha);
			}
	}	
}
