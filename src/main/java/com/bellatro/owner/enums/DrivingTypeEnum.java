/*
 * Maps licence classes to codes 1 to 9 in declaration order, so getName(5) returns "B2"; an
 * unmatched code returns null.
 */
package com.bellatro.owner.enums;

public enum DrivingTypeEnum {
    A3(1, "A3"),
    A2(2, "A2"),
    A1(3, "A1"),
    B3(4, "B3"),
    B2(5, "B2"),
    B1(6, "B1"),
    C3(7, "C3"),
    C2(8, "C2"),
    C1(9, "C1");
    private int value;
    private String text;

    public int getValue() {
        return value;
    }

    /**
     * Enum constants are single shared instances, so a change here is seen by every caller,
     * including later getName lookups.
     */
    public void setValue(int value) {
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    DrivingTypeEnum(int value, String text) {
        this.value = value;
        this.text = text;
    }

    public static String getName(int index) {
        for (DrivingTypeEnum c : DrivingTypeEnum.values()) {
            if (c.getValue() == index) {
                return c.getText();
            }
        }
        return null;
    }
}
