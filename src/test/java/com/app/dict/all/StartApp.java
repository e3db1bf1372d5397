/*
 * Runs as a plain program: main hands this class to JUnit, and the single test launches the
 * launcher screen through Screens. The test walks the view tree to print every visible text, then
 * draws the window into a bitmap and saves it as a PNG. Native graphics mode is what makes the
 * drawing produce real pixels, and the qualifiers fix the window at 360×640 dp at xhdpi, which is
 * 720×1280 px.
 */
package com.app.dict.all;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as Android does, under Robolectric (its host here): prints the visible texts of
 * the launcher screen and writes its screenshot to target/home.png. Run by `mvn test-compile exec:java`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * Runs the tests itself so the class can be started by a Java main instead of a test runner.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        // Prints each failure's stack trace, then exits with status 0 only when every test passed.
        for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Activity activity = Screens.launch();
        View root = activity.getWindow().getDecorView();
        System.out.println("Started " + activity.getClass().getName() + ", showing:");
        printTexts(root);
        // The decor view has been laid out by Screens.launch, so its size is the configured screen
        // size in pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target directory must already
        // exist. PNG is lossless, so the quality argument of 100 does not change the output.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
    }

    private static void printTexts(View view) {
        // A hidden view hides its whole subtree, so returning here skips all of its children.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
