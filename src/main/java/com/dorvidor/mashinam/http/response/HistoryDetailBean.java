/*
 * A read-only Gson tree for a vehicle history report. Data is the root and groups the sections.
 * Most sections are lists of Infos, while the accident lists use Car_accidents, the car map uses
 * Historical_map_list, and Report_info holds single Infos for the header fields. A section missing
 * from the JSON stays null and an int or boolean keeps its default, so callers should null-check
 * each level before reading.
 */
package com.dorvidor.mashinam.http.response;

import java.io.Serializable;
import java.util.List;

/**
 * A vehicle history report. The screen parses it with Gson from the "json" reply. The label/value
 * rows of every section share the Infos shape.
 */
public class HistoryDetailBean implements Serializable {

    /**
     * The whole report sits under the reply's data key; null when that key is missing.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

        private Report_info report_info;
        private Car_info car_info;
        private Overview overview;
        /**
         * Field names must equal the JSON keys exactly, since Gson maps by name; renaming a field
         * silently leaves it null.
         */
        private List<Infos> lsjl_gaikuang;
        private Important_tip important_tip;
        private List<Car_accidents> car_accidents;
        /**
         * weijiean has the same Car_accidents shape as car_accidents.
         */
        private List<Car_accidents> weijiean;
        private List<Infos> yunying_gaikuang;
        private List<Infos> car_his;
        private List<Infos> car_jian;
        private List<Infos> definition;
        /**
         * Plain text lines, not Infos rows.
         */
        private List<String> disclaimer;
        private Tips tips;
        private Historical_map_list historical_map_list;
        private List<Infos> weijiean_alert;
        private List<Infos> zhongdian_alert;

        public List<Car_accidents> getCar_accidents() {
            return car_accidents;
        }

        public List<Infos> getCar_his() {
            return car_his;
        }

        public Car_info getCar_info() {
            return car_info;
        }

        public List<Infos> getCar_jian() {
            return car_jian;
        }

        public List<Infos> getDefinition() {
            return definition;
        }

        public List<String> getDisclaimer() {
            return disclaimer;
        }

        public Historical_map_list getHistorical_map_list() {
            return historical_map_list;
        }

        public Important_tip getImportant_tip() {
            return important_tip;
        }

        public List<Infos> getLsjl_gaikuang() {
            return lsjl_gaikuang;
        }

        public Overview getOverview() {
            return overview;
        }

        public Report_info getReport_info() {
            return report_info;
        }

        public Tips getTips() {
            return tips;
        }

        public List<Car_accidents> getWeijiean() {
            return weijiean;
        }

        public List<Infos> getWeijiean_alert() {
            return weijiean_alert;
        }

        public List<Infos> getYunying_gaikuang() {
            return yunying_gaikuang;
        }

        public List<Infos> getZhongdian_alert() {
            return zhongdian_alert;
        }
    }

    /**
     * The report header: a title plus single rows for the VIN, check time, order number and report
     * number.
     */
    public static class Report_info implements Serializable {

        private Titles titles;
        /**
         * Each header field is one Infos rather than a string, so it carries its own label
         * alongside the value.
         */
        private Infos vin;
        private Infos check_time;
        private Infos order_no;
        private Infos report_no;

        public Infos getCheck_time() {
            return check_time;
        }

        public Infos getOrder_no() {
            return order_no;
        }

        public Infos getReport_no() {
            return report_no;
        }

        public Titles getTitles() {
            return titles;
        }

        public Infos getVin() {
            return vin;
        }
    }

    /**
     * A wrapper that holds only the report title string.
     */
    public static class Titles implements Serializable {

        private String title;

        public String getTitle() {
            return title;
        }
    }

    /**
     * The brand as text, plus the car's label/value rows.
     */
    public static class Car_info implements Serializable {

        private String brand;
        private List<Infos> infos;

        public String getBrand() {
            return brand;
        }

        public List<Infos> getInfos() {
            return infos;
        }
    }

    /**
     * The screen reads the first four infos as the four summary tiles.
     */
    public static class Overview implements Serializable {

        private List<Infos> infos;

        public List<Infos> getInfos() {
            return infos;
        }
    }

    /**
     * Each image entry is an Infos, so fields such as src, text and label are all available on it.
     */
    public static class Important_tip implements Serializable {

        private List<Infos> imgs;

        public List<Infos> getImgs() {
            return imgs;
        }
    }

    /**
     * One block of flat strings plus a status list of Infos rows.
     */
    public static class Tips implements Serializable {

        private String label;
        private String value;
        private String tips;
        private String detection_title;
        private String detection_content;
        /**
         * img is a single string here, while Important_tip holds a list.
         */
        private String img;
        private List<Infos> status;

        public String getDetection_content() {
            return detection_content;
        }

        public String getDetection_title() {
            return detection_title;
        }

        public String getImg() {
            return img;
        }

        public String getLabel() {
            return label;
        }

        public List<Infos> getStatus() {
            return status;
        }

        public String getTips() {
            return tips;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * The car map's two sides, each holding its own marked positions.
     */
    public static class Historical_map_list implements Serializable {

        private Historical left;
        private Historical right;

        public Historical getLeft() {
            return left;
        }

        public Historical getRight() {
            return right;
        }
    }

    /**
     * positions are named after the spots of the car map, e.g. "top1" or "top11".
     */
    public static class Historical implements Serializable {

        /**
         * Null when that side has no positions in the JSON.
         */
        private List<Infos> positions;

        public List<Infos> getPositions() {
            return positions;
        }
    }

    /**
     * One accident or violation. sgin is shown in front of sign_text.
     */
    public static class Car_accidents implements Serializable {

        private String date;
        /**
         * The spelling sgin follows the JSON key; correcting it would break the Gson mapping and
         * leave the field null.
         */
        private String sgin;
        private String sign_text;
        /**
         * The parts table for this entry; null for entries without one.
         */
        private Accessories accessories;
        /**
         * The overview rows of this entry.
         */
        private List<Infos> overviews;

        public Accessories getAccessories() {
            return accessories;
        }

        public String getDate() {
            return date;
        }

        public List<Infos> getOverviews() {
            return overviews;
        }

        public String getSgin() {
            return sgin;
        }

        public String getSign_text() {
            return sign_text;
        }
    }

    /**
     * labels holds the three column titles, keyed "label", "type" and "num", in that order.
     */
    public static class Accessories implements Serializable {

        private List<Infos> labels;
        /**
         * The table's rows, as Infos.
         */
        private List<Infos> infos;

        public List<Infos> getInfos() {
            return infos;
        }

        public List<Infos> getLabels() {
            return labels;
        }
    }

    /**
     * One row. Each section fills only the keys it shows.
     */
    public static class Infos implements Serializable {

        /**
         * Every field is a string except has_problem, so even num arrives as text.
         */
        private String key;
        private String value;
        private String label;
        private String name;
        private String text;
        private String src;
        private String type;
        private String num;
        /**
         * Reads false when the JSON omits it, so a row without the flag counts as having no
         * problem.
         */
        private boolean has_problem;

        public String getKey() {
            return key;
        }

        public String getLabel() {
            return label;
        }

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getSrc() {
            return src;
        }

        public String getText() {
            return text;
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public boolean isHas_problem() {
            return has_problem;
        }
    }
}
