/*
 * Wraps four message settings in a nested pushInfo object, read through getPushInfo.
 */
package com.bellatro.owner.bean;

public class MessageSet {

    /**
     * The field shares the name pushInfo with its type. Java keeps type and field names apart, so
     * getPushInfo returns this field.
     */
    public pushInfo pushInfo;

    public pushInfo getPushInfo() {
        return pushInfo;
    }

    public class pushInfo {
        /**
         * Each setting is a String rather than a boolean, so readers compare stored text, and an
         * unset value stays null.
         */
        private String isMsg;
        private String isDisturb;
        private String isRing;
        private String isVibrate;

        public String getIsMsg() {
            return isMsg;
        }

        public void setIsMsg(String isMsg) {
            this.isMsg = isMsg;
        }

        public String getIsDisturb() {
            return isDisturb;
        }

        public void setIsDisturb(String isDisturb) {
            this.isDisturb = isDisturb;
        }

        public String getIsRing() {
            return isRing;
        }

        public void setIsRing(String isRing) {
            this.isRing = isRing;
        }

        public String getIsVibrate() {
            return isVibrate;
        }

        public void setIsVibrate(String isVibrate) {
            this.isVibrate = isVibrate;
        }
    }
}
