package com.belvavik.belvavik.belvavik.mrd.FirstPage;

/**
 * One section row: head is the title shown, desc the base link of its numbered images.
 */
public class ListItem {
    private String head;
    private String desc;

    public ListItem(String head, String desc) {
        this.head = head;
        this.desc = desc;
    }

    public String getHead() {
        return head;
    }

    public String getDesc() {
        return desc;
    }
}
