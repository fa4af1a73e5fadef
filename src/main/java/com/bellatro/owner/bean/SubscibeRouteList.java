/*
 * Carries one page of SubscibeRoute entries plus the page counters. Fields are private with
 * getters only and nothing here assigns them, so they keep Java defaults (null list, zeros) unless
 * set by direct field access such as reflection. SubscibeRoute is a non-static inner class, so
 * each route instance is bound to an enclosing SubscibeRouteList instance.
 */
package com.bellatro.owner.bean;

import java.util.List;

public class SubscibeRouteList {
    /**
     * Stays null until assigned, so callers of getData must handle null as well as an empty list.
     */
    private List<SubscibeRoute> data;
    private int pageSize;
    private int pageNo;
    private int totalPage;
    private int total;

    public List<SubscibeRoute> getData() {
        return data;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotal() {
        return total;
    }

    public class SubscibeRoute {

        /**
         * All place codes and names here are Strings, while TradingRecord uses int and
         * TransDetails uses long codes, so comparing them across these classes needs conversion.
         */
        private String sourceNum;
        private String startProvinceCode;
        private String startAreaName;
        private String destinationCityName;
        private String destinationProvinceCode;
        private String startCityCode;
        private String startAreaCode;
        private String startCityName;
        private String destinationAreaName;
        /**
         * The only numeric field of a route; a missing value reads as 0.
         */
        private int routeId;
        private String destinationCityCode;
        private String destinationAreaCode;
        private String startProvinceName;
        private String destinationPovinceName;

        public String getStartAreaCode() {
            return startAreaCode;
        }

        public String getStartAreaName() {
            return startAreaName;
        }

        public String getDestinationAreaCode() {
            return destinationAreaCode;
        }

        public String getDestinationAreaName() {
            return destinationAreaName;
        }

        public int getRouteId() {
            return routeId;
        }

        public String getStartProvinceCode() {
            return startProvinceCode;
        }

        public String getStartCityCode() {
            return startCityCode;
        }

        public String getDestinationProvinceCode() {
            return destinationProvinceCode;
        }

        public String getDestinationCityCode() {
            return destinationCityCode;
        }

        public String getDestinationPovinceName() {
            return destinationPovinceName;
        }

        public String getDestinationCityName() {
            return destinationCityName;
        }

        public String getStartProvinceName() {
            return startProvinceName;
        }

        public String getStartCityName() {
            return startCityName;
        }

        public String getSourceNum() {
            return sourceNum;
        }
    }

}
