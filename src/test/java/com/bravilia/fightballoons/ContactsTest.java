/*
 * Checks WorldContacts by letting two overlapping circle bodies in a fresh Box2D world step once
 * and reading which callbacks each actor got. Probe records every callback as text, so one string
 * shows both which method ran and for which actor.
 */
package com.bravilia.fightballoons;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;

import org.junit.Test;

/** The rules of Game's contact listener, on a real Box2D world. */
public class ContactsTest {

    /**
     * Reports a fixed actor type and appends a word for each callback it receives.
     */
    static class Probe extends WorldActor {
        final int type;
        String got = "";

        Probe(int type) {
            this.type = type;
        }

        @Override
        public int get_actor_type() {
            return type;
        }

        @Override
        public void set_actor_killed() {
            got += "killed";
        }

        @Override
        public void set_actor_disapper() {
            got += "gone";
        }

        @Override
        public void apply_gravity(float x, float y) {
            got += "pulled to " + x + "," + y;
        }

        @Override
        public void freaz_body() {
            got += "frozen";
        }
    }

    /** What the first of two actors overlapping for one step is told (the second is at 1,2). */
    static String touch(int type, int other_type, boolean other_is_sensor) {
        // Zero gravity keeps both bodies where they are placed for the one step.
        World world = new World(new Vector2(), true);
        world.setContactListener(new Game.WorldContacts());
        Probe first = new Probe(type), second = new Probe(other_type);
        // The centres are 0.3 apart with radii of 0.5, so the circles overlap. One body is dynamic
        // because Box2D reports no contact between two non-dynamic bodies.
        add(world, first, BodyDef.BodyType.DynamicBody, 1.3f, 2, false);
        add(world, second, BodyDef.BodyType.KinematicBody, 1, 2, other_is_sensor);
        world.step(DAM.world_step, 6, 2);
        world.dispose();
        // For example, "killed" means only the first actor was told, while " / killed" means only
        // the second was.
        return first.got + (second.got.isEmpty() ? "" : " / " + second.got);
    }

    static void add(World world, Probe probe, BodyDef.BodyType kind, float x, float y, boolean sensor) {
        BodyDef def = new BodyDef();
        def.type = kind;
        def.position.set(x, y);
        CircleShape shape = new CircleShape();
        shape.setRadius(0.5f);
        FixtureDef fixture = new FixtureDef();
        fixture.shape = shape;
        fixture.isSensor = sensor;
        fixture.density = 1;
        world.createBody(def).createFixture(fixture).getBody().setUserData(probe);
        // Box2D copies the shape into the fixture, so the shape can be freed here.
        shape.dispose();
    }

    @Test
    public void nails_and_the_sharp_star_kill_balloons_and_special_balloons() {
        assertEquals("killed", touch(DAM.ballon_at, DAM.nail_at, false));
        assertEquals("killed", touch(DAM.sballon_at, DAM.nail_at, false));
        assertEquals("killed", touch(DAM.ballon_at, DAM.sharpstar_at, false));
        assertEquals("killed", touch(DAM.sballon_at, DAM.sharpstar_at, false));
        // With the balloon passed second it still gets killed, whichever fixture Box2D reports as
        // A.
        assertEquals(" / killed", touch(DAM.nail_at, DAM.ballon_at, false));
    }

    @Test
    public void the_black_hole_pulls_within_its_sensor_and_swallows_at_its_core() {
        assertEquals("pulled to 1.0,2.0", touch(DAM.ballon_at, DAM.blackhole_at, true));
        assertEquals("pulled to 1.0,2.0", touch(DAM.sballon_at, DAM.blackhole_at, true));
        assertEquals("gone", touch(DAM.ballon_at, DAM.blackhole_at, false));
    }

    @Test
    public void the_ice_bomb_freezes_and_other_pairs_tell_nobody() {
        assertEquals("frozen", touch(DAM.ballon_at, DAM.ice_at, true));
        assertEquals("frozen", touch(DAM.sballon_at, DAM.ice_at, true));
        // Pairs without a balloon match no case, so neither actor is told anything.
        assertEquals("", touch(DAM.nail_at, DAM.blackhole_at, true));
        assertEquals("", touch(DAM.sharpstar_at, DAM.ice_at, true));
    }
}
