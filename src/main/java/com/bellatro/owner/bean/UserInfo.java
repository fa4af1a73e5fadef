/*
 * Wraps a status, a message and a list of User entries; the three outer fields are public, so
 * callers read and assign them directly.
 */
package com.bellatro.owner.bean;

import java.util.List;

public class UserInfo {

    /**
     * status is a String, not a number, so checks must compare text.
     */
    public String status;
    public String message;
    public List<User> data;

    public class User {

        private long starLevel;
        private String customerName;
        private String headPortrait;
        private long customerId;
        private String hxuid;

        public long getCustomerId() {
            return customerId;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getCustomerName() {
            return customerName;
        }

        public long getStarLevel() {
            return starLevel;
        }

        public String getHxuid() {
            return hxuid;
        }
    }
}
