/*
 * Queues every sound effect and the background music on the shared asset manager at construction,
 * then fetches each Sound the first time it is played. A boolean flag for each slot records the
 * fetch, so dispose frees only what was fetched. make_sound does nothing while Game.sound_state is
 * false. The explosion, freezing and cracking groups play a random clip, while spetial and
 * managment play the clip at sound_id. play_music must run before the volume, pause, resume or
 * stop methods, because they use back_ground_music.
 */
package com.bravilia.managers;

import com.bravilia.fightballoons.Game;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class GameSoundManager extends Game{

	Music back_ground_music;
	public enum sound_type{explosion,freazing,crackin,spetial,managment};
	String[] explosion_sounds={
			"sounds/explosion/"+"explosion_a.ogg",
			"sounds/explosion/"+"explosion_b.ogg",
			"sounds/explosion/"+"explosion_c.ogg",
	};
	String[] cracking_sounds={
			"sounds/cracking/"+"glass_a.ogg",
			"sounds/cracking/"+"glass_b.ogg",
			"sounds/cracking/"+"glass_c.ogg",
			"sounds/cracking/"+"glass_d.ogg",
			"sounds/cracking/"+"glass_e.ogg",
			"sounds/cracking/"+"glass_f.ogg",
			"sounds/cracking/"+"glass_g.ogg",
			"sounds/cracking/"+"glass_h.ogg",
			"sounds/cracking/"+"glass_i.ogg",
			"sounds/cracking/"+"glass_j.ogg",
			"sounds/cracking/"+"glass_k.ogg",
			"sounds/cracking/"+"glass_l.ogg",
	};
	String[] freazing_sounds={
			"sounds/freazing/"+"freazing_a.ogg"
	};
	String[] sballons_sounds={
			"sounds/spetial/"+"born.ogg",
			"sounds/spetial/"+"fast.ogg",
			"sounds/spetial/"+"geft.ogg",
			"sounds/spetial/"+"nailsbang.ogg",
			"sounds/spetial/"+"slow.ogg",
			"sounds/spetial/"+"star.ogg",
			"sounds/spetial/"+"wallend.ogg",
			"sounds/spetial/"+"wallstart.ogg"
	};
	String[] game_managments_sounds={
			"sounds/game/"+"warning.ogg"
	};
	String[] music={
			"sounds/music/"+"bg.ogg",
	};
	/**
	 * Each flag turns true once the matching Sound has been fetched, and dispose relies on it.
	 */
	boolean[] dispose_explosion=new boolean[explosion_sounds.length];
	boolean[] dispose_freazing=new boolean[freazing_sounds.length];
	boolean[] dispose_cracking=new boolean[cracking_sounds.length];
	boolean[] dispose_spetial=new boolean[sballons_sounds.length];
	boolean[] dispose_game_m_s=new boolean[game_managments_sounds.length];
	boolean[] dispose_music=new boolean[music.length];
	 Sound[] explosion_sound=new Sound[explosion_sounds.length];
	 Sound[] freazing_sound=new Sound[freazing_sounds.length];
	 Sound[] cracking_sound=new Sound[cracking_sounds.length];
	 Sound[] game_managment_sound=new Sound[game_managments_sounds.length];
	 Sound[] spetial_sound=new Sound[sballons_sounds.length];
	/**
	 * play returns an instance id, and setPan needs that id to address this playback.
	 */
	long song_id;
	public GameSoundManager() {
		
		// load only queues the asset; get fails until the asset manager has finished loading it.
		for(  String string:explosion_sounds)
			Game.asset.load(string, Sound.class);
		for(  String string:cracking_sounds)
			Game.asset.load(string, Sound.class);
		for(  String string:freazing_sounds)
			Game.asset.load(string, Sound.class);
		for(  String string:sballons_sounds)
			Game.asset.load(string, Sound.class);
		for(  String string:game_managments_sounds)
			Game.asset.load(string, Sound.class);
		for(  String string:music)
			Game.asset.load(string, Music.class);
	}
	public void make_sound(float pan,sound_type type,int sound_id) {
		if (Game.sound_state) {
			switch (type) {
				case explosion: {
					// Math.random is in [0,1), so the index runs from 0 to length-1: with 3 clips,
					// 0.7 gives index 2.
					final int sound_number = (int) (Math.random() * explosion_sounds.length);
					if (dispose_explosion[sound_number] == false) {
						explosion_sound[sound_number] = Game.asset.get(explosion_sounds[sound_number], Sound.class);
						dispose_explosion[sound_number] = true;
					}
					song_id = explosion_sound[sound_number].play();
					// Pan runs from -1 (left) to 1 (right), and the volume is full.
					explosion_sound[sound_number].setPan(song_id, pan, 1f);
					break;
				}
				case freazing: {
					final int sound_number = (int) (Math.random() * freazing_sounds.length);
					if (dispose_freazing[sound_number] == false) {
						freazing_sound[sound_number] = Game.asset.get(freazing_sounds[sound_number], Sound.class);
						dispose_freazing[sound_number] = true;
					}
					song_id = freazing_sound[sound_number].play();
					freazing_sound[sound_number].setPan(song_id, pan, 1f);
					break;
				}
				case crackin: {
					final int sound_number = (int) (Math.random() * cracking_sounds.length);
					if (dispose_cracking[sound_number] == false) {
						cracking_sound[sound_number] = Game.asset.get(cracking_sounds[sound_number], Sound.class);
						dispose_cracking[sound_number] = true;
					}
					song_id = cracking_sound[sound_number].play();
					cracking_sound[sound_number].setPan(song_id, pan, 1f);
					break;
				}
				case spetial: {
					// sound_id must be a valid index into sballons_sounds (0 to 7).
					if (dispose_spetial[sound_id] == false) {
						spetial_sound[sound_id] = Game.asset.get(sballons_sounds[sound_id], Sound.class);
						dispose_spetial[sound_id] = true;
					}
					song_id = spetial_sound[sound_id].play();
					spetial_sound[sound_id].setPan(song_id, pan, 1f);
					break;
				}
				case managment: {
					// Only index 0 exists in this group.
					if (dispose_game_m_s[sound_id] == false) {
						game_managment_sound[sound_id] = Game.asset.get(game_managments_sounds[sound_id], Sound.class);
						dispose_game_m_s	[sound_id] = true;
					}
					song_id = game_managment_sound[sound_id].play();
					game_managment_sound[sound_id].setPan(song_id, pan, 1f);
					break;
				}
				default:
				break;
			}
		}
	}
	public void play_music(){
		back_ground_music=Game.asset.get(music[0],Music.class);
		back_ground_music.setLooping(true);
		
		// The music starts silent; set_bg_volume raises it later.
		back_ground_music.setVolume(0f);
		back_ground_music.play();
		dispose_music[0]=true;
	}
	public void set_bg_volume(float volume){
		back_ground_music.setVolume(volume);
	}
	public float get_bg_volume(){
		
		return back_ground_music.getVolume();
	}
	public void pause_music(){
		back_ground_music.pause();
	}
	public void resum_music(){
		back_ground_music.play();
	}
	public void stop_music(){
		back_ground_music.stop();
	}
	@Override
	public void dispose() {
		
		// Only sounds that make_sound fetched are disposed.
		for(int i=0;i<cracking_sounds.length;i++)
			if(dispose_cracking[i]==true)
				cracking_sound[i].dispose();
		for(int i=0;i<freazing_sounds.length;i++)
				if(dispose_freazing[i]==true)
					freazing_sound[i].dispose();
		for(int i=0;i<explosion_sounds.length;i++)
				if(dispose_explosion[i]==true)
					explosion_sound[i].dispose();
		for(int i=0;i<sballons_sounds.length;i++)
			if(dispose_spetial[i]==true)
				spetial_sound[i].dispose();
		for(int i=0;i<game_managments_sounds.length;i++)
			if(dispose_game_m_s[i]==true)
				game_managment_sound[i].dispose();
		for(int i=0;i<music.length;i++)
			if(dispose_music[i]==true)
				back_ground_music.dispose();
	}
	

}
