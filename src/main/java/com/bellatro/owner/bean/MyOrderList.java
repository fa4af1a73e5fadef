/*
 * Holds one page of order results: paging counts, a few account values, and a list of OrderList
 * entries, each a flat record of customer, route, goods and order-state fields. No setters exist,
 * so every field is filled by direct field access, and each getter returns the stored value
 * unchanged. Flags such as isDispute and isCancel are ints rather than booleans, so callers
 * compare them with numbers whose meaning is not defined here.
 */
package com.bellatro.owner.bean;

import java.util.List;

public class MyOrderList {


    /**
     * total, pageSize, totalPage and pageNo are stored independently. Nothing here derives
     * totalPage from total and pageSize or checks that pageNo is in range.
     */
    private int total;
    private int pageSize;
    private int totalPage;
    private int pageNo;
    private String walletPwd;
    /**
     * The balance is an int, so it holds whole numbers only and a fractional amount cannot be kept
     * here.
     */
    private int walletBalanceAmount;

    private int systemReceiptTime;


    private int systemConfirmTime;


    /**
     * Inside this class the name OrderList refers to the nested class below, which shadows the
     * top-level OrderList class in the same package. Outside code must write MyOrderList.OrderList
     * to reach this one.
     */
    private List<OrderList> orderList;

    public int getTotal() {
        return total;
    }

    public List<OrderList> getOrderList() {
        return orderList;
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

    public String getWalletPwd() {
        return walletPwd;
    }

    public int getWalletBalanceAmount() {
        return walletBalanceAmount;
    }

    public int getSystemReceiptTime() {
        return systemReceiptTime;
    }

    public int getSystemConfirmTime() {
        return systemConfirmTime;
    }

    /**
     * OrderList is an inner, non-static class, so each entry is bound to an enclosing MyOrderList
     * instance.
     */
    public class OrderList {

        private long customerId;
        private String headPortrait;
        private String customerName;
        private int customerRole;
        private int startLevel;
        private int isAuth;
        private String mobile;


        private long goodsSourceId;
        private String goodsSourceNo;

        /**
         * Start and destination each use three numeric codes plus a free-text detail address. The
         * codes and the text are independent, and nothing keeps them consistent.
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
         * Weight and volume are bare ints paired with separate unit fields, so a value only has
         * meaning together with its unit. For example, a goodsWeight of 5 stands for different
         * amounts under different weightUnit codes.
         */
        private int goodsWeight;
        private int weightUnit;
        private int goodsVolume;
        private int volumeUnit;
        private int vehicleType;

        private int vehicleLong;

        /**
         * orderId is a long while insuranceId further down is an int, so the two ids come back as
         * different types.
         */
        private long orderId;
        private String orderNo; //订单号
        private int isDispute; //是否纠纷
        private int isInsurance;//是否有保险订单
        private int isReceipt; //是否已上传回单
        private String receiptUrl;
        private int isComment; //是否已评价
        private int completeStatus;//物流订单完成状态
        private int isCancel; //是否已取消订单
        private int isBrokerOrder; //是否有经纪人订单
        private int hasDriver; //是否有司机
        private int informationCost;
        private int totalTreight;

        /**
         * status, driverOrderStatus and completeStatus are three separate ints, and reading one
         * says nothing about the others.
         */
        private int status;

        private int driverOrderStatus;

        private int insuranceId;

        private int payType;
        /**
         * payAmount, informationCost and totalTreight are ints, so none holds a fractional part.
         * Nothing here sums them or relates payAmount to the others.
         */
        private int payAmount ; //总的付款金额


        public long getCustomerId() {
            return customerId;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getCustomerName() {
            return customerName;
        }

        public int getCustomerRole() {
            return customerRole;
        }

        public int getStartLevel() {
            return startLevel;
        }

        public int getIsAuth() {
            return isAuth;
        }

        public String getMobile() {
            return mobile;
        }

        public long getGoodsSourceId() {
            return goodsSourceId;
        }

        public String getGoodsSourceNo() {
            return goodsSourceNo;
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

        public String getOrderNo() {
            return orderNo;
        }

        public int getIsDispute() {
            return isDispute;
        }

        public int getIsInsurance() {
            return isInsurance;
        }

        public int getIsReceipt() {
            return isReceipt;
        }

        public String getReceiptUrl() {
            return receiptUrl;
        }

        public int getIsComment() {
            return isComment;
        }

        public int getCompleteStatus() {
            return completeStatus;
        }

        public int getIsCancel() {
            return isCancel;
        }

        public int getIsBrokerOrder() {
            return isBrokerOrder;
        }

        public int getHasDriver() {
            return hasDriver;
        }

        public int getInformationCost() {
            return informationCost;
        }

        public int getTotalTreight() {
            return totalTreight;
        }

        public int getStatus() {
            return status;
        }

        public int getDriverOrderStatus() {
            return driverOrderStatus;
        }

        public int getInsuranceId() {
            return insuranceId;
        }

        public int getPayType() {
            return payType;
        }

        public int getPayAmount() {
            return payAmount;
        }
    }


}
