/*
 * Runs the background: a day clock, gradient layers keyed to it, and three child stages for stars,
 * for beams and planets, and for clouds and balloons. Each draw advances the clock, derives the
 * day and gradient ratios, and fades in the base layers. It then sets the sunset overlay and draws
 * the gradients in one batch pass before the child stages. The clock also spawns stars, beams,
 * clouds and small balloons at random. The first draw creates the starting clouds and the two
 * planets.
 */
package sky;

import com.bravilia.fightballoons.DAM;
import com.bravilia.fightballoons.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class Sky extends Stage {
    float sky_width;
    float sky_height;
    float sky_alpha ;
    float sky_speed;
    float grad_ritio;
    Sprite sky_back_ground_gradiant;
    Sprite sky_shadow_gradiant;
    float sky_grad_scale;
    boolean is_morning = false;
    boolean is_night = false;
    boolean is_go_to_morning = false;
    boolean is_go_to_night = false;
    int hours;
    int minets;
    int seconds;
    float second;
    float current_time_retio;
    boolean start=true;
    int days;
    int months;
    Stage sky_stage;
    Stage stars_stage;
    Stage peems_stage;
    int day_speed=150;
    Sprite sky_sunset_gradiant;
    float sunset_alpha;

    public Sky(int hour,int min ) {
        grad_ritio = 0;
        sky_width = Gdx.graphics.getWidth();
        sky_height = Gdx.graphics.getHeight()*15;
        sky_alpha = 0;
        sunset_alpha=0f;
        sky_grad_scale = 30;
        sky_back_ground_gradiant =new Sprite(Game.sky_texture_atlas.findRegion("skygrad"));
        sky_back_ground_gradiant.setSize(sky_width,sky_height);
        sky_back_ground_gradiant.setPosition(0,0);
        sky_shadow_gradiant =new Sprite(Game.sky_texture_atlas.findRegion("shadow"));
        sky_shadow_gradiant.setSize(sky_width,Gdx.graphics.getHeight());
        sky_back_ground_gradiant.setPosition(0,0);
        sky_sunset_gradiant=new Sprite(Game.sky_texture_atlas.findRegion("sunset"));
        sky_sunset_gradiant.setSize(sky_width,Gdx.graphics.getHeight());
        sky_sunset_gradiant.setPosition(0,0);
        sky_sunset_gradiant.setAlpha(0);
        sky_stage=new Stage(Game.game_viewport,Game.game_batch);
        stars_stage=new Stage(Game.game_viewport,Game.game_batch);
        peems_stage=new Stage(Game.game_viewport,Game.game_batch);
        hours=hour;
        minets=min;



    }

    @Override
    public void draw() {
        super.draw();
        update_clock();
        update_grade();
        // Base layers fade in by 0.005 per frame and snap to 1 once past 0.98; the shadow stays at
        // a third of that alpha.
        if (sky_alpha >0.98f && sky_alpha !=1) {
            sky_alpha = 1f;
            sky_back_ground_gradiant.setAlpha(sky_alpha);
            sky_shadow_gradiant.setAlpha(sky_alpha/3);
        }else if (sky_alpha!=1) {
            sky_alpha += 0.005;
            sky_back_ground_gradiant.setAlpha(sky_alpha);
            sky_shadow_gradiant.setAlpha(sky_alpha/3);
        }

        // The sunset overlay rises from 0 to 0.7 over ratios 0.25–0.3 and falls back over
        // 0.3–0.35, and does the same over 0.65–0.75; for example, ratio 0.275 gives 0.35. Outside
        // these windows it keeps its last value.
        if(current_time_retio>0.25&&current_time_retio<0.3){
            sunset_alpha=current_time_retio-0.25f;
            sunset_alpha/=0.05f;
            sunset_alpha*=0.7;
            sky_sunset_gradiant.setAlpha(sunset_alpha);

        }else if (current_time_retio>0.3&&current_time_retio<0.35){
            sunset_alpha=current_time_retio-0.3f;
            sunset_alpha/=0.05f;
            sunset_alpha=1-sunset_alpha;
            sunset_alpha*=0.7;
            sky_sunset_gradiant.setAlpha(sunset_alpha);
        }else if(current_time_retio>0.65&&current_time_retio<0.7){
            sunset_alpha=current_time_retio-0.65f;
            sunset_alpha/=0.05f;
            sunset_alpha*=0.7;
            sky_sunset_gradiant.setAlpha(sunset_alpha);

        }else if (current_time_retio>0.7&&current_time_retio<0.75){
            sunset_alpha=current_time_retio-0.7f;
            sunset_alpha/=0.05f;
            sunset_alpha=1-sunset_alpha;
            sunset_alpha*=0.7;
            sky_sunset_gradiant.setAlpha(sunset_alpha);
        }
        // The 15-screen-tall gradient moves down by ratio × 14 screen heights, so ratio 0 shows
        // its bottom and a ratio near 1 shows its top.
        sky_back_ground_gradiant.setPosition(0,(-(current_time_retio*(sky_height-Gdx.graphics.getHeight()))));
        Game.game_batch.begin();
        sky_back_ground_gradiant.draw(Game.game_batch);
        sky_sunset_gradiant.draw(Game.game_batch);
        sky_shadow_gradiant.draw(Game.game_batch);
        Game.game_batch.end();
          // These are spawned after update_clock, so the planets take their first angle from the
          // current time; the clouds are pre-advanced to different points of their paths.
          if (start){
              new Cloud(0.5f);
              new Cloud(0.2f);
              new Cloud(0.8f);
              new Cloud(0.3f);
              new Planet(Planet.Planet_type.big,0.7f,1,"moon");
              new Planet(Planet.Planet_type.huge,0.2f,1,"sun");
              start=false;
          }
        // This order sets the layering: stars, then beams and planets, then everything added
        // through addActor on top.
        stars_stage.draw();
        peems_stage.draw();
        sky_stage.draw();

    }
    private void update_grade() {
        // Twice the distance of the day ratio from 0.5: 1 at ratios 0 and 1, 0 at 0.5, and 0.5 at
        // 0.75.
        grad_ritio = current_time_retio;
        if (grad_ritio <= 0.5) {
            grad_ritio = 0.5f - grad_ritio;
            grad_ritio *= 2;
                  }
        else {
            grad_ritio-=0.5f;
            grad_ritio*=2;
                 }
    }
    public float get_day_ritio(){ return grad_ritio;}
    private void update_clock(){
        // Only whole game seconds are added and any fraction is dropped; at 60 fps, 2.5
        // accumulates per frame but only 2 seconds count.
        second+= day_speed * Gdx.graphics.getDeltaTime();
        if (second>=1){
            seconds+=(int)second;
            second=0;
             // Each whole-second tick has a 10% chance of a star between ratios 0.35 and 0.55, and
             // a 3% chance of a small balloon on the menu or game-over stage.
             if (current_time_retio>0.35&&current_time_retio<0.55&&Math.random()>0.9)new Star();
             if (Math.random()>0.97&&(Game.M.getCurrent_game_stage()==DAM.menu_stage_nu||Game.M.getCurrent_game_stage()==DAM.game_over_stage_nu))
                 new SmallBallon(0f);

        }
        if (seconds>=60){
            seconds=0;
            minets++;
            // Each game minute within ratios 0.3–0.6 has a 5% chance of a burst of 1 to 10 beams,
            // because the loop runs one more time than the random count.
            if (current_time_retio>0.3&&current_time_retio<0.6&&Math.random()>0.95)
                for(int i=0;i<=(int)(Math.random()*10);i++)

            new Peem();
        }
        if (minets>=60){
            minets=0;
            hours++;
            new Cloud(0f);
        }
        if (hours>=24){
            hours=0;
            days++;

        }
        if (days>=30){
            days=0;
            months++;

        }
        if (hours<12){
            is_morning=true;
            is_night=false;

        }else {

            is_morning=false;
            is_night=true;

        }
        // fraction of the day elapsed (86400 seconds per day)
        current_time_retio=(seconds+(minets*60)+(hours*3600));
        current_time_retio/=86400;

    }

    @Override
    public void addActor(Actor actor) {

        // Actors added through Game.sky.addActor go to sky_stage, the topmost layer, not to this
        // stage's own root.
        sky_stage.addActor(actor);
    }


    public void addStar(Actor actor) {
        stars_stage.addActor(actor);
    }

    public void addpeem(Actor actor) {
        peems_stage.addActor(actor);
    }

    public void addplanet(Actor actor){

        // Planets share the beam stage, which is drawn below the clouds.
        peems_stage.addActor(actor);
    }

    @Override
    public void dispose() {
        super.dispose();
        sky_stage.dispose();
        stars_stage.dispose();
        peems_stage.dispose();
    }
}
