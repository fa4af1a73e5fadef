/*
 * Two user roles, keyed 1 and 2, each with a Chinese label: vehicle owner and goods owner.
 */
package com.bellatro.owner.enums;

public enum UserType {
    Driver(1,"车主"),Goods(2,"货主");
    private int key;
    private String type;
    UserType(int key,String type){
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
