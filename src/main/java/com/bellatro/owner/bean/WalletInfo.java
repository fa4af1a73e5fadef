/*
 * Holds wallet and bank card values read through getters. Amount, balance and bond are doubles, so
 * binary rounding applies to any arithmetic done on them.
 */
package com.bellatro.owner.bean;

public class WalletInfo {

    private double amount;
    private int id;
    private String bankNo;
    private double balance;
    private int customerId;
    private String accountHolder;
    private String bank;
    private String cardType;
    private String mobile;
    /**
     * Read through isHasSetPwd, following the bean naming rule for boolean getters.
     */
    private boolean hasSetPwd;
    private double bond;

    public double getAmount() {
        return amount;
    }

    public int getId() {
        return id;
    }

    public String getBankNo() {
        return bankNo;
    }

    public double getBalance() {
        return balance;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getAccountHolder() {
        return accountHolder;
    }

    public String getBank() {
        return bank;
    }

    public String getCardType() {
        return cardType;
    }

    public String getMobile() {
        return mobile;
    }

    public boolean isHasSetPwd() {
        return hasSetPwd;
    }

    public double getBond() {
        return bond;
    }
}
