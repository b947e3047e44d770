/*
 * Draws a block of wrapped text at a fixed stage position, using a font fetched from the shared
 * asset manager. The constructor and update_text build a GlyphLayout from the current string,
 * colour, width and alignment, and draw renders that layout. When grading is on, draw first
 * recolours the text to a grey that follows the sky's day ratio and rebuilds the layout every
 * frame. The font scale is set again before each layout and draw, because the scale is stored on
 * the font object itself.
 */
package com.bravilia.fightballoons;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

public class TextActor extends Actor{
	/**
	 * Alpha used only when draw sets the graded grey colour.
	 */
	float alpha=1f;
	/**
	 * Codes compared against text_align: 1 is left, 2 is right, any other value is centred.
	 */
	public int align_left=1,align_righit=2,align_cinter=3;
	/**
	 * Grading starts on, so a colour given to the constructor is replaced by grey on the first
	 * draw unless enable_grade(false) is called first.
	 */
	boolean enable_draw=true,enable_grade=true;
	BitmapFont font;
	String text_string;
	private float  xpos,ypos,width;
	Color text_color;
	public int text_align;
	private float scale;
	GlyphLayout text_layout;
		public TextActor(String actor_font,String string, Color color, float targetwidth, int align, 
						 float scaleXY, boolean wrab,float x,float y) {
			font=Game.asset.get(actor_font,BitmapFont.class);
			text_string=string;
			xpos=x;ypos=y;width=targetwidth;
			// A null colour gets its own copy of black, because draw later calls set() on
			// text_color and would otherwise overwrite the Color.BLACK constant.
			text_color=color==null?new Color(Color.BLACK):color;
			text_align=align;scale=scaleXY;
			// The layout measures glyphs at the font's current scale, so the scale must be applied
			// before the layout is built.
			font.getData().setScale(scaleXY);
			// Anything but left or right is centred. Wrapping is always on, so width is the wrap
			// width.
			text_layout = new GlyphLayout(font,text_string, text_color, width, text_align==align_left?Align.left:text_align==align_righit?Align.right:Align.center,true);
		}
		public void enable_grade(boolean state){
			enable_grade=state;
		}
		float color_red,color_green,color_blue;
		@Override
		public void draw(Batch batch,float parentAlpha) {
			if(enable_draw){
				font.getData().setScale(scale);
				if(enable_grade){
					// grey level follows the sky: dark text by day, light text by night
					color_red=0f+(1f-Game.sky.get_day_ritio())*1f;
					color_blue=color_green=color_red;
					
					// Worked example: a day ratio of 1 gives 0 (black), 0 gives 1 (white), and
					// 0.25 gives a light grey of 0.75.
					text_color.set(color_red,color_green,color_blue,alpha);
					// GlyphLayout stores the colour in its glyph runs when it is built, so a new
					// colour needs a new layout.
					text_layout = new GlyphLayout(font,text_string, text_color, width, text_align==align_left?Align.left:text_align==align_righit?Align.right:Align.center,true);
				}
				font.draw(batch, text_layout,xpos,ypos);	
			}
		}
		public void dispose(){
			font.dispose();
		}
		public void update_text(String text) {
			text_string=text;
			font.getData().setScale(scale);
			text_layout = new GlyphLayout(font,text_string, text_color, width, text_align==align_left?Align.left:text_align==align_righit?Align.right:Align.center,true);
		}
		public void set_enable_draw(boolean state) {
			enable_draw=state;
		}
}
