/*
 * Robolectric tests of the YouTube hair-video list: setUp starts the feed server and launches
 * MainActivityYTApp, then waits for its three rows. Each test reads or taps those rows and checks
 * the row titles, the started intent, the lightbox player's URL or the toast.
 */
package com.belvavik.belvavik.belvavik.ytgrowmyhair;

import static com.belvavik.belvavik.belvavik.AppTestSupport.list;
import static com.belvavik.belvavik.belvavik.AppTestSupport.nextStartedActivity;
import static com.belvavik.belvavik.belvavik.AppTestSupport.rowTexts;
import static com.belvavik.belvavik.belvavik.AppTestSupport.startFeedServer;
import static com.belvavik.belvavik.belvavik.AppTestSupport.startList;
import static com.belvavik.belvavik.belvavik.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.belvavik.belvavik.belvavik.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class VideoListTest {

    private MainActivityYTApp videos;

    @Before
    public void setUp() throws Exception {
        startFeedServer();
        videos = startList(MainActivityYTApp.class, null);
        // Rows appear only after the feed has been fetched, so setUp waits here; every test
        // assumes exactly three children.
        waitUntil(() -> list(videos).getChildCount() == 3);
    }

    @Test
    public void theListShowsEachVideosTitleInFeedOrder() {
        assertEquals(Arrays.asList("Easy Braid Hairstyle", "Bun Hairstyle for Parties", "Quick Ponytail"),
                rowTexts(videos, R.id.tvTitle));
    }

    @Test
    public void aThumbnailTapPlaysThatRowsVideoInTheLightbox() {
        // Child 1 is the second row, so the lightbox should load the embed address ending in
        // hairstyle02.
        list(videos).getChildAt(1).findViewById(R.id.thumbnail).performClick();
        Intent intent = nextStartedActivity();
        assertEquals(ActivityYoutubeLightbox.class.getName(), intent.getComponent().getClassName());
        ActivityYoutubeLightbox lightbox = Robolectric.buildActivity(ActivityYoutubeLightbox.class, intent).setup().get();
        // The lightbox's WebView is taken as the first child of the content frame.
        WebView player = (WebView) ((ViewGroup) lightbox.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://www.youtube.com/embed/hairstyle02", shadowOf(player).getLastLoadedUrl());
    }

    @Test
    public void theShareIconSendsTheStoreLinkToWhatsAppOrToastsWithoutIt() {
        list(videos).getChildAt(0).findViewById(R.id.imgShare).performClick();
        Intent intent = nextStartedActivity();
        assertEquals("com.whatsapp", intent.getPackage());
        assertEquals(videos.getString(R.string.share_link_name)
                        + " http://play.google.com/store/apps/details?id=com.belvavik.belvavik.belvavik",
                intent.getStringExtra(Intent.EXTRA_TEXT));

        // With activity checking on, Robolectric throws for intents that no installed activity
        // resolves; no WhatsApp package is installed, so the second tap starts nothing and the app
        // shows its toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        list(videos).getChildAt(0).findViewById(R.id.imgShare).performClick();
        assertNull(nextStartedActivity());
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
    }
}
