/*
 * Holds the detail fields of one transport record as raw values behind getters. Place codes,
 * weight, volume and the two cost fields are returned unconverted, and every unit field is a
 * separate int read next to its amount. Nothing assigns the private fields here, so unfilled
 * numbers read as 0 and unfilled Strings as null.
 */
package com.bellatro.owner.bean;

public class TransDetails {

    private long goodsSourceId;
    private String goodsSourceNo;
    /**
     * Kept as a String; this class does no date parsing or validation.
     */
    private String loadDate;
    /**
     * The three start codes and three destination codes are longs, wider than the int codes in
     * TradingRecord.
     */
    private long startProvinceCode;
    private long startCityCode;
    private long startAreaCode;
    private String startDetailAddress;
    private long destProvinceCode;
    private long destCityCode;
    private long destAreaCode;
    private String destDetailAddress;
    private String goodsName;
    /**
     * Whole numbers only here, unlike the double weight in TradingRecord; the unit comes from
     * weightUnit.
     */
    private int goodsWeight;
    private int weightUnit;
    private int goodsVolume;
    private int volumeUnit;
    private int vehicleType;
    private int vehicleLong;
    private long orderId;
    /**
     * Stored as an int rather than a boolean, so callers compare the raw number themselves.
     */
    private int isReceipt;
    /**
     * totalTreight and informationCost are ints, so no fractional amounts can be held in either
     * field.
     */
    private int totalTreight;
    private int informationCost;
    private String remark;
    private int payType;
    private String loadMobile;

    public long getGoodsSourceId() {
        return goodsSourceId;
    }

    public String getGoodsSourceNo() {
        return goodsSourceNo;
    }

    public String getLoadDate() {
        return loadDate;
    }

    public long getStartProvinceCode() {
        return startProvinceCode;
    }

    public long getStartCityCode() {
        return startCityCode;
    }

    public long getStartAreaCode() {
        return startAreaCode;
    }

    public String getStartDetailAddress() {
        return startDetailAddress;
    }

    public long getDestProvinceCode() {
        return destProvinceCode;
    }

    public long getDestCityCode() {
        return destCityCode;
    }

    public long getDestAreaCode() {
        return destAreaCode;
    }

    public String getDestDetailAddress() {
        return destDetailAddress;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsWeight() {
        return goodsWeight;
    }

    public int getWeightUnit() {
        return weightUnit;
    }

    public int getGoodsVolume() {
        return goodsVolume;
    }

    public int getVolumeUnit() {
        return volumeUnit;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public int getVehicleLong() {
        return vehicleLong;
    }

    public long getOrderId() {
        return orderId;
    }

    public int getIsReceipt() {
        return isReceipt;
    }

    public int getTotalTreight() {
        return totalTreight;
    }

    public int getInformationCost() {
        return informationCost;
    }

    public String getRemark() {
        return remark;
    }

    public int getPayType() {
        return payType;
    }

    public String getLoadMobile() {
        return loadMobile;
    }
}
