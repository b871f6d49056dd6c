/*
 * Plain mutable pair of a category name and a URL string. The empty constructor and the setters
 * allow the fields to be filled one by one after construction.
 */
package com.belvavik.belvavik.belvavik.ytgrowmyhair;

public class ListItemIndexPage {

    private String category;
    private String stringUrl;


    public ListItemIndexPage(String category, String stringUrl) {
        this.category = category;
        this.stringUrl = stringUrl;
    }


    /**
     * Both fields stay null until their setters are called.
     */
    public ListItemIndexPage() {
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getStringUrl() {
        return stringUrl;
    }

    public void setStringUrl(String stringUrl) {
        this.stringUrl = stringUrl;
    }



}
