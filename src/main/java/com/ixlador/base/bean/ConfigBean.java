/*
 * Gson tree for the app configuration that AppConfigInfo saves and reloads as JSON: version
 * details, ad settings with two string lists, a marketMode flag and mall settings. Nested beans
 * are null, and booleans false, when their keys are absent, so readers check each level before
 * descending.
 */
package com.ixlador.base.bean;

import java.util.ArrayList;

public class ConfigBean {
    public VersionInfo versionInfo;
    public AdInfo adInfo;//广告信息
    public boolean marketMode;
    public MallInfo mallInfo;

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public MallInfo getMallInfo() {
        return mallInfo;
    }

    public VersionInfo getVersionInfo() {
        return versionInfo;
    }

    public boolean isMarketMode() {
        return marketMode;
    }

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public void setMallInfo(MallInfo mallInfo) {
        this.mallInfo = mallInfo;
    }

    public void setMarketMode(boolean marketMode) {
        this.marketMode = marketMode;
    }

    public void setVersionInfo(VersionInfo versionInfo) {
        this.versionInfo = versionInfo;
    }

    /**
     * Static nested, like the other parts, so Gson can build it without a ConfigBean.
     */
    public static class VersionInfo {
        /**
         * An int, so it compares numerically; versionName is free text and is not parsed here.
         */
        public int versionCode;
        public String versionDes;
        public String versionName;

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionDes() {
            return versionDes;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public void setVersionDes(String versionDes) {
            this.versionDes = versionDes;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }
    }

    public static class AdInfo {
        public boolean openAd;
        /**
         * Declared as ArrayList, so Gson builds an ArrayList directly and reads each element as a
         * string.
         */
        public ArrayList<String> ttAdCode;
        public ArrayList<String> tyAdCode;

        public ArrayList<String> getTtAdCode() {
            return ttAdCode;
        }

        /**
         * Returns the stored list, so edits through it change the bean.
         */
        public ArrayList<String> getTyAdCode() {
            return tyAdCode;
        }

        public boolean isOpenAd() {
            return openAd;
        }

        public void setOpenAd(boolean openAd) {
            this.openAd = openAd;
        }

        public void setTtAdCode(ArrayList<String> ttAdCode) {
            this.ttAdCode = ttAdCode;
        }

        public void setTyAdCode(ArrayList<String> tyAdCode) {
            this.tyAdCode = tyAdCode;
        }
    }

    public static class MallInfo {
        /**
         * Is 0 when absent; nothing here checks for negative or zero values.
         */
        public int productListNum;

        public int getProductListNum() {
            return productListNum;
        }

        public void setProductListNum(int productListNum) {
            this.productListNum = productListNum;
        }
    }
}
