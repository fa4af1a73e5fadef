/*
 * Holds one page of tender results read from JSON, with the field names serving as the keys; with
 * no setters, the values come only from deserialization.
 */
package com.bellatro.owner.bean;

import java.util.List;

public class BidInfoList {

    private int pageNo;
    private int totalPage;
    /**
     * Stays null, not empty, when the response has no tendersList key.
     */
    private List<BidInfo> tendersList;

    public int getPageNo() {
        return pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<BidInfo> getTendersList() {
        return tendersList;
    }

    public static class BidInfo {
        private int zb_id;
        private String title;
        private String endDate;
        private int bidNum;

        public int getZb_id() {
            return zb_id;
        }

        public String getTitle() {
            return title;
        }

        public String getEndDate() {
            return endDate;
        }

        public int getBidNum() {
            return bidNum;
        }
    }
}
