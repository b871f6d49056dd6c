/*
 * Exercises the image viewer opened from a grid cell: opening it and offline handling, arrow,
 * swipe and typed-number navigation, the interstitial counter, text and image sharing, and cleanup
 * on back. setUp resets FileProvider's root cache, makes sure the feed server runs and opens the
 * Summer Fashion grid; in that grid, the image of cell N is 16 + N pixels wide, so the width tells
 * which image is shown. Navigation is checked in three places: the static
 * MyAdapterSecondPage.nameTextValueInt, the number box and the loaded bitmap width. Viewer fields
 * are read or replaced directly. Offline cases are made by clearing the active network.
 */
package com.belvavik.belvavik.belvavik.mrd.imageviewer;

import static com.belvavik.belvavik.belvavik.AppTestSupport.bitmapWidth;
import static com.belvavik.belvavik.belvavik.AppTestSupport.list;
import static com.belvavik.belvavik.belvavik.AppTestSupport.nextStartedActivity;
import static com.belvavik.belvavik.belvavik.AppTestSupport.openGrid;
import static com.belvavik.belvavik.belvavik.AppTestSupport.openSummerFashionGrid;
import static com.belvavik.belvavik.belvavik.AppTestSupport.startFeedServer;
import static com.belvavik.belvavik.belvavik.AppTestSupport.waitForStartedActivity;
import static com.belvavik.belvavik.belvavik.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.os.Vibrator;
import android.support.v4.content.FileProvider;
import android.view.MotionEvent;
import android.view.View;

import com.belvavik.belvavik.belvavik.R;
import com.belvavik.belvavik.belvavik.mrd.FirstPage.MainActivityQuotes;
import com.belvavik.belvavik.belvavik.mrd.SecondPage.MainActivity;
import com.belvavik.belvavik.belvavik.mrd.SecondPage.MyAdapterSecondPage;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ImageViewerTest {

    /**
     * A new grid is opened in setUp for each test; openViewer and the first test tap its cells.
     */
    private MainActivity grid;

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps its roots in a static map, but each test has its own external storage folder.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The field is private, so it must be made accessible before get(null) can read the static
        // map.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        startFeedServer();
        grid = openSummerFashionGrid();
    }

    /**
     * Under Robolectric a tap only queues an intent, so the viewer is built from that intent and
     * taken through setup here.
     */
    private MainActivityImageView openViewer(int cell) throws InterruptedException {
        list(grid).getChildAt(cell).findViewById(R.id.movieImage).performClick();
        MainActivityImageView viewer = Robolectric.buildActivity(MainActivityImageView.class, nextStartedActivity())
                .setup().get();
        // Removing this intent leaves only the intents the test itself triggers for later
        // nextStartedActivity calls.
        nextStartedActivity(); // the storage permission request
        // Waits for the viewer's own image load; for cell 0 that is a bitmap 16 pixels wide.
        waitUntil(() -> bitmapWidth(viewer.image.getDrawable()) == 16 + cell);
        return viewer;
    }

    private static void goOffline() {
        Context app = RuntimeEnvironment.getApplication();
        // With a null active network, the later taps in the same test take the not-connected
        // branch and show its toast.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Down, move and up events 10 ms apart at a fixed y of 100 make a purely horizontal fling.
     * Going from 300 to 50 gives diffX -250, a left swipe for OnSwipeTouchListener.
     */
    private static void swipe(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    private void assertShows(MainActivityImageView viewer, int number) throws InterruptedException {
        // The static number, the text box and the bitmap width of 16 + number must all agree.
        assertEquals(number, MyAdapterSecondPage.nameTextValueInt);
        assertEquals("" + number, viewer.etImageNumber.getText().toString());
        waitUntil(() -> bitmapWidth(viewer.image.getDrawable()) == 16 + number);
    }

    @Test
    public void aTapOnACellsImageOpensTheViewerAtItsNumberAndOfflineOnlyAToast() throws Exception {
        View cell = list(grid).getChildAt(2);
        cell.findViewById(R.id.movieImage).performClick();
        assertEquals(MainActivityImageView.class.getName(), nextStartedActivity().getComponent().getClassName());
        // The image tap stores the cell's number in the static field when it starts the viewer.
        assertEquals(2, MyAdapterSecondPage.nameTextValueInt);

        // A click on the cell itself, not on its image, starts nothing and only vibrates, for 13
        // ms.
        cell.performClick();
        assertNull(nextStartedActivity());
        assertEquals(13, shadowOf((Vibrator) grid.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

        goOffline();
        // An offline tap on cell 1 shows a toast, starts nothing and leaves the number at 2 from
        // the earlier tap.
        list(grid).getChildAt(1).findViewById(R.id.movieImage).performClick();
        assertEquals("Sorry! Not Connected To Internet.", ShadowToast.getTextOfLatestToast());
        assertNull(nextStartedActivity());
        assertEquals(2, MyAdapterSecondPage.nameTextValueInt);
    }

    @Test
    public void arrowsSwipesAndGoMoveTheImageAndLeftStopsAtTheFirst() throws Exception {
        MainActivityImageView viewer = openViewer(0);
        viewer.bRight.performClick();
        assertShows(viewer, 1);
        assertTrue(viewer.rrRelativeLayout.getBackground() instanceof ColorDrawable);
        // A swipe from 300 to 50 moves forward to 2, and the reverse swipe goes back to 1.
        swipe(viewer.image, 300, 50);
        assertShows(viewer, 2);
        swipe(viewer.image, 50, 300);
        assertShows(viewer, 1);
        viewer.bLeft.performClick();
        assertShows(viewer, 0);
        // A left tap at the first image stays at 0 and shows the first-image toast.
        viewer.bLeft.performClick();
        assertShows(viewer, 0);
        assertEquals("This is first image.", ShadowToast.getTextOfLatestToast());

        viewer.etImageNumber.setText("2");
        viewer.bGo.performClick();
        assertShows(viewer, 2);
        // Go ignores an empty or non-numeric entry and keeps the number at 2.
        for (String ignored : new String[] {"", "abc"}) {
            viewer.etImageNumber.setText(ignored);
            viewer.bGo.performClick();
            assertEquals(2, MyAdapterSecondPage.nameTextValueInt);
        }

        // This grid's range starts at 1466, so a left tap at 1466 must stay there: the lower bound
        // is the range start, not zero. Only the number and the toast are checked, so the test
        // doesn't wait for the image.
        list(openGrid(MainActivityQuotes.class, "Marathi Jokes - 5")).getChildAt(0).findViewById(R.id.movieImage).performClick();
        MainActivityImageView jokes = Robolectric.buildActivity(MainActivityImageView.class, nextStartedActivity()).setup().get();
        jokes.bLeft.performClick();
        assertEquals(1466, MyAdapterSecondPage.nameTextValueInt);
        assertEquals("This is first image.", ShadowToast.getTextOfLatestToast());

        goOffline();
        // Offline, a right tap only shows the toast and the number stays at 1466.
        jokes.bRight.performClick();
        assertEquals("Sorry! Not Connected To Internet.", ShadowToast.getTextOfLatestToast());
        assertEquals(1466, MyAdapterSecondPage.nameTextValueInt);
    }

    @Test
    public void theEighthNavigationActionShowsTheInterstitialAndCountsAgain() throws Exception {
        MainActivityImageView viewer = openViewer(0);
        for (int i = 0; i < 7; i++) {
            viewer.bRight.performClick();
        }
        // Seven forward moves raise cnt to 7.
        assertEquals(7, viewer.cnt);
        viewer.bRight.performClick();
        // The eighth move sets cnt back to 0, and the ad loaded earlier reports isLoaded.
        assertEquals(0, viewer.cnt);
        assertTrue(viewer.mInterstitialAd.isLoaded());

        // A new, unloaded ad covers the case where the count is reached before any ad is ready.
        viewer.mInterstitialAd = new InterstitialAd(viewer); // no ad has loaded yet
        for (int i = 0; i < 8; i++) {
            viewer.bRight.performClick();
        }
        viewer.mInterstitialAd.loadAd(new AdRequest.Builder().build());
        viewer.bRight.performClick();
        // The only check is that cnt is 0 after the move that follows loadAd.
        assertEquals(0, viewer.cnt);
    }

    @Test
    public void shareSendsTheAppLinkToWhatsAppOrToastsWithoutIt() throws Exception {
        MainActivityImageView viewer = openViewer(0);
        viewer.bShare.performClick();
        Intent intent = nextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        // The text share is an ACTION_SEND aimed at the WhatsApp package, with the app download
        // link at the end of the text.
        assertEquals("com.whatsapp", intent.getPackage());
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://app-link.example/download"));

        // With checkActivities(true), Robolectric starts no activity that nothing installed
        // resolves, so the same tap now finds no WhatsApp and shows a toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        viewer.bShare.performClick();
        assertNull(nextStartedActivity());
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void imageShareButtonsSaveTheImageAndHandItOn() throws Exception {
        MainActivityImageView viewer = openViewer(0);
        // The image share buttons save the current image to this file in external storage before
        // passing it on.
        File saved = new File(Environment.getExternalStorageDirectory(), "MarathiHindiJokesDir/sampleimg1.jpg");

        viewer.bFacebookImg.performClick();
        // The image is fetched and saved before the intent goes out, so the test waits for it
        // instead of reading the queue at once.
        assertEquals("com.facebook.katana", waitForStartedActivity().getPackage());
        assertTrue(saved.length() > 0);

        viewer.bWhatsAppImg.performClick();
        Intent whatsApp = waitForStartedActivity();
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertEquals("image/jpeg", whatsApp.getType());
        Uri stream = whatsApp.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream Uri must open through the content resolver to the same number of bytes as the
        // saved file. This Uri is resolved through FileProvider, whose cache setUp clears.
        assertEquals(saved.length(), viewer.getContentResolver().openInputStream(stream).readAllBytes().length);
        // Without the read grant, the receiving app could not open the content Uri.
        assertTrue((whatsApp.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        Picasso.with(viewer).invalidate(viewer.url); // so that the share loads the image again
        viewer.bWhatsAppImg.performClick();
        System.gc();
        assertEquals("com.whatsapp", waitForStartedActivity().getPackage());

        viewer.bInstagramImg.performClick();
        // Without Instagram installed, the tap opens its store page instead of sharing.
        assertEquals("market://details?id=com.instagram.android", waitForStartedActivity().getDataString());
        ComponentName instagram = new ComponentName("com.instagram.android", "com.instagram.android.Main");
        // Adding an activity with a MAIN/LAUNCHER filter for the package makes it count as
        // installed, so the next tap sends ACTION_SEND to it.
        shadowOf(viewer.getPackageManager()).addActivityIfNotPresent(instagram);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(viewer.getPackageManager()).addIntentFilterForActivity(instagram, launcher);
        viewer.bInstagramImg.performClick();
        Intent share = waitForStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.instagram.android", share.getPackage());

        goOffline();
        viewer.bWhatsAppImg.performClick();
        // Offline, an image share only shows the toast.
        assertEquals("Sorry! Not Connected To Internet.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backDeletesTheSavedImagesAndFinishes() throws Exception {
        MainActivityImageView viewer = openViewer(0);
        // A share is needed first, so that the save folder exists before back is pressed.
        viewer.bWhatsAppImg.performClick();
        waitForStartedActivity();
        File folder = new File(Environment.getExternalStorageDirectory(), "MarathiHindiJokesDir");
        assertTrue(folder.isDirectory());
        viewer.onBackPressed();
        // Back removes the whole save folder, not just the file, and then finishes the viewer.
        assertFalse(folder.exists());
        assertTrue(viewer.isFinishing());
    }
}
