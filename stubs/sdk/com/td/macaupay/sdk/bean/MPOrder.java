// Stand-in for the MacauPay SDK's order bean (payment SDK, not served): a plain bean. The merchant
// id is set as setMerchantId and read as getMerno, one field behind both.
package com.td.macaupay.sdk.bean;

public class MPOrder {

    private String prdOrdType;
    private String prdOrdNo;
    private String bizType;
    private String ordAmt;
    private String orderDate;
    private String merno;
    private String prodCode;
    private String RETURL;
    private String RETURNURL;
    private String PRDDESC;
    private String PRDNAME;
    private String SIGNATURE;
    private String SIGNTYPE;

    public void setPrdOrdType(String prdOrdType) {
        this.prdOrdType = prdOrdType;
    }

    public String getPrdOrdNo() {
        return prdOrdNo;
    }

    public void setPrdOrdNo(String prdOrdNo) {
        this.prdOrdNo = prdOrdNo;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getOrdAmt() {
        return ordAmt;
    }

    public void setOrdAmt(String ordAmt) {
        this.ordAmt = ordAmt;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getMerno() {
        return merno;
    }

    public void setMerchantId(String merchantId) {
        this.merno = merchantId;
    }

    public String getProdCode() {
        return prodCode;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public String getRETURL() {
        return RETURL;
    }

    public void setRETURL(String RETURL) {
        this.RETURL = RETURL;
    }

    public String getRETURNURL() {
        return RETURNURL;
    }

    public void setRETURNURL(String RETURNURL) {
        this.RETURNURL = RETURNURL;
    }

    public String getPRDDESC() {
        return PRDDESC;
    }

    public void setPRDDESC(String PRDDESC) {
        this.PRDDESC = PRDDESC;
    }

    public String getPRDNAME() {
        return PRDNAME;
    }

    public void setPRDNAME(String PRDNAME) {
        this.PRDNAME = PRDNAME;
    }

    public void setSIGNATURE(String SIGNATURE) {
        this.SIGNATURE = SIGNATURE;
    }

    public String getSIGNTYPE() {
        return SIGNTYPE;
    }

    public void setSIGNTYPE(String SIGNTYPE) {
        this.SIGNTYPE = SIGNTYPE;
    }
}
