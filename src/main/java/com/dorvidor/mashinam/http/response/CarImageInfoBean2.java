/*
 * Wraps an image listing: a list of image types beside an ImagesBean page that carries paging
 * counters and a data list of CarImageBean items. Both classes are mutable, Serializable holders
 * with no validation, so unset lists are null and unset counters are 0.
 */
package com.dorvidor.mashinam.http.response;

import java.io.Serializable;
import java.util.List;

public class CarImageInfoBean2 implements Serializable {

    private List<ImageTypeBean> image_types;
    /**
     * Not created on demand, so getImages may return null and must be checked before reading the
     * page.
     */
    private ImagesBean images;

    public List<ImageTypeBean> getImage_types() {
        return image_types;
    }

    public ImagesBean getImages() {
        return images;
    }

    public void setImage_types(List<ImageTypeBean> image_types) {
        this.image_types = image_types;
    }

    public void setImages(ImagesBean images) {
        this.images = images;
    }

    /**
     * The four counters are stored exactly as given and none is computed from data or from each
     * other. For example, total 45 with per_page 20 and last_page 1 is kept unchanged, and
     * data.size() need not equal per_page.
     */
    public static class ImagesBean implements Serializable {
        private int current_page;
        private int last_page;
        private int per_page;
        private int total;
        private List<CarImageBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public List<CarImageBean> getData() {
            return data;
        }

        public int getLast_page() {
            return last_page;
        }

        public int getPer_page() {
            return per_page;
        }

        public int getTotal() {
            return total;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setData(List<CarImageBean> data) {
            this.data = data;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        public void setTotal(int total) {
            this.total = total;
        }

    }
}
