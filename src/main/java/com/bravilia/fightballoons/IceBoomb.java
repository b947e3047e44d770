/*
 * Creates a one-shot freezing area: a kinematic sensor circle of full radius at the given world
 * point. The body carries this actor as user data and reports DAM.ice_at as its type. It also
 * plays a freezing sound panned by x. draw keeps the body through the first call, then destroys
 * the body and removes the actor on the second.
 */
package com.bravilia.fightballoons;

import static com.bravilia.fightballoons.Game.M;
import static com.bravilia.fightballoons.Game.SM;
import static com.bravilia.fightballoons.Game.game_stage;
import static com.bravilia.fightballoons.Game.world;

import com.bravilia.managers.GameSoundManager;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public class IceBoomb extends WorldActor
{
    CircleShape ice_sinsor;
    FixtureDef sinsor_def;
    BodyDef ice_sinsordef;
    Body sinsor_body;
    /**
     * Stays false until the first draw, so the sensor exists for at least one draw before it is
     * removed.
     */
    boolean one_turn = false;
    public IceBoomb (float x_pos , float y_pos)
    {
        ice_sinsor = new CircleShape();
        ice_sinsor.setRadius(M.getFull_radias());
        sinsor_def = new FixtureDef();
        sinsor_def.shape = ice_sinsor;
        sinsor_def.isSensor = true;
        ice_sinsordef = new BodyDef();
        ice_sinsordef.type = BodyDef.BodyType.KinematicBody;
        ice_sinsordef.position.set(x_pos, y_pos);
        sinsor_body = world.createBody(ice_sinsordef);
        sinsor_body.createFixture(sinsor_def);
        // The fixture keeps its own copy of the shape, so the native shape can be freed right
        // after createFixture.
        ice_sinsor.dispose();
        sinsor_body.setUserData(this);
        game_stage.addActor(this);
        // The pan runs from -1 at the left edge to 1 at the right; an x at a quarter of the
        // viewport width gives 2×0.25−1 = −0.5.
        SM.make_sound(((2*(x_pos/M.getWorld_view_port_width()))-1 ), GameSoundManager.sound_type.freazing,0);
    }
    @Override
    public int get_actor_type()
    {
        return DAM.ice_at;
    }

    // the sensor lives for one frame only
    public void draw(Batch batch, float parentAlpha)
    {
        if(one_turn)
        {
            world.destroyBody(sinsor_body);
            remove();
        }
        else
        {
            one_turn = true;
        }
    }

}
