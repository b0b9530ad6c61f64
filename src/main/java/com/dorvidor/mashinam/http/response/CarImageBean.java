/*
 * Holds one group of car pictures: an id, title, year, series_id, a picture count and the list of
 * pictures, plus a showAll flag. Accessors use camelCase names such as getPicList while the fields
 * are snake_case; when Gson maps it, the JSON keys follow the field names, since Gson reads fields
 * rather than accessors.
 */
package com.dorvidor.mashinam.http.response;

import java.io.Serializable;
import java.util.List;

public class CarImageBean implements Serializable {
    private int id;
    private List<PicListDTO> pic_list;
    /**
     * A separate int from the list; nothing here keeps it equal to the size of pic_list.
     */
    private int picture_count;
    private int series_id;
    private String title;
    private int year;
    /**
     * Explicitly false, the same as the default; it is not linked to picture_count or the list.
     */
    private boolean showAll = false;

    public boolean isShowAll() {
        return showAll;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<PicListDTO> getPicList() {
        return pic_list;
    }

    public void setPicList(List<PicListDTO> pic_list) {
        this.pic_list = pic_list;
    }

    public int getPictureCount() {
        return picture_count;
    }

    public void setPictureCount(int picture_count) {
        this.picture_count = picture_count;
    }

    public int getSeriesId() {
        return series_id;
    }

    public void setSeriesId(int series_id) {
        this.series_id = series_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public static class PicListDTO implements Serializable {
        private int id;
        private String path;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
