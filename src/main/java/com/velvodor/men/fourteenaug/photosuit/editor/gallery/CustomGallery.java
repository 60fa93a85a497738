/*
 * A plain record for one gallery entry: its file path and whether it is selected.
 */
package com.velvodor.men.fourteenaug.photosuit.editor.gallery;

public class CustomGallery {
	public String sdcardPath;
	public boolean isSeleted = false;
}
