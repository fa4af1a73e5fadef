/*
 * Maps enterprise type texts to indices 1 to 8 in declaration order. getList builds the text list
 * once and caches it, and getIndexByText and getName convert between text and index.
 */
package com.bellatro.owner.enums;

import java.util.ArrayList;
import java.util.List;

public enum EnterpriseTypeEnum {
    ThreeParty("三方", 1),
    Intermediary("专线", 2),
    DedicatedLine("信息中介", 3),
    Express("快递", 4),
    ColdChain("冷链", 5),
    Trains("铁运", 6),
    Cargo("空运", 7),
    Other("其他", 8);
    private String text;
    private int index;

    /**
     * Filled on the first getList call; later calls return this same mutable list, so setText
     * changes made afterwards do not reach it.
     */
    private static List<String> list;

    EnterpriseTypeEnum(String text, int index) {
        this.text = text;
        this.index = index;

    }

    public static String getName(int index) {
        for (EnterpriseTypeEnum c : EnterpriseTypeEnum.values()) {
            if (c.getIndex() == index) {
                return c.getText();
            }
        }
        return null;
    }

    public static List<String> getList() {
        if (list == null) {
            list = new ArrayList<>();
            for (EnterpriseTypeEnum etEnum : EnterpriseTypeEnum.values()) {
                list.add(etEnum.getText());
            }
        }
        return list;
    }

    /**
     * Returns 0 when no text matches; the list is in index order, so
     * getIndexByText(getList().get(2)) returns 3. A null text throws NullPointerException because
     * equals is called on it.
     */
    public static int getIndexByText(String text) {
        int index = 0;
        for (EnterpriseTypeEnum etEnum : EnterpriseTypeEnum.values()) {
            if (text.equals(etEnum.getText())) {
                index = etEnum.getIndex();
                break;
            }
        }
        return index;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
