// Stand-in for Play Games' Games entry points (not served by any registry here): leaderboards and
// achievements kept in the player's GoogleApiClient, and the intents of their screens.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Games {
    public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
    public static final String ACTION_SHOW_ACHIEVEMENTS = "com.google.android.gms.games.SHOW_ACHIEVEMENTS";
    public static final String EXTRA_LEADERBOARD_ID = "leaderboard_id";

    public static final class Leaderboards {
        public static void submitScore(GoogleApiClient client, String leaderboard_id, long score) {
            // This stub keeps only the higher score per leaderboard in the client's map; Play
            // Games sends the score to its service instead.
            client.best_scores.merge(leaderboard_id, score, Math::max);
        }

        public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboard_id) {
            return new Intent(ACTION_SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, leaderboard_id);
        }
    }

    public static final class Achievements {
        public static void unlock(GoogleApiClient client, String id) {
            client.unlocked.add(id);
        }

        public static void increment(GoogleApiClient client, String id, int steps) {
            client.steps.merge(id, steps, Integer::sum);
        }

        public static Intent getAchievementsIntent(GoogleApiClient client) {
            return new Intent(ACTION_SHOW_ACHIEVEMENTS);
        }
    }
}
