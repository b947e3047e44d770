/*
 * Draws a countdown indicator from a fraction that its owner feeds in through update_retio, placed
 * in meters through update_pos and faded through update_alpha. Every type except nails_timer gets
 * a pie shape on a square region; nails_timer gets a bar region. Each draw ends the stage's batch,
 * rebuilds a polygon cut from the atlas region for the current fraction, draws it with the actor's
 * own batch under the game camera, then begins the stage batch again.
 */
package com.bravilia.fightballoons;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.PolygonRegion;
import com.badlogic.gdx.graphics.g2d.PolygonSprite;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.EarClippingTriangulator;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Actor that draws a shrinking pie or bar timer with its own PolygonSpriteBatch. It adds itself to
 * Game.user_data_stage, so the owner must call remove() when done; that also disposes the batch.
 */
public class Progress extends Actor {


    public enum Progress_type {black_hole_timer, star_timer, nails_timer, speed_up, speed_down}
    public enum Progress_shape {cylinder, linear}
    PolygonRegion polyRegion;
    PolygonSprite polysprite;
    /**
     * Fraction of the countdown passed, as last set by update_retio; 0 shows a full pie or a
     * zero-length bar, 1 an empty pie or a full-length bar.
     */
    float retio_to_max;
    /**
     * Pixel position of the sprite's lower-left corner; it starts at minus one viewport width and
     * height until update_pos sets it.
     */
    float x = -Game.M.getGame_view_port_width();
    float y = -Game.M.getGame_view_port_height();

    float alpha = 1;
    Progress_type type_of_me;
    Progress_shape shape_of_me;
    PolygonSpriteBatch polygon_sprite_batch;
    float width;
    float height;
    TextureRegion textureRegion;
    float region_width;
    float region_height;

    public Progress(Progress_type type) {
        type_of_me = type;

        if (type_of_me == Progress_type.nails_timer)
            shape_of_me = Progress_shape.linear;
        else
            shape_of_me = Progress_shape.cylinder;


        switch (type_of_me) {
            case black_hole_timer:
                width = (Game.M.getPixle_per_meter() * (Game.M.getBlack_hole_radias() * 10));
                height = width;
                textureRegion = Game.progress_texture_atlas.findRegion("circular");

                break;
            case star_timer:
                width = (Game.M.getPixle_per_meter() * (Game.M.getBlack_hole_radias() * 10));
                height = width;
                textureRegion = Game.progress_texture_atlas.findRegion("circular");

                break;
            case nails_timer:
                width = Game.M.get_size_in_pixle(85, false);
                height = Game.M.get_size_in_pixle(0.7f, false);
                textureRegion = Game.progress_texture_atlas.findRegion("bar");
                break;
            case speed_up:
                width = Game.M.get_size_in_pixle(Game.M.getVery_small_icon_size(), true);
                height = width;
                textureRegion = Game.progress_texture_atlas.findRegion("circular_fast");

                break;
            case speed_down:
                width = Game.M.get_size_in_pixle(Game.M.getVery_small_icon_size(), true);
                height = width;
                textureRegion = Game.progress_texture_atlas.findRegion("circular_slow");

                break;
        }

        // A pie uses the region width for both sides, so its vertex square stays square whatever
        // the atlas region's height.
        switch (shape_of_me) {
            case cylinder:
                region_width = textureRegion.getRegionWidth();
                region_height = region_width;
                break;
            case linear:
                region_width = textureRegion.getRegionWidth();
                region_height = textureRegion.getRegionHeight();
                break;
        }

        polygon_sprite_batch = new PolygonSpriteBatch();

        // Because the actor joins the stage here, it is drawn from the next stage draw even before
        // update_pos or update_retio are called, at the start position with fraction 0.
        Game.user_data_stage.addActor(this);

    }

    /**
     * The batch is this actor's own, so it is disposed once the actor leaves its stage.
     */
    @Override
    public boolean remove() {
        // Actor.remove returns false when there is no parent, so a second remove call does not
        // dispose the batch again.
        boolean removed = super.remove();
        if (removed)
            polygon_sprite_batch.dispose();
        return removed;
    }

    /**
     * Takes meters and stores pixels: a pie is centred on the point, a bar starts there at its
     * lower-left corner; e.g. 100 pixels per meter, width 80 and x_new 2 give x = 200 - 40 = 160.
     */
    public void update_pos(float x_new, float y_new) {
        switch (shape_of_me) {
            case cylinder:
                x = x_new * Game.M.getPixle_per_meter();
                x -= width / 2f;
                y = y_new * Game.M.getPixle_per_meter();
                y -= height / 2f;
                break;
            case linear:
                x = x_new * Game.M.getPixle_per_meter();
                y = y_new * Game.M.getPixle_per_meter();
                break;
        }
    }

    public void update_alpha(float new_alpha) {
        alpha = new_alpha;

    }

    public void update_retio(float retio) {
        retio_to_max = retio;
    }

    public float get_retio() {
        return retio_to_max;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {

        // Only one batch may be drawing at a time, so the stage's batch is ended around the
        // private batch and begun again for the actors drawn after this one.
        batch.end();

        polygon_sprite_batch.setProjectionMatrix(Game.game_camera.combined);
        polygon_sprite_batch.begin();

        switch (shape_of_me) {
            case cylinder:
                calc_circular_vertices();
                break;
            case linear:
                calc_linear_vertices();
                break;
        }
        polysprite.draw(polygon_sprite_batch);

        polygon_sprite_batch.end();

        batch.begin();
    }

    private void calc_linear_vertices() {
        // The bar is a rectangle in region pixels from the left edge to the ratio times the region
        // width, e.g. ratio 0.5 on a 200-pixel region ends at x = 100; ratio 0 gives zero width.
        float current_x = retio_to_max * region_width;
        float[] vertices = new float[8];

        vertices[0] = 0;
        vertices[1] = 0;

        vertices[2] = current_x;
        vertices[3] = 0;

        vertices[4] = current_x;
        vertices[5] = region_height;

        vertices[6] = 0;
        vertices[7] = region_height;

        polyRegion = new PolygonRegion(textureRegion, vertices, new EarClippingTriangulator().computeTriangles(vertices).toArray());
        polysprite = new PolygonSprite(polyRegion);
        // The vertices are already cut by the ratio, so the full width keeps the texture's
        // proportions and the bar is the ratio of its width long.
        polysprite.setSize(width, height);
        polysprite.setPosition(x, y);
        polysprite.setColor(1f, 1f, 1f, alpha);


    }

    public void calc_circular_vertices() {

        // Half the side times the square root of two is half the diagonal, so the diamond through
        // the four axis points at this distance encloses the whole square; a 100-pixel region
        // gives about 70.7.
        float radias = (float) ((region_height / 2f) * Math.pow(2, 0.5));
        float angle;
        float v_x;
        float v_y;


        // The cut edge starts at the top (90 degrees) and turns anticlockwise a full circle as the
        // ratio goes from 0 to 1; ratio 0.25 gives 180, pointing left.
        angle = 360 * retio_to_max + 90;

        v_x = (float) (radias * Math.cos(Math.toRadians(angle)));
        v_y = (float) (radias * Math.sin(Math.toRadians(angle)));

        v_x += region_width / 2f;
        v_y += region_height / 2f;


        // Polygon order: centre, the moving point, then the left, bottom, right and top points,
        // which run anticlockwise back to the top.
        float[] vertices = new float[12];

        vertices[0] = region_width / 2f;
        vertices[1] = region_height / 2f;

        vertices[2] = v_x;
        vertices[3] = v_y;

        // Each axis point the edge has swept past collapses onto the moving point; e.g. ratio 0.5
        // gives angle 270, so the left point becomes the bottom and only the right half shows. At
        // ratio 1 all points meet at the top and nothing shows.
        vertices[4] = (angle > 180) ? v_x : region_width / 2f - radias;
        vertices[5] = (angle > 180) ? v_y : region_height / 2f;

        vertices[6] = (angle > 270) ? v_x : region_width / 2f;
        vertices[7] = (angle > 270) ? v_y : region_height / 2f - radias;

        vertices[8] = (angle > 360) ? v_x : (region_width / 2f + radias);
        vertices[9] = (angle > 360) ? v_y : (region_height / 2f);

        vertices[10] = region_width / 2f;
        vertices[11] = region_height / 2f + radias;




        polyRegion = new PolygonRegion(textureRegion, vertices, new EarClippingTriangulator().computeTriangles(vertices).toArray());
        float r = 0f;
        float g = 0f;
        float b = 0f;
        // Tint per type: white for the black hole and star timers, red for speed_up, blue for
        // speed_down.
        switch (type_of_me) {
            case black_hole_timer:
                r = 1f;
                g = 1f;
                b = 1f;
                break;
            case star_timer:
                r = 1f;
                g = 1f;
                b = 1f;
                break;
            case nails_timer:
                width = Game.M.get_size_in_pixle(98, false);
                height = Game.M.get_size_in_pixle(0.5f, false);
                break;
            case speed_up:
                r = 1f;
                g = 0f;
                b = 0f;
                break;
            case speed_down:
                r = 0f;
                g = 0f;
                b = 1f;
                break;
        }
        polysprite = new PolygonSprite(polyRegion);

        polysprite.setSize(width, height);
        polysprite.setPosition(x, y);
        polysprite.setOrigin(width / 2f, height / 2f);
        polysprite.setRotation(0);
        polysprite.setColor(r, g, b, alpha);
    }
}
