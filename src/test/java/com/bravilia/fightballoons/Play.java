package com.bravilia.fightballoons;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.bravilia.ballonfighter.AndroidLauncher;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.example.games.basegameutils.GameHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** What the tests do on the phone as a player would. */
class Play {

    static float icon(float size) {
        return Game.M.get_size_in_pixle(size, true);
    }

    /** A round started from the menu's play button. */
    static Phone round() {
        Phone phone = Phone.at_menu();
        phone.press(Game.M.getPlay_button_x(), Game.M.getPlay_button_y(), icon(Game.M.getPlay_icon_size()));
        return phone;
    }

    /** A round in which no further balloon rises once the first has. */
    static Phone round_of_one() {
        Phone phone = round();
        phone.until(() -> !of(Balloon.class).isEmpty(), 2);
        Game.M.setPeriod(1000);
        return phone;
    }

    static <T extends Actor> List<T> of(Class<T> kind) {
        List<T> found = new ArrayList<>();
        for (Actor actor : Game.game_stage.getActors())
            if (kind.isInstance(actor))
                found.add(kind.cast(actor));
        return found;
    }

    /** A tap on the middle of an actor of a stage in world meters. */
    static void tap(Phone phone, Actor actor) {
        float per_meter = Game.M.getPixle_per_meter();
        phone.tap((actor.getX() + actor.getWidth() / 2) * per_meter,
                Phone.height - (actor.getY() + actor.getHeight() / 2) * per_meter);
    }

    static long points() {
        return Game.points(Game.score.get_score());
    }

    /** The meshes libGDX keeps for the app: each batch holds one until it is disposed. */
    @SuppressWarnings("unchecked")
    static int meshes() {
        return ((Map<Application, Array<Mesh>>) get(null, Mesh.class, "meshes")).get(Gdx.app).size;
    }

    /** A special balloon of the given type, risen to a point in world meters. */
    static SpetialBalloon special(Phone phone, int type, float x, float y) {
        SpetialBalloon special = new SpetialBalloon();
        set(special, "sballon_type", type);
        special.body.setTransform(x, y, 0);
        phone.frame();
        return special;
    }

    /** The signed-in player's session the Play Games stand-in keeps. */
    static GoogleApiClient player(AndroidLauncher activity) {
        return ((GameHelper) get(activity, AndroidLauncher.class, "gameHelper")).getApiClient();
    }

    static Object get(Object owner, Class<?> kind, String name) {
        try {
            Field field = kind.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Object owner, String name, Object value) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
