/*
 * Says whether a newly loaded page replaces the list (key 1) or is appended to it (key 2). Each
 * constant carries a Chinese label.
 */
package com.bellatro.owner.enums;

public enum LoadType {
    ReplaceALL(1,"替换全部"),AddAll(2,"追加");
    private int key;
    private String type;
    LoadType(int key,String type){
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
