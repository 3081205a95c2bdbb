/*
 * Plain data holder for one ad item's display data (text, link, size, order, position and
 * selection), with a fluent builder. Callers chain the with* methods on AdDetailBuilder and then
 * call build. build creates a new AdDetail and copies every builder field into it through the
 * static set* helpers. The fields stay public, so code can also read or write them directly.
 */
package com.vellatia.ad.utils.ad.entity;

public class AdDetail {
    public String title;
    public int sortOrder;
    public String url;
    public String description;
    public boolean selected;
    public int width;
    public int height;
    public int position;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public boolean isSelected() {
        return selected;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Builder fields that are never set keep Java defaults: null strings, zero numbers and false
     * for selected.
     */
    public static class AdDetailBuilder {
        public String title;
        public int sortOrder;
        public String url;
        public String description;
        public boolean selected;
        public int width;
        public int height;
        public int position;

        public AdDetailBuilder() {
        }

        public AdDetailBuilder withPosition(int position) {
            this.position = position;
            return this;
        }

        public AdDetailBuilder withTitle(String title) {
            this.title = title;
            return this;
        }

        public AdDetailBuilder withDescription(String description) {
            this.description = description;
            return this;
        }

        public AdDetailBuilder withUrl(String url) {
            this.url = url;
            return this;
        }

        public AdDetailBuilder withSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
            return this;
        }

        public AdDetailBuilder withSelected(boolean selected) {
            this.selected = selected;
            return this;
        }

        /**
         * Width and height are set together; the builder offers no way to set only one of them.
         */
        public AdDetailBuilder withSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }


        /**
         * Each call makes a new AdDetail, so one builder can produce several items, and later
         * with* calls do not change items already built.
         */
        public AdDetail build() {
            AdDetail adDetail = new AdDetail();
            setTitle(adDetail, title);
            setSortOrder(adDetail, sortOrder);
            setUrl(adDetail, url);
            setDescription(adDetail, description);
            setSelected(adDetail, selected);
            setHeight(adDetail, height);
            setWidth(adDetail, width);
            setPosition(adDetail, position);
            return adDetail;
        }
    }

    /**
     * Each static setter assigns one field and returns the value it was given; build ignores the
     * return values.
     */
    public static String setDescription(AdDetail adDetail, String description) {
        adDetail.description = description;
        return description;
    }

    public static String setUrl(AdDetail adDetail, String url) {
        adDetail.url = url;
        return url;
    }

    public static boolean setSelected(AdDetail adDetail, boolean selected) {
        adDetail.selected = selected;
        return selected;
    }

    public static String setTitle(AdDetail adDetail, String title) {
        adDetail.title = title;
        return title;
    }

    public static int setHeight(AdDetail adDetail, int height) {
        adDetail.height = height;
        return height;
    }

    public static int setPosition(AdDetail adDetail, int position) {
        adDetail.position = position;
        return position;
    }

    public static int setWidth(AdDetail adDetail, int width) {
        adDetail.width = width;
        return width;
    }

    public static int setSortOrder(AdDetail adDetail, int sortOrder) {
        adDetail.sortOrder = sortOrder;
        return sortOrder;
    }
}
