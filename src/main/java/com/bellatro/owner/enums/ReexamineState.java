/*
 * Three review states, keyed 1, 2 and 3, each paired with a Chinese display label returned by
 * getType.
 */
package com.bellatro.owner.enums;

public enum ReexamineState {
    NotAudit(1,"未审核"),Auditing(2,"已审核"),NotPass(3,"审核不通过");
    private int key;
    private String type;
    ReexamineState(int key,String type){
        this.key = key;
        this.type = type;
    }

    public int getKey() {
        return key;
    }

    public String getType() {
        return type;
    }
}
