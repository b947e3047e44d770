/*
 * Fires one thin coloured beam sprite from just right of the screen, down and to the left, toward
 * the left edge, then removes it. All geometry and the per-frame velocity are fixed when the
 * fields are initialised. The constructor only sizes, rotates and registers the sprite with the
 * sky's beam stage, and draw steps it once per frame.
 */
package sky;

import com.bravilia.fightballoons.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Peem extends Actor {
    String[] peems = {"beemyello","beemwhite","beemred","beemblue"};
    /**
     * Flight length in frames, from 100 to 199; the velocity divides the whole distance by it.
     */
    float speed_seeds = (int) (Math.random() * 100) +100;
    float seeds_counter = 0;
    Sprite peem_sprite = new Sprite(Game.sky_texture_atlas.findRegion(peems[(int) (Math.random() * peems.length)]));
    float width = Gdx.graphics.getWidth() / 200;
    float height = width * 40;
    float xi = (float) (Gdx.graphics.getWidth() + Math.random() * 2 * (Gdx.graphics.getWidth() / 10));
    float xf = 0;
    float yf = (float) (Gdx.graphics.getHeight()/2 + (Math.random() * (Gdx.graphics.getHeight()/2)));
    float yi = yf + Gdx.graphics.getHeight() / 3;
    float speed_x = (xf - xi) / speed_seeds;
    float speed_y = (yf - yi) / speed_seeds;
    float angle;

    Peem(){
        peem_sprite.setSize(width, height);
        peem_sprite.setPosition(xi, yi);
        // With the x delta passed first, the angle is measured from the vertical, which is the
        // tall sprite's long axis, for the rotation below.
        angle = (float) Math.atan2(xf - xi, yf - yi);
        peem_sprite.setOrigin(width / 2, height / 2);
        peem_sprite.rotate(180 + (float) (Math.toDegrees(-angle)));
        Game.sky.addpeem(this);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
                 xi += speed_x;
                 yi += speed_y;
                 peem_sprite.setPosition(xi, yi);
                 peem_sprite.draw(batch);
                 // Because of the post-increment, the beam is drawn speed_seeds + 1 times before
                 // removal.
                 if (seeds_counter++ >= speed_seeds)
                    remove();
    }
}
