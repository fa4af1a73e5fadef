/*
 * One page of nearby stations: the page number, the total pages, and entries with a name, address,
 * phone and a distance already formatted as text.
 */
package com.bellatro.owner.bean;

import java.util.List;

public class StationInformationList {

    private int pageNo;
    private int totalPage;
    private List<StationInformation> data;

    public int getPageNo() {
        return pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<StationInformation> getData() {
        return data;
    }

    public static class StationInformation {
        private String stationName;
        private String stationAddress;
        private String stationTel;
        /**
         * The distance is text, not a number, so entries cannot be ordered by distance without
         * parsing it.
         */
        private String distanceStr;

        public String getStationName() {
            return stationName;
        }

        public String getStationAddress() {
            return stationAddress;
        }

        public String getStationTel() {
            return stationTel;
        }

        public String getDistanceStr() {
            return distanceStr;
        }
    }
}
