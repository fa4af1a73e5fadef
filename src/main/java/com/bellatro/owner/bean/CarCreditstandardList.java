/*
 * Holds one page of credit entries, mapped from JSON by field name: paging counters, a total count
 * and a list of nested entries, all read only through getters.
 */
package com.bellatro.owner.bean;

import java.util.List;

public class CarCreditstandardList {

    private int pageNo;
    private int totalPage;
    /**
     * total is a separate key from totalPage; this class does not derive either one from the other
     * or from the size of data.
     */
    private int total;
    private List<CarCreditstandard> data;

    public int getPageNo() {
        return pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotal() {
        return total;
    }

    public List<CarCreditstandard> getData() {
        return data;
    }

    public static class CarCreditstandard {
        /**
         * A long, matching the long customerId that HomeAPI's credit detail calls accept.
         */
        private long customerId;
        private String licensePlate;
        private String customerName;
        private String placeOrigin;
        /**
         * An int that stays at 0 when the JSON omits it, so 0 and a missing value look the same.
         */
        private int startLevel;
        private String idNumber;
        private int tradeTotal;
        private int sumScore;

        public long getCustomerId() {
            return customerId;
        }

        public String getLicensePlate() {
            return licensePlate;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getPlaceOrigin() {
            return placeOrigin;
        }

        public int getStartLevel() {
            return startLevel;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public int getTradeTotal() {
            return tradeTotal;
        }

        public int getSumScore() {
            return sumScore;
        }
    }
}
