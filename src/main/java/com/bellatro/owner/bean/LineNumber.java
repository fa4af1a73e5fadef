/*
 * Holds fifteen string values for one record, each reachable both as a public field and through a
 * getter and setter that read or write it with no checks. Because the fields are public, code can
 * assign them directly and bypass the setters, so the accessors add no guarantees.
 */
package com.bellatro.owner.bean;

public class LineNumber {

    public String ORDERID;

    /**
     * lineNo is the only field whose name is not all upper case, and its accessors keep that
     * spelling as getLineNo and setLineNo.
     */
    public String lineNo;

    /**
     * RETURL and RETURNURL are two independent fields. Setting one leaves the other unchanged, so
     * callers must fill the one their reader expects.
     */
    public String RETURL;

    public String ORDERDATE;

    /**
     * The amount is kept as text, so this class does no parsing, rounding or range checks, and
     * readers get whatever format the producer wrote.
     */
    public String ORDERAMOUNT;

    public String PRODCODE;

    public String BIZTYPE;

    public String PRDNAME;

    public String PRDDESC;

    public String SIGNTYPE;

    public String MERCHANTID;

    public String PRDORDTYPE;

    /**
     * SIGNATURE is stored as given. Nothing here computes it or checks it against SIGNTYPE or the
     * other fields, so changing a field afterwards does not update it.
     */
    public String SIGNATURE;

    public String RETURNURL;

    public String URL;

    public String getLineNo() {
        return lineNo;
    }

    public void setLineNo(String lineNo) {
        this.lineNo = lineNo;
    }

    public String getORDERID() {
        return ORDERID;
    }

    public void setORDERID(String ORDERID) {
        this.ORDERID = ORDERID;
    }

    public String getRETURL() {
        return RETURL;
    }

    public void setRETURL(String RETURL) {
        this.RETURL = RETURL;
    }

    public String getORDERDATE() {
        return ORDERDATE;
    }

    public void setORDERDATE(String ORDERDATE) {
        this.ORDERDATE = ORDERDATE;
    }

    public String getORDERAMOUNT() {
        return ORDERAMOUNT;
    }

    public void setORDERAMOUNT(String ORDERAMOUNT) {
        this.ORDERAMOUNT = ORDERAMOUNT;
    }

    public String getPRODCODE() {
        return PRODCODE;
    }

    public void setPRODCODE(String PRODCODE) {
        this.PRODCODE = PRODCODE;
    }

    public String getBIZTYPE() {
        return BIZTYPE;
    }

    public void setBIZTYPE(String BIZTYPE) {
        this.BIZTYPE = BIZTYPE;
    }

    public String getPRDNAME() {
        return PRDNAME;
    }

    public void setPRDNAME(String PRDNAME) {
        this.PRDNAME = PRDNAME;
    }

    public String getPRDDESC() {
        return PRDDESC;
    }

    public void setPRDDESC(String PRDDESC) {
        this.PRDDESC = PRDDESC;
    }

    public String getSIGNTYPE() {
        return SIGNTYPE;
    }

    public void setSIGNTYPE(String SIGNTYPE) {
        this.SIGNTYPE = SIGNTYPE;
    }

    public String getMERCHANTID() {
        return MERCHANTID;
    }

    public void setMERCHANTID(String MERCHANTID) {
        this.MERCHANTID = MERCHANTID;
    }

    public String getPRDORDTYPE() {
        return PRDORDTYPE;
    }

    public void setPRDORDTYPE(String PRDORDTYPE) {
        this.PRDORDTYPE = PRDORDTYPE;
    }

    public String getSIGNATURE() {
        return SIGNATURE;
    }

    public void setSIGNATURE(String SIGNATURE) {
        this.SIGNATURE = SIGNATURE;
    }

    public String getRETURNURL() {
        return RETURNURL;
    }

    public void setRETURNURL(String RETURNURL) {
        this.RETURNURL = RETURNURL;
    }

    public String getURL() {
        return URL;
    }

    /**
     * Setters accept null or empty strings unchanged, and a later getter returns exactly what was
     * last stored.
     */
    public void setURL(String URL) {
        this.URL = URL;
    }
}
