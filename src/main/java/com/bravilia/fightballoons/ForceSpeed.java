/*
 * Swaps the balloon speed factor and period in the shared M settings for their up or down values
 * for a fixed time, and shows a Progress icon that fills as that time passes. Each instance takes
 * a number from M's forced counter. Only the newest instance restores the normal factor and the
 * starting period when it expires, so overlapping effects never reset each other.
 */
package com.bravilia.fightballoons;

import static com.bravilia.fightballoons.Game.M;
import static com.bravilia.fightballoons.Game.game_stage;
import static com.bravilia.fightballoons.Progress.Progress_type.speed_down;
import static com.bravilia.fightballoons.Progress.Progress_type.speed_up;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;

public class ForceSpeed extends WorldActor
{
    Progress timer;
    float time =0;
    /**
     * Holds M's forced counter right after this instance raised it; a larger counter later means a
     * newer effect exists.
     */
    int no_of_me;
    public ForceSpeed(boolean up_or_down)
    {
        timer = new Progress(up_or_down ? speed_up :speed_down);
        M.setBallons_speed_forse_factor(up_or_down ? M.getSpeed_up_factor() : M.getSpeed_down_factor());
        M.setPeriod(up_or_down ? M.getPeriod_up() : M.getPeriod_down());
        game_stage.addActor(this);
        M.setIs_speed_forsed(true);
        M.setNo_of_forced(M.getNo_of_forced()+1);
        no_of_me=M.getNo_of_forced();
        // Converts pixel offsets to world meters by dividing by pixle_per_meter, which puts the
        // icon half a very-small-icon size right of the pause button and two icon sizes plus
        // get_size_in_pixle(3,false) below it.
        timer.update_pos(M.getPause_button_x()+(M.get_size_in_pixle(M.getVery_small_icon_size(), true)/2f)/M.getPixle_per_meter(),
                M.getPause_button_y() - ((
                        M.get_size_in_pixle(M.getVery_small_icon_size(),true)*2) + M.get_size_in_pixle(3,false))/M.getPixle_per_meter());
    }

    @Override
    public void draw(Batch batch, float parentAlpha)
    {
        if(M.getCurrent_game_stage() == DAM.game_over_stage_nu)
        {
            remove();
            timer.remove();
        }
        // While paused, time stops and the icon freezes.
        if(M.getCurrent_game_stage() != DAM.pause_stage_nu) {
            time += Gdx.graphics.getDeltaTime();
            timer.update_retio(time / DAM.speed_forse_time);
            // a newer speed change replaces this one
            if(M.getNo_of_forced() > no_of_me)
            {
                remove();
                timer.remove();
            }
        }
        // For example, the first effect gets 1 and the second gets 2; the first is removed as soon
        // as the counter reads 2, and only the second resets speed and period.
        if(time > DAM.speed_forse_time)
        {
            if(M.getNo_of_forced() == no_of_me)
            {
                M.setBallons_speed_forse_factor(M.getNormal_speed_factor());
                M.setPeriod(M.getPeriodAtStart());
                M.setIs_speed_forsed(false);
            }
            remove();
            timer.remove();
        }
    }
}
