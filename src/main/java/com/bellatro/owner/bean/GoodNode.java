package com.bellatro.owner.bean;

/**
 * The insurance quote: the rate and the premium for the goods value.
 */
public class GoodNode {

    private double rate;
    private String cost;

    public double getRate() {
        return rate;
    }

    public String getCost() {
        return cost;
    }
}
