package com.evtator.dingzhi.xiaoniidingzhi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (README): the backend stand-in, then the launcher screen under Robolectric with its
 * requests let finish; prints the texts on the screen and writes target/start.png of it.
 * Its name keeps it out of the test run; `-Dtest=AppStart` runs it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        MainActivity main = launch(MainActivity.class);
        View screen = main.getWindow().getDecorView();

        System.out.println("== " + main.getClass().getSimpleName() + " ==");
        printOnScreen(screen);

        Bitmap png = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(png));
        File out = new File("target/start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            png.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== picture of the screen: " + out.getAbsolutePath());
    }

    private static void printOnScreen(View v) {
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                printOnScreen(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
