/*
 * Plain data holder for an ad slot entry (slot id, name, image, type, extra text and an on/off
 * flag), with a fluent builder. AdEntityBuilder collects values through with* calls. build then
 * creates a new AdEntity and fills it through the static set* helpers. The fields are public and
 * can also be read directly.
 */
package com.vellatia.ad.utils.ad.entity;

public class AdEntity {
    public String slotId;
    public String name;
    public String imageUrl;
    public String type;
    public String extra;
    public boolean enabled;

    public AdEntity() {
    }

    public String getSlotId() {
        return slotId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getExtra() {
        return extra;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns the same enabled flag as isEnabled; the two are interchangeable.
     */
    public boolean isActive() {
        return enabled;
    }

    /**
     * Values that are never set stay null for strings and false for enabled.
     */
    public static class AdEntityBuilder {
        public String extra;
        public String slotId;
        public String name;
        public String type;
        public String imageUrl;
        public boolean enabled;

        public AdEntityBuilder() {
        }

        public AdEntityBuilder withSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public AdEntityBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public AdEntityBuilder withExtra(String extra) {
            this.extra = extra;
            return this;
        }

        public AdEntityBuilder withImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public AdEntityBuilder withType(String type) {
            this.type = type;
            return this;
        }

        public AdEntityBuilder withEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * A new entity is made on each call, so later builder changes do not touch entities
         * already built.
         */
        public AdEntity build() {
            AdEntity adEntity = new AdEntity();
            setId(adEntity, slotId);
            // name, imageUrl, type and extra each land in another field of the entity
            setImageUrl(adEntity, name);
            setLinkUrl(adEntity, imageUrl);
            setDesc(adEntity, type);
            setFlagged(adEntity, enabled);
            setTitle(adEntity, extra);
            return adEntity;
        }
    }

    /**
     * Each static helper writes one field of the given entity and returns the value passed in;
     * build ignores the return values.
     */
    public static String setDesc(AdEntity adEntity, String desc) {
        adEntity.extra = desc;
        return desc;
    }

    public static String setId(AdEntity adEntity, String id) {
        adEntity.slotId = id;
        return id;
    }

    public static String setLinkUrl(AdEntity adEntity, String linkUrl) {
        adEntity.type = linkUrl;
        return linkUrl;
    }

    public static String setTitle(AdEntity adEntity, String title) {
        adEntity.name = title;
        return title;
    }

    public static String setImageUrl(AdEntity adEntity, String imageUrl) {
        adEntity.imageUrl = imageUrl;
        return imageUrl;
    }

    public static boolean setFlagged(AdEntity adEntity, boolean flagged) {
        adEntity.enabled = flagged;
        return flagged;
    }


}
