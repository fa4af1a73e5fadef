/*
 * Carries one page of TradingRecord entries with page counters. TradingRecord is a non-static
 * inner class, so each record needs an enclosing TradingRecordList instance, and every value is
 * read through getters that return the raw fields.
 */
package com.bellatro.owner.bean;

import java.util.List;

public class TradingRecordList {
    /**
     * Unlike the other fields, this has no access modifier, so any class in this package can
     * assign it directly.
     */
    List<TradingRecord> data;
    private int pageSize;
    private int pageNo;
    private int totalPage;
    private int total;

    public List<TradingRecord> getData() {
        return data;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotal() {
        return total;
    }

    public class TradingRecord {
        private int id;
        /**
         * Place codes are plain ints here; no mapping to names happens in this class.
         */
        private int startProvince;
        private int startCity;
        private int startArea;
        private int destinationProvince;
        private int destinationCity;
        private int destinationArea;
        /**
         * Returned as the raw long with no unit or format conversion applied.
         */
        private long despatchDate;
        private String goodsName;
        /**
         * The weight is read together with weightUnit, since the number alone carries no unit.
         */
        private double goodsWeight;
        private int weightUnit;
        private String licensePlate;
        private String vehOwnerName;
        private String gooOwnerName;

        public String getGooOwnerName() {
            return gooOwnerName;
        }

        public String getVehOwnerName() {
            return vehOwnerName;
        }

        public int getId() {
            return id;
        }

        public int getStartProvince() {
            return startProvince;
        }

        public int getStartCity() {
            return startCity;
        }

        public int getStartArea() {
            return startArea;
        }

        public int getDestinationProvince() {
            return destinationProvince;
        }

        public int getDestinationCity() {
            return destinationCity;
        }

        public int getDestinationArea() {
            return destinationArea;
        }

        public long getDespatchDate() {
            return despatchDate;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public double getGoodsWeight() {
            return goodsWeight;
        }

        public int getWeightUnit() {
            return weightUnit;
        }

        public String getLicensePlate() {
            return licensePlate;
        }
    }
}
