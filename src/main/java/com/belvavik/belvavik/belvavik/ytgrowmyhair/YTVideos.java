package com.belvavik.belvavik.belvavik.ytgrowmyhair;

/**
 * One video of the list: videoUrl holds its YouTube id.
 */
public class YTVideos {

    String videoUrl;

    public YTVideos(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
