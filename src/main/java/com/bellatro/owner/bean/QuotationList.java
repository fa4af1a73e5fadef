/*
 * Holds one page of entries: paging counts plus a list of GoodsSourceList items, each read only
 * through getters. Despite its name, each GoodsSourceList object is a single entry, and the page
 * as a whole is the list.
 */
package com.bellatro.owner.bean;

import java.util.List;

public class QuotationList {

    /**
     * Paging values are stored as given. Nothing derives totalPage from total and pageSize or
     * checks that pageNo is in range.
     */
    private int total; //	查询记录行数
    private int pageNo; //	当前页码
    private int totalPage; //	页数
    private  int pageSize; // 每页条数
    private List<GoodsSourceList> list;

    public int getTotal() {
        return total;
    }

    public List<GoodsSourceList> getList() {
        return list;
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

    /**
     * GoodsSourceList is an inner, non-static class, so each item is bound to an enclosing
     * QuotationList instance.
     */
    public class GoodsSourceList {
        private long id;  //货源id
        private String loadingTime; // 装货时间
        private String startAddress; //起始地
        private String endAddress; //目的地
        private String goodsName; //货源名称
        private String vehicleType; //车辆类型
        private int goodsWeight; //货源重量
        private int goodsValume; //货源体积
        private String vehicleLength; //车长
        /**
         * quotedNum and lowestQuotation are separate ints, so the lowest quotation holds whole
         * numbers only.
         */
        private int quotedNum;
        private int lowestQuotation;
        private int carType;
        /**
         * valid and state are ints whose codes are not defined here, so callers compare them to
         * numbers.
         */
        private int valid;
        private int state;
        /**
         * Each end of the route is kept twice, as startAddress or endAddress and as a short form.
         * The pairs are independent and neither is derived from the other here.
         */
        private String startAddressShort;
        private String endAddressShort;
        private String remark;

        public long getId() {
            return id;
        }

        public String getLoadingTime() {
            return loadingTime;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getVehicleType() {
            return vehicleType;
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

        public int getQuotedNum() {
            return quotedNum;
        }

        public int getLowestQuotation() {
            return lowestQuotation;
        }

        public int getCarType() {
            return carType;
        }

        public int getValid() {
            return valid;
        }

        public int getState() {
            return state;
        }

        public String getStartAddressShort() {
            return startAddressShort;
        }

        public String getEndAddressShort() {
            return endAddressShort;
        }

        public String getRemark() {
            return remark;
        }
    }
}
