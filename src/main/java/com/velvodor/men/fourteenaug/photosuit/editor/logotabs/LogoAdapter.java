/*
 * Adapts an array of drawable ids to cells, one per id, building a new ImageView for each position
 * with that id as its image.
 */
package com.velvodor.men.fourteenaug.photosuit.editor.logotabs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class LogoAdapter extends BaseAdapter {
    Context context;
    int[] bgImg;
    LayoutInflater inflater;

    public LogoAdapter(Context applicationContext, int[] bgImg) {
        this.context = applicationContext;
        this.bgImg = bgImg;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return bgImg.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns null for every item and 0 for every id, so position is the only key a caller
        // gets.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(int pos, View view, ViewGroup arg2) {
        // A new ImageView is made on every call instead of reusing the recycled view passed in.
        // Unlike FragmetsGridAdapter, the id is set as the image source, not the background.
        final ImageView imageView = new ImageView(context);
        imageView.setImageResource(bgImg[pos]);
        return imageView;
    }

    private static class ViewHolder {
        public ImageView imgView;
    }
}
