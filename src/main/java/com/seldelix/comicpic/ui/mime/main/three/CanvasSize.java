/*
 * Immutable description of a canvas preset: an icon, a ratio label, pixel width and height, and
 * display text. getPresets builds the list offered when creating a canvas.
 */
package com.seldelix.comicpic.ui.mime.main.three;

import com.lxdzhuimandashi.sdesfgcfffg.R;

import java.util.ArrayList;
import java.util.List;

public class CanvasSize {

	private int iconResId;
	private String ratio;
	private int width;
	private int height;
	private String sizeText;
	
	public CanvasSize(int iconResId, String ratio,
			int width, int height, String sizeText) {
		this.iconResId = iconResId;
		this.ratio = ratio;
		this.width = width;
		this.height = height;
		this.sizeText = sizeText;
	}
	
	public int getHeight() {
		return height;
	}
	
	public String getRatio() {
		return ratio;
	}
	
	public int getIconResId() {
		return iconResId;
	}
	
	public String getSizeText() {
		return sizeText;
	}
	
	public int getWidth() {
		return width;
	}
	
	
	/**
	 * Returns a new list of six presets, all 1080 pixels wide. Heights use integer arithmetic:
	 * 16:9 gives 1080*9/16 = 9720/16 = 607 after truncation, and 4:3 gives 1080/4*3 = 270*3 = 810.
	 */
	public static List<CanvasSize> getPresets() {
		List<CanvasSize> presets = new ArrayList<>();
		// 9:16
		// 1080 x 1920
		presets.add(new CanvasSize(R.mipmap.aa_9_16, "9:16", 1080, 1920, "1080x1920PX"));
		presets.add(new CanvasSize(R.mipmap.aa_3_4, "3:4", 1080, 1440, "1080x1440PX"));
		presets.add(new CanvasSize(R.mipmap.aa_1_1, "1:1", 1080, 1080, "1080x1080PX"));
		presets.add(new CanvasSize(R.mipmap.aa_16_9, "16:9", 1080, 1080 * 9 / 16 , "1080x607PX"));
		presets.add(new CanvasSize(R.mipmap.aa_4_3, "4:3", 1080, 1080 / 4 * 3 , "1080x810PX"));
		presets.add(new CanvasSize(R.mipmap.aa_hh_zdy1, "屏幕", 1080, 2244, "1080x2244PX"));
		return presets;
	}
	
}
