/*
 * Exercises the menu under Robolectric: the best score text, the play and exit buttons, the sound
 * and music switches with their saved preferences, and the Play Games row. Each button is pressed
 * at the same position and size that build_screens gives it.
 */
package com.bravilia.fightballoons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.badlogic.gdx.audio.Music;
import com.google.android.gms.games.Games;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    static float icon(float size) {
        // Uses the same conversion as build_screens, so a press lands on the icon.
        return Game.M.get_size_in_pixle(size, true);
    }

    static boolean music_playing() {
        // Reads the music loaded in the game's asset manager.
        return Game.asset.get("sounds/music/bg.ogg", Music.class).isPlaying();
    }

    @Test
    public void the_menu_shows_zero_then_the_saved_best_score_decoded() {
        Phone.at_menu();
        // Texts 0 and 1 are the best-score label and its number; with nothing saved the number is
        // 0.
        assertEquals("0", Phone.texts().get(1));

        // Writes an encoded score straight into the Android shared preferences that libGDX
        // Preferences reads, so the next launch shows it decoded as 150.
        RuntimeEnvironment.getApplication().getSharedPreferences(DAM.Preferences_file_name, Context.MODE_PRIVATE)
                .edit().putString(DAM.score_key, "AEJ").commit();
        Phone.at_menu();
        assertEquals(DAM.best_score_text, Phone.texts().get(0));
        assertEquals("150", Phone.texts().get(1));
    }

    @Test
    public void play_starts_a_round_and_exit_closes_the_app() {
        Phone phone = Phone.at_menu();
        DAM M = Game.M;
        phone.press(M.getExit_icon_x(), M.getExit_icon_y(), icon(M.getVery_small_icon_size()));
        assertTrue(phone.activity.isFinishing());

        phone = Phone.at_menu();
        phone.press(M.getPlay_button_x(), M.getPlay_button_y(), icon(M.getPlay_icon_size()));
        assertEquals("game", Phone.screen());
    }

    @Test
    public void sound_and_music_switch_off_and_stay_off_at_the_next_launch() {
        Phone phone = Phone.at_menu();
        DAM M = Game.M;
        assertTrue(Game.sound_state);
        assertTrue(music_playing());

        phone.press(M.getSound_icon_x(), M.getSound_buttons_y(), icon(M.getSmall_icon_size()));
        phone.press(M.getMusic_icon_x(), M.getSound_buttons_y(), icon(M.getSmall_icon_size()));
        assertFalse(Game.sound_state);
        assertFalse(music_playing());

        // A new launch reads the saved switches: both stay off and the sound icon is dimmed to
        // sound_off_alpha.
        phone = Phone.at_menu();
        assertFalse(Game.sound_state);
        assertFalse(music_playing());
        assertEquals(DAM.sound_off_alpha, ((Game) phone.activity.getApplicationListener()).sound_icon.getColor().a, 0f);

        phone.press(M.getMusic_icon_x(), M.getSound_buttons_y(), icon(M.getSmall_icon_size()));
        assertTrue(music_playing());
    }

    @Test
    public void signed_out_the_games_button_signs_in_then_achievements_and_leaderboard_open() {
        Phone phone = Phone.at_menu();
        DAM M = Game.M;
        float size = icon(M.getBig_icon_size());
        assertFalse(phone.activity.isSignedIn());
        phone.press(M.getGoogle_games_x(), M.getGames_y(), size);
        assertTrue(phone.activity.isSignedIn());

        // After sign-in, render has swapped the row, so the positions of the other two icons open
        // achievements and the leaderboard.
        phone.press(M.getAchivements_x(), M.getGames_y(), size);
        Intent shown = shadowOf(phone.activity).getNextStartedActivity();
        assertEquals(Games.ACTION_SHOW_ACHIEVEMENTS, shown.getAction());
        phone.press(M.getLeaderboard_x(), M.getGames_y(), size);
        shown = shadowOf(phone.activity).getNextStartedActivity();
        assertEquals(Games.ACTION_SHOW_LEADERBOARD, shown.getAction());
    }
}
