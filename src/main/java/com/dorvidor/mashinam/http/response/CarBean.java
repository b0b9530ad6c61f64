/*
 * Carries one car entry with prices, ranking, tags and ids, plus four nested types for the
 * structured parts: PriceBean for price and dealer_price, TagBean for top_tag, ModIdBean for mod
 * and LevelsBean for each entry of levels. Every class here implements Serializable, which Java
 * serialization needs because it walks into each non-null field; a nested object of a
 * non-Serializable type would make it fail with NotSerializableException. The beans only store
 * values, each through a plain getter and setter, with no checks, defaults or links between
 * related fields.
 */
package com.dorvidor.mashinam.http.response;

import java.io.Serializable;
import java.util.List;

public class CarBean implements Serializable {
    private int brand_id;
    private int business_status;
    /**
     * One String kept whole; nothing here splits or parses it.
     */
    private String car_ids;
    private int count;
    /**
     * cover_url and image_url are separate Strings; neither falls back to the other when empty.
     */
    private String cover_url;
    /**
     * The dealer and price bounds are Strings, so they compare as text: "10" sorts before "9", and
     * ordering them as numbers needs parsing first.
     */
    private String dealer_max_price;
    private String dealer_min_price;
    /**
     * Declared as CarBean.PriceBean while price is declared as plain PriceBean; both name the same
     * nested class.
     */
    private CarBean.PriceBean dealer_price;
    private int id;
    private String image_url;
    /**
     * An int rather than a boolean; nothing here maps its values to enabled or disabled, so
     * callers choose which numbers count.
     */
    private int is_enabled;
    /**
     * last_rank and last_rank_value are Strings while rank is an int, so relating them needs a
     * conversion.
     */
    private String last_rank;
    private String last_rank_value;
    /**
     * Null until set; when parsed by Gson a List field is filled with an ArrayList, which Java
     * serialization can write along with its LevelsBean entries.
     */
    private List<LevelsBean> levels;
    private int mark_id;
    /**
     * The capacity bounds are Strings too, with the same text-comparison caveat as the prices.
     */
    private String max_capacity;
    private String max_price;
    private String min_capacity;
    private String min_price;
    /**
     * mod and mod_id are stored independently: setMod leaves mod_id alone and setMod_id leaves mod
     * alone, so mod_id can differ from getMod().getId().
     */
    private ModIdBean mod;
    private int mod_id;
    private int motor_id;
    /**
     * name and name_orginal are independent Strings; setting one leaves the other unchanged.
     */
    private String name;
    private String name_orginal;
    /**
     * A String held apart from price; nothing here joins the two for display.
     */
    private String official_price_prefix;
    /**
     * Starts false on a new object; only setPkcheck or deserialization changes it.
     */
    private boolean pkcheck;
    private PriceBean price;
    /**
     * rank, score and sort read 0 when their keys are absent, so 0 cannot be told apart from a
     * missing value.
     */
    private int rank;
    private int score;
    /**
     * series_id and series_name are stored separately and never checked against each other.
     */
    private int series_id;
    private String series_name;
    private int sort;
    /**
     * sub_brand_id and sub_mark_id sit beside brand_id and mark_id with no link enforced between
     * them.
     */
    private int sub_brand_id;
    private int sub_mark_id;
    /**
     * Null until set, so readers must check before calling its getters.
     */
    private TagBean top_tag;
    private int type_id;

    public int getBrand_id() {
        return brand_id;
    }

    public int getBusiness_status() {
        return business_status;
    }

    public String getCar_ids() {
        return car_ids;
    }

    public int getCount() {
        return count;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getDealer_max_price() {
        return dealer_max_price;
    }

    public String getDealer_min_price() {
        return dealer_min_price;
    }

    /**
     * Returns the stored object, not a copy, so changing its text or value alters this CarBean.
     */
    public CarBean.PriceBean getDealer_price() {
        return dealer_price;
    }

    public int getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getIs_enabled() {
        return is_enabled;
    }

    public String getLast_rank() {
        return last_rank;
    }

    public String getLast_rank_value() {
        return last_rank_value;
    }

    /**
     * Returns the stored list itself; adding or removing entries changes this bean.
     */
    public List<LevelsBean> getLevels() {
        return levels;
    }

    public int getMark_id() {
        return mark_id;
    }

    public String getMax_capacity() {
        return max_capacity;
    }

    public String getMax_price() {
        return max_price;
    }

    public String getMin_capacity() {
        return min_capacity;
    }

    public String getMin_price() {
        return min_price;
    }

    public ModIdBean getMod() {
        return this.mod;
    }

    public int getMod_id() {
        return mod_id;
    }

    public int getMotor_id() {
        return motor_id;
    }

    public String getName() {
        return name;
    }

    public String getName_orginal() {
        return name_orginal;
    }

    public String getOfficial_price_prefix() {
        return official_price_prefix;
    }

    public PriceBean getPrice() {
        return price;
    }

    public int getRank() {
        return rank;
    }

    public int getScore() {
        return score;
    }

    public int getSeries_id() {
        return series_id;
    }

    public String getSeries_name() {
        return series_name;
    }

    public int getSort() {
        return sort;
    }

    public int getSub_brand_id() {
        return sub_brand_id;
    }

    public int getSub_mark_id() {
        return sub_mark_id;
    }

    public TagBean getTop_tag() {
        return top_tag;
    }

    public int getType_id() {
        return type_id;
    }

    public boolean isPkcheck() {
        return pkcheck;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public void setBusiness_status(int business_status) {
        this.business_status = business_status;
    }

    public void setCar_ids(String car_ids) {
        this.car_ids = car_ids;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setDealer_max_price(String dealer_max_price) {
        this.dealer_max_price = dealer_max_price;
    }

    public void setDealer_min_price(String dealer_min_price) {
        this.dealer_min_price = dealer_min_price;
    }

    public void setDealer_price(CarBean.PriceBean dealer_price) {
        this.dealer_price = dealer_price;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setIs_enabled(int is_enabled) {
        this.is_enabled = is_enabled;
    }

    public void setLast_rank(String last_rank) {
        this.last_rank = last_rank;
    }

    public void setLast_rank_value(String last_rank_value) {
        this.last_rank_value = last_rank_value;
    }

    public void setLevels(List<LevelsBean> levels) {
        this.levels = levels;
    }

    public void setMark_id(int mark_id) {
        this.mark_id = mark_id;
    }

    public void setMax_capacity(String max_capacity) {
        this.max_capacity = max_capacity;
    }

    public void setMax_price(String max_price) {
        this.max_price = max_price;
    }

    public void setMin_capacity(String min_capacity) {
        this.min_capacity = min_capacity;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }

    public void setMod(ModIdBean mod) {
        this.mod = mod;
    }

    public void setMod_id(int mod_id) {
        this.mod_id = mod_id;
    }

    public void setMotor_id(int motor_id) {
        this.motor_id = motor_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName_orginal(String name_orginal) {
        this.name_orginal = name_orginal;
    }

    public void setOfficial_price_prefix(String official_price_prefix) {
        this.official_price_prefix = official_price_prefix;
    }

    public void setPkcheck(boolean pkcheck) {
        this.pkcheck = pkcheck;
    }

    public void setPrice(PriceBean price) {
        this.price = price;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSeries_id(int series_id) {
        this.series_id = series_id;
    }

    public void setSeries_name(String series_name) {
        this.series_name = series_name;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSub_brand_id(int sub_brand_id) {
        this.sub_brand_id = sub_brand_id;
    }

    public void setSub_mark_id(int sub_mark_id) {
        this.sub_mark_id = sub_mark_id;
    }

    public void setTop_tag(TagBean top_tag) {
        this.top_tag = top_tag;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    /**
     * Styling values kept as received: colors stay Strings, with separate fields for dark mode,
     * and nothing converts or validates them.
     */
    public static class TagBean implements Serializable {
        private String bg_color;
        /**
         * Any int is accepted; nothing here limits its range.
         */
        private int bg_color_transparency;
        private String color;
        private String dark_mode_bg_color;
        private String dark_mode_color;
        private String text;

        public String getBg_color() {
            return bg_color;
        }

        public int getBg_color_transparency() {
            return bg_color_transparency;
        }

        public String getColor() {
            return color;
        }

        public String getDark_mode_bg_color() {
            return dark_mode_bg_color;
        }

        public String getDark_mode_color() {
            return dark_mode_color;
        }

        public String getText() {
            return text;
        }

        public void setBg_color(String bg_color) {
            this.bg_color = bg_color;
        }

        public void setBg_color_transparency(int bg_color_transparency) {
            this.bg_color_transparency = bg_color_transparency;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setDark_mode_bg_color(String dark_mode_bg_color) {
            this.dark_mode_bg_color = dark_mode_bg_color;
        }

        public void setDark_mode_color(String dark_mode_color) {
            this.dark_mode_color = dark_mode_color;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Pairs a display text with a value, both Strings; the same type backs both price and
     * dealer_price.
     */
    public static class PriceBean implements Serializable {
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
     * Type of the mod field; its own id and parent_id are separate from the outer mod_id.
     */
    public static class ModIdBean implements Serializable {
        private String icon;
        private int id;
        private String name;
        private int parent_id;

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getParent_id() {
            return parent_id;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }
    }

    /**
     * One entry of levels; level is a String, so ordering entries by it is lexical unless parsed.
     */
    public static class LevelsBean implements Serializable {
        private String level;
        private String name;

        public String getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
