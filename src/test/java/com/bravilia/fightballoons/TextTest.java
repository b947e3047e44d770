/*
 * Checks that texts on the game, pause and menu screens lay out at heights in proportion to their
 * own Game.M scales, reading each screen's first child as a TextActor.
 */
package com.bravilia.fightballoons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextTest {

    static TextActor first_text(int stage_nu) {
        return (TextActor) Game.screens[stage_nu].getChildren().get(0);
    }

    @Test
    public void each_text_lays_out_at_its_own_scale() {
        Phone phone = Play.round();
        phone.run(0.2f);
        PauseOverTest.pause(phone);
        // Pressing replay on the pause screen starts the resume counter, so the pause stage's text
        // shows.
        PauseOverTest.press_midum(phone, Game.M.getReplay_button_x(), Game.M.getReplay_button_y());
        phone.run(0.1f);
        float score = first_text(DAM.game_stage_nu).text_layout.height;
        float counter = first_text(DAM.pause_stage_nu).text_layout.height;
        float title = first_text(DAM.menu_stage_nu).text_layout.height;
        // A score text at least 12 high keeps the ratios from resting on tiny heights.
        assertTrue(score >= 12);
        // Heights must follow the scales; e.g. a counter scale of 3 against a score scale of 1.5
        // makes the counter twice as tall.
        assertEquals(Game.M.getResume_counter_text_scale() / Game.M.getScore_text_scale(), counter / score, 0.01f);
        assertEquals(Game.M.getBest_score_text_scale() / Game.M.getScore_text_scale(), title / score, 0.01f);
    }
}
