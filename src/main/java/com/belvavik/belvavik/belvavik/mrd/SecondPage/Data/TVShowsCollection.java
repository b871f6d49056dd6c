/*
 * Builds grid entries for a catalog range taken from two static bounds, giving each index a name
 * and an image URL derived from the first page's base link.
 */
package com.belvavik.belvavik.belvavik.mrd.SecondPage.Data;

import com.belvavik.belvavik.belvavik.mrd.FirstPage.MyAdapterFirstPage;

import java.util.ArrayList;

public class TVShowsCollection {
    public static int startingValOfCatlog;
    public static int endingValOfCatlog;
    public static ArrayList<TVShow> getTVShows(){

        ArrayList<TVShow> tvshows = new ArrayList<TVShow>();

        // The range is half-open: with bounds 3 and 6 this yields names "3", "4", "5" and URLs
        // base+"(3).jpg" and so on, while equal or reversed bounds give an empty list.
        for (int i =  startingValOfCatlog; i < endingValOfCatlog; i++) {
            TVShow tv = new TVShow();
            tv.setUrl(MyAdapterFirstPage.setUrlLink +"("+i+").jpg");
            tv.setName(i+"");
            tvshows.add(tv);
        }
        return tvshows;
    }
}
