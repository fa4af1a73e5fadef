/*
 * One page of the owner's own station or information entries, with the page number and total
 * pages. Each entry has an input type, the station's name, phone and address, a numeric audit
 * value and three picture addresses.
 */
package com.bellatro.owner.bean;

import java.util.List;

public class MyStationInformationList {

    private int pageNo;
    private int totalPage;
    private List<MyStationInformation> data;

    public int getPageNo() {
        return pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<MyStationInformation> getData() {
        return data;
    }

    public static class MyStationInformation {
        private int inputType;
        private String stationName;
        private String stationTel;
        private String stationAddress;
        private int examine;
        /**
         * The three pictures are separate fields, not a list, so there is room for exactly three
         * addresses per entry.
         */
        private String url1;
        private String url2;
        private String url3;

        public int getInputType() {
            return inputType;
        }

        public String getStationName() {
            return stationName;
        }

        public String getStationTel() {
            return stationTel;
        }

        public String getStationAddress() {
            return stationAddress;
        }

        public int getExamine() {
            return examine;
        }

        public String getUrl1() {
            return url1;
        }

        public String getUrl2() {
            return url2;
        }

        public String getUrl3() {
            return url3;
        }
    }
}
