/*
 * Static values shared across the app: a bitmap slot any class can set or read, a preference key
 * string, and an app store page string.
 */
package com.velvodor.men.fourteenaug.photosuit.editor.gallery;

import android.graphics.Bitmap;

public class Constants {

    public static Bitmap staticBmp = null;
    public static final String PREF_STRING_circular = "circular image";

    public static String AppUrl="https://play.google.com/store/apps/details?id=com.example.sampleapp&hl=en";
}
