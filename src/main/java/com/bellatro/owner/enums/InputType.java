/*
 * Two input modes, each with a key and a label.
 */
package com.bellatro.owner.enums;

public enum  InputType {
    Word(1,"文字录入"),Photo(2,"照片录入");
    private int key;
    private String type;
    InputType(int key,String type){
        this.key = key;
        this.type = type;
    }

    public int getKey() {
        return key;
    }

    public String getType() {
        return type;
    }

    /**
     * Declared as an instance method, so it is called through a constant, e.g. Word.valueOf(2)
     * returns Photo; an unknown key returns null.
     */
    public InputType valueOf(int key){
        for(InputType t:InputType.values()){
            if(t.getKey() == key){
                return t;
            }
        }
        return null;
    }
}
