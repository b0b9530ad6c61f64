/*
 * Carries one brand record in fields whose names, under Gson's default naming, are also the JSON
 * keys; brandId is the exception, mapped from brand_id by its annotation. Every field has a plain
 * getter, and every field but brandId has a plain setter, with nothing validated or derived on the
 * way. All field types are primitives or String, so Java serialization of a whole record needs
 * nothing beyond the Serializable marker.
 */
package com.dorvidor.mashinam.http.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BrandsBean implements Serializable {
    /**
     * No setter exists for this field, so nothing in this class assigns it; it stays 0 until Gson
     * fills it from brand_id. Its getter is getBrandId, not the snake_case form the other getters
     * follow.
     */
    @SerializedName("brand_id")
    private int brandId;
    private String brand_activity_tag;
    private String brand_country;
    private String brand_english_name;
    private String brand_type;
    /**
     * Int fields like this one read 0 when the key is absent, so a stored 0 cannot be told apart
     * from a missing value.
     */
    private int business_status;
    /**
     * Starts false on a new object and changes only through setCheck or deserialization.
     */
    private boolean check;
    private String color;
    private String content_abstract;
    private String content_abstract_zh;
    /**
     * An int kept apart from the String brand_country; neither is derived from the other here.
     */
    private int country;
    private String cover_url;
    private String discount_tag;
    /**
     * end and start are raw Strings; nothing here parses them or checks that one comes before the
     * other.
     */
    private String end;
    private String icon;
    private int id;
    private String image_url;
    private String key;
    private String name;
    /**
     * A second name String with no link to name in this class; setting one leaves the other
     * unchanged.
     */
    private String name_orginal;
    private int on_sale_series_count;
    private int parent_id;
    private String start;
    private String text;
    /**
     * A long, unlike the int ids, so values beyond 2147483647 still fit.
     */
    private long unique_id;
    /**
     * Kept as the raw String received; no date parsing happens here.
     */
    private String update_time;

    public int getBrandId() {
        return brandId;
    }

    public String getBrand_activity_tag() {
        return brand_activity_tag;
    }

    public String getBrand_country() {
        return brand_country;
    }

    public String getBrand_english_name() {
        return brand_english_name;
    }

    public String getBrand_type() {
        return brand_type;
    }

    public int getBusiness_status() {
        return business_status;
    }

    public String getColor() {
        return color;
    }

    public String getContent_abstract() {
        return content_abstract;
    }

    public String getContent_abstract_zh() {
        return content_abstract_zh;
    }

    public int getCountry() {
        return country;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getDiscount_tag() {
        return discount_tag;
    }

    public String getEnd() {
        return end;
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

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getName_orginal() {
        return name_orginal;
    }

    public int getOn_sale_series_count() {
        return on_sale_series_count;
    }

    public int getParent_id() {
        return parent_id;
    }

    public String getStart() {
        return start;
    }

    public String getText() {
        return text;
    }

    public long getUnique_id() {
        return unique_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public boolean isCheck() {
        return check;
    }

    public void setBrand_activity_tag(String brand_activity_tag) {
        this.brand_activity_tag = brand_activity_tag;
    }

    public void setBrand_country(String brand_country) {
        this.brand_country = brand_country;
    }

    public void setBrand_english_name(String brand_english_name) {
        this.brand_english_name = brand_english_name;
    }

    public void setBrand_type(String brand_type) {
        this.brand_type = brand_type;
    }

    public void setBusiness_status(int business_status) {
        this.business_status = business_status;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setContent_abstract(String content_abstract) {
        this.content_abstract = content_abstract;
    }

    public void setContent_abstract_zh(String content_abstract_zh) {
        this.content_abstract_zh = content_abstract_zh;
    }

    public void setCountry(int country) {
        this.country = country;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setDiscount_tag(String discount_tag) {
        this.discount_tag = discount_tag;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName_orginal(String name_orginal) {
        this.name_orginal = name_orginal;
    }

    public void setOn_sale_series_count(int on_sale_series_count) {
        this.on_sale_series_count = on_sale_series_count;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUnique_id(long unique_id) {
        this.unique_id = unique_id;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
