package com.evsanor.tabletapp.db.menu;

/**
 * Kind of order. The tag value is what a product's "MainGroup" tag holds for that kind.
 */
public enum OrderProductType {
    DRINK("Drink"),
    EAT("Food");

    private final String tagValue;

    OrderProductType(String tagValue) {
        this.tagValue = tagValue;
    }

    public String getTagValue() {
        return tagValue;
    }

    /**
     * The type whose tag value equals value; null when none does.
     */
    public static OrderProductType fromValue(String value) {
        for (OrderProductType type : values()) {
            if (type.tagValue.equals(value)) {
                return type;
            }
        }
        return null;
    }
}
