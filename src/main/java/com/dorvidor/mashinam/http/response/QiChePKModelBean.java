/*
 * Holds a header string, a header flag and a varlist of DataBean rows, each with a child header,
 * its id and a horlist of strings. Neither class is Serializable.
 */
package com.dorvidor.mashinam.http.response;

import java.util.List;

public class QiChePKModelBean {


    /**
     * topHeaderFlag and topheader differ in spelling and case, and Java treats them as separate
     * fields with separate accessors.
     */
    private String topHeaderFlag;

    public String getTopHeaderFlag() {
        return topHeaderFlag;
    }

    public void setTopHeaderFlag(String topHeaderFlag) {
        this.topHeaderFlag = topHeaderFlag;
    }

    private String topheader;
    private List<DataBean> varlist;

    public String getTopheader() {
        return topheader;
    }

    public void setTopheader(String topheader) {
        this.topheader = topheader;
    }

    public List<DataBean> getVarlist() {
        return varlist;
    }

    public void setVarlist(List<DataBean> varlist) {
        this.varlist = varlist;
    }

    public static class DataBean {

        private String chlidrenheader;
        /**
         * chlidrenheaderid is a String, not an int, so ids are compared as text.
         */
        private String chlidrenheaderid;
        /**
         * horlist is null if never set.
         */
        private List<String> horlist;

        public String getChlidrenheader() {
            return chlidrenheader;
        }

        public void setChlidrenheader(String chlidrenheader) {
            this.chlidrenheader = chlidrenheader;
        }

        public String getChlidrenheaderid() {
            return chlidrenheaderid;
        }

        public void setChlidrenheaderid(String chlidrenheaderid) {
            this.chlidrenheaderid = chlidrenheaderid;
        }

        public List<String> getHorlist() {
            return horlist;
        }

        public void setHorlist(List<String> horlist) {
            this.horlist = horlist;
        }
    }
}
