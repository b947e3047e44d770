// Stand-in for the phone around AndroidLauncher under Robolectric: it plays Android's GL thread
// (surface, frames on the phone's clock) and its touch screen (taps in screen pixels).
package com.bravilia.fightballoons;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.bravilia.ballonfighter.AndroidLauncher;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

public class Phone {
    public static final int width = 720, height = 1280;
    public static final long frame_ms = 16;
    static final String[] screen_names = {"nothing", "loading", "menu", "game", "pause", "game over"};

    public final ActivityController<AndroidLauncher> controller;
    public final AndroidLauncher activity;
    final AndroidGraphics graphics;
    final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class},
            (proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0" : null);

    public Phone() {
        // Music lasts an hour: Robolectric's player doubles its events at every end of a loop.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        activity = controller.get();
        graphics = (AndroidGraphics) activity.getGraphics();
        graphics.onSurfaceCreated(gl, null);
        graphics.onSurfaceChanged(gl, width, height);
    }

    /** The phone with the game past its loading screen. */
    public static Phone at_menu() {
        return new Phone().to_menu();
    }

    /** Frames until the menu shows: loading goes on in the background, in real time. */
    public Phone to_menu() {
        long deadline = System.currentTimeMillis() + 60_000;
        while (Game.M.getCurrent_game_stage() != DAM.menu_stage_nu) {
            if (System.currentTimeMillis() > deadline)
                throw new IllegalStateException("the menu never came: " + describe());
            frame();
        }
        return this;
    }

    /** One frame, frame_ms after the last one on the phone's clock. */
    public void frame() {
        SystemClock.sleep(frame_ms);
        graphics.onDrawFrame(gl);
        ShadowLooper.idleMainLooper();
    }

    public void run(float seconds) {
        for (long i = 0; i < seconds * 1000 / frame_ms; i++)
            frame();
    }

    /** Frames until the condition holds, for at most max_seconds; says whether it held. */
    public boolean until(BooleanSupplier condition, float max_seconds) {
        for (long i = 0; i < max_seconds * 1000 / frame_ms; i++) {
            if (condition.getAsBoolean())
                return true;
            frame();
        }
        return condition.getAsBoolean();
    }

    /** A tap at screen pixels, from the top left as Android counts them. */
    public void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        frame();
        touch(MotionEvent.ACTION_UP, x, y);
        frame();
    }

    /** A tap on the middle of an icon placed as DAM places them: bottom left corner, y upwards. */
    public void press(float x, float y, float size) {
        tap(x + size / 2, height - (y + size / 2));
    }

    void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        graphics.getView().dispatchTouchEvent(event);
        event.recycle();
    }

    /** Every stage the game draws: the sky's own three, then Game's in their order. */
    public static List<Stage> stages() {
        List<Stage> stages = new ArrayList<>();
        for (String name : new String[]{"stars_stage", "peems_stage", "sky_stage"}) {
            try {
                Field field = sky.Sky.class.getDeclaredField(name);
                field.setAccessible(true);
                stages.add((Stage) field.get(Game.sky));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        stages.add(Game.black_holes_stage);
        stages.add(Game.game_stage);
        stages.add(Game.explosions_stage);
        stages.add(Game.user_data_stage);
        stages.add(Game.ui_stage);
        return stages;
    }

    /** The texts that show now, top to bottom as added. */
    public static List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (Actor actor : shown())
            if (actor instanceof TextActor && ((TextActor) actor).enable_draw)
                texts.add(((TextActor) actor).text_string);
        return texts;
    }

    /** How many actors of each kind show now. */
    public static Map<String, Integer> counts() {
        Map<String, Integer> counts = new TreeMap<>();
        for (Actor actor : shown()) {
            Class<?> kind = actor.getClass();
            while (kind.isAnonymousClass())
                kind = kind.getSuperclass();
            counts.merge(kind.getSimpleName(), 1, Integer::sum);
        }
        return counts;
    }

    public static int count(String kind) {
        return counts().getOrDefault(kind, 0);
    }

    static List<Actor> shown() {
        List<Actor> actors = new ArrayList<>();
        for (Stage stage : stages())
            collect(stage.getRoot(), actors);
        return actors;
    }

    static void collect(Group group, List<Actor> actors) {
        for (Actor actor : group.getChildren()) {
            if (!actor.isVisible())
                continue;
            if (actor instanceof Group)
                collect((Group) actor, actors);
            else
                actors.add(actor);
        }
    }

    public static String screen() {
        return screen_names[Game.M.getCurrent_game_stage()];
    }

    public static String describe() {
        return "screen: " + screen() + " | texts: " + texts() + " | actors: " + counts();
    }
}
