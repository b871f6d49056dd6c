/*
 * Reads the EndPoints.INDEX_PAGE feed and makes one ListItemIndexPage per row from its "category"
 * string, in feed order. The list goes to MyAdapterIndexPage together with this activity.
 */
package com.belvavik.belvavik.belvavik.mrd.IndexPage;

import android.support.v7.widget.RecyclerView;

import com.belvavik.belvavik.belvavik.FeedListActivity;
import com.belvavik.belvavik.belvavik.mrd.EndPoint.EndPoints;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Launcher of the picture browser: lists the categories of the index page feed.
 */
public class MainActivityIndexPage extends FeedListActivity {

    @Override
    protected String feedAddress() {
        return EndPoints.INDEX_PAGE;
    }

    @Override
    protected RecyclerView.Adapter<?> adapterFor(JSONArray rows) throws JSONException {
        List<ListItemIndexPage> listItems = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) {
            // A row without "category" throws; the base class logs it and the index stays empty.
            listItems.add(new ListItemIndexPage(rows.getJSONObject(i).getString("category")));
        }
        return new MyAdapterIndexPage(listItems, this);
    }
}
