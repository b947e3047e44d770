/*
 * Keeps the current, best and game-over scores as doubles, with each point worth 1e-6, and turns a
 * score into a letter string and back. encrypt_score multiplies by devider to get whole points and
 * maps each decimal digit to a letter. decrypt_score maps the letters back to digits, parses them
 * and divides by devider. For example, 0.00012 becomes 120, then "ABJ", then 120 and 0.00012
 * again.
 */
package com.bravilia.managers;

public class GameScoreManager {

	public static final int devider = 1000000;
	protected double bestscore = 0;
	protected double score = 0;
	protected double score_over = 0;
	
	public double get_score_over() {
		return score_over;
	}

	public void set_score_over(double score) {
		this.score_over = score;
	}
	
	public double get_best_score() {
		return bestscore;
	}

	public void set_best_score(double bestscore) {
		this.bestscore = bestscore;
	}

	public void add_to_score(int points){
		// 250 points add 0.00025, which devider turns back into 250.
		score+=points*1e-06;
	}
	public void set_score(double scor){
		score=scor;
	}
	public double get_score() {
		return score;
	}
	public String encrypt_score(double score_factor){
		String Score="";
		String score_string="";
		// The cast truncates any fraction left after scaling.
		final long score=(long) (score_factor*devider);
		Score+=score;
		char factor = 0;
		for(int i=0 ;i < Score.length();i++){
			switch (Score.charAt(i)) {
			case '0':
				factor='J';
				break;
			case '1':
				factor='A';
				break;
			case '2':
				factor='B';
				break;
			case '3':
				factor='C';
				break;
			case '4':
				factor='D';
				break;
			case '5':
				factor='E';
				break;
			case '6':
				factor='F';
				break;
			case '7':
				factor='G';
				break;
			case '8':
				factor='H';
				break;
			case '9':
				factor='I';
				break;

			default:
				break;
			}
			score_string+=factor;
		}
		return score_string;
	}
	public double decrypt_score(String Score_string){
		String Score="";
		int factor=0;
		for(int i=0 ;i < Score_string.length();i++){
			switch (Score_string.charAt(i)) {
			case 'J':
				factor=0;
				break;
			case 'A':
				factor=1;
				break;
			case 'B':
				factor=2;
				break;
			case 'C':
				factor=3;
				break;
			case 'D':
				factor=4;
				break;
			case 'E':
				factor=5;
				break;
			case 'F':
				factor=6;
				break;
			case 'G':
				factor=7;
				break;
			case 'H':
				factor=8;
				break;
			case 'I':
				factor=9;
				break;

			default:
				break;
			}
			Score+=factor;
		}
		// An empty string, or digits beyond int range, makes parseInt throw NumberFormatException.
		int decry=Integer.parseInt(Score);

		// The double cast keeps the division from being integer division.
		return decry/((double)devider);
	}
}
