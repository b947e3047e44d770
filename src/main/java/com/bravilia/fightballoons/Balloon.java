/*
 * A balloon is a Box2D dynamic body and a stage actor that travels from the start line toward the
 * end line, drifting sideways from a random x_i to a random x_f. Each tap lowers its level by one,
 * and it scores its starting level when it pops. Reaching the end line costs a heart. draw serves
 * as the per-frame update: it handles game over, the freeze timer, the black-hole pull set by
 * apply_gravity, global speed forcing and the removal flags set by other code, then places the
 * sprite from the body. Every removal path destroys the body and removes the actor together.
 */
package com.bravilia.fightballoons;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

import sky.Warning;

public class Balloon extends WorldActor
{
    private boolean am_i_freaz = false;

    private boolean kill_me_state = false;

    private boolean hide_me = false;

    private boolean drage_me = false;
    private boolean set_new_speed = false;

    private boolean the_speed_forsed = false;

    float speed_forsed;

    float time_for_freaz = 0;

    float sprite_x = 0;

    float sprite_y = 0;

    TextureAtlas ballon_texture_atlas = Game.ballon_texture_atlas;

    /**
     * The level picks the sprite (ballons_name[level - 1]) and sets how many taps are needed.
     * degree keeps the starting level as the score value while the level drops.
     */
    private int ballon_level = Game.M.get_rondom_ballon();

    private int degree = ballon_level;

    Sprite ballon_sprite = new Sprite (ballon_texture_atlas.findRegion(DAM.ballons_name[ballon_level - 1]));

    Sprite ice_mask = new Sprite (Game.ice_texture_atlas.findRegion("mask"));

    float x_i = Game.M.get_random_x();

    float x_f = Game.M.get_random_x();


    float speed_y = Game.M.get_speed_y();

    PolygonShape shape;

    FixtureDef ballon_def;

    BodyDef bodydef;

    float ballon_body_xpos;

    float ballon_body_ypos;



    Body body;


    protected Balloon()
    {

        ballon_sprite.setSize(Game.M.getBallon_width(),Game.M.getBallon_height());

        ballon_sprite.setAlpha(DAM.ballon_alpha);

        ice_mask.setSize(Game.M.getBallon_width(),Game.M.getBallon_height());

        ice_mask.setAlpha(DAM.ice_base_alpha);

        shape = new PolygonShape();

        ballon_def = new FixtureDef();

        shape.setAsBox(Game.M.getBallon_body_width()/2,Game.M.getBallon_body_height()/2);

        ballon_def.shape = shape;

        ballon_def.density = DAM.ballon_density;

        ballon_def.friction = DAM.ballon_friction;

        ballon_def.restitution = DAM.ballon_e;

        ballon_def.filter.groupIndex = DAM.ballon_gi;

        bodydef = new BodyDef();

        bodydef.type = BodyDef.BodyType.DynamicBody;

        ballon_body_xpos = x_i + Game.M.getBallon_body_width()/2;

        ballon_body_ypos = Game.M.getBallon_start_y()+ Game.M.getBallon_body_height()/2 ;

        bodydef.position.set(ballon_body_xpos,ballon_body_ypos);

        body = Game.world.createBody(bodydef);

        body.createFixture(ballon_def);

        shape.dispose();

        // The x speed spreads the x_f - x_i drift over the vertical travel at speed_y. For
        // example, speed_y 2, x_i 1, x_f 4 and viewport height plus balloon height 11 give 2 * 3 /
        // 11 ≈ 0.55. The balloon then shifts 3 units in the 5.5 s it takes to cover 11.
        body.setLinearVelocity(speed_y*(x_f - x_i)/(Game.M.getWorld_view_port_height() + Game.M.getBallon_height()),speed_y);

        setTouchable(Touchable.enabled);

        // Code holding only the body can get this actor back from its user data.
        body.setUserData(this);

        addListener(new ActorGestureListener()
        {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                do_at_taped();
            }
        });
        Game.game_stage.addActor(this);


    }

    /**
     * time_for_freaz is reset so that a second freeze restarts the full ice_time countdown.
     */
    public void freaz_body()
    {
        body.setLinearVelocity(0,0);

        am_i_freaz = true;

        time_for_freaz = 0;
    }
    public int get_actor_type()
    {
        return DAM.ballon_at;
    }

    public void set_actor_killed()
    {
        kill_me_state = true;

    }
    public void set_actor_disapper()
    {
        hide_me = true;
    }


    /**
     * Each call adds a pull proportional to the distance to (x, y). For example, a balloon 2 units
     * left of the point gains 2 * black_hole_drage_factor in x. The flags tell draw that a pull
     * happened this frame. Once a frame passes without a call, draw restores the course speed.
     */
    public void apply_gravity(float x,float y)
    {
        body.setLinearVelocity(body.getLinearVelocity().x + (x -body.getPosition().x) * DAM.black_hole_drage_factor,body.getLinearVelocity().y + (y - body.getPosition().y)*DAM.black_hole_drage_factor);

        drage_me = true;
        set_new_speed = true;
    }


    /**
     * A level-3 balloon needs three taps: the first two drop it to 2 and then 1, and the third
     * adds 3 to the score. A frozen balloon pops on the first tap and still adds its full degree.
     */
    protected void do_at_taped()
    {
        if(am_i_freaz == false)
        {
            bang();
        }

        if(am_i_freaz)
        {
            Game.score.add_to_score(degree);
            new IceExplosion(sprite_x ,sprite_y);
            Game.world.destroyBody(body);
            remove();

        }
        else if(ballon_level > 1)
        {
            ballon_level--;
            ballon_sprite = new Sprite (ballon_texture_atlas.findRegion(DAM.ballons_name[ballon_level - 1]));
            ballon_sprite.setSize(Game.M.getBallon_width(),Game.M.getBallon_height());
            ballon_sprite.setAlpha(DAM.ballon_alpha);
        }
        else
        {
            Game.score.add_to_score(degree);
            Game.world.destroyBody(body);
            remove();
        }
    }

    protected void do_at_die()
    {
        Game.world.destroyBody(body);
        remove();

        new Warning();

        // The setter's return value is compared with 0, so the game ends on the frame the heart
        // count reaches zero.
        if (Game.M.setNu_of_harts_at_game(Game.M.getNu_of_harts_at_game() - 1) == 0)
        {
            Game.make_game_over();
        }

    }
    protected void do_at_go_away()
    {
        Game.world.destroyBody(body);
        remove();
    }

    protected void do_at_collision()
    {
        Game.score.add_to_score(degree);

        if(!am_i_freaz)
        {
            bang();
        }
        else
        {
            new IceExplosion(sprite_x ,sprite_y);
        }

        Game.world.destroyBody(body);
        remove();

    }

    @Override
    public void draw(Batch batch, float parentAlpha)
    {
        if(Game.M.getCurrent_game_stage() == DAM.game_over_stage_nu )
        {
            if(am_i_freaz)
                new IceExplosion(sprite_x ,sprite_y);
            else
                bang();

            Game.world.destroyBody(body);
            remove();
            return;
        }

        // The freeze timer does not advance while paused. The balloon thaws after 10 s.
        if(am_i_freaz == true && Game.M.getCurrent_game_stage() != DAM.pause_stage_nu)
        {
            time_for_freaz += Gdx.graphics.getDeltaTime();

            if(time_for_freaz >DAM.ice_time)
            {
                time_for_freaz = 0;

                am_i_freaz = false;

                // The balloon is re-aimed at x_f over the remaining height: x speed = speed_y *
                // (x_f - left edge) / (viewport height - current y). The sideways drift still ends
                // at x_f even after the pause.
                body.setLinearVelocity(speed_y*(x_f - (body.getPosition().x - Game.M.getBallon_body_width()/2))/(Game.M.getWorld_view_port_height() - body.getPosition().y),speed_y);
            }
        }
        // drage_me is cleared at the end of every draw, so this branch runs on the first frame
        // after apply_gravity stops being called.
        if(drage_me == false &&  set_new_speed == true)
        {
            if(am_i_freaz == false)
            {
                body.setLinearVelocity(speed_y*(x_f - (body.getPosition().x - Game.M.getBallon_body_width()/2))/(Game.M.getWorld_view_port_height() - body.getPosition().y),speed_y);
            }
            else
            {
                body.setLinearVelocity(0,0);
            }

            set_new_speed = false;
        }

        // While forcing is on, speed_y times the global factor is reapplied every frame.
        // the_speed_forsed remembers this so normal speed is restored once, when forcing ends.
        // Frozen and dragged balloons are left as they are.
        if(Game.M.isIs_speed_forsed() && am_i_freaz == false && drage_me == false)
        {
            speed_forsed = speed_y * Game.M.getBallons_speed_forse_factor();

            body.setLinearVelocity(speed_forsed * (x_f - (body.getPosition().x - Game.M.getBallon_body_width()/2))/(Game.M.getWorld_view_port_height() - body.getPosition().y),speed_forsed);

            the_speed_forsed = true;
        }

        else if(!Game.M.isIs_speed_forsed() && the_speed_forsed && !am_i_freaz)
        {
            body.setLinearVelocity(speed_y*(x_f - (body.getPosition().x - Game.M.getBallon_body_width()/2))/(Game.M.getWorld_view_port_height() - body.getPosition().y),speed_y);

            the_speed_forsed = false;
        }
        drage_me = false;

        // A kill scores and explodes through do_at_collision, while a hide removes the balloon
        // without score or effect.
        if(kill_me_state)
        {
            do_at_collision();
        }
        else if(hide_me)
        {
            Game.world.destroyBody(body);
            remove();
        }
        else
        {
            // The body position is the centre, so subtracting half the sprite size gives the
            // lower-left corner used for drawing and bounds.
            sprite_x = body.getPosition().x - Game.M.getBallon_width()/2;
            sprite_y = body.getPosition().y - Game.M.getBallon_height()/2;

            // Reaching end_y costs a heart. Falling below the start line, or moving past the right
            // edge by more than half a body width or past the left edge by more than 1.5 widths,
            // removes the balloon without losing a heart.
            if(sprite_y >= Game.M.getBallon_end_y())
            {
                do_at_die();
            }
            else if(sprite_y < Game.M.getBallon_start_y() || (sprite_x > Game.M.getGame_view_port_width() + 0.5*Game.M.getBallon_body_width())|| (sprite_x < -1.5* Game.M.getBallon_body_width()) )
            {
                do_at_go_away();
            }

            // setBounds keeps the actor's touch area on the sprite, so taps follow the moving
            // balloon.
            setBounds(sprite_x,sprite_y,Game.M.getBallon_width(),Game.M.getBallon_height());

            ballon_sprite.setPosition(sprite_x,sprite_y);
            ballon_sprite.draw(batch);
            if(am_i_freaz == true)
            {
                ice_mask.setPosition(sprite_x,sprite_y);
                ice_mask.draw(batch);
            }
        }
    }

    void bang()
    {
        new ExplosionActor(sprite_x,sprite_y,true);
    }
}
