/*
 * Carries the details of one fund movement: bank and account data, order and line numbers, names,
 * the route's start and destination names, and the trading type, direction, amount and state.
 * Every field is private, with a getter and no setter or constructor. Values can arrive only
 * reflectively, and any left unset read as null or 0.
 */
package com.bellatro.owner.bean;

public class FundFlowDetails {

    private String finishOnwayTime;
    private String bank;
    private String bankNo;
    private String bankName;
    private String bankCard;
    private String lineNo;
    private String orderNo;
    private String account;
    private String customerName;
    /**
     * money is text while tradingAmount below is a double. The class stores them separately and
     * never converts or compares one to the other, so they can disagree.
     */
    private String money;
    private String customerType;
    private String name;
    /**
     * Both date fields hold ready-made strings. No parsing or formatting happens here, so an empty
     * or null string is passed through unchanged.
     */
    private String formateCreateDateStr;
    private String createDateStr;
    private String updateDateStr;
    private String startName;
    private String destinationName;
    private int tradingType;
    private int tradingTo;
    private double tradingAmount;
    private int tradingState;

    public String getFinishOnwayTime() {
        return finishOnwayTime;
    }

    public String getBank() {
        return bank;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getLineNo() {
        return lineNo;
    }

    public int getTradingType() {
        return tradingType;
    }

    public int getTradingTo() {
        return tradingTo;
    }

    public double getTradingAmount() {
        return tradingAmount;
    }

    public int getTradingState() {
        return tradingState;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getAccount() {
        return account;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getMoney() {
        return money;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getName() {
        return name;
    }

    public String getFormateCreateDateStr() {
        return formateCreateDateStr;
    }

    public String getCreateDateStr() {
        return createDateStr;
    }

    public String getUpdateDateStr() {
        return updateDateStr;
    }

    public String getStartName() {
        return startName;
    }

    public String getDestinationName() {
        return destinationName;
    }


}
