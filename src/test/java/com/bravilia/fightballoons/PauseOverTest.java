/*
 * Robolectric tests of the pause and game-over screens, driven by Phone frames and taps and by the
 * Play helpers. Pausing must freeze balloon bodies, a ForceSpeed's time, the level and the balloon
 * count while frames keep running. The replay button resumes play only after
 * DAM.back_from_pause_time, and a counter text shows until then. Home and replay must clear the
 * world's bodies and the stages' actors. Game over must save and submit a new best score and show
 * an interstitial.
 */
package com.bravilia.fightballoons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PauseOverTest {

    /**
     * Preferences file DAM.Preferences_file_name in the Robolectric application. The game-over
     * tests read the best score from it under DAM.score_key.
     */
    static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(DAM.Preferences_file_name, Context.MODE_PRIVATE);
    }

    /**
     * The pause icon is sized by Game.M's very small icon size, and press aims at its middle.
     */
    static void pause(Phone phone) {
        phone.press(Game.M.getPause_texture_x(), Game.M.getPause_texture_y(), Play.icon(Game.M.getVery_small_icon_size()));
    }

    /**
     * Presses a button whose bottom left corner is at (x, y), sized by
     * Game.M.getMidum_icon_size(). The replay and home buttons of both pause and game over are
     * pressed this way.
     */
    static void press_midum(Phone phone, float x, float y) {
        phone.press(x, y, Play.icon(Game.M.getMidum_icon_size()));
    }

    @Test
    public void pause_holds_the_round_and_resume_goes_on_after_the_countdown() {
        Phone phone = Play.round_of_one();
        Balloon balloon = Play.of(Balloon.class).get(0);
        // A running ForceSpeed whose time must stand still while the round is paused.
        ForceSpeed speed = new ForceSpeed(true);
        // One second of play first, so the balloon is moving when the round pauses.
        phone.run(1);
        pause(phone);
        assertEquals("pause", Phone.screen());
        float y = balloon.body.getPosition().y, time = speed.time;
        int balloons = Play.of(Balloon.class).size();
        // Forty seconds is more than the 30 a level takes, so if the pause let play go on, a
        // position change, a level change or a new balloon would show.
        phone.run(40);
        assertEquals(y, balloon.body.getPosition().y, 0f);
        assertEquals(time, speed.time, 0f);
        assertEquals(0, Game.level_manager.get_level());
        assertEquals(balloons, Play.of(Balloon.class).size());

        press_midum(phone, Game.M.getReplay_button_x(), Game.M.getReplay_button_y());
        // Half a second before the countdown ends, the pause screen still shows, with "1" as its
        // only text.
        phone.run(DAM.back_from_pause_time - 0.5f);
        assertEquals("pause", Phone.screen());
        assertEquals(Arrays.asList("1"), Phone.texts());
        // Another 0.6 s ends up 0.1 s past the countdown, which is enough to switch back to the
        // game and move the balloon again.
        phone.run(0.6f);
        assertEquals("game", Phone.screen());
        assertNotEquals(y, balloon.body.getPosition().y, 0f);
    }

    @Test
    public void home_from_pause_leaves_the_round_for_the_menu() {
        Phone phone = Play.round_of_one();
        int meshes = Play.meshes();
        // A sharp star made here adds a body and actors that leaving for the menu must also
        // remove.
        new SharpStar(3, 6);
        pause(phone);
        press_midum(phone, Game.M.getHome_button_x(), Game.M.getHome_button_y());
        assertEquals("menu", Phone.screen());
        assertEquals(0, Game.world.getBodyCount());
        assertEquals(0, Game.game_stage.getActors().size);
        assertEquals(0, Phone.count("HartBallon"));
        // Two fewer of the app's meshes remain after leaving than were counted at the round's
        // start.
        assertEquals(meshes - 2, Play.meshes());
    }

    @Test
    public void game_over_shows_the_scores_saves_a_new_best_submits_it_and_shows_an_ad() {
        Phone phone = Play.round_of_one();
        // Signing in gives the activity a Play Games client, so the submitted best score can be
        // read back below.
        phone.activity.signIn();
        Balloon balloon = Play.of(Balloon.class).get(0);
        // The balloon is let rise past y = 2 in world meters before the taps, because each tap
        // lowers it.
        phone.until(() -> balloon.getY() > 2, 10);
        while (balloon.getStage() != null)
            Play.tap(phone, balloon);
        long points = Play.points();
        // Restoring the starting period lets balloons rise and reach the top again, costing hearts
        // until the round ends within 60 seconds.
        Game.M.setPeriod(DAM.getPeriodAtStart());
        assertTrue(phone.until(() -> Game.M.getCurrent_game_stage() == DAM.game_over_stage_nu, 60));
        // One more frame, so the game-over texts are in place before they are read.
        phone.frame();

        // Expects the title, then the round's score, then the best, which equals the score because
        // no best was saved before.
        assertEquals(Arrays.asList(DAM.game_over_score_string, DAM.score_text + " " + points, DAM.best_score_text + " " + points),
                Phone.texts());
        // The best is stored as points divided by 1,000,000 and passed through encrypt_score; e.g.
        // 7 points are stored as encrypt_score(0.000007).
        assertEquals(Game.score.encrypt_score(points / (double) 1000000), preferences().getString(DAM.score_key, null));
        assertEquals(Long.valueOf(points), Play.player(phone.activity).best_scores.get("YOUR_LEADERBOARD_ID"));
        // Showing the interstitial starts an activity with ACTION_SHOW, so the next started
        // activity shows whether the ad was shown.
        assertEquals(InterstitialAd.ACTION_SHOW, shadowOf(phone.activity).getNextStartedActivity().getAction());

        press_midum(phone, Game.M.getHome_button_x(), Game.M.getHome_button_y());
        Phone.at_menu();
        // The menu's second text shows the new best.
        assertEquals("" + points, Phone.texts().get(1));
    }

    @Test
    public void a_higher_old_best_stays() {
        // A best saved before the round that is higher than anything this round scores; the round
        // must leave it as it is.
        preferences().edit().putString(DAM.score_key, "IIII").commit();
        // Play.round keeps the starting period, so untapped balloons keep rising until the hearts
        // run out.
        Phone phone = Play.round();
        assertTrue(phone.until(() -> Game.M.getCurrent_game_stage() == DAM.game_over_stage_nu, 60));
        phone.frame();
        assertEquals(DAM.best_score_text + " 9999", Phone.texts().get(2));
        assertEquals("IIII", preferences().getString(DAM.score_key, null));
    }

    @Test
    public void replay_after_a_round_that_ended_with_effects_active_starts_clean() {
        Phone phone = Play.round_of_one();
        Balloon balloon = Play.of(Balloon.class).get(0);
        // Types 1, 2, 4, 5 and 7 rise at x = 1 + type × 0.6, that is 1.6, 2.2, 3.4, 4.0 and 5.2,
        // all at y = 5. Each is tapped, so all their effects are active together.
        for (int type : new int[]{1, 2, 4, 5, 7})
            Play.tap(phone, Play.special(phone, type, 1 + type * 0.6f, 5));
        Play.tap(phone, Play.special(phone, 6, 3, 8));
        phone.frame();
        assertTrue(Game.M.isIs_speed_forsed());
        assertTrue(Play.of(WallNail.class).size() > 0);
        // Type 9 ends the round at once, with the other effects still active.
        Play.tap(phone, Play.special(phone, 9, 3, 3));
        assertEquals("game over", Phone.screen());
        // One second after game over, the world and the game and black-hole stages must be empty,
        // and the first balloon detached.
        phone.run(1);
        assertEquals(0, Game.world.getBodyCount());
        assertEquals(0, Game.game_stage.getActors().size);
        assertEquals(0, Game.black_holes_stage.getActors().size);
        assertFalse(balloon.hasParent());

        // Replay must reset forced speed, period, forced count, points, hearts and level,
        // including the period of 1000 that round_of_one set.
        press_midum(phone, Game.M.getReplay_button_x(), Game.M.getReplay_button_y());
        assertEquals("game", Phone.screen());
        assertFalse(Game.M.isIs_speed_forsed());
        assertEquals(DAM.getPeriodAtStart(), Game.M.getPeriod(), 0f);
        assertEquals(0, Game.M.getNo_of_forced());
        assertEquals(0, Play.points());
        assertEquals(DAM.nu_of_harts_start_with, Game.M.getNu_of_harts_at_game());
        assertEquals(0, Game.level_manager.get_level());
        // Five seconds at the starting period bring up more than three balloons.
        phone.run(5);
        assertTrue(Play.of(Balloon.class).size() > 3);
    }

    @Test
    public void a_balloon_hit_as_the_round_ends_leaves_the_world_once() {
        Phone phone = Play.round_of_one();
        // The balloon is marked killed just before the round ends, so the game-over teardown meets
        // a balloon already being removed.
        Play.of(Balloon.class).get(0).set_actor_killed();
        new ForceSpeed(false);
        Game.make_game_over();
        phone.run(1);
        assertEquals(0, Game.world.getBodyCount());

        press_midum(phone, Game.M.getReplay_button_x(), Game.M.getReplay_button_y());
        phone.run(3);
        // Each balloon's body must be distinct, and the world must hold exactly those bodies, so
        // no body is left twice or left behind.
        Set<Object> bodies = new HashSet<>();
        for (Balloon balloon : Play.of(Balloon.class))
            assertTrue(bodies.add(balloon.body));
        assertEquals(bodies.size(), Game.world.getBodyCount());
    }
}
