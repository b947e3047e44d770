/*
 * Runs the libGDX lifecycle for the whole game. create sizes a DAM from the screen and builds two
 * viewports, five stages on one SpriteBatch, the Box2D world with its contact listener, the score
 * and level managers and the saved preferences; it then loads the loading-screen art at once and
 * queues the rest. render dispatches on DAM's current stage number to the loading screen, a round
 * or the pause countdown, shows only the matching screen group and draws the sky and stages back
 * to front. Buttons and make_game_over change that number, and state lives in public static
 * fields, so create must run before anything reads them.
 */
package com.bravilia.fightballoons;

import com.bravilia.managers.GameScoreManager;
import com.bravilia.managers.GameSoundManager;
import com.bravilia.managers.GoogleServices;
import com.bravilia.managers.LevelManager;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import sky.Sky;

/**
 * The libGDX application: it builds DAM from the screen, loads every asset behind the loading
 * screen, and runs the menu, a round, pause and game over as DAM's stage numbers.
 */
public class Game implements ApplicationListener {

    public static DAM M;
    public static GameSoundManager SM;
    public static AssetManager asset;
    public static World world;
    public static Sky sky;
    public static GameScoreManager score;
    public static LevelManager level_manager;
    public static GoogleServices GoogleClient;
    /**
     * The three world stages draw in world units through world_viewport, and user_data_stage and
     * ui_stage draw through game_viewport; all five share game_batch.
     */
    public static Stage game_stage, user_data_stage, explosions_stage, black_holes_stage;
    public static OrthographicCamera game_camera;
    public static Viewport game_viewport;
    public static SpriteBatch game_batch;
    public static float screen_width, screen_height;
    /**
     * Read from preferences in create and flipped by the sound button; render dims the sound icon
     * while it is false.
     */
    public static boolean sound_state = true;
    /**
     * These stay null until update_loading has finished loading. ice_texture_atlas and
     * ice_explosion_atlas end up as the same iceatlas.
     */
    public static TextureAtlas ballon_texture_atlas, sballon_texture_atlas, ballon_distroy_atlas, sharb_tools_atlas,
            ice_texture_atlas, ice_explosion_atlas, black_hole_atlas, progress_texture_atlas, sky_texture_atlas;

    static final String font_name = "fonts/dejavu-sans-bold-48.fnt";
    /**
     * Every few balloons of a round one rises as a special balloon instead.
     */
    static final int sballon_every = 10;

    /**
     * Holds the sound and music switches and the encoded best score, each written with an
     * immediate flush.
     */
    static Preferences preferences;
    static boolean music_state = true;
    /**
     * Static because the static make_game_over writes to them.
     */
    static TextActor over_score_text, over_best_text;
    static Stage ui_stage;
    /**
     * One group of buttons and texts for each stage number; only the current one shows.
     */
    static final Group[] screens = new Group[6];
    static Viewport world_viewport;
    static TextureAtlas menu_atlas;

    Image logo, loading_bar, sound_icon, music_icon, google_games_icon, achivements_icon, leaderboard_icon;
    TextActor best_score_int_text, score_text, counter_text;
    /**
     * Carry leftover frame time between frames so that spawning and world steps keep a fixed rate;
     * start_round sets both back to zero.
     */
    float step_time, spawn_time;
    /**
     * Counts the balloons of the current round so that play can pick the special ones.
     */
    int nu_of_spawned;
    /**
     * True only while the resume countdown runs; the pause button clears it.
     */
    boolean counting_back;

    public Game() {
    }

    public Game(GoogleServices google_services) {
        // GoogleClient is static, so the last Game built sets it for all; render, the menu buttons
        // and make_game_over call it.
        GoogleClient = google_services;
    }

    @Override
    public void create() {
        // The pixel size is read once here; resize does not change these values.
        screen_width = Gdx.graphics.getWidth();
        screen_height = Gdx.graphics.getHeight();
        M = new DAM(screen_width, screen_height);
        game_camera = new OrthographicCamera();
        // StretchViewport maps the fixed DAM sizes onto the whole window, stretching rather than
        // letterboxing.
        game_viewport = new StretchViewport(M.getGame_view_port_width(), M.getGame_view_port_height(), game_camera);
        world_viewport = new StretchViewport(M.getWorld_view_port_width(), M.getWorld_view_port_height(), new OrthographicCamera());
        game_batch = new SpriteBatch();
        black_holes_stage = new Stage(world_viewport, game_batch);
        game_stage = new Stage(world_viewport, game_batch);
        explosions_stage = new Stage(world_viewport, game_batch);
        user_data_stage = new Stage(game_viewport, game_batch);
        ui_stage = new Stage(game_viewport, game_batch);
        // Every screen group lives in ui_stage, so one ui_stage draw covers all of them; render
        // picks the visible one by setting visibility.
        for (int i = 0; i < screens.length; i++)
            ui_stage.addActor(screens[i] = new Group());
        // The buttons come first, so a tap on the pause button never reaches a balloon under it.
        Gdx.input.setInputProcessor(new InputMultiplexer(ui_stage, game_stage));

        // Gravity acts on the y axis only, and the true lets resting bodies sleep.
        world = new World(new Vector2(0, DAM.gravity), true);
        world.setContactListener(new WorldContacts());
        score = new GameScoreManager();
        level_manager = new LevelManager();
        preferences = Gdx.app.getPreferences(DAM.Preferences_file_name);
        // Both switches default to on at the first launch.
        sound_state = preferences.getBoolean(DAM.sound_key, true);
        music_state = preferences.getBoolean(DAM.music_key, true);
        // "J" is the encoded 0, the best score before any is saved.
        score.set_best_score(score.decrypt_score(preferences.getString(DAM.score_key, "J")));

        // The loading screen and the sky need their own art before anything else loads.
        asset = new AssetManager();
        asset.load(font_name, BitmapFont.class);
        asset.load("menuatlas.atlas", TextureAtlas.class);
        asset.load("skyatlas.atlas", TextureAtlas.class);
        // finishLoading blocks until these three are ready, because build_screens below needs
        // menu_atlas and the font before the queued atlases arrive.
        asset.finishLoading();
        menu_atlas = asset.get("menuatlas.atlas", TextureAtlas.class);
        sky_texture_atlas = asset.get("skyatlas.atlas", TextureAtlas.class);
        // The sky's clock reads 0:00 as its brightest hour, so a game starts by day.
        sky = new Sky(0, 0);

        // These are only queued here; asset.update in update_loading loads them a little each
        // frame. Because asset.get throws for a name that was never loaded, DAM.atlas_name must
        // include the ballonsatlas, sballonsatlas, explosionatlas and sharptools names read in
        // update_loading.
        for (String name : DAM.atlas_name)
            asset.load(name + ".atlas", TextureAtlas.class);
        asset.load("iceatlas.atlas", TextureAtlas.class);
        asset.load("blackholeatlas.atlas", TextureAtlas.class);
        asset.load("progressatlas.atlas", TextureAtlas.class);
        SM = new GameSoundManager();

        build_screens();
        // Starting on the loading stage makes the first render call update_loading.
        M.setCurrent_game_stage(DAM.loading_stage_nu);
    }

    private void build_screens() {
        logo = image(DAM.loading_stage_nu, "logo", M.getLogo_x(), M.getLogo_y(), M.getLogo_width(), M.getLogo_height());
        text(DAM.loading_stage_nu, DAM.loading_text, M.getLoading_text_scale(), M.getLoading_text_y());
        float bar_width = M.get_size_in_pixle(DAM.loading_scroll_max, false);
        // Centres the bar: for example, on a screen 1080 pixels wide a 540-pixel bar starts at x
        // 270.
        float bar_x = (screen_width - bar_width) / 2;
        float bar_y = M.get_size_in_pixle(M.getLoading_scroll_y(), true);
        float bar_height = M.get_size_in_pixle(M.getLoading_scroll_height(), true);
        // Two images of the same region share this spot: a dimmed full-width track, and
        // loading_bar on top, which starts at width 0 and is widened by update_loading.
        image(DAM.loading_stage_nu, "loading", bar_x, bar_y, bar_width, bar_height)
                .setColor(1, 1, 1, DAM.loading_background_alpha);
        loading_bar = image(DAM.loading_stage_nu, "loading", bar_x, bar_y, 0, bar_height);

        text(DAM.menu_stage_nu, DAM.best_score_text, M.getBest_score_text_scale(), M.getBest_score_text_y());
        best_score_int_text = text(DAM.menu_stage_nu, "0", M.getBest_score_int_scale(), M.getBest_score_int_y());
        float size = M.get_size_in_pixle(M.getPlay_icon_size(), true);
        button(DAM.menu_stage_nu, "play", M.getPlay_button_x(), M.getPlay_button_y(), size, this::start_round);
        size = M.get_size_in_pixle(M.getVery_small_icon_size(), true);
        button(DAM.menu_stage_nu, "exit", M.getExit_icon_x(), M.getExit_icon_y(), size, () -> Gdx.app.exit());
        size = M.get_size_in_pixle(M.getSmall_icon_size(), true);
        sound_icon = button(DAM.menu_stage_nu, "sound", M.getSound_icon_x(), M.getSound_buttons_y(), size, () -> {
            sound_state = !sound_state;
            // Flushed at once, so the switch survives to the next launch.
            preferences.putBoolean(DAM.sound_key, sound_state).flush();
        });
        music_icon = button(DAM.menu_stage_nu, "music", M.getMusic_icon_x(), M.getSound_buttons_y(), size, () -> {
            music_state = !music_state;
            preferences.putBoolean(DAM.music_key, music_state).flush();
            // Only the music button changes playback; the sound button only flips and stores
            // sound_state.
            if (music_state) {
                SM.set_bg_volume(1f);
                SM.resum_music();
            } else
                SM.pause_music();
        });
        size = M.get_size_in_pixle(M.getBig_icon_size(), true);
        // The three big icons share one row: render shows this one only while signed out and the
        // next two only while signed in.
        google_games_icon = button(DAM.menu_stage_nu, "games", M.getGoogle_games_x(), M.getGames_y(), size, () -> GoogleClient.signIn());
        achivements_icon = button(DAM.menu_stage_nu, "achievements", M.getAchivements_x(), M.getGames_y(), size, () -> GoogleClient.showachevements());
        leaderboard_icon = button(DAM.menu_stage_nu, "leaderboard", M.getLeaderboard_x(), M.getGames_y(), size, () -> GoogleClient.showScores());

        // Built here rather than with text(), because it is left-aligned at its own x and width
        // instead of centred across the screen.
        score_text = new TextActor(font_name, DAM.score_text, new Color(), M.get_size_in_pixle(M.getScore_text_wedth(), false),
                DAM.align_left, M.getScore_text_scale(), true, M.get_size_in_pixle(M.getScore_text_x(), false),
                M.get_size_in_pixle(M.getScore_text_y(), true));
        screens[DAM.game_stage_nu].addActor(score_text);
        size = M.get_size_in_pixle(M.getVery_small_icon_size(), true);
        button(DAM.game_stage_nu, "pause", M.getPause_texture_x(), M.getPause_texture_y(), size, () -> {
            // Clearing counting_back stops a countdown already under way, and the counter text
            // goes back to the pause string.
            M.setCurrent_game_stage(DAM.pause_stage_nu);
            counting_back = false;
            counter_text.update_text(DAM.pause_string);
        });

        counter_text = text(DAM.pause_stage_nu, DAM.pause_string, M.getResume_counter_text_scale(), M.getCounter_text_y());
        size = M.get_size_in_pixle(M.getMidum_icon_size(), true);
        button(DAM.pause_stage_nu, "play", M.getReplay_button_x(), M.getReplay_button_y(), size, () -> {
            counting_back = true;
            // Starts the countdown from DAM.back_from_pause_time; render counts it down and
            // returns to the round at zero.
            M.setBack_from_pause_counter(DAM.back_from_pause_time);
        });
        button(DAM.pause_stage_nu, "home", M.getHome_button_x(), M.getHome_button_y(), size, () -> {
            // The round still has bodies and actors when it is left from pause, so clear_round
            // runs before the menu shows.
            clear_round();
            show_menu();
        });

        text(DAM.game_over_stage_nu, DAM.game_over_score_string, M.getGame_over_text_scale(), M.getBest_score_text_y());
        over_score_text = text(DAM.game_over_stage_nu, "0", M.getDegree_text_scale(), M.getBest_score_int_y());
        over_best_text = text(DAM.game_over_stage_nu, DAM.best_score_text, M.getBest_score_int_scale(), M.getDegree_text_y());
        // Replay and home reuse the medium size and the pause screen's button positions.
        button(DAM.game_over_stage_nu, "replay", M.getReplay_button_x(), M.getReplay_button_y(), size, this::start_round);
        button(DAM.game_over_stage_nu, "home", M.getHome_button_x(), M.getHome_button_y(), size, this::show_menu);
    }

    /**
     * A centred text across the screen, y as a percentage of the screen height.
     */
    private TextActor text(int stage_nu, String string, float scale, float y) {
        // Spans the full screen width from x 0 with centre alignment, which is what centres the
        // text.
        TextActor text = new TextActor(font_name, string, new Color(), screen_width, DAM.align_cinter, scale, true, 0,
                M.get_size_in_pixle(y, true));
        screens[stage_nu].addActor(text);
        return text;
    }

    private Image image(int stage_nu, String name, float x, float y, float width, float height) {
        Image image = new Image(menu_atlas.findRegion(name));
        image.setBounds(x, y, width, height);
        screens[stage_nu].addActor(image);
        return image;
    }

    private Image button(int stage_nu, String name, float x, float y, float size, final Runnable action) {
        // A button is a square size-by-size image whose click runs action.
        Image image = image(stage_nu, name, x, y, size, size);
        image.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                action.run();
            }
        });
        return image;
    }

    static long points(double score_value) {
        // Scores are kept as doubles and shown as whole points: the value is multiplied by
        // GameScoreManager.devider and rounded, so 0.1234 with a devider of 1000 would give 123.
        return Math.round(score_value * GameScoreManager.devider);
    }

    void show_menu() {
        // Refreshed every time the menu shows, so a best score set in the last round appears.
        best_score_int_text.update_text("" + points(score.get_best_score()));
        M.setCurrent_game_stage(DAM.menu_stage_nu);
    }

    /**
     * A round starts from nothing: score, hearts, level and DAM's round state as at the first
     * round.
     */
    void start_round() {
        score.set_score(0);
        // The heart count is zeroed before nu_of_harts_start_with HartBallon objects are made.
        M.setNu_of_harts_at_game(0);
        for (int i = 0; i < DAM.nu_of_harts_start_with; i++)
            new HartBallon();
        level_manager.reset_level();
        M.setIs_speed_forsed(false);
        M.setBallons_speed_forse_factor(M.getNormal_speed_factor());
        M.setPeriod(DAM.getPeriodAtStart());
        M.setNo_of_forced(0);
        // With both accumulators at zero, the first balloon comes one full period after the round
        // starts.
        step_time = spawn_time = 0;
        nu_of_spawned = 0;
        // Set last, so play only runs once everything above has been reset.
        M.setCurrent_game_stage(DAM.game_stage_nu);
    }

    /**
     * Leaves a round that has not ended: every body, actor and timer of it goes at once.
     */
    void clear_round() {
        Array<Body> bodies = new Array<>();
        // The bodies are gathered into a separate array first and then destroyed one by one from
        // that array.
        world.getBodies(bodies);
        for (Body body : bodies)
            world.destroyBody(body);
        black_holes_stage.clear();
        game_stage.clear();
        explosions_stage.clear();
        // One by one, so that the timers and level icons dispose their batches as they go.
        for (Actor actor : user_data_stage.getActors().toArray())
            actor.remove();
    }

    /**
     * Turns the current round into game over: it saves a new best score, fills the game over texts
     * and reports the score to GoogleClient.
     */
    public static void make_game_over() {
        // The guard makes any call made while game over already shows do nothing, so the score is
        // submitted and the ad shown only once.
        if (M.getCurrent_game_stage() == DAM.game_over_stage_nu)
            return;
        M.setCurrent_game_stage(DAM.game_over_stage_nu);
        // The score is frozen into score_over so that the texts and the submission all use the
        // same value.
        score.set_score_over(score.get_score());
        level_manager.stop_manager();
        // Only a strictly higher score replaces the best, which is stored encoded and read back by
        // decrypt_score in create.
        if (score.get_score_over() > score.get_best_score()) {
            score.set_best_score(score.get_score_over());
            preferences.putString(DAM.score_key, score.encrypt_score(score.get_best_score())).flush();
        }
        over_score_text.update_text(DAM.score_text + " " + points(score.get_score_over()));
        over_best_text.update_text(DAM.best_score_text + " " + points(score.get_best_score()));
        GoogleClient.submitScore(points(score.get_score_over()));
        GoogleClient.show_ads();
    }

    @Override
    public void render() {
        // Seconds since the last frame, which drives the countdown and every timer below.
        float delta = Gdx.graphics.getDeltaTime();
        int stage_nu = M.getCurrent_game_stage();
        // One branch per frame at most. On pause with no countdown nothing advances, because play
        // is not called.
        if (stage_nu == DAM.loading_stage_nu)
            update_loading(delta);
        else if (stage_nu == DAM.game_stage_nu)
            play(delta);
        else if (stage_nu == DAM.pause_stage_nu && counting_back) {
            M.setBack_from_pause_counter(M.getBack_from_pause_counter() - delta);
            // Rounded up, so a counter of 2.4 shows 3 and a counter of 0.2 shows 1; the round
            // resumes once it reaches 0 or less.
            counter_text.update_text("" + (int) Math.ceil(M.getBack_from_pause_counter()));
            if (M.getBack_from_pause_counter() <= 0) {
                counting_back = false;
                counter_text.update_text(DAM.pause_string);
                M.setCurrent_game_stage(DAM.game_stage_nu);
            }
        }
        // Read again because the branch above may have changed the stage (end of loading, end of
        // countdown, or game over during play), so this frame's visibility matches it.
        stage_nu = M.getCurrent_game_stage();
        for (int i = 0; i < screens.length; i++)
            screens[i].setVisible(i == stage_nu);
        // Polled every frame so the icon row follows a sign-in made at any moment.
        boolean signed_in = GoogleClient.isSignedIn();
        google_games_icon.setVisible(!signed_in);
        achivements_icon.setVisible(signed_in);
        leaderboard_icon.setVisible(signed_in);
        sound_icon.setColor(1, 1, 1, sound_state ? 1 : DAM.sound_off_alpha);
        music_icon.setColor(1, 1, 1, music_state ? 1 : DAM.sound_off_alpha);
        // Outside a round the balloon actors cannot be touched, so taps on pause or game over
        // reach only the buttons.
        game_stage.getRoot().setTouchable(stage_nu == DAM.game_stage_nu ? Touchable.enabled : Touchable.disabled);

        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        game_viewport.apply();
        game_batch.setProjectionMatrix(game_camera.combined);
        // Drawn back to front: the sky, black holes, the main actors, explosions, user_data_stage
        // and finally the buttons and texts on top.
        sky.draw();
        black_holes_stage.draw();
        game_stage.draw();
        explosions_stage.draw();
        user_data_stage.draw();
        ui_stage.draw();
    }

    /**
     * The logo fades in, waits, then rises away while the bar follows the loading; the menu comes
     * once both are done.
     */
    private void update_loading(float delta) {
        // Loads one step of the queue and returns true once everything queued is loaded.
        boolean loaded = asset.update();
        // The logo fades in, then waits, then rises. The fade adds a fixed amount per frame, while
        // the wait counts real seconds.
        if (!M.isIs_logo_showed()) {
            M.setLogo_alpha(Math.min(1f, M.getLogo_alpha() + DAM.logo_showing_speed));
            M.setIs_logo_showed(M.getLogo_alpha() >= 1f);
        } else if (!M.isIs_time_done()) {
            M.setTime_for_logo(M.getTime_for_logo() + delta);
            M.setIs_time_done(M.getTime_for_logo() >= DAM.logo_waiting);
        } else if (M.getLogo_y() < screen_height) {
            M.setIs_logo_going_up(true);
            // Each frame the logo moves by the current speed, and then the speed grows by the
            // acceleration, so the rise speeds up.
            M.setLogo_y(M.getLogo_y() + M.getLogo_hiding_speed());
            M.setLogo_hiding_speed(M.getLogo_hiding_speed() + M.getLogo_hiding_acceliration());
        }
        logo.setColor(1, 1, 1, M.getLogo_alpha());
        logo.setY(M.getLogo_y());
        // The target width follows the loading progress, and the drawn width moves toward it by at
        // most the scroll speed per frame, never past it. For example, with progress 0.5 and a
        // maximum of 80 the target is 40, so a drawn 38 with speed 5 becomes 40.
        M.setLoading_scroll_value(asset.getProgress() * DAM.loading_scroll_max);
        M.setLoading_scroll_scrolled(Math.min(M.getLoading_scroll_value(),
                M.getLoading_scroll_scrolled() + M.getLoading_scroll_scroll_speed()));
        loading_bar.setWidth(M.get_size_in_pixle(M.getLoading_scroll_scrolled(), false));
        // The menu waits for all three: assets loaded, the logo gone above the screen and the bar
        // full.
        if (loaded && M.getLogo_y() >= screen_height && M.getLoading_scroll_scrolled() >= DAM.loading_scroll_max) {
            ballon_texture_atlas = asset.get("ballonsatlas.atlas", TextureAtlas.class);
            sballon_texture_atlas = asset.get("sballonsatlas.atlas", TextureAtlas.class);
            ballon_distroy_atlas = asset.get("explosionatlas.atlas", TextureAtlas.class);
            sharb_tools_atlas = asset.get("sharptools.atlas", TextureAtlas.class);
            ice_texture_atlas = ice_explosion_atlas = asset.get("iceatlas.atlas", TextureAtlas.class);
            black_hole_atlas = asset.get("blackholeatlas.atlas", TextureAtlas.class);
            progress_texture_atlas = asset.get("progressatlas.atlas", TextureAtlas.class);
            SM.play_music();
            if (music_state)
                SM.set_bg_volume(1f);
            else
                SM.pause_music();
            show_menu();
        }
    }

    /**
     * One frame of a round: balloons every period, the world in fixed steps, the level clock and
     * the score.
     */
    private void play(float delta) {
        spawn_time += delta;
        // Fixed-period spawning: with a period of 0.5 and a long frame of 1.2 seconds, two
        // balloons are made and 0.2 seconds carry over. Every tenth balloon of a round (the 10th,
        // 20th and so on) is special.
        while (spawn_time >= M.getPeriod()) {
            spawn_time -= M.getPeriod();
            if (++nu_of_spawned % sballon_every == 0)
                new SpetialBalloon();
            else
                new Balloon();
        }
        step_time += delta;
        // The world always steps by the same DAM.world_step with 6 velocity and 2 position
        // iterations. A frame shorter than one step adds none and its time carries over.
        while (step_time >= DAM.world_step) {
            step_time -= DAM.world_step;
            world.step(DAM.world_step, 6, 2);
        }
        level_manager.calculate(delta);
        score_text.update_text(DAM.score_text + " " + points(score.get_score()));
    }

    /**
     * Tells a balloon what touched it; the actors act on it in their own draw. Actor types are
     * distinct powers of three, so the sum of a pair's types names the pair.
     */
    static class WorldContacts implements ContactListener {
        @Override
        public void beginContact(Contact contact) {
            Fixture fixture_a = contact.getFixtureA(), fixture_b = contact.getFixtureB();
            // Bodies whose user data is not a WorldActor actor, stored as null, are ignored by the
            // return below.
            WorldActor actor_a = (WorldActor) fixture_a.getBody().getUserData();
            WorldActor actor_b = (WorldActor) fixture_b.getBody().getUserData();
            if (actor_a == null || actor_b == null)
                return;
            // Balloon types must be the smallest, at most sballon_at. If neither actor is a
            // balloon, ballon is actor_b, but the sum then matches no case, so nothing is told.
            boolean a_is_ballon = actor_a.get_actor_type() <= DAM.sballon_at;
            WorldActor ballon = a_is_ballon ? actor_a : actor_b;
            Fixture other = a_is_ballon ? fixture_b : fixture_a;
            switch (actor_a.get_actor_type() + actor_b.get_actor_type()) {
                case DAM.ballon_at + DAM.nail_at:
                case DAM.sballon_at + DAM.nail_at:
                case DAM.ballon_at + DAM.sharpstar_at:
                case DAM.sballon_at + DAM.sharpstar_at:
                    ballon.set_actor_killed();
                    break;
                case DAM.ballon_at + DAM.blackhole_at:
                case DAM.sballon_at + DAM.blackhole_at:
                    // A black hole touches through a sensor, which pulls the balloon toward the
                    // hole body's position, and through a solid fixture, which makes the balloon
                    // disappear.
                    if (other.isSensor())
                        ballon.apply_gravity(other.getBody().getPosition().x, other.getBody().getPosition().y);
                    else
                        ballon.set_actor_disapper();
                    break;
                case DAM.ballon_at + DAM.ice_at:
                case DAM.sballon_at + DAM.ice_at:
                    ballon.freaz_body();
                    break;
            }
        }

        @Override
        public void endContact(Contact contact) {
        }

        @Override
        public void preSolve(Contact contact, Manifold oldManifold) {
        }

        @Override
        public void postSolve(Contact contact, ContactImpulse impulse) {
        }
    }

    @Override
    public void resize(int width, int height) {
        // Both viewports follow the window, and true centres each camera.
        game_viewport.update(width, height, true);
        world_viewport.update(width, height, true);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        // The asset manager goes last and disposes the atlases and font it loaded.
        sky.dispose();
        black_holes_stage.dispose();
        game_stage.dispose();
        explosions_stage.dispose();
        user_data_stage.dispose();
        ui_stage.dispose();
        game_batch.dispose();
        world.dispose();
        SM.dispose();
        asset.dispose();
    }
}
