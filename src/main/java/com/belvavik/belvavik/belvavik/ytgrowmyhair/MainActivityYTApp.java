/*
 * Reads the EndPointsYTApp.VIDEO_ID_INDEX_URL feed and splits each row into two parallel lists: a
 * YTVideos from "videoUrl" and a YTVideosTitle from "videoTitle". VideoAdapterYTApp receives both
 * lists and this activity.
 */
package com.belvavik.belvavik.belvavik.ytgrowmyhair;

import android.support.v7.widget.RecyclerView;

import com.belvavik.belvavik.belvavik.FeedListActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Launcher of the video part: lists the videos of the video feed.
 */
public class MainActivityYTApp extends FeedListActivity {

    @Override
    protected String feedAddress() {
        return EndPointsYTApp.VIDEO_ID_INDEX_URL;
    }

    @Override
    protected RecyclerView.Adapter<?> adapterFor(JSONArray rows) throws JSONException {
        ArrayList<YTVideos> youtubeVideoList = new ArrayList<>();
        ArrayList<YTVideosTitle> youtubeVideoTitleList = new ArrayList<>();
        // Both adds happen in one pass, so index i in each list is the same feed row. A missing
        // key throws and the whole list is discarded.
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            youtubeVideoList.add(new YTVideos(row.getString("videoUrl")));
            youtubeVideoTitleList.add(new YTVideosTitle(row.getString("videoTitle")));
        }
        return new VideoAdapterYTApp(youtubeVideoList, youtubeVideoTitleList, this);
    }
}
