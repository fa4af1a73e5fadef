/*
 * Review states keyed 1 to 4, each with a label.
 */
package com.bellatro.owner.enums;

public enum ProfileExamine {
    HaveNot(1,"未审核"),Have(2,"已审核"),NotGo(3,"审核不通过"),NotFour(4,"审核中");
    private int key;
    private String type;
    ProfileExamine(int key,String type){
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
     * Returns the label, not a constant; an unknown key comes back as its decimal text, so
     * valueOf(7) yields "7".
     */
    public static String valueOf(int key){
        for(ProfileExamine t:ProfileExamine.values()){
            if(t.getKey() == key){
                return t.getType();
            }
        }
        return String.valueOf(key);
    }
}
