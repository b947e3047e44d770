/*
 * A twinkling star that pulses in alpha and scale and removes itself some time after it has lived
 * 30 seconds. The no-argument constructor places it at a random spot weighted toward the top of
 * the screen. The other constructor uses given coordinates and a smaller size, and both register
 * with the sky's star stage. draw accumulates real time, and once that passes star_time it sets
 * the scale floor to 0, so the next downward scale swing ends in removal.
 */
package sky;

import com.bravilia.fightballoons.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Star extends Actor {
    float star_time;
    float time;
    String[] Stars = {"starf"};
    float start_alpha;
    float middle_alpha;
    float max_alpha;
    float start_scale;
    float middle_scale;
    float max_scale;
    boolean up_alpha;
    boolean up_scale;
    boolean kill_me;
    Sprite Star_sprite;
    float width;
    float height;
    float x;
    float y;

    Star() {
        star_time = 30;
        time = 0;
        start_alpha = 0.2f;
        middle_alpha = 0.6f;
        max_alpha = 1;
        start_scale = 0.2f;
        middle_scale = 0.6f;
        max_scale = 1;
        up_alpha = true;
        up_scale = true;
        kill_me = false;
        Star_sprite = new Sprite(Game.sky_texture_atlas.findRegion(Stars[(int) (Math.random() * Stars.length)]));
        width = Gdx.graphics.getWidth() / 100;
        width += Gdx.graphics.getWidth() / 50 * Math.random();
        height = width;
        Star_sprite.setSize(width, height);
        x = (float) (Gdx.graphics.getWidth() * Math.random());
        y = get_y();
        Star_sprite.setPosition(x, y);
        Star_sprite.setAlpha(start_alpha);
        Star_sprite.setOrigin(width / 2, height / 2);
        Star_sprite.setScale(start_scale);
        Game.sky.addStar(this);
    }

    public Star(float x,float y) {
        star_time = 30;
        time = 0;
        start_alpha = 0.2f;
        middle_alpha = 0.6f;
        max_alpha = 1;
        start_scale = 0.2f;
        middle_scale = 0.6f;
        max_scale = 1;
        up_alpha = true;
        up_scale = true;
        kill_me = false;
        Star_sprite = new Sprite(Game.sky_texture_atlas.findRegion(Stars[(int) (Math.random() * Stars.length)]));
        width = Gdx.graphics.getWidth() / 200;
        width += Gdx.graphics.getWidth() / 100 * Math.random();
        height = width;
        Star_sprite.setSize(width, height);
        Star_sprite.setPosition(x, y);
        Star_sprite.setAlpha(start_alpha);
        Star_sprite.setOrigin(width / 2, height / 2);
        Star_sprite.setScale(start_scale);
        Game.sky.addStar(this);
    }


    @Override
    public void draw(Batch batch, float parentAlpha) {
       time+= Gdx.graphics.getDeltaTime();
        if (time>star_time){

            middle_scale=0;
            kill_me=true;

        }
        // Alpha climbs from 0.2 to 1 by 0.005 per frame, then oscillates between 0.6 and 1.
        if(up_alpha){
            start_alpha+=0.005f;
            if (start_alpha>=max_alpha){
                start_alpha=max_alpha;
                up_alpha=false;
            }
        }else {
            start_alpha-=0.005f;
            if (start_alpha<=middle_alpha){
                start_alpha=middle_alpha;
                up_alpha=true;
            }

        }
        // Scale grows by 0.005 per frame but shrinks by only 0.001: 160 frames from 0.2 to 1, then
        // 400 frames back down to 0.6.
        if(up_scale){
            start_scale+=0.005f;
            if (start_scale>=max_scale){
                start_scale=max_scale;
                up_scale=false;
            }
        }else {
            start_scale-=0.001f;
            if (start_scale<=middle_scale){
                start_scale=middle_scale;
                // This is reached only after the 30 seconds, and clamping to the zeroed floor
                // makes the equality exact. A star that was growing at that point first climbs to
                // 1, then takes up to 1000 frames to shrink away.
                if(start_scale==0f)remove();
                up_scale=true;
            }

        }
        Star_sprite.setAlpha(start_alpha);
        Star_sprite.setScale(start_scale);
        Star_sprite.draw(batch);


    }
    float get_y(){
        // Band odds: 5% for the bottom third, then 30% of the rest for the middle third (28.5%
        // overall), and the top third otherwise (66.5%).
        if (Math.random()>0.95) return (float) (Math.random()*Gdx.graphics.getHeight()/3);
        else if (Math.random()>0.7) return (float) (Math.random()*Gdx.graphics.getHeight()/3+Gdx.graphics.getHeight()/3);
        else return (float) (Math.random()*Gdx.graphics.getHeight()/3+Gdx.graphics.getHeight()*2/3);

    }
}
