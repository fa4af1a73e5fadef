/*
 * Carries the full record of one goods-owner blacklist entry: the person's name, portrait, mobile
 * and id number, company name and address, main content, the blacklisting time, and the cause with
 * its detail. Fields are read only through getters, and nothing in the class sets them.
 */
package com.bellatro.owner.bean;

public class GoodsBlackListDetails {

    private String customerName;
    private String headPortrait;
    private String mobile;
    private String idNumber;
    private String companyName;
    private String companyAddress;
    private String mainContent;
    private long blackTime;
    private String cause;
    private String causeDetail;

    public String getCustomerName() {
        return customerName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getMainContent() {
        return mainContent;
    }

    public long getBlackTime() {
        return blackTime;
    }

    public String getCause() {
        return cause;
    }

    public String getCauseDetail() {
        return causeDetail;
    }
}
