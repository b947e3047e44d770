/*
 * Fires a ring of DAM.no_of_nails Nails from (x, y). Each nail starts on a circle of the initial
 * circle diameter around the point, they are spaced evenly from a random start angle, and each
 * moves straight outward. A special sound panned by x follows. All the work happens in the
 * constructor.
 */
package com.bravilia.fightballoons;

import static com.bravilia.fightballoons.Game.M;
import static com.bravilia.fightballoons.Game.SM;
import static com.bravilia.fightballoons.Game.screen_height;
import static com.bravilia.fightballoons.Game.screen_width;

import com.bravilia.managers.GameSoundManager;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class NailsBang extends Actor
{
    float width,height;
    float no_of_nails,angle_between_nails,first_nail_point;
    float x_pos,y_pos,speed_x,speed_y;
    float speed_factor = 20;
    NailsBang(float x,float y)
    {
        no_of_nails = DAM.no_of_nails;
        // For example, 8 nails are 45 degrees apart, and a random start of 10 gives 10, 55, 100
        // and so on.
        angle_between_nails			= 360f 		/ no_of_nails;
        first_nail_point			= (int)(Math.random()*360);
        width				= (screen_width / 20);
        height				= (screen_height / 20);

        // nails fly outwards in a full circle
        for(int j = 0 ; j < no_of_nails ; j++)
        {
            x_pos = (float)(M.getInetial_circle_diameter()*Math.cos(Math.toRadians(first_nail_point)));
            // Velocity is the offset from the center scaled by nails_speed_factory, so it points
            // radially outward and every nail gets the same speed.
            speed_x = x_pos * DAM.nails_speed_factory;
            x_pos += x ;
            y_pos = (float)(M.getInetial_circle_diameter()*Math.sin(Math.toRadians(first_nail_point)));
            speed_y = y_pos * DAM.nails_speed_factory;
            y_pos += y ;
            new Nail(x_pos , y_pos ,first_nail_point, speed_x ,speed_y);
            first_nail_point += angle_between_nails;
        }
        SM.make_sound((((x/M.getWorld_view_port_width())*2)-1),GameSoundManager.sound_type.spetial, 3);
        remove();
    }
}
