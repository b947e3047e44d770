/*
 * Floats one small, semi-transparent balloon straight up from below the screen to above it, then
 * removes itself. The constructor picks a random column, lifetime, texture, scale and alpha, can
 * pre-advance the balloon, and adds it to the sky's top stage. draw moves it up a fixed step per
 * frame and fades it out while the current stage is DAM.game_stage_nu.
 */
package sky;

import com.bravilia.fightballoons.DAM;
import com.bravilia.fightballoons.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class SmallBallon extends Actor {
    int steps;
    float speed;
    float x ;
    float y ;
    float width;
    float height;
    TextureRegion ballon_texter;
    Sprite ballon_sprite;
    float alpha;

    SmallBallon(float steps_riteo){
          steps=(int)(Math.random()*400)+400;
          width=Gdx.graphics.getWidth()/15;
          height=Gdx.graphics.getHeight()/18.75f;
          // The speed covers the screen height plus five balloon heights in steps frames, taking
          // the balloon from 2.5 heights below the screen to 2.5 heights above it.
          speed=(Gdx.graphics.getHeight()+(5*height))/steps;
          x=(float)(Math.random()* Gdx.graphics.getWidth());
          y=-2.5f*height;
                x-=width;
                // Pre-advance: for example, 600 steps with ratio 0.5 starts 300 steps up and
                // leaves 300 to go.
                y+=(speed*((int)(steps*steps_riteo)));
                steps-=((int)(steps*steps_riteo));
                ballon_texter= Game.ballon_texture_atlas.findRegion(DAM.ballons_name[(int) (Math.random() * DAM.ballons_name.length)]);
                ballon_sprite  =new Sprite(ballon_texter);
                ballon_sprite .setPosition(x,y);
                ballon_sprite .setSize(width,height);
                ballon_sprite.setScale((float) (Math.random()*0.5+0.5));
                alpha=(float)(Math.random()*0.5+0.5);
                ballon_sprite.setAlpha(alpha);
                Game.sky.addActor(this);

    }

    public void draw(Batch batch, float parentAlpha) {
             // During a round it fades by 0.01 per frame, clamping to 0 below 0.02.
             if (Game.M.getCurrent_game_stage()==DAM.game_stage_nu) {
                 if(alpha<=0.02f)alpha=0f;
                 else alpha-=0.01f;
                 ballon_sprite.setAlpha(alpha);
             }
             ballon_sprite.setPosition(x,y);
             ballon_sprite.draw(batch);
             y+=speed;
                 // Because of the post-decrement, the balloon is drawn steps + 1 times before
                 // removal.
                 if (steps--==0)this.remove();

        }

}
