/*
 * Holds one shared constant: the HTTP address of the JSON index listing video categories for the
 * home page.
 */
package com.belvavik.belvavik.belvavik.ytgrowmyhair;

public class EndPointsYTApp {


/******************************* for json from url ************************************/

    public static final String VIDEO_ID_INDEX_URL = "http://hairstyles.example/app_hairstyles/index_page_video_cat_list.json";

}
