/*
 * Robolectric tests of start-up. A new Phone shows the loading screen, and framing until the menu
 * finishes loading the assets and shows the sky's clouds and planets. On the menu, the sky's day
 * ratio falls over time and the title's red follows one minus that ratio.
 */
package com.bravilia.fightballoons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void the_activity_shows_the_loading_screen_then_the_menu_with_the_sky() {
        Phone phone = new Phone();
        phone.frame();
        assertEquals("loading", Phone.screen());
        assertTrue(Phone.texts().contains(DAM.loading_text));

        phone.to_menu();
        assertTrue(Game.M.isIs_logo_showed());
        assertEquals(1f, Game.asset.getProgress(), 0f);
        assertTrue(Phone.texts().contains(DAM.best_score_text));
        assertEquals(4, Phone.count("Cloud"));
        assertEquals(2, Phone.count("Planet"));
    }

    @Test
    public void the_sky_turns_from_day_to_night_with_its_stars_and_the_text_grey_follows() {
        Phone phone = Phone.at_menu();
        TextActor title = (TextActor) Game.screens[DAM.menu_stage_nu].getChildren().get(0);
        float day = Game.sky.get_day_ritio();
        // The title's red must equal 1 − day ratio; e.g. a day ratio of 0.8 gives red 0.2.
        assertEquals(1 - day, title.text_color.r, 0.01f);
        phone.run(20);
        assertTrue(Phone.count("SmallBallon") > 0);

        // 250 more seconds must lower the day ratio by more than 0.5.
        phone.run(250);
        assertTrue(Game.sky.get_day_ritio() < day - 0.5f);
        assertTrue(Phone.count("Star") > 0);
        assertEquals(1 - Game.sky.get_day_ritio(), title.text_color.r, 0.01f);
    }
}
