/*
 * Groups several option blocks in one Serializable tree: a Brand block with string choices, a
 * Filters block, a Tab_list block of tabs, and three DataBean sections for price, energy_type and
 * sells_rank_month. DataBean is recursive, because its data list holds more DataBean, so one type
 * serves both a section and its options at any depth. Brand, Filters and Tab_list are inner
 * classes, not static ones, so each instance is tied to an enclosing PaiHangBangFilterBean, and
 * Tab_list.Data is tied to a Tab_list in turn.
 */
package com.dorvidor.mashinam.http.response;

import java.io.Serializable;
import java.util.List;

public class PaiHangBangFilterBean implements Serializable {

    private Brand brand;
    /**
     * price, energy_type and sells_rank_month share the DataBean shape, so code that walks one of
     * them can walk the others.
     */
    private DataBean price;
    private Filters filters;
    private DataBean energy_type;
    private DataBean sells_rank_month;
    private Tab_list tab_list;

    public Brand getBrand() {
        return brand;
    }

    public DataBean getPrice() {
        return price;
    }

    public Filters getFilters() {
        return filters;
    }

    public DataBean getEnergy_type() {
        return energy_type;
    }

    public DataBean getSells_rank_month() {
        return sells_rank_month;
    }

    public Tab_list getTab_list() {
        return tab_list;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
    }

    public void setPrice(DataBean price) {
        this.price = price;
    }

    public void setFilters(Filters filters) {
        this.filters = filters;
    }

    public void setEnergy_type(DataBean energy_type) {
        this.energy_type = energy_type;
    }

    public void setSells_rank_month(DataBean sells_rank_month) {
        this.sells_rank_month = sells_rank_month;
    }

    public void setTab_list(Tab_list tab_list) {
        this.tab_list = tab_list;
    }

    /**
     * Being an inner class, a Brand must be created as outer.new Brand(), and serializing it also
     * serializes its hidden reference to the outer bean. Its data is a List<String>, unlike the
     * DataBean lists elsewhere in this tree.
     */
    public class Brand implements Serializable {
        public void setKey(String key) {
            this.key = key;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setData(List<String> data) {
            this.data = data;
        }

        public String getKey() {
            return key;
        }

        public String getText() {
            return text;
        }

        public List<String> getData() {
            return data;
        }

        private String key;

        private String text;

        private List<String> data;
    }

    /**
     * An inner class like Brand, so the same outer-instance rule and serialization reach apply;
     * its data holds DataBean nodes that may nest further.
     */
    public class Filters implements Serializable {
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setText(String text) {
            this.text = text;
        }

        public List<DataBean> getData() {
            return data;
        }

        public String getKey() {
            return key;
        }

        public String getText() {
            return text;
        }

        private List<DataBean> data;

        private String key;

        private String text;
    }

    /**
     * Static, so nodes can be built without an outer instance; data may be null or empty on a node
     * without children, and nothing here limits the depth.
     */
    public static class DataBean implements Serializable {

        private int id;
        private List<DataBean> data;
        private String key;
        private String text;
        /**
         * month is a long here, unlike the String month in NewCarFilterBean.
         */
        private long month;
        /**
         * check and iconshow are independent flags, and both are false until set.
         */
        private boolean check;
        private String name;
        private String param;
        private String value;
        private boolean iconshow;

        public List<DataBean> getData() {
            return data;
        }

        public int getId() {
            return id;
        }

        public String getKey() {
            return key;
        }

        public long getMonth() {
            return month;
        }

        public String getName() {
            return name;
        }

        public String getParam() {
            return param;
        }

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }

        public boolean isCheck() {
            return check;
        }

        public boolean isIconshow() {
            return iconshow;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public void setIconshow(boolean iconshow) {
            this.iconshow = iconshow;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setMonth(long month) {
            this.month = month;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParam(String param) {
            this.param = param;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Holds tab entries of type Data under a key and a text label; both levels are inner classes.
     */
    public class Tab_list implements Serializable {
        public void setData(List<Data> data) {
            this.data = data;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setText(String text) {
            this.text = text;
        }

        public List<Data> getData() {
            return data;
        }

        public String getKey() {
            return key;
        }

        public String getText() {
            return text;
        }

        private List<Data> data;

        private String key;

        private String text;

        /**
         * Nested inside the inner class Tab_list, so a Data needs a Tab_list instance (tabList.new
         * Data()), and serializing one pulls in its Tab_list and, through it, the outer bean.
         */
        public class Data implements Serializable {

            private String title;

            public void setRank_data_type(int rank_data_type) {
                this.rank_data_type = rank_data_type;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getRank_data_type() {
                return rank_data_type;
            }

            public String getTitle() {
                return title;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            /**
             * rank_data_type is an int that this code stores and returns without any range check.
             */
            private int rank_data_type;

            private boolean check;
        }
    }
}
