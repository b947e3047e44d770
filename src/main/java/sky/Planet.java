/*
 * Places one square sprite on a large circle whose angle follows the sky's time of day. The
 * constructor sizes it by category, fixes the circle's centre and radius from the viewport, and
 * registers it with Game.sky.addplanet. draw recomputes the angle from Game.sky.current_time_retio
 * every frame, so the body moves only as the sky clock advances.
 */
package sky;

import com.bravilia.fightballoons.Game;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Planet extends Actor {
    float height;
    float width;
    float alpha;
    float r;
    float prependecular_time_ritio;
    float ceta;
    float xc;
    float yc;
    float x;
    float y;
    TextureRegion Planet_texture;
    Sprite planet_sprite;

    public Planet(Planet_type planet_type ,float prepend_time_ritio,float transperancy,String planet_name) {
        switch (planet_type){
            case huge:
                // Width is a fixed fraction of the viewport width, from a third for huge down to a
                // fifteenth for verysmall; height is set equal to it.
                width=Game.M.getGame_view_port_width()/3f;
            break;
            case big:
                width=Game.M.getGame_view_port_width()/5f;
                break;
            case medume:
                width=Game.M.getGame_view_port_width()/7f;
                break;
            case small:
                width=Game.M.getGame_view_port_width()/11f;
                break;
            case verysmall:
                width=Game.M.getGame_view_port_width()/15f;
                break;
        }
        height=width;
        alpha=transperancy;
        r = Game.M.getGame_view_port_height()/2f;
        prependecular_time_ritio = prepend_time_ritio;
        // Angle in degrees. When the sky ratio equals this body's own ratio, the angle is 0° and
        // the body sits to the right of the centre. The angle falls by 360° over a day, so a
        // quarter day later it is -90°, straight below the centre.
        ceta = 360 * (float) (prependecular_time_ritio - Game.sky.current_time_retio);
        xc = Game.M.getGame_view_port_width() / 2f;
        // The vertical centre is sqrt(r² − (w/2)²) − w/2, where w is the viewport width and r is
        // half the viewport height.
        yc = (float) (Math.pow(Math.pow(r, 2.0) - Math.pow(Game.M.getGame_view_port_width() / 2f, 2), 0.5)-Game.M.getGame_view_port_width() / 2f);
        Planet_texture =Game.sky_texture_atlas.findRegion(planet_name);
        planet_sprite=new Sprite(Planet_texture);

        // position on a circle around (xc, yc), angle driven by the time of day
        x = (float) (xc + (r * Math.cos(Math.toRadians(ceta))));
        y = (float) (yc + (r * Math.sin(Math.toRadians(ceta))));
        planet_sprite.setSize(width,height);
        planet_sprite.setPosition(x - (width / 2),y - (height / 2));
        planet_sprite.setAlpha(alpha);
        Game.sky.addplanet(this);
    }

    public void draw(Batch batch, float parentAlpha) {

        ceta = 360 * (float) (prependecular_time_ritio - Game.sky.current_time_retio);
        x = (float) (xc + (r * Math.cos(Math.toRadians(ceta))));
        y = (float) (yc + (r * Math.sin(Math.toRadians(ceta))));
        planet_sprite.setPosition(x - (width / 2),y - (height / 2));
        planet_sprite.draw(batch);
    }
    public enum Planet_type {huge,big,medume,small,verysmall}
}
