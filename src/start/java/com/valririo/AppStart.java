/*
 * Boots the app inside Robolectric from a plain main method. main hands this class to JUnit, so
 * the Robolectric runner builds the Android environment. The single test then starts the backend
 * replacement, brings MainActivity up and waits for its network calls through Host.settle. Only
 * after that does it read the settled window, printing its visible texts and saving a PNG. The
 * backend must be running before the activity sends its first requests, and the screen is read
 * only after settling so the loaded data is on it.
 */
package com.valririo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valririo.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric, its host here: the backend replacement with its seed data,
 * then MainActivity through the manifest's Application. Once the first calls have finished it
 * prints the texts on the screen and writes target/screen-main.png. Run: mvn -Pstart test-compile exec:exec
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    public static void main(String[] args) {
        // Set before JUnit loads any test or app class, so code that reads the VM name sees this
        // value for the whole run.
        System.setProperty("java.vm.name", "Dalvik");
        // Running through JUnitCore instead of calling start directly lets RobolectricTestRunner
        // build the Android environment and apply the GraphicsMode setting.
        Result result = JUnitCore.runClasses(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit status is 1 when any failure was reported, so a build step that runs this sees
        // the outcome.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        System.out.println("Backend replacement at " + Host.start().baseUrl());
        // setup drives the activity through create, start and resume and makes it visible, so its
        // first requests are sent here.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle();
        View screen = activity.getWindow().getDecorView();
        System.out.println("== Texts on the main screen ==");
        printTexts(screen);
        // The bitmap takes the size of the laid-out decor view, and native graphics mode makes
        // draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/screen-main.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());
    }

    /**
     * Walks the view tree depth first and prints non-empty texts in layout order. A view that is
     * not VISIBLE is skipped along with its whole subtree, so GONE and INVISIBLE panels print
     * nothing.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
