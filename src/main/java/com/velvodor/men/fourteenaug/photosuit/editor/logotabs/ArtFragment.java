/*
 * Fills a grid with thirty frame icons and hands the tapped position back to the hosting activity.
 * A tap puts the cell index under the "LOGOINDEX" extra, sets result code 1 and finishes the
 * activity. The index is a position in frameIcons, the array the adapter receives. The artLogos
 * paths are not given to the grid.
 */
package com.velvodor.men.fourteenaug.photosuit.editor.logotabs;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.velvodor.men.fourteenaug.photosuit.editor.R;

public class ArtFragment extends Fragment {
    GridView frameGridView;
    /**
     * Drawable ids in grid order. A cell's position equals its index here, so reordering this
     * array changes which icon each returned index stands for.
     */
    int[] frameIcons = new int[]{
            R.drawable.fi_1,
            R.drawable.fi_2,
            R.drawable.fi_3,
            R.drawable.fi_4,
            R.drawable.fi_5,
            R.drawable.fi_6,
            R.drawable.fi_7,
            R.drawable.fi_8,
            R.drawable.fi_9,
            R.drawable.fi_10,
            R.drawable.fi_11,
            R.drawable.fi_12,
            R.drawable.fi_13,
            R.drawable.fi_14,
            R.drawable.fi_15,
            R.drawable.fi_16,
            R.drawable.fi_17,
            R.drawable.fi_18,
            R.drawable.fi_19,
            R.drawable.fi_20,
            R.drawable.fi_21,
            R.drawable.fi_22,
            R.drawable.fi_23,
            R.drawable.fi_24,
            R.drawable.fi_25,
            R.drawable.fi_26,
            R.drawable.fi_27,
            R.drawable.fi_28,
            R.drawable.fi_29,
            R.drawable.fi_30,

    };

    /**
     * Thirty-five image paths, Art/art_1.png to Art/art_35.png, in numeric order.
     */
    String[] artLogos = new String[]{
            "Art/art_1.png",
            "Art/art_2.png",
            "Art/art_3.png",
            "Art/art_4.png",
            "Art/art_5.png",
            "Art/art_6.png",
            "Art/art_7.png",
            "Art/art_8.png",
            "Art/art_9.png",
            "Art/art_10.png",
            "Art/art_11.png",
            "Art/art_12.png",
            "Art/art_13.png",
            "Art/art_14.png",
            "Art/art_15.png",
            "Art/art_16.png",
            "Art/art_17.png",
            "Art/art_18.png",
            "Art/art_19.png",
            "Art/art_20.png",
            "Art/art_21.png",
            "Art/art_22.png",
            "Art/art_23.png",
            "Art/art_24.png",
            "Art/art_25.png",
            "Art/art_26.png",
            "Art/art_27.png",
            "Art/art_28.png",
            "Art/art_29.png",
            "Art/art_30.png",
            "Art/art_31.png",
            "Art/art_32.png",
            "Art/art_33.png",
            "Art/art_34.png",
            "Art/art_35.png",

    };

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing the container still lets its layout params apply to the
        // inflated root.
        View rootView = inflater.inflate(R.layout.logos_fragment_layout, container, false);

        frameGridView = (GridView) rootView.findViewById(R.id.sad_gridview);
        // The hosting activity serves as the adapter's Context, which the adapter uses to get its
        // layout inflater.
        FragmetsGridAdapter frameGrid = new FragmetsGridAdapter(getActivity(), frameIcons);

        frameGridView.setAdapter(frameGrid);
        frameGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                Intent intent = new Intent();
                // pos is zero-based, so tapping the first icon sends 0 and the thirtieth sends 29.
                intent.putExtra("LOGOINDEX", pos);
                // Result code 1 is what the starting activity receives, rather than RESULT_OK
                // (-1). Finishing right away delivers the intent if this activity was started for
                // a result.
                getActivity().setResult(1, intent);
                getActivity().finish();
            }
        });


        return rootView;
    }

}
