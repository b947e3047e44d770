/*
 * Platform services the game calls: sign-in, leaderboard, achievements, toasts and ads.
 */
package com.bravilia.managers;

public interface GoogleServices {
	 boolean isSignedIn();
	void signIn();

	void submitScore(long score);

	void showScores();

	void submitachevements(int i,boolean state);

	void showachevements();

	void make_toast(String string);

	void show_ads();

	
}
