/*
 * Holds string keys naming the pick, multiple-pick and show actions for the gallery.
 */
package com.velvodor.men.fourteenaug.photosuit.editor.gallery;

public class Action {
	public final static String ACTION_PICK="luminous.ACTION_PICK";
	public final static String ACTION_MULTIPLE_PICK="luminous.ACTION_MULTIPLE_PICK";
	public final static String ACTION_SHOW = "luminous.ACTION_SHOW";
}
