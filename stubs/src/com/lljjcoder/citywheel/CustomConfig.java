// Stand-in for CityPickerView (com.lljjcoder), which no registry serves: the members this app calls, written from its callers.
package com.lljjcoder.citywheel;

import com.lljjcoder.bean.CustomCityData;

import java.util.ArrayList;
import java.util.List;

/** The picker's data, levels, default choice, texts and colours, made by CustomConfig.Builder. */
public class CustomConfig {

    /** Levels shown: province only, province and city, or all three. */
    public enum WheelType {
        PRO, PRO_CITY, PRO_CITY_DIS
    }

    private final Builder builder;

    private CustomConfig(Builder builder) {
        this.builder = builder;
    }

    public List<CustomCityData> getCityDataList() {
        return builder.cityDataList;
    }

    public WheelType getWheelType() {
        return builder.wheelType;
    }

    public String getDefaultProvinceName() {
        return builder.province;
    }

    public String getDefaultCityName() {
        return builder.city;
    }

    public String getTitle() {
        return builder.title;
    }

    public String getTitleBackgroundColorStr() {
        return builder.titleBackgroundColor;
    }

    public String getConfirmText() {
        return builder.confirmText;
    }

    public String getConfirmTextColorStr() {
        return builder.confirmTextColor;
    }

    public String getCancelText() {
        return builder.cancelText;
    }

    public String getLineColor() {
        return builder.lineColor;
    }

    public int getVisibleItems() {
        return builder.visibleItemsCount;
    }

    public Integer getCustomItemLayout() {
        return builder.customItemLayout;
    }

    public Integer getCustomItemTextViewId() {
        return builder.customItemTextViewId;
    }

    public static class Builder {
        private List<CustomCityData> cityDataList = new ArrayList<>();
        private WheelType wheelType = WheelType.PRO_CITY_DIS;
        private String title = "";
        private String titleBackgroundColor;
        private String confirmText;
        private String confirmTextColor;
        private String cancelText;
        private String lineColor;
        private String province;
        private String city;
        private int visibleItemsCount = 5;
        /**
         * The three cyclic flags and showBackground are stored here but nothing reads them, so
         * they change nothing in this stub, unlike the library, where they make the province, city
         * and district wheels loop and dim the screen behind the picker.
         */
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        private boolean showBackground = true;
        private Integer customItemLayout;
        private Integer customItemTextViewId;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            this.titleBackgroundColor = color;
            return this;
        }

        public Builder confirmText(String text) {
            this.confirmText = text;
            return this;
        }

        public Builder confirTextColor(String color) {
            this.confirmTextColor = color;
            return this;
        }

        public Builder cancelText(String text) {
            this.cancelText = text;
            return this;
        }

        public Builder setLineColor(String color) {
            this.lineColor = color;
            return this;
        }

        public Builder visibleItemsCount(int count) {
            this.visibleItemsCount = count;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            this.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.districtCyclic = cyclic;
            return this;
        }

        public Builder showBackground(boolean showBackground) {
            this.showBackground = showBackground;
            return this;
        }

        public Builder setCityData(List<CustomCityData> data) {
            this.cityDataList = data;
            return this;
        }

        public Builder setCityWheelType(WheelType wheelType) {
            this.wheelType = wheelType;
            return this;
        }

        public Builder setCustomItemLayout(Integer layoutId) {
            this.customItemLayout = layoutId;
            return this;
        }

        public Builder setCustomItemTextViewId(Integer textViewId) {
            this.customItemTextViewId = textViewId;
            return this;
        }

        public CustomConfig build() {
            return new CustomConfig(this);
        }
    }
}
