package com.belvavik.belvavik.belvavik;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvavik.belvavik.belvavik.mrd.FirstPage.MainActivityFashion;
import com.belvavik.belvavik.belvavik.mrd.SecondPage.MainActivity;
import com.sun.net.httpserver.HttpServer;

import feedserver.FeedServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts screens as the app does, against the feed stand-in, and reads what they list. */
public final class AppTestSupport {

    private static HttpServer feedServer;

    public static void startFeedServer() throws IOException {
        if (feedServer == null) {
            feedServer = FeedServer.start(Paths.get("stubs/feeds"));
        }
    }

    /** Runs the main looper, with the clock moving, until done holds; fails after about ten seconds. */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    public static RecyclerView list(Activity activity) {
        return (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Starts a list screen and waits for its first rows to show. */
    public static <T extends Activity> T startList(Class<T> screen, Intent intent) throws InterruptedException {
        final T activity = Robolectric.buildActivity(screen, intent).setup().get();
        waitUntil(() -> list(activity).getChildCount() > 0);
        return activity;
    }

    public static List<String> rowTexts(Activity activity, int textViewId) {
        List<String> texts = new ArrayList<>();
        RecyclerView list = list(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textViewId)).getText().toString());
        }
        return texts;
    }

    /** Taps the row whose head is the given text, in a section list. */
    public static void tapHead(Activity section, String head) {
        RecyclerView list = list(section);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.textViewHead)).getText().toString().equals(head)) {
                row.findViewById(R.id.linearLayout).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + head);
    }

    public static Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the next activity that the app starts. */
    public static Intent waitForStartedActivity() throws InterruptedException {
        Intent[] started = new Intent[1];
        waitUntil(() -> started[0] != null || (started[0] = nextStartedActivity()) != null);
        return started[0];
    }

    public static int bitmapWidth(Drawable drawable) {
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap().getWidth() : -1;
    }

    /** Opens the grid of a section's collection by tapping its head, as a person would. */
    public static MainActivity openGrid(Class<? extends Activity> section, String head) throws InterruptedException {
        tapHead(startList(section, null), head);
        return startList(MainActivity.class, nextStartedActivity());
    }

    /** The grid of Fashion's "Summer Fashion", whose cells 0 to 2 have images on the feed stand-in. */
    public static MainActivity openSummerFashionGrid() throws InterruptedException {
        return openGrid(MainActivityFashion.class, "Summer Fashion");
    }
}
