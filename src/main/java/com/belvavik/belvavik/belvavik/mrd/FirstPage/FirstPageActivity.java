/*
 * Maps each feed row, in order, to a ListItem built from its "head" and "desc" strings, and passes
 * the list and this activity to MyAdapterFirstPage. Subclasses only choose the feed.
 */
package com.belvavik.belvavik.belvavik.mrd.FirstPage;

import android.support.v7.widget.RecyclerView;

import com.belvavik.belvavik.belvavik.FeedListActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A section screen: lists the heads of its feed. The sections differ only in feedAddress.
 */
public abstract class FirstPageActivity extends FeedListActivity {

    @Override
    protected RecyclerView.Adapter<?> adapterFor(JSONArray rows) throws JSONException {
        List<ListItem> listItems = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            // getString throws if either key is missing; the base class then logs the error, so a
            // single bad row leaves the whole section empty.
            listItems.add(new ListItem(row.getString("head"), row.getString("desc")));
        }
        return new MyAdapterFirstPage(listItems, this);
    }
}
