/*
 * Mutable holder for one video title. The field is package-private, so the adapter reads it
 * directly without calling the getter.
 */
package com.belvavik.belvavik.belvavik.ytgrowmyhair;

public class YTVideosTitle {

    String videoTitle;


    public YTVideosTitle() {
    }

    public YTVideosTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }
}
