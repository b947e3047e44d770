/*
 * Holds the game's fixed tuning constants together with layout values derived from the screen
 * size, plus mutable play state. The constructor takes the screen size in pixels and computes the
 * rest in one pass. UI positions are pixel percentages of the screen. World sizes divide pixels by
 * pixle_per_meter (100). Balloon, nail, star and black-hole sizes are fractions of the world
 * viewport, and text scales are multiplied by width/720. Plain getters and setters expose
 * everything, and a few helpers draw a random spawn x, speed and balloon kind with Math.random.
 * Derived values are computed once, so setting an input later does not refresh them.
 */
package com.bravilia.fightballoons;

//data acsess manager
public class DAM
{

    /**
     * Four negative ids, -1 to -4, all distinct from each other.
     */
    public static final short ballon_gi=-1;
    public static final short nail_gi=-2;
    public static final short sharpstar_gi=-3;
    public static final short blackhole_gi=-4;
    /**
     * Ten names; get_rondom_ballon compares its draw against this length plus one, replacing a
     * draw of 11 or more.
     */
    public static final String ballons_name[]={"red","blue","green","yello","metatfirst","metalsecond","metalthd","blackfirst","blacksecond","blackthd"};
    public static final String sballons_name[]={"red","blue","green","yello","orange","sky","white","smothred","gray","black"};
    /**
     * Nine ids, one fewer than sballons_name, with green absent; get_rondom_sballon returns 1 to
     * this length, so its result is one-based against this array.
     */
    public static final String sballons_ids[]={"red","blue","yello","orange","sky","white","smothred","gray","black"};
    public static final String atlas_name[]={"menuatlas","ballonsatlas","explosionatlas","sharptools","sballonsatlas"};
    /**
     * Six values, each three times the one before (1, 3, 9, 27, 81, 243), so no two are equal.
     */
    public static final int ballon_at=1;
    public static final int sballon_at=3;
    public static final int nail_at=9;
    public static final int sharpstar_at=27;
    public static final int blackhole_at=81;
    public static final int ice_at=243;
    public static final boolean harts_portrait_or_landscaib=true;
    public static final float hart_back_speed_factory=60;
    public static final float nails_speed_factory=30;
    public static final float black_hole_rotation_speed=1;
    public static final float star_rotate_angle=5;
    public static final float black_hole_deth_speed=40;
    public static final float black_hole_creation_speed=50;
    /**
     * Six distinct stage numbers 0 to 5; current_game_stage starts at 0, the value of
     * nothing_Stage_nu.
     */
    public static final int nothing_Stage_nu=0;
    public static final int game_stage_nu=3;
    public static final int game_over_stage_nu=5;
    public static final int menu_stage_nu=2;
    public static final int loading_stage_nu=1;
    public static final int pause_stage_nu=4;
    public static final String pref_file_name="ads configrations";
    public static final String Preferences_file_name="game_data";
    public static final String is_first_key="jfhflciis;FJjfvjdiea;;FJFJEIVMCII;mvn";
    public static final String score_key="fdkl;fjienv;djfljl;ajmvgienhgjdnkldklnfk";
    public static final String sound_key="fjd;fjjvieivnvcnkdiiiiiidksanvidjkfklfjj";
    public static final String music_key="fdkl;jfjdfjkjfjjjdkfjkljfieijvkdkfjdifif";
    public static final int align_left=1;
    public static final int align_righit=2;
    public static final int align_cinter=3;
    public static final float sound_off_alpha=0.25f;
    public static final String loading_text="LOADING";
    public static final String score_text="SCORE:";
    /**
     * Games start with 10 hearts under a cap of 20; the instance field max_no_of_harts (25) is a
     * separate value with its own getter.
     */
    public static final int nu_of_harts_start_with=10;
    public static final int nu_of_max_harts=20;
    public static final String best_score_text="BEST SCORE";
    public static final String game_over_score_string="GAME OVER";
    public static final String pause_string="";
    /**
     * Matches the starting value 4.0f of back_from_pause_counter below.
     */
    public static final int back_from_pause_time=4;
    public static final float loading_background_alpha=0.3f;
    public static final float no_of_nails=20;
    public static final float no_of_wall_nails=30;
    public static final float black_hole_drage_factor=0.1f;
    /**
     * All four timed effects last the same 10.0f.
     */
    public static final float black_hole_time =10.0f;
    public static final float wall_time =10.0f;
    public static final float star_time =10.0f;
    public static final float ice_time=10.0f;
    public static final float ice_base_alpha=0.8f;
    public static final float speed_forse_time=10f;
    public static final float wall_build_speed=30f;
    public static final float logo_showing_speed=0.01f;
    public static final float logo_waiting=1;
    /**
     * A fixed physics step of 1/45 s, about 0.0222 s.
     */
    public static final float world_step=1.0f/45.0f;
    public static final float ballon_alpha=0.8f;
    public static final float sballon_alpha=0.9f;
    /**
     * Zero gravity, and density 1, restitution 0 and friction 0 for every body kind listed.
     */
    public static final float gravity=0.0f;
    public static final float ballon_density=1.0f;
    public static final float sballon_density=1.0f;
    public static final float star_density=1.0f;
    public static final float nail_density=1.0f;
    public static final float ballon_e=0.0f;
    public static final float sballon_e=0.0f;
    public static final float nail_e=0.0f;
    public static final float star_e=0.0f;
    public static final float ballon_friction=0.0f;
    public static final float sballon_friction=0.0f;
    public static final float nail_friction=0.0f;
    public static final float star_friction=0.0f;
    public static final float loading_scroll_max=75.0f;
    /**
     * Screen size in pixels, set only by the constructor and without setters; get_size_in_pixle
     * reads these two fields directly.
     */
    private float screen_width;
    private float screen_height;
    private float game_camera_width;
    private float game_camera_height;
    private float game_view_port_width;
    private float game_view_port_height;
    private float world_camera_width;
    private float world_camera_height;
    private float world_view_port_width;
    private float world_view_port_height;
    /**
     * Pixels per world unit: a 720x1280 screen becomes a 7.2x12.8 world.
     */
    private float pixle_per_meter=100.0f;
    private float world_camera_zoom=1.0f;

    /**
     * Loading-bar state with written defaults; nothing in this class changes them apart from their
     * setters.
     */
    private float loading_scroll_value=0.0f;
    private float loading_scroll_scrolled=0.0f;
    private float loading_scroll_scroll_speed=1.0f;
    private float loading_scroll_height=1.0f;
    private float loading_scroll_y=50.0f;

    //logo datas
    private float logo_width;
    private float logo_x;
    private float logo_y;
    private float logo_height;

    //best score texts
    private float best_score_text_scale=0.6f;
    private float best_score_int_scale=0.55f;
    private float best_score_text_y=87.0f;
    private float best_score_int_y=78.0f;


    //game over views
    private float game_over_text_scale=0.7f;

    //degree views
    private float degree_text_scale=0.7f;
    private float degree_text_y=75.0f;

    //readume views
    private float resume_counter_text_scale=2.5f;

    //counter views
    private float counter_text_y=60.0f;

    //game views
    private float score_text_scale=0.4f;
    private float score_text_y=97.0f;
    private float score_text_x=2.5f;
    private float score_text_wedth=100.0f;

    //loading views
    private float loading_text_y=48.0f;
    private float loading_text_scale=0.6f;

    //harts
    private float harts_start_x;
    private float harts_start_y;
    private float harts_pading;
    private float hart_to_hero_retio=3.0f;
    private float hart_alpha=0.6f;

    //menu icons
    private float sound_icon_x;
    private float music_icon_x;
    private float exit_icon_x;
    private float sound_buttons_y;
    private float play_button_x;
    private float play_button_y;
    private float achivements_x;
    private float leaderboard_x;
    private float google_games_x;
    private float games_y;

    //menu icon sizes
    private float small_icon_size=7.0f;
    private float very_small_icon_size=4.0f;
    private float big_icon_size=20.0f;
    private float midum_icon_size=17.0f;
    private float sound_pading=3.0f;
    private float play_icon_size=20.0f;

    //pause icons
    private float exit_icon_y;
    private float pause_button_x;
    private float pause_button_y;
    private float pause_texture_x;
    private float pause_texture_y;


    //game proparty
    private int current_game_stage=0;
    private int score_in_playing=0;
    private int nu_of_harts_at_game=0;
    private float  home_button_y;
    private float  home_button_x;
    private float  replay_button_x;
    private float  replay_button_y;

    //ballons data
    private float ballon_width;
    private float ballon_body_width;
    private float ballon_height;
    private float ballon_body_height;
    private float sballon_width;
    private float sballon_body_width;
    private float sballon_height;
    private float sballon_body_height;
    private float nail_height;  //note:bigger than nail wedth
    private float nail_body_width;
    private float nail_body_height;
    private float nail_width;
    private float wall_nail_body_height;//note:bigger than wall_nail_wedth
    private float wall_nail_body_width;
    private float wall_nail_height;
    private float wall_nail_width;
    /**
     * Filled from ballon_width, so they are valid only after the balloon sizes are set.
     */
    private float inetial_circle_diameter;
    private float inetial_wall_diameter;
    private float inetial_harts_diameter;
    /**
     * Set by the constructor; black_hole_speed_range has no setter.
     */
    private float black_hole_radias;
    private float black_hole_gravity_radias;
    private float full_radias;
    private float black_hole_speed_range;

    private float  star_width;
    private float star_body_width;
    private float  star_height;
    private float star_body_height;

    /**
     * period starts equal to period_at_start (0.7); period_up is two thirds of it and period_down
     * twice it.
     */
    private float period=0.7f;
    private float period_up=0.46666667f;
    private float period_down=1.4f;
    private float ballon_start_y;
    private float ballon_end_y;

    private final int max_no_of_harts=25;
    public int getMax_no_of_harts() {
        return max_no_of_harts;
    }
    /**
     * Static, so the starting period can be read without an instance.
     */
    public static float getPeriodAtStart()
    {
        return period_at_start;
    }

    /**
     * Fixed bounds of 1 and 3, read back through getMin_bal_inet and getMax_bal_inet.
     */
    private final int min_bal_inet=1;
    private final int max_bal_inet=3;
    private static final float period_at_start=0.7f;
    /**
     * Field initializers run in order after the final fields above, so min_bal starts at 1 and
     * max_bal at 3; get_rondom_ballon uses max_bal as the spread of its draw.
     */
    private int min_bal=getMin_bal_inet();
    private int max_bal=getMax_bal_inet();

    //speed forsing proparties
    private boolean is_speed_forsed=false;
    private float normal_speed_factor=1.0f;
    private float ballons_speed_forse_factor=1.0f;

    /**
     * Set once by the constructor to a twentieth of the world height; it has no setter.
     */
    private float ballon_speed_y_range;

    private float speed_up_factor=1.5f;
    private float speed_down_factor=0.5f;
    private int no_of_forced=0;

    private final float time_of_level_inet=30;

    /**
     * back_from_pause_counter starts at 4.0, the same as back_from_pause_time.
     */
    private float time_playing=0;
    private float back_from_pause_counter=4.0f;
    private float time_for_logo=0;

    //logo properties
    private float logo_alpha=0.0f;
    private boolean is_logo_showed=false;
    private boolean is_time_done=false;
    private boolean is_logo_going_up=false;
    private float logo_hiding_speed;
    private float logo_hiding_acceliration;


    /**
     * Order matters: the world viewport must be set before get_size_in_world and the balloon
     * sizes, ballon_width before the diameters and star sizes, nail_width before nail_height, and
     * logo_height before logo_y. Traces below assume a 720x1280 screen.
     */
    DAM(float screen_width, float screen_height)
    {

        //initiate floats
        this.screen_width=screen_width;
        this.screen_height=screen_height;
        setGame_camera_width(screen_width);
        setGame_camera_height(screen_height);
        setGame_view_port_width(screen_width);
        setGame_view_port_height(screen_height);
        // Dividing by pixle_per_meter: 1280/100 gives a world height of 12.8.
        setWorld_camera_width(screen_width/getPixle_per_meter());
        setWorld_camera_height(screen_height/getPixle_per_meter());
        setWorld_view_port_width(screen_width /getPixle_per_meter());
        setWorld_view_port_height(screen_height/ getPixle_per_meter());
        //icons position
        //menu buttons
        setSound_icon_x(screen_width-get_size_in_pixle(getSmall_icon_size(),true)*2 - get_size_in_pixle(sound_pading,false)*2);
        // One icon and one gap from the right edge: 720 - 89.6 - 21.6 = 608.8.
        setMusic_icon_x(screen_width-get_size_in_pixle(getSmall_icon_size(),true) - get_size_in_pixle(sound_pading,false));
        // The gap is widened by half the size difference between the small and very small icons,
        // 3+1.5 = 4.5% of width: 720 - 51.2 - 32.4 = 636.4.
        setExit_icon_x(screen_width-get_size_in_pixle(getVery_small_icon_size(),true) - get_size_in_pixle(sound_pading+(getSmall_icon_size()-getVery_small_icon_size())/2, false));
        // 1280 - 21.6 - 89.6 = 1168.8; the gap is a width percentage even though it offsets
        // vertically.
        setSound_buttons_y(screen_height-get_size_in_pixle(sound_pading,false)-get_size_in_pixle(getSmall_icon_size(),true));
        // Centred horizontally: (720-256)/2 = 232; y is 43% of 1280 = 550.4.
        setPlay_button_x((screen_width-get_size_in_pixle(getPlay_icon_size(),true))/2);
        setPlay_button_y(get_size_in_pixle(43.0f,true));
        // Two big icons split the leftover width into three equal gaps: (720-512)/3 ≈ 69.33, so
        // leaderboard_x ≈ 69.33*2 + 256 ≈ 394.67.
        setAchivements_x((screen_width-get_size_in_pixle(getBig_icon_size(),true)*2)/3);
        setLeaderboard_x((screen_width-get_size_in_pixle(getBig_icon_size(),true)*2)/3*2+get_size_in_pixle(getBig_icon_size(),true));
        // One big icon centred at (720-256)/2 = 232, with the row at 15% of height, 192.
        setGoogle_games_x((screen_width-get_size_in_pixle(getBig_icon_size(),true))/2);
        setGames_y(get_size_in_pixle(15,true));

        //pause buttons
        setPause_texture_x(screen_width-get_size_in_pixle(getVery_small_icon_size(),true) - get_size_in_pixle(sound_pading,false));
        setPause_texture_y(screen_height-get_size_in_pixle(sound_pading,false)-get_size_in_pixle(getVery_small_icon_size(),true));
        setPause_button_x(getWorld_view_port_width()-get_size_in_world(getVery_small_icon_size(),true) - get_size_in_world(sound_pading,false));
        setPause_button_y(getWorld_view_port_height()-get_size_in_world(sound_pading,false)-get_size_in_world(getVery_small_icon_size(),true));

        //logo possition
        setLogo_width(get_size_in_pixle(70.0f,false));
        setLogo_height(get_size_in_pixle(66.22f,false));
        setLogo_x(get_size_in_pixle(15.0f,false));
        setLogo_y((getGame_view_port_height()-getLogo_height())/2);

        // 1280 - 43.2 - 89.6 - 51.2 = 1096, one gap below the bottom edge of the sound row at
        // 1168.8.
        setExit_icon_y(screen_height-get_size_in_pixle(sound_pading,false)*2-get_size_in_pixle(getSmall_icon_size(),true)*1 - get_size_in_pixle(getVery_small_icon_size(),true)*1);

        // Home at 15% and replay at 44% of height (192 and 563.2), both centred at (720-217.6)/2 =
        // 251.2.
        setHome_button_y(get_size_in_pixle(15.0f,true));
        setReplay_button_y(get_size_in_pixle(44.0f,true));
        setHome_button_x((screen_width-get_size_in_pixle(getMidum_icon_size(),true))/2);
        setReplay_button_x((screen_width-get_size_in_pixle(getMidum_icon_size(),true))/2);

        //initiate ballons floats

        //data
        setBallon_width(getWorld_view_port_width()/6.0f);
        setBallon_height(getWorld_view_port_height()/7.5f);
        setBallon_body_width(getWorld_view_port_width()/6.0f);
        setBallon_body_height(getWorld_view_port_height()/7.5f);
        setSballon_width(getWorld_view_port_width()/6.0f);
        setSballon_height(getWorld_view_port_height()/7.5f);
        setSballon_body_width(getWorld_view_port_width()/6.0f);
        setSballon_body_height(getWorld_view_port_height()/7.5f);
        // 0.3*7.2/20 = 0.108 wide and three times that, 0.324, tall.
        setNail_width(0.3f*getWorld_view_port_width()/20.0f);
        setNail_height(3.0f*getNail_width());
        setNail_body_width(0.3f*getWorld_view_port_width()/20.0f);
        setNail_body_height(3.0f*getNail_width());
        // 0.24 wide; the drawn height is 1.5 widths (0.36) but the body height is 3.5 widths
        // (0.84).
        setWall_nail_width(getWorld_view_port_width()/30.0f);
        setWall_nail_height(1.5f*getWall_nail_width());
        setWall_nail_body_width(getWorld_view_port_width()/30.0f);
        setWall_nail_body_height(3.5f*getWall_nail_width());
        // Circle diameter 1.2/3 = 0.4; the wall and hearts diameters equal the balloon width, 1.2.
        setInetial_circle_diameter(getBallon_width()/3);
        setInetial_wall_diameter(getBallon_width());
        setInetial_harts_diameter(getBallon_width());


        // Star is a 0.6 square, half a balloon width.
        setStar_width(getBallon_width()/2.0f);
        setStar_height(getBallon_width()/2.0f);
        setStar_body_width(getBallon_width()/2.0f);
        setStar_body_height(getBallon_width()/2.0f);

        //semintetial properties
        setBallon_start_y(-getBallon_body_height());
        setBallon_end_y(getWorld_view_port_height());


        //initiate harts
        setHarts_start_x(get_size_in_pixle(2,false));
        setHarts_start_y(get_size_in_pixle(87,true));
        setHarts_pading(get_size_in_pixle(-3,true));

        //initiate black hole proparties
        setBlack_hole_radias(getWorld_view_port_width()/100.0f);
        setBlack_hole_gravity_radias(getWorld_view_port_width()/4);
        setFull_radias(getWorld_view_port_height()*2);
        black_hole_speed_range=getWorld_view_port_height()/40.0f;
        //initiate speed range of ballons
        ballon_speed_y_range=getWorld_view_port_height()/20.0f;

        //initiate logo properties
        setLogo_hiding_speed(getGame_view_port_height()/100.0f);
        setLogo_hiding_acceliration(0.08f*getLogo_hiding_speed());

        //tune text size
        setLoading_text_scale(getLoading_text_scale()*game_view_port_width/720.0f);
        setBest_score_text_scale(getBest_score_text_scale()*game_view_port_width/720.0f);
        setBest_score_int_scale(getBest_score_int_scale()*game_view_port_width/720.0f);
        setGame_over_text_scale(getGame_over_text_scale()*game_view_port_width/720.0f);
        setResume_counter_text_scale(getResume_counter_text_scale()*game_view_port_width/720.0f);
        setScore_text_scale(getScore_text_scale()*game_view_port_width/720.0f);
        setDegree_text_scale(getDegree_text_scale()*game_view_port_width/720.0f);

    }

    /**
     * Turns a percentage into pixels, using height when the flag is true and width otherwise: 7
     * with true on 1280 gives 89.6.
     */
    public float get_size_in_pixle(float retio,boolean height_or_width)
    {
        if (height_or_width==true)
        {
            return (retio/100.0f)*this.screen_height;
        }else
        {
            return (retio/100.0f)*this.screen_width;
        }
    }
    /**
     * Same percentage rule but against the world viewport, so the result is in world units. On a
     * 7.2x12.8 world, 4 with true gives 0.512. It returns 0 until the constructor has set the
     * world viewport.
     */
    public float get_size_in_world(float retio,boolean height_or_width)
    {
        if (height_or_width==true)
        {
            return (retio/100.0f)*this.getWorld_view_port_height();
        }else
        {
            return (retio/100.0f)*this.getWorld_view_port_width();
        }
    }

    /**
     * A random left edge in [0, width - body width), e.g. [0, 6.0) on a 7.2 world, so the right
     * edge stays inside the view.
     */
    public float get_random_x()
    {
        float ran=(float)Math.random();
        return ran*(getWorld_view_port_width()-getBallon_body_width());
    }


    /**
     * Draws 1 + level + max_bal*r with r in [0,1) and truncates. At level 0 with max_bal 3 this
     * gives 1 to 3. At level 8 it gives 9 to 11, and 11, being at least ballons_name.length+1, is
     * replaced by the level, 8.
     */
    public int get_rondom_ballon()
    {


        int  ballon_nu=(int)(1+Game.level_manager.get_level()+getMax_bal()*Math.random());
        if(ballon_nu>=ballons_name.length+1)
        {
            ballon_nu=Game.level_manager.get_level();
        }
        return ballon_nu;
    }

    /**
     * 1 + 9*r truncates to 1 to 9, one-based against sballons_ids.
     */
    public  static int get_rondom_sballon()
    {
        int  ballon_nu=(int)(1+sballons_ids.length*Math.random());
        if(ballon_nu>=sballons_ids.length+1)
        {
            ballon_nu=sballons_ids.length;
        }
        return ballon_nu;
    }

    /**
     * Base plus up to one more range: with 0.64 the result is in [0.64, 1.28).
     */
    public float get_speed_y()
    {
        return ballon_speed_y_range+(float)Math.random()*ballon_speed_y_range;
    }

    /**
     * Uses the same formula as get_random_x, so the result lies in [0, 6.0) on a 7.2-wide world.
     */
    public float get_black_hole_speed_x()
    {
        float ran=(float)Math.random();
        return ran*(getWorld_view_port_width()-getBallon_body_width());
    }

    public int getNu_of_harts_at_game() {
        return nu_of_harts_at_game;
    }
    /**
     * Stores the value and returns the same value, so a caller can assign and use it in one
     * expression.
     */
    public int setNu_of_harts_at_game(int nu_of_harts_at_game) {
        this.nu_of_harts_at_game = nu_of_harts_at_game;
        return nu_of_harts_at_game;
    }
    public int getCurrent_game_stage() {
        return current_game_stage;
    }
    /**
     * Takes any int; the stage constants above are 0 to 5.
     */
    public void setCurrent_game_stage(int current_game_stage) {
        this.current_game_stage = current_game_stage;
    }







    /**
     * Plain accessors; this class applies none of the speed factors itself.
     */
    public float getBallons_speed_forse_factor()
    {
        return ballons_speed_forse_factor;
    }
    public void setBallons_speed_forse_factor(float ballons_speed_forse_factor)
    {
        this.ballons_speed_forse_factor = ballons_speed_forse_factor;
    }
    public boolean isIs_speed_forsed() {
        return is_speed_forsed;
    }
    public void setIs_speed_forsed(boolean is_speed_forsed) {
        this.is_speed_forsed = is_speed_forsed;
    }
    /**
     * A counter with no bounds kept here.
     */
    public int getNo_of_forced() {
        return no_of_forced;
    }
    public void setNo_of_forced(int no_of_forced) {
        this.no_of_forced = no_of_forced;
    }
    public float getSpeed_up_factor() {
        return speed_up_factor;
    }
    public void setSpeed_up_factor(float speed_up_factor) {
        this.speed_up_factor = speed_up_factor;
    }
    public float getSpeed_down_factor() {
        return speed_down_factor;
    }
    public void setSpeed_down_factor(float speed_down_factor) {
        this.speed_down_factor = speed_down_factor;
    }
    public float getNormal_speed_factor() {
        return normal_speed_factor;
    }
    public void setNormal_speed_factor(float normal_speed_factor)
    {
        this.normal_speed_factor = normal_speed_factor;
    }

    /**
     * Logo animation flags and timers, changed only through these setters.
     */
    public boolean isIs_logo_showed() {
        return is_logo_showed;
    }
    public void setIs_logo_showed(boolean is_logo_showed) {
        this.is_logo_showed = is_logo_showed;
    }
    public float getTime_for_logo() {
        return time_for_logo;
    }
    public void setTime_for_logo(float time_for_logo) {
        this.time_for_logo = time_for_logo;
    }
    public boolean isIs_time_done() {
        return is_time_done;
    }
    public void setIs_time_done(boolean is_time_done) {
        this.is_time_done = is_time_done;
    }
    public boolean isIs_logo_going_up() {
        return is_logo_going_up;
    }
    public void setIs_logo_going_up(boolean is_logo_going_up) {
        this.is_logo_going_up = is_logo_going_up;
    }
    public float getLogo_hiding_speed() {
        return logo_hiding_speed;
    }
    public void setLogo_hiding_speed(float logo_hiding_speed) {
        this.logo_hiding_speed = logo_hiding_speed;
    }
    public float getLogo_hiding_acceliration() {
        return logo_hiding_acceliration;
    }
    public void setLogo_hiding_acceliration(float logo_hiding_acceliration) {
        this.logo_hiding_acceliration = logo_hiding_acceliration;
    }
    /**
     * The live period, starting at 0.7; setting it leaves period_up and period_down unchanged.
     */
    public float getPeriod() {
        return period;
    }
    public void setPeriod(float period) {
        this.period = period;
    }
    /**
     * Starts at 4.0 and is changed only by its setter.
     */
    public float getBack_from_pause_counter() {
        return back_from_pause_counter;
    }
    public void setBack_from_pause_counter(float back_from_pause_counter) {
        this.back_from_pause_counter = back_from_pause_counter;
    }
    /**
     * Current bounds, starting at 1 and 3; setMax_bal changes the spread of get_rondom_ballon at
     * once.
     */
    public int getMin_bal() {
        return min_bal;
    }
    public void setMin_bal(int min_bal) {
        this.min_bal = min_bal;
    }
    public int getMax_bal() {
        return max_bal;
    }
    public void setMax_bal(int max_bal) {
        this.max_bal = max_bal;
    }
    /**
     * Returns the fixed starting values 3, 30 and 1, which no setter changes.
     */
    public int getMax_bal_inet() {
        return max_bal_inet;
    }
    public float getTime_of_level_inet() {
        return time_of_level_inet;
    }
    public int getMin_bal_inet() {
        return min_bal_inet;
    }
    /**
     * Starts at 0.
     */
    public float getLogo_alpha() {
        return logo_alpha;
    }
    public void setLogo_alpha(float logo_alpha) {
        this.logo_alpha = logo_alpha;
    }
    /**
     * Game camera and viewport sizes equal the screen size in pixels.
     */
    public float getGame_camera_width() {
        return game_camera_width;
    }
    public void setGame_camera_width(float game_camera_width) {
        this.game_camera_width = game_camera_width;
    }
    public float getGame_camera_height() {
        return game_camera_height;
    }
    public void setGame_camera_height(float game_camera_height) {
        this.game_camera_height = game_camera_height;
    }
    public float getGame_view_port_width() {
        return game_view_port_width;
    }
    public void setGame_view_port_width(float game_view_port_width) {
        this.game_view_port_width = game_view_port_width;
    }
    /**
     * World camera size equals the world viewport size after construction, e.g. 7.2x12.8.
     */
    public float getWorld_camera_width() {
        return world_camera_width;
    }
    public void setWorld_camera_width(float world_camera_width) {
        this.world_camera_width = world_camera_width;
    }
    public float getWorld_camera_height() {
        return world_camera_height;
    }
    public void setWorld_camera_height(float world_camera_height) {
        this.world_camera_height = world_camera_height;
    }
    /**
     * Starts at 1.0; nothing here recomputes sizes from it.
     */
    public float getWorld_camera_zoom() {
        return world_camera_zoom;
    }
    public void setWorld_camera_zoom(float world_camera_zoom) {
        this.world_camera_zoom = world_camera_zoom;
    }
    /**
     * Loading-bar values; loading_scroll_max (75) is a separate constant.
     */
    public float getLoading_scroll_value() {
        return loading_scroll_value;
    }
    public void setLoading_scroll_value(float loading_scroll_value) {
        this.loading_scroll_value = loading_scroll_value;
    }
    public float getLoading_scroll_scrolled() {
        return loading_scroll_scrolled;
    }
    public void setLoading_scroll_scrolled(float loading_scroll_scrolled) {
        this.loading_scroll_scrolled = loading_scroll_scrolled;
    }
    public float getLoading_scroll_scroll_speed() {
        return loading_scroll_scroll_speed;
    }
    public void setLoading_scroll_scroll_speed(float loading_scroll_scroll_speed) {
        this.loading_scroll_scroll_speed = loading_scroll_scroll_speed;
    }
    public float getLoading_scroll_height() {
        return loading_scroll_height;
    }
    public void setLoading_scroll_height(float loading_scroll_height) {
        this.loading_scroll_height = loading_scroll_height;
    }
    public float getLoading_scroll_y() {
        return loading_scroll_y;
    }
    public void setLoading_scroll_y(float loading_scroll_y) {
        this.loading_scroll_y = loading_scroll_y;
    }
    /**
     * Pixel logo geometry from the constructor.
     */
    public float getLogo_width() {
        return logo_width;
    }
    public void setLogo_width(float logo_width) {
        this.logo_width = logo_width;
    }
    public float getLogo_x() {
        return logo_x;
    }
    public void setLogo_x(float logo_x) {
        this.logo_x = logo_x;
    }
    public float getLogo_y() {
        return logo_y;
    }
    public void setLogo_y(float logo_y) {
        this.logo_y = logo_y;
    }
    /**
     * Returns the already rescaled scale, e.g. 0.6 becomes 0.9 at width 1080.
     */
    public float getBest_score_text_scale() {
        return best_score_text_scale;
    }
    public void setBest_score_text_scale(float best_score_text_scale) {
        this.best_score_text_scale = best_score_text_scale;
    }
    /**
     * Returns the written value 87.0, which the constructor does not change.
     */
    public float getBest_score_text_y() {

        return best_score_text_y;
    }
    public void setBest_score_text_y(float best_score_text_y) {
        this.best_score_text_y = best_score_text_y;
    }
    public float getCounter_text_y() {
        return counter_text_y;
    }
    public void setCounter_text_y(float counter_text_y) {
        this.counter_text_y = counter_text_y;
    }
    public float getScore_text_scale() {
        return score_text_scale;
    }
    public void setScore_text_scale(float score_text_scale) {
        this.score_text_scale = score_text_scale;
    }
    public float getScore_text_y() {
        return score_text_y;
    }
    public void setScore_text_y(float score_text_y) {
        this.score_text_y = score_text_y;
    }
    public float getScore_text_x() {
        return score_text_x;
    }
    public void setScore_text_x(float score_text_x) {
        this.score_text_x = score_text_x;
    }
    public float getScore_text_wedth() {
        return score_text_wedth;
    }
    public void setScore_text_wedth(float score_text_wedth) {
        this.score_text_wedth = score_text_wedth;
    }
    public float getLoading_text_y() {
        return loading_text_y;
    }
    public void setLoading_text_y(float loading_text_y) {
        this.loading_text_y = loading_text_y;
    }
    /**
     * Rescaled by the constructor; the setter stores its value as given.
     */
    public float getLoading_text_scale() {
        return loading_text_scale;
    }
    public void setLoading_text_scale(float loading_text_scale) {
        this.loading_text_scale = loading_text_scale;
    }
    /**
     * Pixel values computed in the constructor.
     */
    public float getHarts_start_x() {
        return harts_start_x;
    }
    public void setHarts_start_x(float harts_start_x) {
        this.harts_start_x = harts_start_x;
    }
    public float getHarts_start_y() {
        return harts_start_y;
    }
    public void setHarts_start_y(float harts_start_y) {
        this.harts_start_y = harts_start_y;
    }
    public float getHarts_pading() {
        return harts_pading;
    }
    public void setHarts_pading(float harts_pading) {
        this.harts_pading = harts_pading;
    }
    /**
     * Unchanged defaults: ratio 3.0 and alpha 0.6.
     */
    public float getHart_to_hero_retio() {
        return hart_to_hero_retio;
    }
    public void setHart_to_hero_retio(float hart_to_hero_retio) {
        this.hart_to_hero_retio = hart_to_hero_retio;
    }
    public float getHart_alpha() {
        return hart_alpha;
    }
    public void setHart_alpha(float hart_alpha) {
        this.hart_alpha = hart_alpha;
    }
    /**
     * Menu icon pixel positions, fixed at construction.
     */
    public float getSound_icon_x() {
        return sound_icon_x;
    }
    public void setSound_icon_x(float sound_icon_x) {
        this.sound_icon_x = sound_icon_x;
    }
    public float getMusic_icon_x() {
        return music_icon_x;
    }
    public void setMusic_icon_x(float music_icon_x) {
        this.music_icon_x = music_icon_x;
    }
    public float getExit_icon_x() {
        return exit_icon_x;
    }
    public void setExit_icon_x(float exit_icon_x) {
        this.exit_icon_x = exit_icon_x;
    }
    public float getSound_buttons_y() {
        return sound_buttons_y;
    }
    public void setSound_buttons_y(float sound_buttons_y) {
        this.sound_buttons_y = sound_buttons_y;
    }
    public float getPlay_button_x() {
        return play_button_x;
    }
    public void setPlay_button_x(float play_button_x) {
        this.play_button_x = play_button_x;
    }
    public float getPlay_button_y() {
        return play_button_y;
    }
    public void setPlay_button_y(float play_button_y) {
        this.play_button_y = play_button_y;
    }
    public float getAchivements_x() {
        return achivements_x;
    }
    public void setAchivements_x(float achivements_x) {
        this.achivements_x = achivements_x;
    }
    public float getLeaderboard_x() {
        return leaderboard_x;
    }
    public void setLeaderboard_x(float leaderboard_x) {
        this.leaderboard_x = leaderboard_x;
    }
    public float getGoogle_games_x() {
        return google_games_x;
    }
    public void setGoogle_games_x(float google_games_x) {
        this.google_games_x = google_games_x;
    }
    public float getGames_y() {
        return games_y;
    }
    public void setGames_y(float games_y) {
        this.games_y = games_y;
    }
    public float getExit_icon_y() {
        return exit_icon_y;
    }
    public void setExit_icon_y(float exit_icon_y) {
        this.exit_icon_y = exit_icon_y;
    }
    /**
     * World-unit pause button position, e.g. (6.472, 12.288) on a 7.2x12.8 world.
     */
    public float getPause_button_x() {
        return pause_button_x;
    }
    public void setPause_button_x(float pause_button_x) {
        this.pause_button_x = pause_button_x;
    }
    public float getPause_button_y() {
        return pause_button_y;
    }
    public void setPause_button_y(float pause_button_y) {
        this.pause_button_y = pause_button_y;
    }
    /**
     * Pixel counterpart of the pause button position.
     */
    public float getPause_texture_x() {
        return pause_texture_x;
    }
    public void setPause_texture_x(float pause_texture_x) {
        this.pause_texture_x = pause_texture_x;
    }
    public float getPause_texture_y() {
        return pause_texture_y;
    }
    public void setPause_texture_y(float pause_texture_y) {
        this.pause_texture_y = pause_texture_y;
    }
    /**
     * World-unit sizes from the constructor.
     */
    public float getBallon_height() {
        return ballon_height;
    }
    public void setBallon_height(float ballon_height) {
        this.ballon_height = ballon_height;
    }
    public float getSballon_width() {
        return sballon_width;
    }
    public void setSballon_width(float sballon_width) {
        this.sballon_width = sballon_width;
    }
    public float getSballon_height() {
        return sballon_height;
    }
    public void setSballon_height(float sballon_height) {
        this.sballon_height = sballon_height;
    }
    public float getSballon_body_width() {
        return sballon_body_width;
    }
    public void setSballon_body_width(float sballon_body_width) {
        this.sballon_body_width = sballon_body_width;
    }
    public float getSballon_body_height() {
        return sballon_body_height;
    }
    public void setSballon_body_height(float sballon_body_height) {
        this.sballon_body_height = sballon_body_height;
    }
    /**
     * Nail height is three nail widths by construction; setting one doesn't adjust the other.
     */
    public float getNail_height() {
        return nail_height;
    }
    public void setNail_height(float nail_height) {
        this.nail_height = nail_height;
    }
    public float getNail_body_width() {
        return nail_body_width;
    }
    public void setNail_body_width(float nail_body_width) {
        this.nail_body_width = nail_body_width;
    }

    public float getNail_body_height() {
        return nail_body_height;
    }
    public void setNail_body_height(float nail_body_height) {
        this.nail_body_height = nail_body_height;
    }

    public float getWall_nail_height() {
        return wall_nail_height;
    }
    public void setWall_nail_height(float wall_nail_height) {
        this.wall_nail_height = wall_nail_height;
    }
    public float getWall_nail_body_width() {
        return wall_nail_body_width;
    }
    public void setWall_nail_body_width(float wall_nail_body_width) {
        this.wall_nail_body_width = wall_nail_body_width;
    }
    public float getWall_nail_body_height() {
        return wall_nail_body_height;
    }
    public void setWall_nail_body_height(float wall_nail_body_height) {
        this.wall_nail_body_height = wall_nail_body_height;
    }
    /**
     * World-unit black-hole sizes.
     */
    public float getBlack_hole_radias() {
        return black_hole_radias;
    }
    public void setBlack_hole_radias(float black_hole_radias) {
        this.black_hole_radias = black_hole_radias;
    }
    public float getBlack_hole_gravity_radias() {
        return black_hole_gravity_radias;
    }
    public void setBlack_hole_gravity_radias(float black_hole_gravity_radias) {
        this.black_hole_gravity_radias=black_hole_gravity_radias;
    }
    public float getFull_radias() {
        return full_radias;
    }
    public void setFull_radias(float full_radias) {
        this.full_radias = full_radias;
    }
    /**
     * Balloon travel limits, from -1.707 to 12.8 on a 12.8-high world.
     */
    public float getBallon_start_y() {
        return ballon_start_y;
    }
    public void setBallon_start_y(float ballon_start_y) {
        this.ballon_start_y = ballon_start_y;
    }
    public float getBallon_end_y() {
        return ballon_end_y;
    }
    public void setBallon_end_y(float ballon_end_y) {
        this.ballon_end_y = ballon_end_y;
    }
    public float getInetial_circle_diameter() {
        return inetial_circle_diameter;
    }
    public void setInetial_circle_diameter(float inetial_circle_diameter) {
        this.inetial_circle_diameter = inetial_circle_diameter;
    }
    public float getInetial_wall_diameter() {
        return inetial_wall_diameter;
    }
    public void setInetial_wall_diameter(float inetial_wall_diameter) {
        this.inetial_wall_diameter = inetial_wall_diameter;
    }
    public float getStar_width() {
        return star_width;
    }
    public void setStar_width(float star_width) {
        this.star_width = star_width;
    }
    public float getStar_height() {
        return star_height;
    }
    public void setStar_height(float star_height) {
        this.star_height = star_height;
    }
    public float getStar_body_width() {
        return star_body_width;
    }
    public void setStar_body_width(float star_body_width) {
        this.star_body_width = star_body_width;
    }
    public float getStar_body_height() {
        return star_body_height;
    }
    public void setStar_body_height(float star_body_height) {
        this.star_body_height = star_body_height;
    }
    public float getHome_button_y() {
        return home_button_y;
    }
    public void setHome_button_y(float home_button_y) {
        this.home_button_y = home_button_y;
    }
    public float getHome_button_x() {
        return home_button_x;
    }
    public void setHome_button_x(float home_button_x) {
        this.home_button_x = home_button_x;
    }
    public float getReplay_button_x() {
        return replay_button_x;
    }
    public void setReplay_button_x(float replay_button_x) {
        this.replay_button_x = replay_button_x;
    }
    public float getReplay_button_y() {
        return replay_button_y;
    }
    public void setReplay_button_y(float replay_button_y) {
        this.replay_button_y = replay_button_y;
    }
    public float getBallon_width() {
        return ballon_width;
    }
    public void setBallon_width(float ballon_width) {
        this.ballon_width = ballon_width;
    }
    public float getBallon_body_width() {
        return ballon_body_width;
    }
    public void setBallon_body_width(float ballon_body_width) {
        this.ballon_body_width = ballon_body_width;
    }
    public float getBallon_body_height() {
        return ballon_body_height;
    }
    public void setBallon_body_height(float ballon_body_height) {
        this.ballon_body_height = ballon_body_height;
    }
    /**
     * Base for get_size_in_world and every world-unit size; changing it later leaves those sizes
     * as they were.
     */
    public float getWorld_view_port_height() {
        return world_view_port_height;
    }
    public void setWorld_view_port_height(float world_view_port_height) {
        this.world_view_port_height = world_view_port_height;
    }
    public float getWorld_view_port_width() {
        return world_view_port_width;
    }
    public void setWorld_view_port_width(float world_view_port_width) {
        this.world_view_port_width = world_view_port_width;
    }
    /**
     * Changing this after construction does not recompute the world sizes already derived from
     * 100.
     */
    public float getPixle_per_meter() {
        return pixle_per_meter;
    }
    public void setPixle_per_meter(float pixle_per_meter) {
        this.pixle_per_meter = pixle_per_meter;
    }
    public float getNail_width() {
        return nail_width;
    }
    public void setNail_width(float nail_width) {
        this.nail_width = nail_width;
    }
    public float getWall_nail_width() {
        return wall_nail_width;
    }
    public void setWall_nail_width(float wall_nail_width) {
        this.wall_nail_width = wall_nail_width;
    }
    public float getGame_view_port_height() {
        return game_view_port_height;
    }
    public void setGame_view_port_height(float game_view_port_height) {
        this.game_view_port_height = game_view_port_height;
    }
    public float getLogo_height() {
        return logo_height;
    }
    public void setLogo_height(float logo_height) {
        this.logo_height = logo_height;
    }
    /**
     * Changing an icon size after construction leaves the icon positions as they were.
     */
    public float getSmall_icon_size() {
        return small_icon_size;
    }
    public void setSmall_icon_size(float small_icon_size) {
        this.small_icon_size = small_icon_size;
    }
    public float getBig_icon_size() {
        return big_icon_size;
    }
    public void setBig_icon_size(float big_icon_size) {
        this.big_icon_size = big_icon_size;
    }
    public float getPlay_icon_size() {
        return play_icon_size;
    }
    public void setPlay_icon_size(float play_icon_size) {
        this.play_icon_size = play_icon_size;
    }
    public float getVery_small_icon_size() {
        return very_small_icon_size;
    }
    public void setVery_small_icon_size(float very_small_icon_size) {
        this.very_small_icon_size = very_small_icon_size;
    }
    public float getMidum_icon_size() {
        return midum_icon_size;
    }
    public void setMidum_icon_size(float midum_icon_size) {
        this.midum_icon_size = midum_icon_size;
    }
    /**
     * Both stay fixed when period changes.
     */
    public float getPeriod_up() {
        return period_up;
    }
    public void setPeriod_up(float period_up) {
        this.period_up = period_up;
    }
    public float getPeriod_down() {
        return period_down;
    }
    public void setPeriod_down(float period_down) {
        this.period_down = period_down;
    }
    public float getInetial_harts_diameter() {
        return inetial_harts_diameter;
    }
    public void setInetial_harts_diameter(float inetial_harts_diameter) {
        this.inetial_harts_diameter = inetial_harts_diameter;
    }
    /**
     * Written value 78.0, not rescaled.
     */
    public float getBest_score_int_y() {
        return best_score_int_y;
    }
    public void setBest_score_int_y(float best_score_int_y) {
        this.best_score_int_y = best_score_int_y;
    }
    public float getBest_score_int_scale() {
        return best_score_int_scale;
    }
    public void setBest_score_int_scale(float best_score_int_scale) {
        this.best_score_int_scale = best_score_int_scale;
    }
    /**
     * Rescaled by width/720 in the constructor.
     */
    public float getGame_over_text_scale() {
        return game_over_text_scale;
    }
    public void setGame_over_text_scale(float game_over_text_scale) {
        this.game_over_text_scale = game_over_text_scale;
    }
    public float getResume_counter_text_scale() {
        return resume_counter_text_scale;
    }
    public void setResume_counter_text_scale(float resume_counter_text_scale) {
        this.resume_counter_text_scale = resume_counter_text_scale;
    }
    /**
     * The scale is rescaled by width/720, while the y value keeps its written 75.0.
     */
    public float getDegree_text_scale() {
        return degree_text_scale;
    }
    public void setDegree_text_scale(float degree_text_scale) {
        this.degree_text_scale = degree_text_scale;
    }
    public float getDegree_text_y() {
        return degree_text_y;
    }
    public void setDegree_text_y(float degree_text_y) {
        this.degree_text_y = degree_text_y;
    }

}
