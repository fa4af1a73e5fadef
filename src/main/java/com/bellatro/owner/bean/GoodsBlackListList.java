/*
 * One page of goods-owner blacklist entries in summary form: the page number, the total pages and
 * the entries, each with an id, name, place of origin, mobile, id number, company address, cause
 * and blacklisting time.
 */
package com.bellatro.owner.bean;

import java.util.List;

public class GoodsBlackListList {

    private int pageNo;
    private int totalPage;
    private List<GoodsBlackList> data;

    public int getPageNo() {
        return pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<GoodsBlackList> getData() {
        return data;
    }

    /**
     * The summary row carries fewer fields than GoodsBlackListDetails. That class has no id but
     * adds a portrait, company name, main content and cause detail.
     */
    public static class GoodsBlackList {
        private long id;
        private String customerName;
        private String placeOrigin;
        private String mobile;
        private String idNumber;
        private String companyAddress;
        private String cause;
        private long blackTime;

        public long getId() {
            return id;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getPlaceOrigin() {
            return placeOrigin;
        }

        public String getMobile() {
            return mobile;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public String getCause() {
            return cause;
        }

        public long getBlackTime() {
            return blackTime;
        }
    }
}
