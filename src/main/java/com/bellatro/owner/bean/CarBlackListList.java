/*
 * Holds one page of blacklist entries, mapped from JSON by field name. An outer object carries
 * paging counters and a data list, and the nested static class holds each entry's fields, which
 * can be read only through getters.
 */
package com.bellatro.owner.bean;

import java.util.List;

public class CarBlackListList {

    private int pageNo;
    private int totalPage;
    /**
     * Stays null when the key is missing, so callers must check it before looping.
     */
    private List<CarBlackList> data;

    public int getPageNo() {
        return pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<CarBlackList> getData() {
        return data;
    }

    public static class CarBlackList {
        /**
         * id and customerId are separate keys; a missing one stays at the long default 0.
         */
        private long id;
        private long customerId;
        private String licensePlate;
        private String customerName;
        private String placeOrigin;
        private String ownedCompany;
        private String mobile;
        private String idNumber;
        private String cause;
        /**
         * Held as a raw long, not a formatted string; any display formatting happens outside this
         * class.
         */
        private long blackTime;

        public long getId() {
            return id;
        }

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

        public String getOwnedCompany() {
            return ownedCompany;
        }

        public String getMobile() {
            return mobile;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public String getCause() {
            return cause;
        }

        public long getBlackTime() {
            return blackTime;
        }
    }
}
