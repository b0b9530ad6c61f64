/*
 * Holds three lists of CourseBean entries, named course, licence and qualifications, that all
 * share one shape. The outer bean only stores and returns the lists, while CourseBean supplies the
 * per-entry fields and a mutable check flag. Both classes are Serializable, so the whole tree can
 * go through Java serialization as long as the List instances assigned to it are serializable too.
 */
package com.dorvidor.mashinam.http.response;

import java.io.Serializable;
import java.util.List;

public class JiaKaoQuestionBean implements Serializable {

    private List<CourseBean> course;
    private List<CourseBean> licence;
    private List<CourseBean> qualifications;

    public List<CourseBean> getCourse() {
        return course;
    }

    public List<CourseBean> getLicence() {
        return licence;
    }

    public List<CourseBean> getQualifications() {
        return qualifications;
    }

    public void setCourse(List<CourseBean> course) {
        this.course = course;
    }

    public void setLicence(List<CourseBean> licence) {
        this.licence = licence;
    }

    public void setQualifications(List<CourseBean> qualifications) {
        this.qualifications = qualifications;
    }

    /**
     * Static, so an entry can be created without an outer JiaKaoQuestionBean; carType and
     * kemuStyle are the only getters that replace null, and the rest return whatever was stored.
     */
    public static class CourseBean implements Serializable{

        private String carType;
        private boolean check;
        private String icon;
        private int id;
        private String kemuStyle;
        private String name;
        private String value;

        public String getCarType() {
            // Returns an empty string when carType is null, so callers can compare or concatenate
            // without their own null check.
            return carType==null?"":carType;
        }

        public boolean isCheck() {
            return check;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getKemuStyle() {
            return kemuStyle==null?"":kemuStyle;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setKemuStyle(String kemuStyle) {
            this.kemuStyle = kemuStyle;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
