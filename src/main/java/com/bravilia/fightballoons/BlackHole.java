/*
 * A black hole is a small kinematic core body plus a larger sensor body of gravity radius,
 * drifting from its spawn point toward a random point in the world view. Its sprite grows for a
 * set number of frames, then stays while a Progress timer fills over black_hole_time seconds, then
 * shrinks for another set number of frames. After that, draw destroys both bodies and leaves a
 * Star. On game over it is removed at once, with no Star.
 */
package com.bravilia.fightballoons;

import com.bravilia.managers.GameSoundManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import sky.Star;

public class BlackHole extends WorldActor
{

    boolean creat =true;
    boolean end = false;
    boolean end_me =false;
    int no_of_frames_start;
    int no_of_frames_end;
    float time;
    @Override
    public int get_actor_type() {
        return DAM.blackhole_at;
    }


    float sprite_x = 0;
    float sprite_y = 0;
    TextureAtlas black_atlas = Game.black_hole_atlas;
    Sprite black_sprite = new Sprite(black_atlas.findRegion(DAM.sballons_name[Game.M.get_rondom_sballon()-1]));
    float groth_speed = (Game.M.getBlack_hole_gravity_radias() - Game.M.getBlack_hole_radias()) /DAM.black_hole_creation_speed;
    float deth_speed = (Game.M.getBlack_hole_gravity_radias() - Game.M.getBlack_hole_radias()) /DAM.black_hole_deth_speed;

    float width =Game.M.getBlack_hole_radias()*2;
    float height = width;

    CircleShape black_shape;

    FixtureDef black_def;

    BodyDef black_bodydef;

    Body black_body;

    CircleShape black_sinsor;

    FixtureDef sinsor_def;

    BodyDef black_sinsordef;

    Body sinsor_body;

    float xpos;

    float ypos;

    float xend;

    float yend;

    float speedx, speedy;

    Progress timer;

    public BlackHole(float x, float y)
    {
        // Doubling makes the diameter, which starts at twice the core radius, grow to about twice
        // the gravity radius. For example, radius 1, gravity radius 3 and creation speed 10 give
        // 0.4 per frame. Eleven frames add 4.4, taking the width from 2 to 6.4.
        groth_speed=groth_speed*2;
        deth_speed=deth_speed*2;
        black_shape = new CircleShape();

        black_shape.setRadius(Game.M.getBlack_hole_radias());

        black_def = new FixtureDef();

        black_def.shape = black_shape;

        black_def.filter.groupIndex = DAM.blackhole_gi;

        black_bodydef = new BodyDef();

        black_bodydef.type = BodyDef.BodyType.KinematicBody;

        black_bodydef.position.set(x,y);

        black_body = Game.world.createBody(black_bodydef);

        black_body.createFixture(black_def);

        black_shape.dispose();

        black_body.setUserData(this);

        black_sinsor = new CircleShape();

        black_sinsor.setRadius(Game.M.getBlack_hole_gravity_radias());

        sinsor_def = new FixtureDef();

        sinsor_def.shape = black_sinsor;

        sinsor_def.isSensor = true;

        black_sinsordef = new BodyDef();

        black_sinsordef.type = BodyDef.BodyType.KinematicBody;

        black_sinsordef.position.set(x,y);

        sinsor_body = Game.world.createBody(black_sinsordef);

        sinsor_body.createFixture(sinsor_def);

        sinsor_body.setUserData(this);


        Game.black_holes_stage.addActor(this);

        xpos = x;
        ypos = y;
        xend = (float) Math.random()*Game.M.getWorld_view_port_width() ;
        yend = (float) Math.random()*Game.M.getWorld_view_port_height();
        speedx = xend - xpos;
        speedy = yend - ypos;
        // The trip is spread over 1.3 times the expected lifetime, which is the timed phase plus
        // the grow and shrink frame counts at the current frame time. The hole therefore covers
        // about 77% of the way before it vanishes. For example, distance 6, time 5 and 60 frames
        // at 1/60 s give 6 / 7.8 ≈ 0.77 per second.
        speedx = (float)(speedx/(1.3*(DAM.black_hole_time+Gdx.graphics.getDeltaTime()*(DAM.black_hole_deth_speed+DAM.black_hole_creation_speed))));
        speedy = (float)(speedy/(1.3*(DAM.black_hole_time+Gdx.graphics.getDeltaTime()*(DAM.black_hole_deth_speed+DAM.black_hole_creation_speed))));
        black_body.setLinearVelocity(speedx,speedy);
        if(speedx<0) black_sprite.flip(true,false);
        // 2x / width - 1 maps x from 0..width to a pan of -1..1: -1 at the left edge, 0 at the
        // centre and 1 at the right edge.
        Game.SM.make_sound((2* x / Game.M.getWorld_view_port_width()) - 1.0f, GameSoundManager.sound_type.spetial,0 );

        timer =new Progress(Progress.Progress_type.black_hole_timer);

    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if(end_me)
        {

            destroy_black_hole();
            return;
        }
        if(Game.M.getCurrent_game_stage() == DAM.game_over_stage_nu  )
        {

            Game.world.destroyBody(black_body);
            Game.world.destroyBody(sinsor_body);
            black_sinsor.dispose();
            timer.remove();
            remove();
            return;
        }



        if(end_me==false && Game.M.getCurrent_game_stage() != DAM.game_over_stage_nu)
        {
            // The sensor body never gets a velocity, so it is rebuilt at the core's position every
            // frame. sinsor_def still refers to black_sinsor, which is why that shape is disposed
            // only on removal.
            Game.world.destroyBody(sinsor_body);

            black_sinsordef.position.set(black_body.getPosition());

            sinsor_body = Game.world.createBody(black_sinsordef);

            sinsor_body.createFixture(sinsor_def);

            sinsor_body.setUserData(this);
        }

        if(Game.M.getCurrent_game_stage() != DAM.pause_stage_nu)
        {
            time += Gdx.graphics.getDeltaTime();
        }
        // Once black_hole_time is passed, the shrink phase starts a single time and the timer bar
        // is removed.
        if(time>DAM.black_hole_time && !end)
        {
            end = true;
            timer.remove();

        }
        if(Game.M.getCurrent_game_stage() != DAM.pause_stage_nu && creat)
        {
            width+=groth_speed;
            height=width;
            black_sprite.setSize(width,height);
            // Growth is counted in frames, not seconds: it runs on creation_speed + 1 unpaused
            // frames.
            if((++no_of_frames_start) > DAM.black_hole_creation_speed)creat = false;
        }

        if(Game.M.getCurrent_game_stage() != DAM.pause_stage_nu && end)
        {
            width-=deth_speed;
            height=width;
            black_sprite.setSize(width,height);
            if((++no_of_frames_end) > DAM.black_hole_deth_speed) end_me = true;
        }
        xpos=black_body.getPosition().x;
        ypos=black_body.getPosition().y;
        timer.update_pos(xpos,ypos);
        timer.update_retio(time/DAM.black_hole_time);
        black_sprite.setPosition(xpos-width/2,ypos-height/2);
        black_sprite.setOrigin(width/2,height/2);
        // The hole spins one way when moving right and the other way when moving left, matching
        // the flip applied in the constructor.
        black_sprite.rotate(speedx>0? -DAM.black_hole_rotation_speed:DAM.black_hole_rotation_speed);
        black_sprite.draw(batch);

    }
    private void destroy_black_hole()
    {
        // Body positions are multiplied by pixels per meter before the Star is placed.
        new Star(black_body.getPosition().x * Game.M.getPixle_per_meter(),black_body.getPosition().y * Game.M.getPixle_per_meter());
        Game.world.destroyBody(black_body);
        Game.world.destroyBody(sinsor_body);
        black_sinsor.dispose();
        remove();

    }
}
