/*
 * Fetches one JSON array from the address a subclass supplies and lets the subclass turn it into
 * the list's adapter. onCreate first shows an empty vertical RecyclerView, then starts a worker
 * thread that reads the response and parses it. The worker posts adapter building back to the UI
 * thread. recyclerView is the only state the two threads share. Fetch, parse and row errors are
 * logged with the feed address as the message, and the list stays empty.
 */
package com.belvavik.belvavik.belvavik;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/**
 * A screen that lists the rows of one JSON feed. The feed is read off the main thread; its rows
 * are handed to adapterFor on the UI thread.
 */
public abstract class FeedListActivity extends Activity {

    /**
     * Assigned on the UI thread before the worker starts, and read only inside the runnable posted
     * back to that thread.
     */
    private RecyclerView recyclerView;

    protected abstract String feedAddress();

    /**
     * Runs on the UI thread; a JSONException thrown here, for example from a row missing a key, is
     * logged and no adapter is set.
     */
    protected abstract RecyclerView.Adapter<?> adapterFor(JSONArray rows) throws JSONException;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);
        // Read once on the UI thread into a final local, so the anonymous runnables can capture
        // it.
        final String address = feedAddress();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // try-with-resources closes the stream both after a successful parse and when
                // reading or parsing throws.
                try (InputStream in = new URL(address).openStream()) {
                    // The "\\A" delimiter matches only at the start of input, so next() returns
                    // the whole body as one token.
                    final JSONArray rows = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                    // Views may only be changed on the UI thread, so building the adapter and
                    // setAdapter are posted there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                recyclerView.setAdapter(adapterFor(rows));
                            } catch (JSONException e) {
                                Log.e("FeedListActivity", address, e);
                            }
                        }
                    });
                } catch (IOException | JSONException e) {
                    Log.e("FeedListActivity", address, e);
                }
            }
        }).start();
    }
}
