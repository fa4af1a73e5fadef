/*
 * Groups one page of counters with two separate lists, TransTrack entries and LocHistotry entries.
 * Both item types are non-static inner classes, so each needs an enclosing TransList instance. The
 * two lists are independent and either may be null.
 */
package com.bellatro.owner.bean;

import java.util.List;

public class TransList {

    private int pageSize;
    private int pageNo;
    private int totalPage;
    private int total;
    /**
     * Nothing here ties the page counters to one list or the other.
     */
    private List<TransTrack> trackList;
    private List<LocHistotry> locationList;

    public int getTotal() {
        return total;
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

    public List<TransTrack> getTrackList() {
        return trackList;
    }

    public List<LocHistotry> getLocationList() {
        return locationList;
    }

    public class TransTrack {
        private long id;
        private String trackInfo;
        private String createTime;

        public long getId() {
            return id;
        }

        public String getTrackInfo() {
            return trackInfo;
        }

        public String getCreateTime() {
            return createTime;
        }

    }

    public class LocHistotry {
        private int locationId;
        private String locationAddress;
        private String locationTime;
        /**
         * Coordinates are doubles and locationTime is an unparsed String.
         */
        private double latitude;
        private double longitude;

        public int getLocationId() {
            return locationId;
        }

        public String getLocationAddress() {
            return locationAddress;
        }

        public String getLocationTime() {
            return locationTime;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

    }

}
