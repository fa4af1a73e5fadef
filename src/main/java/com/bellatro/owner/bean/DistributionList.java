/*
 * Holds one page of station entries, mapped from JSON by field name: paging counters plus a data
 * list of nested DisList records, read through getters.
 */
package com.bellatro.owner.bean;

import java.util.List;

public class DistributionList {

    private int pageNo;
    private int totalPage;
    /**
     * Stays null when the response has no data key.
     */
    private List<DisList> data;

    public int getPageNo() {
        return pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<DisList> getData() {
        return data;
    }

    public static class DisList {
        private String name;
        private String startAddress;
        private String endAddress;
        private String address;
        private String contactMobile;
        /**
         * An int that keeps Java's default of 0 when the JSON omits it, so 0 cannot be told apart
         * from a missing value.
         */
        private int index;
        private String imgUrl;

        public String getName() {
            return name;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public String getAddress() {
            return address;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public int getIndex() {
            return index;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
