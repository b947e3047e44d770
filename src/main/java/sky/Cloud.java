/*
 * Spawns one wide cloud that drifts horizontally across the screen and removes itself when its
 * frame count runs out. The constructor picks a random region, size, starting side, height and
 * lifetime, then hands itself to Game.sky.addActor. draw moves it a fixed step each frame and sets
 * its alpha from the sky's day ratio.
 */
package sky;

import com.bravilia.fightballoons.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Cloud extends Actor {
    String[] Clouds = {"one","two","three","four","five","six"};
    int cloud_steps;
    int cloud_counter;
    float speed;
    float scale;
    TextureRegion cloud_image ;
    Sprite cloud_sprite;
    float width ;
    float height ;
    float x ;
    float y ;
    boolean right_or_left;

    public Cloud(float steps_riteo) {
        // Lifetime in frames, from 5000 to 14999; speed is derived from it, so a longer life means
        // a slower cloud.
        cloud_steps = (int) (Math.random() * 10000) + 5000;
        cloud_counter=0;
        cloud_image =Game.sky_texture_atlas.findRegion(Clouds[(int) (Math.random() * Clouds.length)]);
        cloud_sprite=new Sprite(cloud_image);
        width=(float) (Gdx.graphics.getWidth() + (Math.random()* Gdx.graphics.getWidth()));
        height=width*cloud_image.getRegionHeight();
        height/=cloud_image.getRegionWidth();
        cloud_sprite.setSize(width,height);
        // Starts just past the right edge or fully past the left edge, and that side sets the
        // direction of travel.
        x=Math.random()>0.5? Gdx.graphics.getWidth():-width;
        right_or_left=x<0;
        y=Gdx.graphics.getHeight()/5;
        y+= (Math.random()*(Gdx.graphics.getHeight()*3/4));
        y-=height/1.7;
        cloud_sprite.setAlpha(0.95f);
        // Over its whole life the cloud moves twice its width, which is at least its width plus
        // the screen width, so it always ends off screen.
        speed= width/cloud_steps;
        speed*=(right_or_left? 1:-1);
        speed*=2;
        // Pre-advances the cloud: for example, 8000 steps with ratio 0.5 starts at step 4000,
        // already shifted by one full width.
        cloud_counter=(int)(cloud_steps*steps_riteo);
        x+=(cloud_counter*speed);
        cloud_sprite.setPosition(x,y);
        Game.sky.addActor(this);

    }

    public void draw(Batch batch, float parentAlpha) {
         if(cloud_counter>=cloud_steps){
             remove();
         }else {
             // Alpha goes from 0.1 at day ratio 0 up to 1 at ratio 1.
             cloud_sprite.setAlpha(0.1f+Game.sky.get_day_ritio()*0.9f);
             cloud_sprite.draw(batch);
             x+=speed;
             cloud_counter++;
             cloud_sprite.setPosition(x,y);
         }
    }
}
