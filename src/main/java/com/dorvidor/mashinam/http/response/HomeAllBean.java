/*
 * One item type serves several lists, so its fields are the union of the keys those lists use. A
 * field whose key an item lacks keeps its Java default (null, 0 or false), and readers must check
 * before use. The nested data list makes the type a tree: a group item carries its children as
 * further HomeAllBean objects, and getData returns the held list itself. The setters cover id,
 * name, url, headerText and the four counters, so a screen can change an item in place without
 * building a new one.
 */
package com.dorvidor.mashinam.http.response;

import java.io.Serializable;
import java.util.List;

/**
 * The general list item of the home, news, brand and car screens. Each screen reads the keys its
 * items carry; data holds the children of a group, such as the brands under one letter.
 * headerText is set by the search screen only, it is not a JSON key.
 */
public class HomeAllBean implements Serializable {

    private int id;
    private String name;
    private String title;
    private String type;
    private String key;
    private String text;
    private String icon;
    private String url;
    private String image_url;
    private List<String> images;
    private String link;
    private int link_type;
    private String brand_english_name;
    /**
     * Price is a nested object, not a string, so reading a price needs a null check on getPrice
     * before getValue.
     */
    private Price price;
    private String create_time;
    private int view_count;
    /**
     * recomment_count, view_count, collect_count and share_count are ints with setters, so their
     * displayed values can be changed locally.
     */
    private int recomment_count;
    private int collect_count;
    private int share_count;
    private String content;
    private String cover_url;
    /**
     * Read through isIs_collect; there is no setter, so the flag stays as parsed.
     */
    private boolean is_collect;
    private String cat_name;
    private String headerText;
    /**
     * Children of the same type; null when the item carries no children.
     */
    private List<HomeAllBean> data;

    public String getBrand_english_name() {
        return brand_english_name;
    }

    public String getCat_name() {
        return cat_name;
    }

    public int getCollect_count() {
        return collect_count;
    }

    public String getContent() {
        return content;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getCreate_time() {
        return create_time;
    }

    public List<HomeAllBean> getData() {
        return data;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public List<String> getImages() {
        return images;
    }

    public String getKey() {
        return key;
    }

    public String getLink() {
        return link;
    }

    public int getLink_type() {
        return link_type;
    }

    public String getName() {
        return name;
    }

    public Price getPrice() {
        return price;
    }

    public int getRecomment_count() {
        return recomment_count;
    }

    public int getShare_count() {
        return share_count;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getView_count() {
        return view_count;
    }

    public boolean isIs_collect() {
        return is_collect;
    }

    public void setCollect_count(int collect_count) {
        this.collect_count = collect_count;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecomment_count(int recomment_count) {
        this.recomment_count = recomment_count;
    }

    public void setShare_count(int share_count) {
        this.share_count = share_count;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }

    /**
     * The price is kept as a string, so any units or formatting in it pass through unchanged.
     */
    public static class Price implements Serializable {

        private String value;

        public String getValue() {
            return value;
        }
    }
}
