package com.tormezo.kbuild.utils;

/**
 * Name and drawable resource id shown by one RingtoneAdapter row.
 */
public class RingtoneItem {

    public String name;
    public int imageRes;

    public RingtoneItem(String name, int imageRes) {
        this.name = name;
        this.imageRes = imageRes;
    }
}
