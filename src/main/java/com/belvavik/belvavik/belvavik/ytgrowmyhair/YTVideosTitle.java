package com.belvavik.belvavik.belvavik.ytgrowmyhair;

public class YTVideosTitle {

    String videoTitle;


    public YTVideosTitle() {
    }

    public YTVideosTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    /**
     * getVideoUrl and setVideoUrl read and write videoTitle, which the adapter also reads
     * directly.
     */
    public String getVideoUrl() {
        return videoTitle;
    }

    public void setVideoUrl(String videoTitle) {
        this.videoTitle = videoTitle;
    }
}
