/*
 * Holds one page of orders: paging counts plus a list of Order entries, each a flat record read
 * only through getters. No setters exist, so fields are filled by direct field access. Some values
 * that are numbers in MyOrderList, such as vehicleType, are text here, so the two order shapes are
 * not interchangeable.
 */
package com.bellatro.owner.bean;

import java.util.List;

public class OrderList {

    private int total; //	查询记录行数
    private int pageNo; //	当前页码
    private int totalPage; //	页数
    private  int pageSize; // 每页条数
    /**
     * getList returns this reference as stored, so it is null if nothing filled it, and callers
     * share the same list.
     */
    private List<Order> list;

    public int getTotal() {
        return total;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<Order> getList() {
        return list;
    }




    /**
     * Order is an inner, non-static class, so each entry is bound to an enclosing OrderList
     * instance.
     */
    public class Order {

        private long id;
        private String orderNo;
        private int typeId;
        private String headPortrait;
        private String customerName;
        private String vehicleType; //车辆类型
        private String vehicleLength;
        private String goodsName;
        private int goodsWeight;
        private int goodsValume;
        private String loadingTime; // 装货时间
        private String createTime; //发布时间
        private String mobile;
        private String startAddressShort;
        private String endAddressShort;
        /**
         * orderStatus holds text while orderStatusId below holds an int. They are separate fields,
         * and nothing keeps them in step.
         */
        private String orderStatus;//状态
        /**
         * quotePrice is a double, so a price like 1200.5 keeps its fraction but is subject to
         * binary rounding in arithmetic.
         */
        private double quotePrice;

        public long getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getTypeId() {
            return typeId;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public String getVehicleLength() {
            return vehicleLength;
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

        public String getLoadingTime() {
            return loadingTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getMobile() {
            return mobile;
        }

        public String getStartAddressShort() {
            return startAddressShort;
        }

        public String getEndAddressShort() {
            return endAddressShort;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public double getQuotePrice() {
            return quotePrice;
        }



        /**
         * Fields declared after the getters are ordinary instance fields, since declaration order
         * inside the class does not affect them.
         */
        private long goodsSourceId;

        private int orderStatusId;

        /**
         * driverId and agentId are longs while insuranceId is an int, so ids from this record come
         * back as different types.
         */
        private long driverId;
        private long agentId;

        private  int insuranceType; //保险类型

        private  int insuranceId;

        public long getGoodsSourceId() {
            return goodsSourceId;
        }

        public int getOrderStatusId() {
            return orderStatusId;
        }


        public long getDriverId() {
            return driverId;
        }

        public long getAgentId() {
            return agentId;
        }

        public int getInsuranceId() {
            return insuranceId;
        }

        public int getInsuranceType() {
            return insuranceType;
        }


    }
}
