/*
 * Spawns a burst of ice shard actors on the explosions stage and plays a cracking sound panned by
 * x. Each Particle picks a random shard image, size and velocity. On every draw it drifts, spins
 * and fades, and it removes itself once nearly transparent. The outer class keeps no state; only
 * its constructor's side effects matter.
 */
package com.bravilia.fightballoons;

import static com.bravilia.fightballoons.Game.M;
import static com.bravilia.fightballoons.Game.SM;
import static com.bravilia.fightballoons.Game.explosions_stage;
import static com.bravilia.fightballoons.Game.ice_explosion_atlas;

import com.bravilia.managers.GameSoundManager;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class IceExplosion
{
    public IceExplosion(float x,float y)
    {
        // The bound is recomputed with a new random value on every check, and the loop ends at the
        // first check it fails, so between 15 and 29 particles are made.
        for(int counter=0 ; counter<(int)(15*Math.random())+15; counter++)
            new Particle(x+(M.getBallon_body_width()/2),y+(M.getBallon_body_height()/2));
        SM.make_sound((((x/M.getWorld_view_port_width())*2)-1),GameSoundManager.sound_type.crackin, 0);
    }
    public class Particle extends Actor
    {
        String[] particles;
        TextureRegion particle_image;
        Sprite particle_sprite;
        float width,height,x,y,alpha = 1,sx,sy;
        float alpha_speed = -0.007f;
        Particle(float px,float py)
        {
            particles = new String[]
                    {"a","b","c","d","e","f","g","h","i","j","k","l","m","n","o","p","q","r","s","t","u"};
            particle_image = ice_explosion_atlas.findRegion(particles[(int)(particles.length*Math.random())]);
            particle_sprite = new Sprite(particle_image);
            // Width is random up to a seventh of the viewport width, and height keeps the region's
            // aspect; a 40×20 region at width 1 gets height 0.5.
            width =  (float)((M.getWorld_view_port_width()/7)*Math.random());
            height = (width*particle_image.getRegionHeight()) / particle_image.getRegionWidth();
            x = px;
            y =py;

            // Each axis speed is up to a hundredth of the viewport width per draw, with a random
            // sign.
            sx = (float)((M.getWorld_view_port_width()/100)*Math.random());
            sx *= Math.random() > 0.5 ? -1 : 1 ;
            sy = (float)((M.getWorld_view_port_width()/100)*Math.random());
            sy *= Math.random() > 0.5 ? -1 : 1 ;

            particle_sprite.setPosition(x ,y);
            particle_sprite.setSize(width,height);
            particle_sprite.setAlpha(alpha);
            particle_sprite.setOrigin(width/2f,height/2f);
            explosions_stage.addActor(this);
        }

        @Override
        public void draw(Batch batch, float parentAlpha)
        {
            super.draw(batch, parentAlpha);
            // At a 0.007 step, alpha falls from 1 to 0.02 in about 140 draws, spinning 5 degrees
            // each draw.
            alpha += alpha_speed;
            x+=sx ;
            y+=sy ;
            particle_sprite.rotate(5f);
            particle_sprite.setPosition(x,y);
            particle_sprite.setAlpha(alpha);
            // remove() only detaches the actor, so the faded sprite is still drawn on this last
            // frame.
            if (alpha <= 0.02)
                remove();
            particle_sprite.draw(batch);
        }
    }
}
