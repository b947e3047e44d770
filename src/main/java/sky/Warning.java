/*
 * Flashes a full-viewport warning image for half a second and plays a sound when created. draw
 * accumulates delta time, sets the alpha from the elapsed fraction, and removes the actor once
 * this_time has passed.
 */
package sky;

import com.bravilia.fightballoons.Game;
import com.bravilia.managers.GameSoundManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Warning extends Actor {
    float time;
    float this_time=0.5f;
    float this_alpha;
    float ad_to_alpha;
    TextureRegion this_texture= Game.sky_texture_atlas.findRegion("error");
    Sprite this_sprite=new Sprite(this_texture);

    public Warning(){
        this_sprite.setPosition(0,0);
        this_sprite.setSize(Game.M.getGame_view_port_width(),Game.M.getGame_view_port_height());
        this_sprite.setAlpha(this_alpha);
        Game.sky.addActor(this);
        Game.SM.make_sound(0, GameSoundManager.sound_type.managment,0);

    }
    public void draw(Batch batch, float parentAlpha) {
    time+= Gdx.graphics.getDeltaTime();
        // Alpha rises from 0 to 1 over the first half, then falls by the fraction alone and
        // reaches 0.5 at the end; a quarter of the way through, it is 0.5.
        if (time/this_time<0.5){
            this_alpha=(time/this_time)*2;
        }else {
            this_alpha=1-((time/this_time)-0.5f);
        }
        this_sprite.setAlpha(this_alpha);
        this_sprite.draw(batch);
        if (time>this_time)this.remove();

    }

}
