/*
 * Plays the explosion animation once as a stage actor placed relative to a balloon, and removes
 * itself once the animation has finished. The big variant also plays a sound panned by x. The
 * small variant is scaled down by the heart-to-hero ratio and plays no sound.
 */
package com.bravilia.fightballoons;

import com.bravilia.managers.GameSoundManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ExplosionActor extends Actor
{
    float animationstateTime;
    float animationTime = 0;

    TextureAtlas distroy_atlas = Game.ballon_distroy_atlas;

    /**
     * The frame duration is the frame time at construction, so the atlas regions advance about one
     * per rendered frame.
     */
    Animation<TextureRegion> distroy_animation = new Animation<>( Gdx.graphics.getDeltaTime(),distroy_atlas.findRegions("xplosion"), Animation.PlayMode.NORMAL );

    TextureRegion currentframe;

    Sprite explosion_sprite;

    float x_pos;
    float y_pos;
    float width;

    float height;

    ExplosionActor(float x,float y,boolean big_or_small)
    {
        // The width grows by 2/3 of a balloon, so shifting left by 1/3 keeps the explosion centred
        // on the balloon horizontally.
        x_pos = x - (Game.M.getBallon_width()/3);

        y_pos = y + (Game.M.getBallon_height()/30);

        width = Game.M.getBallon_width() + (Game.M.getBallon_width()/1.5f);

        height = Game.M.getBallon_height() + (Game.M.getBallon_height()/4);


        if(big_or_small == false)
        {

            width /= Game.M.getHart_to_hero_retio();

            height /= Game.M.getHart_to_hero_retio();

            x_pos = x - (Game.M.getBallon_width()/3)/Game.M.getHart_to_hero_retio();

            y_pos = y + (Game.M.getBallon_height()/30)/Game.M.getHart_to_hero_retio();

        }
        else
        {
            Game.SM.make_sound((2* x / Game.M.getWorld_view_port_width()) - 1.0f, GameSoundManager.sound_type.explosion,0 );

        }
        Game.explosions_stage.addActor(this);
    }

    @Override
    public void draw(Batch batch, float parentAlpha)
    {
        animationstateTime += Gdx.graphics.getDeltaTime();

        currentframe = distroy_animation.getKeyFrame(animationstateTime, false);

        explosion_sprite = new Sprite(currentframe);

        explosion_sprite.setOrigin(width/2,height/2);

        explosion_sprite.setPosition(x_pos,y_pos);

        explosion_sprite.setSize(width,height);

        // A fresh sprite is made every frame, so rotations do not add up. Each frame the angle is
        // 45°, or with 30% chance a random 0–90°, which makes the blast jitter.
        explosion_sprite.rotate((Math.random() > 0.7) ? ((float)Math.random()) * 90 :45 );

        explosion_sprite.draw(batch);

        if(distroy_animation.isAnimationFinished(animationstateTime))
        {

            remove();
        }

    }
}
