/*
 * Shows one small balloon per life in a column on the user-data stage. Each hart takes a slot
 * number from M's heart count. The no-argument constructor places it in its slot at once, while
 * the (x, y) constructor starts it at a random point near (x, y) and slides it into its slot. When
 * M's count drops below a hart's slot, draw spawns an explosion there and removes the hart, so the
 * highest slots go first.
 */
package com.bravilia.fightballoons;

import static com.bravilia.fightballoons.DAM.sballons_name;
import static com.bravilia.fightballoons.Game.M;
import static com.bravilia.fightballoons.Game.ballon_texture_atlas;
import static com.bravilia.fightballoons.Game.user_data_stage;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class HartBallon extends Actor
{
    Sprite hart_sprite;
    float xi,yi,xf,yf,speedy,speedx,r,fy;
    int counter = 0;
    boolean am_i_static;
    /**
     * Holds the 1-based slot; slot n sits (n-1) times one hart height plus padding below
     * harts_start_y.
     */
    int no_of_me;
    public HartBallon()
    {
        no_of_me = M.setNu_of_harts_at_game(M.getNu_of_harts_at_game()+1);
        // Each ternary draws a fresh random number, so index 0 has about a 25% chance, index 1
        // about 0.75×0.34 ≈ 25.5%, and indexes 2 and 3 about 24.75% each.
        String name =  sballons_name [Math.random() > 0.75 ? 0 : Math.random() > 0.66 ? 1 : Math.random() > 0.5 ? 2 : 3 ];
        hart_sprite = new Sprite(ballon_texture_atlas.findRegion(name));
        hart_sprite.setSize((M.getPixle_per_meter() * M.getBallon_width()) / M.getHart_to_hero_retio(),
                (M.getPixle_per_meter() * M.getBallon_height()) / M.getHart_to_hero_retio());
        hart_sprite.setAlpha(M.getHart_alpha());
        xi = M.getHarts_start_x();
        yi = M.getHarts_start_y()-((no_of_me -1)*(((M.getPixle_per_meter() * M.getBallon_height()) / M.getHart_to_hero_retio())+M.getHarts_pading()));
        hart_sprite.setPosition(xi, yi);
        user_data_stage.addActor(this);
        am_i_static = true;
    }
    public HartBallon(float x , float y)
    {
        no_of_me = M.setNu_of_harts_at_game(M.getNu_of_harts_at_game()+1);
        String name =  sballons_name [Math.random() > 0.75 ? 0 : Math.random() > 0.66 ? 1 : Math.random() > 0.5 ? 2 : 3 ];
        hart_sprite = new Sprite(ballon_texture_atlas.findRegion(name));
        hart_sprite.setSize((M.getPixle_per_meter() * M.getBallon_width()) / M.getHart_to_hero_retio(),
                (M.getPixle_per_meter() * M.getBallon_height()) / M.getHart_to_hero_retio());
        hart_sprite.setAlpha(M.getHart_alpha());
        // A random radius up to the initial harts diameter, scaled to pixels, and a random angle
        // place the start point on a disc around (x, y).
        r = (float)(Math.random()*M.getInetial_harts_diameter()*M.getPixle_per_meter());
        fy = (float)(Math.random()*360);
        xi = (float)(r*Math.cos(Math.toRadians(fy)));
        yi = (float)(r*Math.sin(Math.toRadians(fy)));
        xi += x;
        yi += y;
        xf = M.getHarts_start_x();
        yf = M.getHarts_start_y()-((no_of_me -1)*(((M.getPixle_per_meter() * M.getBallon_height()) / M.getHart_to_hero_retio())+M.getHarts_pading()));
        // fly to the slot in 60 frames
        speedy = yf-yi;speedx = xf-xi;
        // Each draw moves one hart_back_speed_factory-th of the distance; when counter reaches
        // that value the hart snaps exactly onto its slot, which absorbs float drift.
        speedy /= DAM.hart_back_speed_factory; speedx /= DAM.hart_back_speed_factory;
        hart_sprite.setPosition(xi, yi);
        user_data_stage.addActor(this);
        am_i_static = false;
    }

    @Override
    public void draw(Batch batch, float parentAlpha)
    {
        // For example, with slots 1 to 3 and the count set to 2, the hart in slot 3 explodes at
        // its pixel position divided back into meters.
        if(Game.M.getNu_of_harts_at_game() < no_of_me)
        {
            new ExplosionActor(xi /  M.getPixle_per_meter(), yi / M.getPixle_per_meter() ,false);
            remove();
        }
        // The sliding branch draws before it steps, so a sliding hart shows the previous step's
        // position.
        if(am_i_static) {
            hart_sprite.setPosition(xi, yi);
            hart_sprite.draw(batch);
        }
        else
        {
            hart_sprite.draw(batch);
            xi += speedx;
            yi += speedy;
            counter ++;
            if(counter == DAM.hart_back_speed_factory) {
                xi = xf;
                yi= yf;

                am_i_static = true;
            }
            hart_sprite.setPosition(xi, yi);
        }
    }
}
