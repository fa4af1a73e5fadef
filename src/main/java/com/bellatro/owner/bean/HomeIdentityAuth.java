/*
 * One page of identity checks: the page number, the total pages and the entries, each with a name,
 * an id number, a creation time as text, a numeric status and a card photo address.
 */
package com.bellatro.owner.bean;

import java.util.List;

public class HomeIdentityAuth {

    private int pageNo;
    private int totalPage;
    /**
     * This field is named list, while the other page classes in this package use data for their
     * entries.
     */
    private List<IdentityAuth> list;

    public int getPageNo() {
        return pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<IdentityAuth> getList() {
        return list;
    }

    public static class IdentityAuth {
        private String name;
        private String idNumber;
        private String createTime;
        private int status;
        private String cardPhoto;

        public String getName() {
            return name;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getStatus() {
            return status;
        }

        public String getCardPhoto() {
            return cardPhoto;
        }
    }
}
