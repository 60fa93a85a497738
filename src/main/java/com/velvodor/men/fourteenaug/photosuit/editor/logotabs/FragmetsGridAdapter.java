/*
 * Adapts an array of drawable ids to grid cells, one cell per id. Each cell inflates the
 * gridview_item layout and sets its id as the cell image's background. Recycled cells are reused
 * through a holder kept in the view's tag.
 */
package com.velvodor.men.fourteenaug.photosuit.editor.logotabs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.velvodor.men.fourteenaug.photosuit.editor.R;

public class FragmetsGridAdapter extends BaseAdapter {
    Context context;
    int[] bgImg;
    LayoutInflater inflater;

    public FragmetsGridAdapter(Context applicationContext, int[] bgImg) {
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
        // Every position gives a null item and id 0, so callers can identify a cell only by its
        // position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(int pos, View view, ViewGroup arg2) {
        ViewHolder holder = null;
        // A null view means no recycled cell is available, so one is inflated and a new holder
        // stored as its tag; otherwise the holder from that earlier inflation is reused.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.gridview_item, null);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The image view is looked up again on every call. The drawable is set as a background, so
        // it is drawn across the view's full bounds.
        holder.imgView = (ImageView) view.findViewById(R.id.grid_image);
        holder.imgView.setBackgroundResource(bgImg[pos]);
        return view;
    }
    private static class ViewHolder {
        public ImageView imgView;
    }
}
