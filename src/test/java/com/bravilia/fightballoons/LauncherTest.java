/*
 * Drives AndroidLauncher under Robolectric through the GoogleServices calls Game makes: sign-in,
 * score and achievement submission, opening the leaderboard and achievements screens, interstitial
 * ads and toasts. Each test reads the results back from the signed-in player object and from the
 * activities the launcher starts.
 */
package com.bravilia.fightballoons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Toast;

import com.bravilia.ballonfighter.AndroidLauncher;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** AndroidLauncher as the game's GoogleServices, with the Play Games and ads stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void signed_in_the_leaderboard_keeps_the_best_score_and_opens() {
        AndroidLauncher activity = new Phone().activity;
        assertFalse(activity.isSignedIn());
        activity.submitScore(500);
        activity.showScores();
        // While signed out, submitting and showing scores starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.signIn();
        assertTrue(activity.isSignedIn());
        GoogleApiClient player = Play.player(activity);
        activity.submitScore(1000);
        activity.submitScore(300);
        // The best of 1000 and then 300 stays 1000. Submitting also unlocked achievement 4 and no
        // other.
        assertEquals(Long.valueOf(1000), player.best_scores.get("YOUR_LEADERBOARD_ID"));
        assertEquals(Collections.singleton("YOUR_ACHIEVEMENT_ID_4"), player.unlocked);

        activity.showScores();
        ShadowActivity.IntentForResult shown = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Games.ACTION_SHOW_LEADERBOARD, shown.intent.getAction());
        assertEquals("YOUR_LEADERBOARD_ID", shown.intent.getStringExtra(Games.EXTRA_LEADERBOARD_ID));
        // The leaderboard opens with request code 2222; the achievements screen uses 1111.
        assertEquals(2222, shown.requestCode);
    }

    @Test
    public void achievements_unlock_and_increment_ids_one_to_nine_and_open() {
        AndroidLauncher activity = new Phone().activity;
        activity.submitachevements(3, false);
        activity.showachevements();
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.signIn();
        GoogleApiClient player = Play.player(activity);
        // Signed in, false unlocks id 3 and true steps id 9, which is stepped twice here. Ids 10
        // and 0 fall outside one to nine and change nothing.
        activity.submitachevements(3, false);
        activity.submitachevements(9, true);
        activity.submitachevements(9, true);
        activity.submitachevements(10, true);
        activity.submitachevements(0, false);
        assertEquals(Collections.singleton("YOUR_ACHIEVEMENT_ID_3"), player.unlocked);
        assertEquals(Collections.singletonMap("YOUR_ACHIEVEMENT_ID_9", 2), player.steps);

        activity.showachevements();
        ShadowActivity.IntentForResult shown = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Games.ACTION_SHOW_ACHIEVEMENTS, shown.intent.getAction());
        assertEquals(1111, shown.requestCode);
    }

    @Test
    public void an_interstitial_is_ready_from_the_start_shows_once_and_the_next_is_requested() {
        AndroidLauncher activity = new Phone().activity;
        // adview is read from the activity by name, not through a public method.
        InterstitialAd ad = (InterstitialAd) Play.get(activity, AndroidLauncher.class, "adview");
        assertTrue(ad.isLoaded());
        activity.show_ads();
        assertEquals(InterstitialAd.ACTION_SHOW, shadowOf(activity).getNextStartedActivity().getAction());
        // Still loaded after showing, so the next ad was requested.
        assertTrue(ad.isLoaded());

        // A fresh ad that has not loaded replaces it, and show_ads then starts nothing.
        Play.set(activity, "adview", new InterstitialAd(activity));
        activity.show_ads();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void make_toast_shows_a_long_toast() {
        new Phone().activity.make_toast("level up");
        assertEquals("level up", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void the_games_own_calls_reach_play_games() {
        Phone phone = Play.round_of_one();
        phone.activity.signIn();
        Play.tap(phone, Play.special(phone, 3, 3, 5));
        // Runs five level intervals of the round after the special balloon is tapped.
        phone.run(5 * Game.M.getTime_of_level_inet());
        assertEquals(5, Game.level_manager.get_level());
        GoogleApiClient player = Play.player(phone.activity);
        assertEquals(Collections.singleton("YOUR_ACHIEVEMENT_ID_6"), player.unlocked);
        assertEquals(Integer.valueOf(1), player.steps.get("YOUR_ACHIEVEMENT_ID_8"));
        assertEquals(Integer.valueOf(1), player.steps.get("YOUR_ACHIEVEMENT_ID_9"));
    }
}
