package com.belvavik.belvavik.belvavik;

import static com.belvavik.belvavik.belvavik.AppTestSupport.rowTexts;
import static com.belvavik.belvavik.belvavik.AppTestSupport.startFeedServer;
import static com.belvavik.belvavik.belvavik.AppTestSupport.startList;

import com.belvavik.belvavik.belvavik.mrd.IndexPage.MainActivityIndexPage;
import com.belvavik.belvavik.belvavik.ytgrowmyhair.MainActivityYTApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's start, not a test (the test run leaves it out): starts the feed stand-in, creates both
 * launcher activities with Robolectric as the host and prints what each screen lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        startFeedServer();
        System.out.println("Index page: " + rowTexts(startList(MainActivityIndexPage.class, null), R.id.textViewHead));
        System.out.println("Video list: " + rowTexts(startList(MainActivityYTApp.class, null), R.id.tvTitle));
    }
}
