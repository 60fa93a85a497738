/*
 * Checks the frame-picking screen under Robolectric. LogoActivity's grid should hold 30 icons, and
 * tapping one should finish the activity with result code 1 and the tapped position as
 * "LOGOINDEX". LogoAdapter is also checked on its own with a two-item array.
 */
package com.velvodor.men.fourteenaug.photosuit.editor.logotabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.velvodor.men.fourteenaug.photosuit.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogoTabsTest {

    @Test
    public void tappingAFrameIconReturnsItsPosition() {
        LogoActivity activity = Robolectric.buildActivity(LogoActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.sad_gridview);
        ListAdapter icons = grid.getAdapter();
        assertEquals(30, icons.getCount());
        // Position 29 is the last icon and is backed by fi_30, so grid positions start at zero
        // while the drawable names start at one.
        View last = icons.getView(29, null, grid);
        assertEquals(R.drawable.fi_30,
                shadowOf(last.findViewById(R.id.grid_image).getBackground()).getCreatedFromResId());

        // Tapping position 4 should return 4 unchanged; the default of -1 makes a missing extra
        // fail the check instead of passing as zero.
        grid.performItemClick(icons.getView(4, null, grid), 4, 0);
        assertTrue(activity.isFinishing());
        assertEquals(1, shadowOf(activity).getResultCode());
        assertEquals(4, shadowOf(activity).getResultIntent().getIntExtra("LOGOINDEX", -1));
    }

    @Test
    public void logoAdapterShowsEachDrawableAsItsImage() {
        int[] ids = {R.drawable.fi_1, R.drawable.fi_2};
        // The count equals the length of the id array, and position 1 maps to the second id, fi_2.
        LogoAdapter adapter = new LogoAdapter(RuntimeEnvironment.getApplication(), ids);
        assertEquals(2, adapter.getCount());
        ImageView view = (ImageView) adapter.getView(1, null, null);
        assertEquals(R.drawable.fi_2, shadowOf(view.getDrawable()).getCreatedFromResId());
    }
}
