package com.velvodor.men.fourteenaug.photosuit.editor.logotabs;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Launcher activity hosting the frame grid; ArtFragment sets its result and finishes it.
 */
public class LogoActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores ArtFragment itself, so adding another would
        // stack a second grid.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new ArtFragment())
                    .commit();
        }
    }
}
