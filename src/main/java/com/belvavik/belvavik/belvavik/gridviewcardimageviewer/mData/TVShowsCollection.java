/*
 * Declares an empty class whose only member is a no-argument constructor.
 */
package com.belvavik.belvavik.belvavik.gridviewcardimageviewer.mData;

public class TVShowsCollection{

    public TVShowsCollection() {
    }
}
