/*
 * Wraps one ReleaseGoods record behind getData. The record holds a goods description, start and
 * end locations, weight, price and vehicle needs, all read through getters with no setters.
 */
package com.bellatro.owner.bean;

public class ReleaseGoodsInfo {


    /**
     * getData returns null until this field is filled.
     */
    private ReleaseGoods data;

    public ReleaseGoods getData() {
        return data;
    }

    /**
     * ReleaseGoods is an inner, non-static class, so each instance is bound to an enclosing
     * ReleaseGoodsInfo.
     */
    public class ReleaseGoods {
        private int buyInsuranceMethod;  //保险类型

        private  int isOftenPublish; // 是否添加到常用货源

        private  String goodsName;


        private  String remark; //备注

        private  long startProvince;


        private  long startCity;


        private  long startCounty;


        /**
         * The end location exists twice, as the three Strings here and as the three longs below.
         * They are separate fields, and nothing here converts between them or keeps them
         * consistent.
         */
        private  String endMultProvince ;

        private  String endMultCity ;

        private  String endMultCounty ;

        private  long endProvince;


        private  long endCity;


        private  long endCounty;


        private  int goodsWeight;  // 货源重量

        /**
         * carType is an int while vehicleType below is a String, and the two are independent
         * values.
         */
        private  int carType; //车辆类型

        private  int goodsValume ;

        /**
         * goodsPrice is an int, so a price with a fractional part cannot be held.
         */
        private  int goodsPrice;

        private  String vehicleType;

        private  String vehicleLength;

        /**
         * despatchDate is a String here, so this class does no date parsing or validation.
         */
        private  String despatchDate;



        public String getDespatchDate() {
            return despatchDate;
        }


        public long getStartProvince() {
            return startProvince;
        }

        public long getStartCity() {
            return startCity;
        }

        public long getStartCounty() {
            return startCounty;
        }

        public String getEndMultProvince() {
            return endMultProvince;
        }

        public String getEndMultCity() {
            return endMultCity;
        }

        public String getEndMultCounty() {
            return endMultCounty;
        }

        public long getEndProvince() {
            return endProvince;
        }

        public long getEndCity() {
            return endCity;
        }

        public long getEndCounty() {
            return endCounty;
        }




        public String getGoodsName() {
            return goodsName;
        }

        public int getGoodsWeight() {
            return goodsWeight;
        }

        public int getGoodsValume() {
            return goodsValume;
        }

        public String getVehicleLength() {
            return vehicleLength;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public int getBuyInsuranceMethod() {
            return buyInsuranceMethod;
        }

        public int getCarType() {
            return carType;
        }

        public int getGoodsPrice() {
            return goodsPrice;
        }

        public int getIsOftenPublish() {
            return isOftenPublish;
        }

        public String getRemark() {
            return remark;
        }
    }



}
