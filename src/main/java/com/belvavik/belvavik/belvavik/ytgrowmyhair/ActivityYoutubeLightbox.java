package com.belvavik.belvavik.belvavik.ytgrowmyhair;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Plays the video last tapped in the list, VideoAdapterYTApp.stringUrl, in YouTube's embedded player.
 */
public class ActivityYoutubeLightbox extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        webView.loadUrl("https://www.youtube.com/embed/" + VideoAdapterYTApp.stringUrl);
    }
}
