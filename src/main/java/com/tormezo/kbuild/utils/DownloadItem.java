package com.tormezo.kbuild.utils;

/**
 * Plain data for one DownloadAdapter row; date and downloadUrl are not shown there.
 */
public class DownloadItem {

    public String title;
    public String date;
    public String version;
    public String imageUrl;
    public String downloadUrl;

}
