/*
 * Order states keyed 1 to 4, converted from a key by the static valueOf(int) overload.
 */
package com.bellatro.owner.enums;

public enum OrderStateType {
    ToBeConfirmed(1,"下单待确认"),
    ToBeCompleted(2,"确认待完成"),
    PendingConfirmation(3,"待确认完成"),
    ConfirmCompletion(4,"确认完成");
    private int key;
    private String type;
    OrderStateType(int key,String type){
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
     * Throws IndexOutOfBoundsException for any key outside 1 to 4, such as 0 or 5, rather than
     * returning null.
     */
    public static OrderStateType valueOf(int key){
        for(OrderStateType t:OrderStateType.values()){
            if(t.getKey() == key){
                return t;
            }
        }
        throw  new IndexOutOfBoundsException("Invalid key");
    }

}
