/*
 * Each pass of the loop builds the activity named by the current intent and runs it through its
 * full setup lifecycle. It then lets the main looper run three seconds of posted work and prints
 * the visible texts. Next it draws the window to a fixed-size bitmap. Finally it takes the first
 * activity that screen started inside the app's own package. The walk stops after five screens,
 * when no activity was started, or when the next intent has no component or names another package.
 */
package com.peltario.mobilesecuritypremium;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import standin.StandInServers;

/**
 * The start command (README): launches the manifest's launcher activity with the stand-in servers
 * up, follows the screens it opens by itself, prints the texts each one shows and writes a PNG of
 * it to target/screens/. Run alone: mvn -B test -Dtest=AppStart
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        StandInServers.start();
        // Null when the manifest declares no launcher activity, and then the loop body never runs.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (int screen = 1; intent != null && screen <= 5; screen++) {
            // The class name comes from the intent's component, and asSubclass throws
            // ClassCastException if it is not an Activity. setup() runs create, start and resume
            // and makes the window visible.
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Advances the looper clock by three seconds, so delayed posts due within that time
            // run before the screen is recorded.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            show(screen, activity);
            // getNextStartedActivity removes the earliest intent this activity started, and later
            // ones are ignored.
            Intent next = shadowOf(activity).getNextStartedActivity();
            intent = next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(activity.getPackageName()) ? next : null;
        }
    }

    private static void show(int screen, Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        System.out.println("== screen " + screen + ": " + name);
        // The decor view is the whole window, so the toolbar and content are both printed and
        // drawn.
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // Measuring with EXACTLY and laying out at 1080×1920 pixels gives every picture the same
        // size, whatever screen the test configuration declares.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill keeps transparent parts of the window white in the PNG.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        // For example, screen 1 of class MainActivity is written to
        // target/screens/1-MainActivity.png.
        File out = new File("target/screens/" + screen + "-" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   picture: " + out.getPath());
    }

    private static void printTexts(View view) {
        // A view that is invisible or gone is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons and EditTexts are TextViews too, so their non-empty texts print as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Depth-first, in child order, so texts print in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
