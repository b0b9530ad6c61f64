/*
 * Holds a tree of plain data objects. The outer bean keeps a list of Category_list entries and one
 * Series_entrance_info. The nested static classes link downward: Category_list to Color_pic_list,
 * Entrance, Inquiry_info and VrImageBean; Color_pic_list to Pic_list; VrImageBean to Vr_list;
 * Entrance to Show_more; and Series_entrance_info to Price. Every class is a mutable getter/setter
 * holder with no validation, so unset references read as null, numbers as zero and booleans as
 * false. The only getter with behaviour is getSeries_entrance_info, which creates and stores an
 * empty object on first read. Every class implements Serializable, so a whole tree can go through
 * Java object serialization, but only if the list instances placed in it are serializable too.
 */
package com.dorvidor.mashinam.http.response;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so the JVM derives one from each
 * class's shape. Adding, removing or retyping a field changes that value, and previously
 * serialized instances then fail to deserialize with InvalidClassException.
 */
public class CarImageInfoBean implements Serializable {
    /**
     * Stays null until setCategory_list runs. Unlike series_entrance_info, its getter does not
     * substitute an empty value, so callers must null-check before iterating.
     */
    private List<Category_list> category_list;
    /**
     * Can be null after construction or after setSeries_entrance_info(null); the getter below
     * replaces null with an empty instance on the next read.
     */
    private Series_entrance_info series_entrance_info;

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean's contents.
     */
    public List<Category_list> getCategory_list() {
        return category_list;
    }

    public Series_entrance_info getSeries_entrance_info() {
        // A null field is replaced by a new Series_entrance_info whose fields are all null or
        // zero, so callers never get null, but a read now mutates the bean. For example, if the
        // bean was deserialized without entrance info, the first call stores an object with
        // series_id 0 and series_name null, and any later serialization of this bean includes that
        // object.
        if (series_entrance_info == null){
            series_entrance_info = new Series_entrance_info();
        }
        return series_entrance_info;
    }

    public void setCategory_list(List<Category_list> category_list) {
        // Keeps the caller's list reference directly, so changes the caller makes to that list
        // afterwards show through this bean.
        this.category_list = category_list;
    }

    /**
     * Accepts null; the next getSeries_entrance_info call then swaps in a fresh empty object, so
     * callers never observe the null.
     */
    public void setSeries_entrance_info(Series_entrance_info series_entrance_info) {
        this.series_entrance_info = series_entrance_info;
    }

    /**
     * One element of category_list. It pairs a picture listing (color_pic_list, each element with
     * its own pic_list) with a separate VR listing (vr_image), plus optional entrance and inquiry
     * blocks; none of these is required, and each can be null independently.
     */
    public static class Category_list implements Serializable {
        private List<Color_pic_list> color_pic_list;
        /**
         * A plain int with no range check, 0 when absent. Nothing here ties it to an index or key
         * in color_pic_list, so code that uses it to pick an entry has to bound-check it first.
         */
        private int default_color;
        private Entrance entrance_3d;
        private Inquiry_info inquiry_info;
        /**
         * A free String with no uniqueness check, so two entries in category_list may carry the
         * same key.
         */
        private String key;
        private String label_3d_entrance;
        private String label_3d_icon;
        private List<String> series_category;
        /**
         * Read through two getters, getSmart_ab_test_style and isSmart_ab_test_style, both
         * returning this same field, so a property-based tool may expose the boolean under either
         * accessor name.
         */
        private boolean smart_ab_test_style;
        private String sub_tab;
        private String text;
        /**
         * Stored as given and not computed from color_pic_list or vr_image, so it can disagree
         * with their sizes, for example total_count 12 while color_pic_list holds two entries of
         * three pictures each.
         */
        private int total_count;
        /**
         * Null until set and filled independently of color_pic_list, so either list may be present
         * without the other.
         */
        private List<VrImageBean> vr_image;

        public List<Color_pic_list> getColor_pic_list() {
            return color_pic_list;
        }

        public int getDefault_color() {
            return default_color;
        }

        public Entrance getEntrance_3d() {
            return entrance_3d;
        }

        public Inquiry_info getInquiry_info() {
            return inquiry_info;
        }

        public String getKey() {
            return key;
        }

        public String getLabel_3d_entrance() {
            return label_3d_entrance;
        }

        public String getLabel_3d_icon() {
            return label_3d_icon;
        }

        public List<String> getSeries_category() {
            return series_category;
        }

        /**
         * Returns the same value as isSmart_ab_test_style below, so a rename or retype of the
         * field has to update both accessors.
         */
        public boolean getSmart_ab_test_style() {
            return smart_ab_test_style;
        }

        public String getSub_tab() {
            return sub_tab;
        }

        public String getText() {
            return text;
        }

        public int getTotal_count() {
            return total_count;
        }

        public List<VrImageBean> getVr_image() {
            return vr_image;
        }

        public boolean isSmart_ab_test_style() {
            return smart_ab_test_style;
        }

        public void setColor_pic_list(List<Color_pic_list> color_pic_list) {
            this.color_pic_list = color_pic_list;
        }

        public void setDefault_color(int default_color) {
            this.default_color = default_color;
        }

        public void setEntrance_3d(Entrance entrance_3d) {
            this.entrance_3d = entrance_3d;
        }

        public void setInquiry_info(Inquiry_info inquiry_info) {
            this.inquiry_info = inquiry_info;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setLabel_3d_entrance(String label_3d_entrance) {
            this.label_3d_entrance = label_3d_entrance;
        }

        public void setLabel_3d_icon(String label_3d_icon) {
            this.label_3d_icon = label_3d_icon;
        }

        public void setSeries_category(List<String> series_category) {
            this.series_category = series_category;
        }

        public void setSmart_ab_test_style(boolean smart_ab_test_style) {
            this.smart_ab_test_style = smart_ab_test_style;
        }

        public void setSub_tab(String sub_tab) {
            this.sub_tab = sub_tab;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }

        public void setVr_image(List<VrImageBean> vr_image) {
            this.vr_image = vr_image;
        }
    }

    /**
     * Also the type that CarImageInfoBean's getter creates on demand, so an instance with every
     * String null, price null and series_id 0 is a normal state for callers to receive, not only a
     * deserialized one.
     */
    public static class Series_entrance_info implements Serializable {
        private String button_text;
        private String cover_url;
        /**
         * Not filled in lazily like its parent, so getPrice can return null even though
         * getSeries_entrance_info never does.
         */
        private Price price;
        /**
         * Reads 0 both when unset and in the on-demand default, so this field alone cannot tell a
         * missing series from one whose id is really 0.
         */
        private int series_id;
        private String series_name;

        public String getButton_text() {
            return button_text;
        }

        public String getCover_url() {
            return cover_url;
        }

        public Price getPrice() {
            return price;
        }

        public int getSeries_id() {
            return series_id;
        }

        public String getSeries_name() {
            return series_name;
        }

        public void setButton_text(String button_text) {
            this.button_text = button_text;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public void setPrice(Price price) {
            this.price = price;
        }

        public void setSeries_id(int series_id) {
            this.series_id = series_id;
        }

        public void setSeries_name(String series_name) {
            this.series_name = series_name;
        }
    }

    /**
     * Both fields are Strings, so no numeric parsing or rounding happens here; any arithmetic on
     * value needs the caller to parse it and handle text that is not a number.
     */
    public static class Price implements Serializable {
        private String text;
        private String value;

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * One element of Color_pic_list.pic_list. pics and pics_small are independent lists, and
     * nothing checks that they have the same length or that index i in one matches index i in the
     * other.
     */
    public static class Pic_list implements Serializable {
        private int car_id;
        private String car_name;
        /**
         * Starts false and changes only through setCheck. Color_pic_list, VrImageBean and Vr_list
         * each have their own check flag, set independently, so marking one entry does not clear
         * any other.
         */
        private boolean check;
        private String cover_url;
        private int pic_group_id;
        private List<String> pics;
        private List<String> pics_small;
        private int sale_status;
        private int year;

        public int getCar_id() {
            return car_id;
        }

        public String getCar_name() {
            return car_name;
        }

        public String getCover_url() {
            return cover_url;
        }

        public int getPic_group_id() {
            return pic_group_id;
        }

        public List<String> getPics() {
            return pics;
        }

        public List<String> getPics_small() {
            return pics_small;
        }

        public int getSale_status() {
            return sale_status;
        }

        public int getYear() {
            return year;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCar_id(int car_id) {
            this.car_id = car_id;
        }

        public void setCar_name(String car_name) {
            this.car_name = car_name;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public void setPic_group_id(int pic_group_id) {
            this.pic_group_id = pic_group_id;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        public void setPics_small(List<String> pics_small) {
            this.pics_small = pics_small;
        }

        public void setSale_status(int sale_status) {
            this.sale_status = sale_status;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }

    /**
     * Reached from Category_list.entrance_3d, which may itself be null, and its own show_more may
     * be null too, so reading a Show_more field takes two null checks.
     */
    public static class Entrance implements Serializable {
        private String image_url;
        private Show_more show_more;
        private String title;

        public String getImage_url() {
            return image_url;
        }

        public Show_more getShow_more() {
            return show_more;
        }

        public String getTitle() {
            return title;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setShow_more(Show_more show_more) {
            this.show_more = show_more;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class Show_more implements Serializable {
        /**
         * Kept as a raw int with no clamping, so any number that arrives is stored unchanged;
         * turning it into an alpha value is left to the reader.
         */
        private int bg_color_transparency;
        private String icon;
        /**
         * open_url and open_url_native are separate Strings, each possibly null, and nothing here
         * picks one over the other or falls back between them.
         */
        private String open_url;
        private String open_url_native;
        private String text;

        public int getBg_color_transparency() {
            return bg_color_transparency;
        }

        public String getIcon() {
            return icon;
        }

        public String getOpen_url() {
            return open_url;
        }

        public String getOpen_url_native() {
            return open_url_native;
        }

        public String getText() {
            return text;
        }

        public void setBg_color_transparency(int bg_color_transparency) {
            this.bg_color_transparency = bg_color_transparency;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setOpen_url(String open_url) {
            this.open_url = open_url;
        }

        public void setOpen_url_native(String open_url_native) {
            this.open_url_native = open_url_native;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * All five fields are Strings, including price_desc and price_reduction, so any amounts arrive
     * as text, and none is required to be present.
     */
    public static class Inquiry_info implements Serializable {
        private String inquiry_open_url;
        private String inquiry_sub_text;
        private String inquiry_text;
        private String price_desc;
        private String price_reduction;

        public String getInquiry_open_url() {
            return inquiry_open_url;
        }

        public String getInquiry_sub_text() {
            return inquiry_sub_text;
        }

        public String getInquiry_text() {
            return inquiry_text;
        }

        public String getPrice_desc() {
            return price_desc;
        }

        public String getPrice_reduction() {
            return price_reduction;
        }

        public void setInquiry_open_url(String inquiry_open_url) {
            this.inquiry_open_url = inquiry_open_url;
        }

        public void setInquiry_sub_text(String inquiry_sub_text) {
            this.inquiry_sub_text = inquiry_sub_text;
        }

        public void setInquiry_text(String inquiry_text) {
            this.inquiry_text = inquiry_text;
        }

        public void setPrice_desc(String price_desc) {
            this.price_desc = price_desc;
        }

        public void setPrice_reduction(String price_reduction) {
            this.price_reduction = price_reduction;
        }
    }

    /**
     * Groups a colour with its pictures. color, sub_color and selected_color are separate Strings,
     * and none is derived from another.
     */
    public static class Color_pic_list implements Serializable {
        private boolean check;
        private String color;
        private String color_key;
        private String color_name;
        /**
         * The only double in this group. It is stored unchanged and reads 0.0 when absent, so a
         * reader that scales by it gets zero rather than a neutral factor of 1 when the value is
         * missing.
         */
        private double image_adjust;
        /**
         * Null until set; callers iterating pictures need to check both this list and each
         * Pic_list's pics for null.
         */
        private List<Pic_list> pic_list;
        private int sale_status;
        private String selected_color;
        private String sub_color;
        private String sub_color_name;

        public String getColor() {
            return color;
        }

        public String getColor_key() {
            return color_key;
        }

        public String getColor_name() {
            return color_name;
        }

        public double getImage_adjust() {
            return image_adjust;
        }

        public List<Pic_list> getPic_list() {
            return pic_list;
        }

        public int getSale_status() {
            return sale_status;
        }

        public String getSelected_color() {
            return selected_color;
        }

        public String getSub_color() {
            return sub_color;
        }

        public String getSub_color_name() {
            return sub_color_name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setColor_key(String color_key) {
            this.color_key = color_key;
        }

        public void setColor_name(String color_name) {
            this.color_name = color_name;
        }

        public void setImage_adjust(double image_adjust) {
            this.image_adjust = image_adjust;
        }

        public void setPic_list(List<Pic_list> pic_list) {
            this.pic_list = pic_list;
        }

        public void setSale_status(int sale_status) {
            this.sale_status = sale_status;
        }

        public void setSelected_color(String selected_color) {
            this.selected_color = selected_color;
        }

        public void setSub_color(String sub_color) {
            this.sub_color = sub_color;
        }

        public void setSub_color_name(String sub_color_name) {
            this.sub_color_name = sub_color_name;
        }
    }

    /**
     * Has the same colour fields as Color_pic_list but holds vr_list entries instead of pictures,
     * and has no color_key or image_adjust. Being a separate class, it cannot be passed where a
     * Color_pic_list is expected.
     */
    public static class VrImageBean implements Serializable {
        private boolean check;
        private String color;
        private String color_name;
        private int sale_status;
        private String selected_color;
        private String sub_color;
        private String sub_color_name;
        private List<Vr_list> vr_list;

        public String getColor() {
            return color;
        }

        public String getColor_name() {
            return color_name;
        }

        public int getSale_status() {
            return sale_status;
        }

        public String getSelected_color() {
            return selected_color;
        }

        public String getSub_color() {
            return sub_color;
        }

        public String getSub_color_name() {
            return sub_color_name;
        }

        public List<Vr_list> getVr_list() {
            return vr_list;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setColor_name(String color_name) {
            this.color_name = color_name;
        }

        public void setSale_status(int sale_status) {
            this.sale_status = sale_status;
        }

        public void setSelected_color(String selected_color) {
            this.selected_color = selected_color;
        }

        public void setSub_color(String sub_color) {
            this.sub_color = sub_color;
        }

        public void setSub_color_name(String sub_color_name) {
            this.sub_color_name = sub_color_name;
        }

        public void setVr_list(List<Vr_list> vr_list) {
            this.vr_list = vr_list;
        }
    }

    /**
     * Each Vr_list repeats car, colour and series data as its own fields. These copies can differ
     * from the enclosing VrImageBean or from Series_entrance_info, since nothing keeps them in
     * step.
     */
    public static class Vr_list implements Serializable {
        private int car_id;
        private String car_name;
        private boolean check;
        private String color;
        private String color_name;
        private String dealer_name;
        private String dealer_phone;
        /**
         * front_vr, rear_vr and third_vr each have an hd_ counterpart stored as a separate String;
         * neither of a pair falls back to the other when null.
         */
        private String front_vr;
        private String full_screen_schema;
        private String hd_front_vr;
        private String hd_rear_vr;
        private String hd_third_vr;
        /**
         * A double, while Price.value and the Inquiry_info amounts are Strings, so comparing them
         * needs an explicit parse. As a double it reads 0.0 when absent and carries binary
         * rounding, so 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double official_price;
        private String rear_vr;
        private int sale_status;
        private String selected_color;
        private String series_name;
        private String sub_color;
        private String sub_color_name;
        private String third_vr;
        private String vr_cover;
        private String vr_image;
        /**
         * A long, unlike the int ids elsewhere in this file, so it can hold values above
         * Integer.MAX_VALUE (2147483647). Casting it to int would silently wrap such values, for
         * example 2147483648 becomes -2147483648.
         */
        private long vr_image_id;
        private int year;

        public int getCar_id() {
            return car_id;
        }

        public String getCar_name() {
            return car_name;
        }

        public String getColor() {
            return color;
        }

        public String getColor_name() {
            return color_name;
        }

        public String getDealer_name() {
            return dealer_name;
        }

        public String getDealer_phone() {
            return dealer_phone;
        }

        public String getFront_vr() {
            return front_vr;
        }

        public String getFull_screen_schema() {
            return full_screen_schema;
        }

        public String getHd_front_vr() {
            return hd_front_vr;
        }

        public String getHd_rear_vr() {
            return hd_rear_vr;
        }

        public String getHd_third_vr() {
            return hd_third_vr;
        }

        public double getOfficial_price() {
            return official_price;
        }

        public String getRear_vr() {
            return rear_vr;
        }

        public int getSale_status() {
            return sale_status;
        }

        public String getSelected_color() {
            return selected_color;
        }

        public String getSeries_name() {
            return series_name;
        }

        public String getSub_color() {
            return sub_color;
        }

        public String getSub_color_name() {
            return sub_color_name;
        }

        public String getThird_vr() {
            return third_vr;
        }

        public String getVr_cover() {
            return vr_cover;
        }

        public String getVr_image() {
            return vr_image;
        }

        public long getVr_image_id() {
            return vr_image_id;
        }

        public int getYear() {
            return year;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCar_id(int car_id) {
            this.car_id = car_id;
        }

        public void setCar_name(String car_name) {
            this.car_name = car_name;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setColor_name(String color_name) {
            this.color_name = color_name;
        }

        public void setDealer_name(String dealer_name) {
            this.dealer_name = dealer_name;
        }

        public void setDealer_phone(String dealer_phone) {
            this.dealer_phone = dealer_phone;
        }

        public void setFront_vr(String front_vr) {
            this.front_vr = front_vr;
        }

        public void setFull_screen_schema(String full_screen_schema) {
            this.full_screen_schema = full_screen_schema;
        }

        public void setHd_front_vr(String hd_front_vr) {
            this.hd_front_vr = hd_front_vr;
        }

        public void setHd_rear_vr(String hd_rear_vr) {
            this.hd_rear_vr = hd_rear_vr;
        }

        public void setHd_third_vr(String hd_third_vr) {
            this.hd_third_vr = hd_third_vr;
        }

        public void setOfficial_price(double official_price) {
            this.official_price = official_price;
        }

        public void setRear_vr(String rear_vr) {
            this.rear_vr = rear_vr;
        }

        public void setSale_status(int sale_status) {
            this.sale_status = sale_status;
        }

        public void setSelected_color(String selected_color) {
            this.selected_color = selected_color;
        }

        public void setSeries_name(String series_name) {
            this.series_name = series_name;
        }

        public void setSub_color(String sub_color) {
            this.sub_color = sub_color;
        }

        public void setSub_color_name(String sub_color_name) {
            this.sub_color_name = sub_color_name;
        }

        public void setThird_vr(String third_vr) {
            this.third_vr = third_vr;
        }

        public void setVr_cover(String vr_cover) {
            this.vr_cover = vr_cover;
        }

        public void setVr_image(String vr_image) {
            this.vr_image = vr_image;
        }

        public void setVr_image_id(long vr_image_id) {
            this.vr_image_id = vr_image_id;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }

    /**
     * Stands apart from the tree above: no other class here holds a Color, so it is only filled if
     * a caller or mapper builds one directly.
     */
    public static class Color implements Serializable {
        /**
         * Elements are Integer objects and may be null; unboxing a null element into an int loop
         * variable throws NullPointerException.
         */
        private List<Integer> car_ids;
        private String color;
        private String color_name;
        private String key;
        private String sub_color;
        private String sub_color_name;

        public List<Integer> getCar_ids() {
            return car_ids;
        }

        public String getColor() {
            return color;
        }

        public String getColor_name() {
            return color_name;
        }

        public String getKey() {
            return key;
        }

        public String getSub_color() {
            return sub_color;
        }

        public String getSub_color_name() {
            return sub_color_name;
        }

        public void setCar_ids(List<Integer> car_ids) {
            this.car_ids = car_ids;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setColor_name(String color_name) {
            this.color_name = color_name;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setSub_color(String sub_color) {
            this.sub_color = sub_color;
        }

        public void setSub_color_name(String sub_color_name) {
            this.sub_color_name = sub_color_name;
        }
    }
}
