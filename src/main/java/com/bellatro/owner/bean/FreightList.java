/*
 * Holds one page of freight entries: the paging counters and a list of Freight items, each with a
 * name, start and end line, period time and int price. The data field is package-private, so
 * classes in this package can also assign it directly.
 */
package com.bellatro.owner.bean;

import java.util.List;

public class FreightList {
    private int totalPage, total, pageNo, pageSize;
    List<Freight> data;

    public List<Freight> getData() {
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

    /**
     * Freight is a non-static inner class, so creating one needs an enclosing FreightList
     * instance.
     */
    public class Freight {
        private String name, startLine, endLine;
        private long periodTime;
        private int price;

        public String getStartLine() {
            return startLine;
        }

        public int getPrice() {
            return price;
        }

        public String getName() {
            return name;
        }

        public String getEndLine() {
            return endLine;
        }

        public long getPeriodTime() {
            return periodTime;
        }
    }
}
