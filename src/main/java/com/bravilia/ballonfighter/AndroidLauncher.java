/*
 * Starts the libGDX game on Android and serves it, through the GoogleServices interface, with an
 * interstitial ad, a leaderboard, achievements and toast messages. onCreate builds the game with
 * this activity as its service object, preloads an ad and sets up GameHelper for the Games API.
 * Later game calls check isSignedIn before using that API. Methods that show ads, toasts or Games
 * screens post their work with runOnUiThread, and each method swallows its own exceptions so a
 * failing service never reaches the game loop.
 */
package com.bravilia.ballonfighter;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.bravilia.fightballoons.Game;
import com.bravilia.managers.GoogleServices;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.GameHelper;

public class AndroidLauncher extends AndroidApplication implements GoogleServices {

    protected InterstitialAd adview;
    private GameHelper gameHelper;
    /**
     * These request codes go to startActivityForResult, and whatever comes back is passed on to
     * gameHelper in onActivityResult.
     */
    private int REQUEST_ACHIEVEMENTS = 1111, REQUEST_LEADERBOARD = 2222;
    private String leaderboard_id = "YOUR_LEADERBOARD_ID";
    GoogleApiClient mGoogleApiClient;
    /**
     * Row 1 holds the achievement IDs, and submitachevements indexes it with id - 1, so valid ids
     * run from 1 to 9.
     */
    String [ ] [ ] achevements = {

            {"biggner","medium","hard wark","perfect","leagend","half way","max","special star","special super star"},

            {"YOUR_ACHIEVEMENT_ID_1","YOUR_ACHIEVEMENT_ID_2","YOUR_ACHIEVEMENT_ID_3","YOUR_ACHIEVEMENT_ID_4","YOUR_ACHIEVEMENT_ID_5","YOUR_ACHIEVEMENT_ID_6","YOUR_ACHIEVEMENT_ID_7","YOUR_ACHIEVEMENT_ID_8","YOUR_ACHIEVEMENT_ID_9"}

    };

    String ads_id = "YOUR_AD_UNIT_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();

        // The game gets this activity as its GoogleServices, so ad, score and achievement calls
        // from game code arrive in the methods below.
        initialize(new Game(this), config);

        adview = new InterstitialAd(this);
        adview.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // A new ad is requested as soon as one is dismissed, so show_ads usually finds a
                // loaded ad the next time.
                adview.loadAd(new AdRequest.Builder().build());
            }
        });

        adview.setAdUnitId(ads_id);
        adview.loadAd(new AdRequest.Builder().build());

        gameHelper = new GameHelper(this, GameHelper.CLIENT_GAMES);
        gameHelper.enableDebugLog(false);

        GameHelper.GameHelperListener gameHelperListener = new GameHelper.GameHelperListener() {

            @Override
            public void onSignInSucceeded() {
            }

            @Override
            public void onSignInFailed() {
            } };
        // The listener ignores both outcomes, so callers learn the sign-in state only by polling
        // isSignedIn.
        gameHelper.setup(gameHelperListener);
    }

    @Override

    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {

        super.onActivityResult(requestCode, resultCode, data);

        // GameHelper gets the results of activities it started for sign-in through this call.
        // Without it, a user-initiated sign-in could not complete.
        gameHelper.onActivityResult(requestCode, resultCode, data);

    }

    public void signIn()
    {
        try
        {
            runOnUiThread(new Runnable()
            {
                public void run()
                {
                    // Sign-in starts only when not already connected, so repeated calls from the
                    // game add nothing.
                    if(!isSignedIn())
                    {
                        gameHelper.beginUserInitiatedSignIn();
                    }
                }
            });
        }
        catch (Exception e)
        {
        }

    }

    @Override
    public void submitScore(long score)
    {
        try
        {
            if (isSignedIn() == true) {
                // The score is submitted only while signed in. When signed out it is dropped, not
                // queued.
                Games.Leaderboards.submitScore(gameHelper.getApiClient(), leaderboard_id, score);
                // Only a score of exactly 1000 unlocks achievement 4, which is achevements[1][3].
                // Higher scores do not.
                if (score == 1000) {
                    submitachevements(4, false);
                }
            }
        }
        catch(Exception e)
        {

        }
    }


    @Override
    public void showScores()
    {
        try
        {
            runOnUiThread(new Runnable(){
                public void run() {
                    if(isSignedIn() == true)
                    {
                        startActivityForResult(Games.Leaderboards.getLeaderboardIntent(gameHelper.getApiClient(), leaderboard_id), REQUEST_LEADERBOARD);
                    }

                }
            });
        }
        catch (Exception e)
        {
        }

    }

    @Override
    public boolean isSignedIn()
    {
        // If gameHelper throws, this stays false, so every caller treats an error as signed out.
        boolean is_user_sign_in = false;

        try {

            is_user_sign_in = gameHelper.isSignedIn();

        }catch (Exception e)
        {

        }
        return is_user_sign_in;
    }

    @Override
    public void submitachevements(int id,boolean increas_or_unlock)
    {
        try
        {
            if (isSignedIn() == true)
            {
                // true adds one step to an incremental achievement, and false unlocks it outright.
                // An id of 0 or above 9 throws an index error, which the catch below silences.
                if (increas_or_unlock)
                {
                    Games.Achievements.increment(gameHelper.getApiClient(),achevements[1][id-1], 1);
                }
                else
                {
                    Games.Achievements.unlock(gameHelper.getApiClient(), achevements[1][id - 1]);
                }
            }
        }
        catch(Exception e)
        {

        }
    }

    @Override
    public void showachevements() {
        try
        {
            runOnUiThread(new Runnable()
            {
                public void run()
                {
                    if(isSignedIn() == true)
                    {
                        startActivityForResult(Games.Achievements.getAchievementsIntent(gameHelper.getApiClient()), REQUEST_ACHIEVEMENTS);
                    }
                }
            });
        }
        catch (Exception e)
        {

        }
    }

    public void make_toast(String msg)
    {
        try
        {

            runOnUiThread(new Runnable()
            {
                public void run()
                {
                    Toast.makeText(AndroidLauncher.this,msg, Toast.LENGTH_LONG).show();

                }
            });
        }
        catch(Exception e)
        {

        }
    }

    @Override
    public void show_ads() {

        try
        {

            runOnUiThread(new Runnable()
            {
                public void run()
                {
                    // If no ad has finished loading, the call does nothing and is not retried.
                    if (adview.isLoaded())
                    {
                        adview.show();
                    }
                }
            });
        }
        catch(Exception e)
        {
        }

    }
}
