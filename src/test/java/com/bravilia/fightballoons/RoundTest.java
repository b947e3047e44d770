/*
 * Robolectric tests of a running round. They cover taps that lower and then pop a balloon for
 * points, hearts lost to balloons that reach the top, a level every 30 seconds and game over at
 * zero hearts. They also cover the rhythm of plain and special balloons and world steps that match
 * elapsed play time. Most tests use Play.round_of_one, so that one balloon can be followed alone.
 */
package com.bravilia.fightballoons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoundTest {

    @Test
    public void taps_lower_a_balloon_then_pop_it_for_its_degree_in_points() {
        Phone phone = Play.round_of_one();
        Balloon balloon = Play.of(Balloon.class).get(0);
        phone.until(() -> balloon.getY() > 2, 10);
        int taps = 0;
        // Twenty taps cap the loop, so a balloon that never pops fails the test instead of hanging
        // it.
        while (balloon.getStage() != null && taps < 20) {
            assertEquals(0, Play.points());
            Play.tap(phone, balloon);
            taps++;
        }
        assertNull(balloon.getStage());
        // The points equal the number of taps the pop needed; e.g. a balloon popped by the third
        // tap scores 3.
        assertEquals(taps, Play.points());
        assertEquals(DAM.score_text + " " + taps, Phone.texts().get(0));
    }

    @Test
    public void a_balloon_that_reaches_the_top_costs_a_heart() {
        Phone phone = Play.round_of_one();
        assertEquals(DAM.nu_of_harts_start_with, Phone.count("HartBallon"));
        // The untapped balloon must reach the top within 30 seconds.
        assertTrue(phone.until(() -> Game.M.getNu_of_harts_at_game() == DAM.nu_of_harts_start_with - 1, 30));
        phone.frame();
        assertEquals(DAM.nu_of_harts_start_with - 1, Phone.count("HartBallon"));
        assertEquals(1, Phone.count("Warning"));
        assertEquals("game", Phone.screen());
        Balloon pulled = new Balloon();
        // A new balloon is put one meter above Game.M's balloon end y, two body widths left of x =
        // 0. It must still cost a heart.
        pulled.body.setTransform(-2 * Game.M.getBallon_body_width(), Game.M.getBallon_end_y() + 1, 0);
        phone.frame();
        assertEquals(DAM.nu_of_harts_start_with - 2, Game.M.getNu_of_harts_at_game());
        // Every body left in the world belongs to a balloon on the stage, so the removed balloon
        // left no body behind.
        assertEquals(Game.world.getBodyCount(), Play.of(Balloon.class).size());
    }

    @Test
    public void every_thirty_seconds_of_play_is_a_level() {
        Phone phone = Play.round_of_one();
        int meshes = Play.meshes();
        // At 29 seconds the level is still 0, and by 30.5 seconds it is 1. The level change must
        // leave the mesh count unchanged.
        phone.run(29);
        assertEquals(0, Game.level_manager.get_level());
        phone.run(1.5f);
        assertEquals(1, Game.level_manager.get_level());
        assertEquals(meshes, Play.meshes());
    }

    @Test
    public void losing_the_last_heart_ends_the_round() {
        Phone phone = Play.round();
        assertTrue(phone.until(() -> Game.M.getNu_of_harts_at_game() == 0, 60));
        assertEquals("game over", Phone.screen());
        phone.frame();
        assertEquals(0, Phone.count("HartBallon"));
        assertTrue(Play.of(Balloon.class).isEmpty());
    }

    @Test
    public void balloons_rise_every_period_and_every_tenth_is_special() {
        Phone phone = Play.round();
        // Rising for sballon_every periods plus 0.1 s brings up sballon_every balloons, the last
        // of them special; e.g. with 10, nine plain balloons and one special.
        phone.run(Game.sballon_every * DAM.getPeriodAtStart() + 0.1f);
        assertEquals(Game.sballon_every - 1, Play.of(Balloon.class).size());
        assertEquals(1, Play.of(SpetialBalloon.class).size());
    }

    @Test
    public void the_world_steps_as_often_as_the_play_time_holds() {
        Phone phone = Play.round_of_one();
        Balloon balloon = Play.of(Balloon.class).get(0);
        float speed = balloon.body.getLinearVelocity().y, y = balloon.body.getPosition().y;
        // Elapsed time is read from Robolectric's SystemClock, which each frame's sleep advances.
        long start = SystemClock.uptimeMillis();
        phone.run(3);
        float played = (SystemClock.uptimeMillis() - start) / 1000f;
        // run(3) draws 188 frames of 16 ms, which is 3.008 s. At 1 m/s the balloon must therefore
        // rise 3.008 m, within one world step's travel.
        assertEquals(speed * played, balloon.body.getPosition().y - y, speed * DAM.world_step);
        // The world must not be locked between frames, so tests can move bodies.
        assertFalse(Game.world.isLocked());
    }
}
