/*
 * Pairs a kinematic Box2D box body with a sprite. The constructor builds a box fixture in the nail
 * group, sets the body angle 90 degrees past the given angle, gives it a fixed velocity and adds
 * the actor to the game stage. Each draw copies the body's position and angle onto the sprite. The
 * body and actor are destroyed when the game-over stage is active or the body is more than 20% of
 * the viewport outside any edge.
 */
package com.bravilia.fightballoons;

import static com.bravilia.fightballoons.Game.M;
import static com.bravilia.fightballoons.Game.game_stage;
import static com.bravilia.fightballoons.Game.world;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

/**
 * Kinematic nail flying at a fixed velocity until it leaves the view or the game is over.
 */
public class Nail extends WorldActor
{
    FixtureDef nail_def;
    PolygonShape shape;
    BodyDef bodydef;
    Body body;
    /**
     * sprite_x, sprite_y and sprite_angle are recomputed from the body on every draw;
     * nail_body_xpos and nail_body_ypos keep only the spawn point.
     */
    float nail_body_xpos,nail_body_ypos,sprite_x = 0,sprite_y = 0,sprite_angle;
    Sprite nail_sprite;
    TextureAtlas sharp_tools_texture_atlas;
    @Override
    public int get_actor_type()
    {
        return DAM.nail_at;
    }

    Nail(float x_pos , float y_pos ,float angle_deg, float speed_x , float speed_y )
    {
        sharp_tools_texture_atlas = Game.sharb_tools_atlas;
        nail_sprite =new Sprite(sharp_tools_texture_atlas.findRegion("nail"));
        // A centered origin makes setRotation turn the sprite about its middle, which lines up
        // with the body's center.
        nail_sprite.setOrigin(M.getNail_width()/2f, M.getNail_height()/2f);
        nail_sprite.setSize(M.getNail_width() , M.getNail_height());

        nail_def = new FixtureDef();
        shape = new PolygonShape();
        shape.setAsBox((M.getNail_body_width())/2,(M.getNail_body_height())/2);
        nail_def.shape = shape;
        nail_def.density = DAM.nail_density;
        nail_def.friction=DAM.nail_friction;
        nail_def.restitution=DAM.nail_e;
        // In Box2D, fixtures sharing a positive group index always collide and those sharing a
        // negative one never do, so this value decides nail-to-nail contact.
        nail_def.filter.groupIndex = DAM.nail_gi;
        bodydef = new BodyDef();
        bodydef.type = BodyDef.BodyType.KinematicBody;
        nail_body_xpos = x_pos ;
        nail_body_ypos = y_pos ;
        bodydef.position.set(nail_body_xpos, nail_body_ypos);
        body = world.createBody(bodydef);
        body.createFixture(nail_def);
        // createFixture copied the shape, so disposing it here leaves the fixture intact.
        shape.dispose();
        body.setUserData(this);
        // The body angle is the given degrees plus 90, in radians; a nail fired at 0 degrees is
        // stored at π/2.
        body.setTransform(body.getPosition(),(90+angle_deg)* MathUtils.degreesToRadians);
        // A kinematic body ignores gravity and contacts, so this velocity holds until the body is
        // destroyed.
        body.setLinearVelocity(speed_x,speed_y);
        game_stage.addActor(this);
    }
    protected void do_at_die()
    {
        world.destroyBody(body);
        remove();
    }

    @Override
    public void draw(Batch batch, float parentAlpha)
    {
        // Returns at once so the destroyed body is not read below.
        if(Game.M.getCurrent_game_stage() == DAM.game_over_stage_nu)
        {
            world.destroyBody(body);
            remove();
            return;
        }
        // The bounds reach 20% of the viewport past each edge; with a width of 10, an x above 12
        // or below −2 ends the nail.
        if(body.getPosition().x>M.getWorld_view_port_width()*1.2||body.getPosition().x<M.getWorld_view_port_width()*-0.2||
                body.getPosition().y>M.getWorld_view_port_height()*1.2||body.getPosition().y<M.getWorld_view_port_height()*-0.2)
        {
            do_at_die();
            return;
        }
        // The sprite's lower-left corner is the body center minus half the sprite size.
        sprite_x = body.getPosition().x -(M.getNail_width()/2f);
        sprite_y = body.getPosition().y -(M.getNail_height()/2f);
        sprite_angle = body.getAngle()* MathUtils.radiansToDegrees;
        nail_sprite.setPosition(sprite_x, sprite_y);
        nail_sprite.setRotation(sprite_angle);
        nail_sprite.draw(batch);
    }
}
