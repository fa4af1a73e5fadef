/*
 * Holds one page of credit summaries: the total, pageNo, totalPage and pageSize counters plus a
 * list of GoodsCreditstandard rows. Each row has a customer id and name, company data, place of
 * origin, star level, sum score, guarantee flag and trade total. Every field has a getter and a
 * setter that pass the value through unchanged. The paging values stay consistent only if the code
 * filling them keeps them so.
 */
package com.bellatro.owner.bean;

import java.util.List;

public class GoodsCreditstandardList {

    /**
     * No relation between the counters is enforced. With total 45 and pageSize 20, the class holds
     * whatever totalPage it is given rather than computing 3.
     */
    private int total;
    private int pageNo;
    private int totalPage;
    private int pageSize;
    private List<GoodsCreditstandard> data;

    public List<GoodsCreditstandard> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show here. After
     * setData(null), getData returns null.
     */
    public void setData(List<GoodsCreditstandard> data) {
        this.data = data;
    }
    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * GoodsCreditstandard is a non-static inner class, so each row is created through an enclosing
     * GoodsCreditstandardList instance.
     */
    public class GoodsCreditstandard {

        private int customerId;
        private String customerName;
        private int startLevel;
        private String companyAddress;
        private String companyName;
        private int sumScore;
        private String placeOrigin;
        /**
         * guaranteeFlag and tradeTotal are ints with no range checks, and they read 0 when never
         * set.
         */
        private int guaranteeFlag;
        private int tradeTotal;

        public void setGuaranteeFlag(int guaranteeFlag) {
            this.guaranteeFlag = guaranteeFlag;
        }

        public void setPlaceOrigin(String placeOrigin) {
            this.placeOrigin = placeOrigin;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public void setSumScore(int sumScore) {
            this.sumScore = sumScore;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        public void setStartLevel(int startLevel) {
            this.startLevel = startLevel;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setTradeTotal(int tradeTotal) {
            this.tradeTotal = tradeTotal;
        }

        public int getGuaranteeFlag() {
            return guaranteeFlag;
        }

        public String getPlaceOrigin() {
            return placeOrigin;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public int getSumScore() {
            return sumScore;
        }

        public int getCustomerId() {
            return customerId;
        }

        public int getStartLevel() {
            return startLevel;
        }

        public String getCustomerName() {
            return customerName;
        }

        public int getTradeTotal() {
            return tradeTotal;
        }
    }
}
