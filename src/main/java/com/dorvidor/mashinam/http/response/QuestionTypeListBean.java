/*
 * One reply fills three parts that share the Data type. list groups entries under a type and name,
 * course is a flat list of entries, and exam is a single entry. Data keeps key, type, name, icon,
 * value and tag as strings. Only icon, name and value have setters, so a screen can relabel an
 * entry or change its value after parsing. Nothing here turns icon into a glyph; the reader must
 * do that.
 */
package com.dorvidor.mashinam.http.response;

import java.io.Serializable;
import java.util.List;

/**
 * The driving-test menu: the lists of practice types, the courses and the exam entry.
 */
public class QuestionTypeListBean implements Serializable {

    private List<ListBean> list;
    private List<Data> course;
    /**
     * A single object, not a list; null when the reply has no exam part.
     */
    private Data exam;

    public List<Data> getCourse() {
        return course;
    }

    public Data getExam() {
        return exam;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * type is "kmlx" or "tiku".
     */
    public static class ListBean implements Serializable {

        private String type;
        private String name;
        private List<Data> data;

        /**
         * The entries of this group, in reply order.
         */
        public List<Data> getData() {
            return data;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * icon is a hex code point of the icon font, e.g. "e6db".
     */
    public static class Data implements Serializable {

        private String key;
        private String type;
        private String name;
        private String icon;
        /**
         * value and tag are plain strings; any number in them must be parsed by the reader.
         */
        private String value;
        private String tag;

        public String getIcon() {
            return icon;
        }

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public String getTag() {
            return tag;
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
