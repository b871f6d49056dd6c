package com.belvavik.belvavik.belvavik.mrd.SecondPage.Data;

/**
 * One grid cell: name is its number as text, url the address of its image.
 */
public class TVShow {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
