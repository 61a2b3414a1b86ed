package com.valrarel.quell;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrarel.quell.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: Robolectric hosts the app as Android would (QuellApplication.onCreate runs), then the
 * app's own stand-ins come up the way its testing graph joins them (QuellAppRule, which stops them
 * at the end), and MainActivity is launched.
 * Prints the texts on the screen and saves a picture of it to target/start/main-activity.png.
 */
@RunWith(RobolectricTestRunner.class)
public class QuellStart {

    @Rule
    public QuellAppRule app = new QuellAppRule();

    @Test
    public void start() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the work still posted to the main looper, so the screen is in its settled state
        // before its texts are read.
        ShadowLooper.idleMainLooper();
        View screen = controller.get().getWindow().getDecorView();
        System.out.println("== MainActivity shows:");
        printTexts(screen);
        File picture = new File("target/start/main-activity.png");
        // FileOutputStream does not create missing directories.
        picture.getParentFile().mkdirs();
        // createBitmap throws for a width or height of 0, so this relies on setup having laid out
        // the window.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== Picture: " + picture.getAbsolutePath());
        // Takes the activity through the rest of its lifecycle before the rule shuts the app down.
        controller.pause().stop().destroy();
    }

    private static void printTexts(View view) {
        // Invisible and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are not printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
