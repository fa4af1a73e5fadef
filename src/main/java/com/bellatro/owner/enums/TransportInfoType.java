/*
 * Two kinds of freight information provider, keyed 1 and 2, each with a Chinese label: a
 * distribution station and an information user.
 */
package com.bellatro.owner.enums;

public enum TransportInfoType {
    DistributionStation(1,"配货站"),InformationUser(2,"信息户");
    private int key;
    private String type;
    TransportInfoType(int key,String type){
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
