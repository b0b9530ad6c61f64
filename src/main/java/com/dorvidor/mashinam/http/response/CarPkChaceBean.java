/*
 * Holds a list of CarChaceBean entries, each with a car id, a series id, a name, price text and a
 * mutable check flag. Neither class implements Serializable, so passing them through Java object
 * serialization throws NotSerializableException.
 */
package com.dorvidor.mashinam.http.response;

import java.util.List;

public class CarPkChaceBean {
    private List<CarChaceBean> carList;

    public List<CarChaceBean> getCarList() {
        return carList;
    }

    public void setCarList(List<CarChaceBean> carList) {
        this.carList = carList;
    }

    public static class CarChaceBean {
        private int carId;
        private String carName;
        /**
         * A String, so no numeric formatting or comparison happens here; sorting by price needs
         * the caller to parse it.
         */
        private String carPrice;
        /**
         * Starts false and changes only through setCheck; each entry's flag is independent, so
         * setting one leaves the rest as they were.
         */
        private boolean check;
        private int seriesId;

        public int getCarId() {
            return carId;
        }

        public String getCarName() {
            return carName;
        }

        public String getCarPrice() {
            return carPrice;
        }

        public int getSeriesId() {
            return seriesId;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCarId(int carId) {
            this.carId = carId;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        public void setCarPrice(String carPrice) {
            this.carPrice = carPrice;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public void setSeriesId(int seriesId) {
            this.seriesId = seriesId;
        }
    }
}
