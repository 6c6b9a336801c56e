/*
 * Serializable holder for one video entry: an id, url and title as strings, plus lists of cover,
 * image width, image height and category values, each set and read through plain accessors with no
 * validation.
 */
package com.xiaomi.midroq.bean.video;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also needs every stored list object to be serializable, since the fields
 * hold whatever lists the setters receive.
 */
public final class VideoListBean implements Serializable {

    private String id;
    private String url;
    private String title;
    private List<String> cover;
    /**
     * Widths and heights are strings, so callers must parse them before using them as numbers;
     * nothing here ties their lengths to each other or to the cover list.
     */
    private List<String> imageWidth;
    private List<String> imageHeight;
    private List<String> category;

    public  final List<String> getCategory() {
        return category;
    }

    public  final List<String> getCover() {
        return cover;
    }

    public  final String getId() {
        return id;
    }

    public  final List<String> getImageHeight() {
        return imageHeight;
    }

    public  final List<String> getImageWidth() {
        return imageWidth;
    }

    public  final String getTitle() {
        return title;
    }

    public  final String getUrl() {
        return url;
    }

    public  final void setCategory(List<String> category) {
        this.category = category;
    }

    public  final void setCover(List<String> cover) {
        this.cover = cover;
    }

    public  final void setId(String id) {
        this.id = id;
    }

    public  final void setImageHeight(List<String> imageHeight) {
        this.imageHeight = imageHeight;
    }

    public  final void setImageWidth(List<String> imageWidth) {
        this.imageWidth = imageWidth;
    }

    public  final void setTitle(String title) {
        this.title = title;
    }

    public  final void setUrl(String url) {
        this.url = url;
    }
}
