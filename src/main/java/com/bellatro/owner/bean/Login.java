/*
 * Holds the result of a login as one nested CustomerInfo whose fields have getters only. With no
 * setters or constructor arguments, values can only be filled by direct field access, from this
 * package or by reflection.
 */
package com.bellatro.owner.bean;

import com.zenlelin.library.util.StringUtil;

public class Login {

    public CustomerInfo customerInfo;

    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }


    /**
     * CustomerInfo is an inner, non-static class, so each instance is tied to an enclosing Login
     * object.
     */
    public class CustomerInfo {

        public String headPortrait;

        String mobile;

        String sessionId;

        public String hxUuid;

        long customerId;

        int customerType;

        public String username;

        public int customerRoleId;

        int customerState;


        /**
         * Reads the same hxUuid as getHxUuid but passes it through StringUtil.toString, while
         * getHxUuid returns the field exactly as stored.
         */
        public String getHid() {
            return StringUtil.toString(hxUuid);
        }

        public String getUsername() {
            return username;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getMobile() {
            return mobile;
        }

        public int getCustomerType() {
            return customerType;
        }

        public int getCustomerState() {
            return customerState;
        }

        public String getSessionId() {
            return sessionId;
        }

        public long getCustomerId() {
            return customerId;
        }

        public String getHxUuid() {
            return hxUuid;
        }

        public int getCustomerRoleId() {
            return customerRoleId;
        }
    }


}
