/*
 * Spawns DAM.no_of_wall_nails WallNails on the lower half of a circle of the initial wall diameter
 * around (x, y). Each WallNail receives its angle and index. A special sound panned by x follows,
 * and all the work happens in the constructor.
 */
package com.bravilia.fightballoons;

import static com.bravilia.fightballoons.Game.M;
import static com.bravilia.fightballoons.Game.SM;
import static com.bravilia.fightballoons.Game.screen_height;
import static com.bravilia.fightballoons.Game.screen_width;

import com.bravilia.managers.GameSoundManager;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class NailsWallBang extends Actor
{
    float width,height;
    float no_of_nails,angle_between_nails,first_nail_point;
    float x_pos,y_pos;
    NailsWallBang(float x, float y)
    {
        no_of_nails				= DAM.no_of_wall_nails;
        // Dividing by one less than the count puts the last nail exactly at 360; 5 nails give 180,
        // 225, 270, 315 and 360 degrees, where sine is zero or negative, so the nails sit level
        // with or below y.
        angle_between_nails			= 180f 		/ (no_of_nails-1);
        first_nail_point			= 180;
        width				= (screen_width / 20);
        height				= (screen_height / 20);

        // nails form a half circle from 180 to 360 degrees
        for(int j = 0 ; j < no_of_nails ; j++)
        {
            x_pos = (float)(M.getInetial_wall_diameter() * Math.cos(Math.toRadians(first_nail_point)));
            x_pos += x ;
            y_pos = (float)(M.getInetial_wall_diameter() * Math.sin(Math.toRadians(first_nail_point)));
            y_pos += y ;
            new WallNail(x_pos , y_pos , first_nail_point,j);
            first_nail_point += angle_between_nails;
        }
        SM.make_sound((((x/M.getWorld_view_port_width())*2)-1),GameSoundManager.sound_type.spetial, 7);
        remove();
    }
}
