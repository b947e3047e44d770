/*
 * A special balloon that travels from the start line along a straight path from a random x_i to a
 * random x_f, and whose end can trigger an effect chosen by its random type in bang. Other code
 * changes it only through flags and velocity: freeze, kill, hide and gravity pull are recorded by
 * the overridden methods and acted on in the next draw. Each draw handles, in order, game over,
 * the freeze timer, re-aiming after a pull, forced speed, then kill, hide, leaving the play area,
 * or drawing. A tap or a kill scores 5 and destroys the body and actor.
 */
package com.bravilia.fightballoons;

import com.bravilia.managers.GameSoundManager;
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

public class SpetialBalloon extends WorldActor {

    private boolean am_i_freaz = false;

    /**
     * Set by set_actor_killed; the next draw then runs do_at_collision.
     */
    private boolean kill_me_state = false;

    private boolean hide_me = false;

    /**
     * True only while apply_gravity has run since the last draw, which clears it.
     */
    private boolean drage_me = false;

    /**
     * Stays set after a pull until a draw with no pull re-aims the velocity once.
     */
    private boolean set_new_speed = false;

    /**
     * Remembers that forced speed was applied, so the normal speed is restored once when forcing
     * ends.
     */
    private boolean the_speed_forsed=false;

    @Override
    public void freaz_body() {
        body.setLinearVelocity(0, 0);
        am_i_freaz = true;
        // Freezing again restarts the ice countdown.
        time_for_freaz = 0;

    }

    @Override
    public int get_actor_type() {
        return DAM.sballon_at;
    }

    @Override
    public void set_actor_killed() {
        kill_me_state = true;
    }

    @Override
    public void set_actor_disapper() {
        hide_me = true;
    }

    @Override
    public void apply_gravity(float x, float y) {
        // Adds the offset to the pull point times the drag factor to the current velocity; e.g.
        // body at x 2, point at x 4 and factor 0.5 add 1 to vx. Several calls before a draw add
        // up.
        body.setLinearVelocity(body.getLinearVelocity().x + (x - body.getPosition().x) * DAM.black_hole_drage_factor
                , body.getLinearVelocity().y + (y - body.getPosition().y) * DAM.black_hole_drage_factor);
        drage_me = true;
        set_new_speed = true;
    }

    float time_for_freaz = 0;
    float sprite_x = 0;
    float sprite_y = 0;


    TextureAtlas sballon_texture_atlas = Game.sballon_texture_atlas;

    private int sballon_type;
    float speed_forsed;
    Sprite sballon_sprite;
    Sprite ice_mask;

    float x_i;
    float x_f;
    float speed_y;


    FixtureDef sballon_def;
    PolygonShape shape;
    BodyDef bodydef;
    float sballon_body_xpos;
    float sballon_body_ypos;
    Body body;


    protected SpetialBalloon() {
        sballon_type = DAM.get_rondom_sballon();
        // Types are 1-based, so type n uses id n-1.
        sballon_sprite = new Sprite(sballon_texture_atlas.findRegion(DAM.sballons_ids[sballon_type - 1]));
        ice_mask = new Sprite(Game.ice_texture_atlas.findRegion("mask"));

        x_i = Game.M.get_random_x();
        x_f = Game.M.get_random_x();
        speed_y = Game.M.get_speed_y();

        sballon_sprite.setSize(Game.M.getSballon_width(), Game.M.getSballon_height());
        sballon_sprite.setAlpha(DAM.sballon_alpha);

        ice_mask.setSize(Game.M.getSballon_width(), Game.M.getSballon_height());
        ice_mask.setAlpha(DAM.ice_base_alpha);


        sballon_def = new FixtureDef();
        shape = new PolygonShape();
        shape.setAsBox(Game.M.getSballon_body_width() / 2, Game.M.getSballon_body_height() / 2);
        sballon_def.shape = shape;
        sballon_def.density = DAM.sballon_density;
        sballon_def.friction = DAM.sballon_friction;
        sballon_def.restitution = DAM.sballon_e;
        // The balloon group: special balloons never collide with each other.
        sballon_def.filter.groupIndex = DAM.ballon_gi;

        bodydef = new BodyDef();
        bodydef.type = BodyDef.BodyType.DynamicBody;

        // Body centre half a body width right of x_i, so its left edge starts at x_i.
        sballon_body_xpos = x_i + Game.M.getSballon_body_width() / 2;
        sballon_body_ypos = Game.M.getBallon_start_y() + Game.M.getSballon_body_height() / 2;

        bodydef.position.set(sballon_body_xpos, sballon_body_ypos);
        body = Game.world.createBody(bodydef);
        body.createFixture(sballon_def);
        shape.dispose();


        // Horizontal speed is picked so the drift over the viewport height plus balloon height is
        // x_f - x_i: speed_y 2, drift 3 and height 12 give vx 0.5, with the drift done after 6 s.
        body.setLinearVelocity(speed_y * (x_f - x_i) / (Game.M.getWorld_view_port_height() + Game.M.getBallon_height())
                , speed_y);

        setTouchable(Touchable.enabled);
        body.setUserData(this);
        // A touch within the actor's bounds, which draw keeps on the sprite, pops the balloon.
        addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                SpetialBalloon.this.do_at_taped();
            }
        });
        Game.game_stage.addActor(this);
    }


    protected void do_at_taped() {
        Game.GoogleClient.submitachevements(8, true);
        Game.GoogleClient.submitachevements(9, true);
        Game.score.add_to_score(5);
        // A frozen balloon shatters as ice and triggers no effect.
        if (!am_i_freaz) {
            bang();
        } else
            new IceExplosion(sprite_x, sprite_y);
        Game.world.destroyBody(this.body);
        this.remove();
    }

    protected void do_at_die() {
        Game.world.destroyBody(this.body);
        this.remove();
    }

    protected void do_at_collision() {
        Game.score.add_to_score(5);
        // Killed time bombs (type 9) and frozen balloons only explode, so a collision never runs
        // the time bomb's game over; frozen ones also get the ice burst.
        if (sballon_type != 9 && !am_i_freaz)
            bang();
        else
            new ExplosionActor(sprite_x, sprite_y, true);

        if (am_i_freaz)
            new IceExplosion(sprite_x, sprite_y);

        Game.world.destroyBody(this.body);
        this.remove();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {

        if (Game.M.getCurrent_game_stage() == DAM.game_over_stage_nu) {
            if (am_i_freaz)
                new IceExplosion(sprite_x, sprite_y);
            else
                new ExplosionActor(sprite_x, sprite_y, true);
            Game.world.destroyBody(this.body);
            this.remove();
            return;
        }

        if (am_i_freaz) {
            // The freeze timer holds while paused. After 10 s the path is re-aimed at x_f from
            // the current position over the remaining height.
            if (Game.M.getCurrent_game_stage() != DAM.pause_stage_nu) {
                time_for_freaz += Gdx.graphics.getDeltaTime();

                if (time_for_freaz > DAM.ice_time) {
                    time_for_freaz = 0;
                    am_i_freaz = false;
                    // Re-aims from the left edge to x_f over the remaining height: speed_y 2, x_f
                    // 5, left edge 3, viewport height 10 and y 6 give vx 2*2/4 = 1.
                    body.setLinearVelocity(speed_y * (x_f - (body.getPosition().x - Game.M.getBallon_body_width() / 2))
                            / (Game.M.getWorld_view_port_height() - body.getPosition().y)
                            , speed_y);

                }
            }

        }
        // Once pulls stop, the path is re-aimed from wherever the pull left it; a frozen balloon
        // is held still instead.
        if (!drage_me) {
            if (set_new_speed) {
                if (!am_i_freaz)
                    body.setLinearVelocity(speed_y * (x_f - (body.getPosition().x - Game.M.getBallon_body_width() / 2))
                            / (Game.M.getWorld_view_port_height() - body.getPosition().y)
                            , speed_y);
                else
                    body.setLinearVelocity(0, 0);
                set_new_speed = false;
            }
        }
        // While speed is forced, the scaled speed is reapplied each frame, replacing any velocity
        // set above.
        if (Game.M.isIs_speed_forsed() && !am_i_freaz && !drage_me) {
            speed_forsed = speed_y*Game.M.getBallons_speed_forse_factor();
            body.setLinearVelocity(speed_forsed * (x_f - (body.getPosition().x - Game.M.getBallon_body_width() / 2))
                    / (Game.M.getWorld_view_port_height() - body.getPosition().y)
                    , speed_forsed);
            the_speed_forsed=true;
        }
        else if (!Game.M.isIs_speed_forsed() && the_speed_forsed && !am_i_freaz){
            body.setLinearVelocity(speed_y * (x_f - (body.getPosition().x - Game.M.getBallon_body_width() / 2))
                    / (Game.M.getWorld_view_port_height() - body.getPosition().y)
                    , speed_y);
            the_speed_forsed=false;
        }

        drage_me = false;

        // A kill takes priority over hide, and neither draws this frame.
        if (kill_me_state) {
            do_at_collision();
        } else if (hide_me) {
            Game.world.destroyBody(this.body);
            this.remove();
        } else {

            sprite_x = body.getPosition().x - Game.M.getSballon_width() / 2;
            sprite_y = body.getPosition().y - Game.M.getSballon_height() / 2;

            // Leaving above the end line, below the start line, more than half a body past the
            // right side or one and a half bodies past the left ends the balloon without score or
            // effect.
            if (sprite_y >= Game.M.getBallon_end_y() || sprite_y < Game.M.getBallon_start_y()
                    || sprite_x > Game.M.getGame_view_port_width() + 0.5 * Game.M.getBallon_body_width()
                    || sprite_x < -1.5 * Game.M.getBallon_body_width()) {
                do_at_die();
            }

            // The bounds follow the sprite so the tap listener hits where the balloon is drawn.
            setBounds(sprite_x, sprite_y, Game.M.getSballon_width(), Game.M.getSballon_height());
            sballon_sprite.setPosition(sprite_x, sprite_y);
            sballon_sprite.draw(batch);

            if (am_i_freaz) {
                ice_mask.setPosition(sprite_x, sprite_y);
                ice_mask.draw(batch);
            }
        }

    }

    void bang() {
        // Every type except 5 also shows a plain explosion.
        if (sballon_type != 5)
            new ExplosionActor(sprite_x, sprite_y, true);
        switch (sballon_type) {
            case 1: // pricks

                new NailsBang(this.body.getPosition().x, this.body.getPosition().y);
                break;
            case 2: // star
                new SharpStar(this.body.getPosition().x, this.body.getPosition().y);
                break;
            case 3: // Harts
                // the bound is drawn again on every pass
                for (int i = 1; i <= (int) (Math.random() * 4) + 2; i++)
                    if (Game.M.getNu_of_harts_at_game() < Game.M.getMax_no_of_harts()) {
                        // Heart balloons get the position multiplied by pixels per meter, while
                        // the other effects here get meters; each pass also checks the heart cap.
                        new HartBallon(this.body.getPosition().x * Game.M.getPixle_per_meter()
                                , this.body.getPosition().y * Game.M.getPixle_per_meter());
                        Game.SM.make_sound(((this.body.getPosition().x / Game.M.getWorld_view_port_width()) * 2 - 1), GameSoundManager.sound_type.spetial, 2);
                    }
                break;
            case 4: //NailsWall
                new NailsWallBang(this.body.getPosition().x, this.body.getPosition().y);
                break;
            case 5: //BlackHole
                new BlackHole(this.body.getPosition().x, this.body.getPosition().y);
                break;
            case 6: //IceBoomb
                new IceBoomb(this.body.getPosition().x, this.body.getPosition().y);
                break;
            case 7: //SpeedUp
                new ForceSpeed(true);
                Game.SM.make_sound(((this.body.getPosition().x / Game.M.getWorld_view_port_width()) * 2 - 1), GameSoundManager.sound_type.spetial, 1);
                break;
            case 8: //SpeedDown
                new ForceSpeed(false);
                Game.SM.make_sound(((this.body.getPosition().x / Game.M.getWorld_view_port_width()) * 2 - 1), GameSoundManager.sound_type.spetial, 4);
                break;
            case 9: //Time Bomb
                // Hearts are set to zero before game over is started.
                Game.M.setNu_of_harts_at_game(0);
                Game.make_game_over();
                break;
        }
    }
}
