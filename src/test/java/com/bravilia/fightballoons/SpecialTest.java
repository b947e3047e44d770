/*
 * Robolectric tests of the special balloons, each raised by Play.special at a point in world
 * meters and then tapped. They cover nails, star and wall popping balloons they meet, the black
 * hole's pull and the ice bomb's freeze. They also cover ten seconds of speed up and speed down,
 * extra hearts, and the time bomb ending the round. Targets are placed with balloon_at, whose
 * frame makes the move take effect. A last test checks Progress's pie geometry directly.
 */
package com.bravilia.fightballoons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpecialTest {

    /** A round with its one balloon standing on screen at (x, y) in world meters. */
    static Balloon balloon_at(Phone phone, float x, float y) {
        // Play.round_of_one has stopped new balloons, so the first balloon is the one to move.
        Balloon balloon = Play.of(Balloon.class).get(0);
        balloon.body.setTransform(x, y, 0);
        phone.frame();
        return balloon;
    }

    @Test
    public void nails_the_star_and_the_wall_pop_the_balloons_they_meet() {
        Phone phone = Play.round_of_one();
        Balloon balloon = balloon_at(phone, 2, 6);
        // Type 1, tapped at (4, 6), must pop the balloon at (2, 6) on its level within two
        // seconds, for more than 5 points.
        Play.tap(phone, Play.special(phone, 1, 4, 6));
        assertTrue(phone.until(() -> !balloon.hasParent(), 2));
        assertTrue(Play.points() > 5);

        // Each part starts a fresh round on a new Phone.
        phone = Play.round_of_one();
        Balloon under_star = balloon_at(phone, 3, 4);
        Play.tap(phone, Play.special(phone, 2, 5, 7));
        assertEquals(1, Play.of(SharpStar.class).size());
        // The star is moved to (3, 6), straight above the balloon at (3, 4), so the two meet.
        Play.of(SharpStar.class).get(0).body.setTransform(3, 6, 0);
        assertTrue(phone.until(() -> !under_star.hasParent(), 5));
        assertTrue(Play.points() > 5);

        phone = Play.round_of_one();
        int meshes = Play.meshes();
        Balloon under_wall = balloon_at(phone, 3, 4);
        Play.tap(phone, Play.special(phone, 4, 5, 4));
        phone.run(1);
        assertEquals((int) DAM.no_of_wall_nails, Play.of(WallNail.class).size());
        // The wall's timer bar must be drawn as wide as its width times its ratio, within one
        // pixel.
        Progress bar = Play.of(WallNail.class).get(0).timer;
        assertEquals(bar.width * bar.get_retio(), bar.polysprite.getBoundingRectangle().width, 1f);
        // The balloon is moved up to the wall at y = 10, where it must pop without costing a
        // heart.
        under_wall.body.setTransform(3, 10, 0);
        assertTrue(phone.until(() -> !under_wall.hasParent(), 5));
        assertEquals(DAM.nu_of_harts_start_with, Game.M.getNu_of_harts_at_game());
        // Ten seconds later the wall must be gone, with its meshes freed.
        phone.run(10);
        assertTrue(Play.of(WallNail.class).isEmpty());
        assertEquals(meshes, Play.meshes());
    }

    @Test
    public void the_black_hole_pulls_a_balloon_in_range_and_swallows_it_at_its_core() {
        Phone phone = Play.round_of_one();
        Balloon balloon = balloon_at(phone, 3, 6);
        // Both are set to 3 minus half a body width, so the balloon's middle is at x = 3.
        balloon.x_f = balloon.x_i = 3 - Game.M.getBallon_body_width() / 2;
        Play.tap(phone, Play.special(phone, 5, 3.5f, 7.5f));
        BlackHole hole = (BlackHole) Game.black_holes_stage.getActors().get(0);
        // The hole is stopped at (3.5, 7.5), right of the balloon, so its pull shows as a positive
        // x velocity.
        hole.black_body.setLinearVelocity(0, 0);
        assertTrue(phone.until(() -> balloon.body.getLinearVelocity().x > 0.04f, 1));
        assertTrue(phone.until(() -> !balloon.hasParent(), 5));
        // Swallowing scores exactly 5 points.
        assertEquals(5, Play.points());
        assertTrue(phone.until(() -> !hole.hasParent(), 15));
        phone.frame();
        assertTrue(Phone.count("Star") > 0);
    }

    @Test
    public void the_ice_bomb_stops_every_balloon_and_a_frozen_one_shatters_when_tapped() {
        Phone phone = Play.round();
        // Three seconds of a normal round, so several balloons are rising.
        phone.run(3);
        Play.tap(phone, Play.special(phone, 6, 3, 8));
        phone.run(0.1f);
        // Every balloon must stand exactly still.
        for (Balloon balloon : Play.of(Balloon.class))
            assertEquals(0, balloon.body.getLinearVelocity().len(), 0f);
        Balloon frozen = balloon_at(phone, 3, 6);
        long before = Play.points();
        Play.tap(phone, frozen);
        assertFalse(frozen.hasParent());
        assertTrue(Play.points() > before);
        // The shatter must show at least 15 particles.
        assertTrue(Phone.count("Particle") >= 15);
        phone.run(10);
        // Ten seconds later, balloons rise again.
        assertTrue(Play.of(Balloon.class).get(0).body.getLinearVelocity().y > 0);
    }

    @Test
    public void speed_up_and_down_change_the_balloons_and_the_period_for_ten_seconds() {
        Phone phone = Play.round_of_one();
        Balloon balloon = balloon_at(phone, 3, 2);
        float speed = balloon.body.getLinearVelocity().y;
        Play.tap(phone, Play.special(phone, 7, 5, 2));
        // Each factor scales the starting speed; e.g. 1 m/s with a factor of 2 gives 2 m/s. Speed
        // down then scales the original speed, not the sped-up one.
        assertEquals(speed * Game.M.getSpeed_up_factor(), balloon.body.getLinearVelocity().y, 1e-4f);
        assertEquals(Game.M.getPeriod_up(), Game.M.getPeriod(), 0f);
        Play.tap(phone, Play.special(phone, 8, 5, 2));
        assertEquals(speed * Game.M.getSpeed_down_factor(), balloon.body.getLinearVelocity().y, 1e-4f);
        assertEquals(Game.M.getPeriod_down(), Game.M.getPeriod(), 0f);
        // 10.5 seconds passes the ten-second effect.
        phone.run(10.5f);
        assertFalse(Game.M.isIs_speed_forsed());
        assertEquals(DAM.getPeriodAtStart(), Game.M.getPeriod(), 0f);
        assertEquals(speed, balloon.body.getLinearVelocity().y, 1e-4f);
    }

    @Test
    public void extra_hearts_raise_the_count_and_the_time_bomb_ends_the_round() {
        Phone phone = Play.round_of_one();
        Play.tap(phone, Play.special(phone, 3, 3, 5));
        int hearts = Game.M.getNu_of_harts_at_game();
        // Extra hearts must add between 2 and 5, inclusive, to the starting count.
        assertTrue(hearts >= DAM.nu_of_harts_start_with + 2 && hearts <= DAM.nu_of_harts_start_with + 5);
        phone.run(1.5f);
        assertEquals(hearts, Phone.count("HartBallon"));

        Play.tap(phone, Play.special(phone, 9, 3, 5));
        assertEquals("game over", Phone.screen());
        assertEquals(0, Game.M.getNu_of_harts_at_game());
    }

    @Test
    public void a_pie_timer_collapses_the_points_its_edge_has_passed() {
        Play.round_of_one();
        Progress pie = new Progress(Progress.Progress_type.speed_up);
        // With ratio 0.8, the vertex pairs at indices 4–5, 6–7 and 8–9 must all equal the pair at
        // 2–3.
        pie.update_retio(0.8f);
        pie.calc_circular_vertices();
        float[] vertices = pie.polyRegion.getVertices();
        for (int point = 4; point <= 8; point += 2) {
            assertEquals(vertices[2], vertices[point], 1e-4f);
            assertEquals(vertices[3], vertices[point + 1], 1e-4f);
        }
    }
}
