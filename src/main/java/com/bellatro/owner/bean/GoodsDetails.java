/*
 * Wraps a goods response: message and status strings plus a DataEntity payload describing one
 * goods source. DataEntity holds the route (start and destination province, city, area and detail
 * text), the cargo's name, weight, volume and units, and vehicle length and type as both text and
 * int codes. It also holds the payment method, a remark, and the can- and is- fields, all as
 * strings. Values pass through getters and setters unchanged, and nothing is parsed, validated or
 * derived.
 */
package com.bellatro.owner.bean;

import java.io.Serializable;

public class GoodsDetails {

    /**
     * data starts as null and stays so until setData or a reflective write fills it. getData
     * returns whatever is stored, null included.
     */
    private DataEntity data;
    private String message;
    /**
     * status is a String rather than a number or enum, so callers compare it as text.
     */
    private String status;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * DataEntity is a static nested class, so it holds no hidden reference to a GoodsDetails and
     * can be built and serialized on its own. It implements Serializable while GoodsDetails does
     * not. All its fields are String or int, and Java serialization handles both.
     */
    public static class DataEntity implements Serializable {

        /**
         * The can- fields, isCall, isView and isReceipt are Strings rather than booleans. The
         * class defines no set of allowed values, so callers must compare them as text exactly as
         * received.
         */
        private String canBroker;
        private String canDriver;
        private String canEnterprise;
        private String canTeam;
        /**
         * despatchDate and finishOnwayTime hold dates as text, and neither is parsed here.
         */
        private String despatchDate;
        private String destDetail;
        private String destDetailAddress;
        private String destinationArea;
        private String destinationCity;
        private String destinationProvince;
        private String finishOnwayTime;
        private String goodsName;
        private String goodsSourceNo;
        /**
         * goodsVolume and goodsWeight are text, each with its own unit string. goodsWeightVolume
         * is a further string the class never builds from them, so the three can disagree if they
         * are filled inconsistently.
         */
        private String goodsVolume;
        private String goodsWeight;
        private String goodsWeightVolume;
        private String isCall;
        private String isReceipt;
        private String isView;
        /**
         * payMethodInt is a String and is never converted to a number here. Nothing ties it to
         * payMethod, so each must be set separately.
         */
        private String payMethod;
        private String payMethodInt;
        private String remark;
        private String startArea;
        private String startCity;
        private String startDetail;
        /**
         * startDetailAdress is a separate field from startDetail, as destDetailAddress is from
         * destDetail. Neither pair is merged or checked against the other.
         */
        private String startDetailAdress;
        private String startProvince;
        /**
         * vehicleLong and vehicleType are text while vehicleLongCode and vehicleTypeCode are ints.
         * Each pair is set independently, so changing a code does not update its text.
         */
        private String vehicleLong;
        private int vehicleLongCode;
        private String vehicleType;
        private int vehicleTypeCode;
        private String volumeUnit;
        private String weightUnit;

        /**
         * despatchDate, startDetailAdress, destDetailAddress, canDriver, isView, isCall,
         * canEnterprise, canTeam and canBroker have getters but no setters. Only a reflective
         * write can give them values, and otherwise they read null.
         */
        public String getDespatchDate() {
            return despatchDate;
        }

        public String getStartDetailAdress() {
            return startDetailAdress;
        }

        public String getDestDetailAddress() {
            return destDetailAddress;
        }

        public String getCanDriver() {
            return canDriver;
        }

        public String getIsView() {
            return isView;
        }

        public String getIsCall() {
            return isCall;
        }

        public String getCanEnterprise() {
            return canEnterprise;
        }

        public String getCanTeam() {
            return canTeam;
        }

        public String getCanBroker() {
            return canBroker;
        }

        public int getVehicleLongCode() {
            return vehicleLongCode;
        }

        public void setVehicleLongCode(int vehicleLongCode) {
            this.vehicleLongCode = vehicleLongCode;
        }

        public int getVehicleTypeCode() {
            return vehicleTypeCode;
        }

        public void setVehicleTypeCode(int vehicleTypeCode) {
            this.vehicleTypeCode = vehicleTypeCode;
        }

        public String getIsReceipt() {
            return isReceipt;
        }

        public void setIsReceipt(String isReceipt) {
            this.isReceipt = isReceipt;
        }

        public String getGoodsSourceNo() {
            return goodsSourceNo;
        }

        public void setGoodsSourceNo(String goodsSourceNo) {
            this.goodsSourceNo = goodsSourceNo;
        }

        public String getStartDetail() {
            return startDetail;
        }

        public void setStartDetail(String startDetail) {
            this.startDetail = startDetail;
        }

        public String getDestDetail() {
            return destDetail;
        }

        public void setDestDetail(String destDetail) {
            this.destDetail = destDetail;
        }

        public String getFinishOnwayTime() {
            return finishOnwayTime;
        }

        public void setFinishOnwayTime(String finishOnwayTime) {
            this.finishOnwayTime = finishOnwayTime;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public String getVehicleLong() {
            return vehicleLong;
        }

        public void setVehicleLong(String vehicleLong) {
            this.vehicleLong = vehicleLong;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getGoodsWeightVolume() {
            return goodsWeightVolume;
        }

        public void setGoodsWeightVolume(String goodsWeightVolume) {
            this.goodsWeightVolume = goodsWeightVolume;
        }

        public String getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getStartProvince() {
            return startProvince;
        }

        public void setStartProvince(String startProvince) {
            this.startProvince = startProvince;
        }

        public String getStartCity() {
            return startCity;
        }

        public void setStartCity(String startCity) {
            this.startCity = startCity;
        }

        public String getStartArea() {
            return startArea;
        }

        public void setStartArea(String startArea) {
            this.startArea = startArea;
        }

        public String getDestinationProvince() {
            return destinationProvince;
        }

        public void setDestinationProvince(String destinationProvince) {
            this.destinationProvince = destinationProvince;
        }

        public String getDestinationCity() {
            return destinationCity;
        }

        public void setDestinationCity(String destinationCity) {
            this.destinationCity = destinationCity;
        }

        public String getDestinationArea() {
            return destinationArea;
        }

        public void setDestinationArea(String destinationArea) {
            this.destinationArea = destinationArea;
        }

        public String getGoodsWeight() {
            return goodsWeight;
        }

        public void setGoodsWeight(String goodsWeight) {
            this.goodsWeight = goodsWeight;
        }

        public String getWeightUnit() {
            return weightUnit;
        }

        public void setWeightUnit(String weightUnit) {
            this.weightUnit = weightUnit;
        }

        public String getGoodsVolume() {
            return goodsVolume;
        }

        public void setGoodsVolume(String goodsVolume) {
            this.goodsVolume = goodsVolume;
        }

        public String getVolumeUnit() {
            return volumeUnit;
        }

        public void setVolumeUnit(String volumeUnit) {
            this.volumeUnit = volumeUnit;
        }

        public String getPayMethodInt() {
            return payMethodInt;
        }

        public void setPayMethodInt(String payMethodInt) {
            this.payMethodInt = payMethodInt;
        }
    }
}
