package com.velvodor.men.fourteenaug.photosuit.editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.velvodor.men.fourteenaug.photosuit.editor.gallery.ImageDetail;
import com.velvodor.men.fourteenaug.photosuit.editor.logotabs.LogoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in Robolectric, its host here: the launcher LogoActivity and, when -DImgUrl is given, ImageDetail
 * on that picture. Each window is saved as a PNG under target/. Not a test: it asserts nothing.
 * Run: mvn -q test -Dtest=StartApp -DImgUrl=/path/to/picture.png
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException {
        save(Robolectric.buildActivity(LogoActivity.class).setup().get(), "LogoActivity");
        String imgUrl = System.getProperty("ImgUrl");
        // An unset or empty property skips ImageDetail, so only the launcher window is saved.
        if (imgUrl != null && !imgUrl.isEmpty()) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageDetail.class)
                    .putExtra("ImgUrl", imgUrl);
            save(Robolectric.buildActivity(ImageDetail.class, intent).setup().get(), "ImageDetail");
        }
    }

    private static void save(Activity activity, String name) throws IOException {
        View window = activity.getWindow().getDecorView();
        // setup() has laid the window out by now; a zero width or height would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and target/ must already exist. A file of
        // the same name is overwritten.
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + name + " window to " + file.getAbsolutePath());
    }
}
