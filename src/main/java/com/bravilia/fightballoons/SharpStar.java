/*
 * Places a fixed star hazard at a point in meters and counts it down: the constructor builds a
 * kinematic box body, joins the game stage, plays a sound and centres a star_timer Progress on the
 * star. Each draw adds frame time unless paused and passes time over DAM.star_time to the timer;
 * once the limit is passed it removes the body, the timer and itself, otherwise it draws the
 * spinning sprite over the body.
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

public class SharpStar extends WorldActor {
    float time;
    float sprite_x = 0;
    float sprite_y = 0;

    Progress timer;
    TextureAtlas sharp_tools_texture_atlas = Game.sharb_tools_atlas;


    @Override
    public int get_actor_type() {
        return DAM.sharpstar_at;
    }

    /**
     * Field initialisers run in order, so the atlas field above is already set when this sprite is
     * made.
     */
    Sprite star_sprite = new Sprite(sharp_tools_texture_atlas.findRegion("star"));


    FixtureDef star_def;
    PolygonShape shape;
    BodyDef bodydef;
    float star_body_xpos;
    float star_body_ypos;
    Body body;


    SharpStar(float x_pos, float y_pos) {

        timer = new Progress(Progress.Progress_type.star_timer);

        star_sprite.setOrigin(Game.M.getStar_width() / 2, Game.M.getStar_height() / 2);
        star_sprite.setSize(Game.M.getStar_width(), Game.M.getStar_height());


        star_def = new FixtureDef();
        shape = new PolygonShape();
        shape.setAsBox(Game.M.getStar_body_width() / 2, Game.M.getStar_body_height() / 2);
        star_def.shape = shape;
        star_def.density = DAM.star_density;
        star_def.friction = DAM.star_friction;
        star_def.restitution = DAM.star_e;
        star_def.filter.groupIndex = DAM.sharpstar_gi;

        bodydef = new BodyDef();
        // A kinematic body is not moved by forces, and no velocity is set, so the star stays where
        // it was made.
        bodydef.type = BodyDef.BodyType.KinematicBody;

        star_body_xpos = x_pos;
        star_body_ypos = y_pos;

        bodydef.position.set(star_body_xpos, star_body_ypos);
        body = Game.world.createBody(bodydef);
        body.createFixture(star_def);
        // Box2D copies the shape into the fixture, so the shape can be freed right after.
        shape.dispose();
        body.setUserData(this);

        Game.game_stage.addActor(this);
        // x over world width, times two, minus one maps the position onto -1..1; a quarter of the
        // way across gives -0.5.
        Game.SM.make_sound(((x_pos / Game.M.getWorld_view_port_width()) * 2 - 1), GameSoundManager.sound_type.spetial, 5);

        timer.update_pos(x_pos, y_pos);

    }

    protected void destroy_star() {
        Game.world.destroyBody(this.body);
        timer.remove();
        this.remove();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {

        // At game over the star is torn down immediately.
        if (Game.M.getCurrent_game_stage() == DAM.game_over_stage_nu) {
            Game.world.destroyBody(this.body);
            this.timer.remove();
            this.remove();
            return;
        }
        // The countdown holds while paused.
        if (Game.M.getCurrent_game_stage() != DAM.pause_stage_nu)
            time += Gdx.graphics.getDeltaTime();
        // E.g. star_time 5 and time 2.5 give 0.5, so half the pie is gone.
        timer.update_retio(time / DAM.star_time);

        if (time > DAM.star_time) {
            destroy_star();
            return;
        }


        sprite_x = body.getPosition().x - Game.M.getStar_width() / 2;
        sprite_y = body.getPosition().y - Game.M.getStar_height() / 2;
        star_sprite.setPosition(sprite_x, sprite_y);
        // Rotation adds a fixed angle per drawn frame, so spin speed follows the frame rate.
        star_sprite.rotate(DAM.star_rotate_angle);
        star_sprite.draw(batch);

    }
}
