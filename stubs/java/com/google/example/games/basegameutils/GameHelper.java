// Stand-in for the Play Games sample's GameHelper (not served by any registry here): a
// user-initiated sign-in signs the player in at once and opens the player's GoogleApiClient.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public class GameHelper {
    public static final int CLIENT_GAMES = 1;

    public interface GameHelperListener {
        void onSignInFailed();

        void onSignInSucceeded();
    }

    private GameHelperListener listener;
    private GoogleApiClient client;

    public GameHelper(Activity activity, int clients_requested) {
    }

    public void enableDebugLog(boolean enabled) {
    }

    public void setup(GameHelperListener listener) {
        this.listener = listener;
    }

    public void onActivityResult(int request_code, int result_code, Intent data) {
    }

    public void beginUserInitiatedSignIn() {
        client = new GoogleApiClient();
        listener.onSignInSucceeded();
    }

    public boolean isSignedIn() {
        return client != null;
    }

    public GoogleApiClient getApiClient() {
        return client;
    }
}
