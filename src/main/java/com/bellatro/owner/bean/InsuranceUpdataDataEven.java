/*
 * Carries the values for updating or paying for an insurance order: insured person, route and its
 * ids, vehicle plate, cargo, cost, rate, payment type, order id and start time. The constructor
 * fills every field except password. Only setPassword writes password, so getPassword() returns
 * null until it has been called.
 */
package com.bellatro.owner.bean;

public class InsuranceUpdataDataEven {
	String insuranceName;
	String linkMobile;
	String startDestination;
	String endDestination;
	String startDestinationIds;
	String endDestinationIds;
	String licensePlate;
	/**
	 * Holds a long start time as well as the String startTime below. The constructor takes them as
	 * separate arguments, and nothing here derives one from the other.
	 */
	long tempStartTime;
	String goodsName;//货物名称
	String goodsValue;//货物价格
	String insuranceCost;//保费
	/**
	 * The only field that has a setter.
	 */
	String password;//支付密码
	int type;//支付方式
	/**
	 * A primitive double, so it can never be null, unlike InsuranceDetail's Double.
	 */
	double insuranceRate;//费率
	int orderId;//订单ID
	String startTime;//开始时间
	String insurantIdNumber;//被保险人身份证号
	String goodsUnit;
	String packCode;// 包装编号
	String insurantLicence;//承保险别
	
	public String getInsurantIdNumber() {
		return insurantIdNumber;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * The parameter order differs from the field order: goodsValue, then insuranceRate as a
	 * double, then insuranceCost, type and orderId. The first seven parameters are all Strings, so
	 * swapping two of them still compiles and silently stores values in the wrong fields.
	 */
	public InsuranceUpdataDataEven(String insuranceName, String linkMobile, String startDestination, String endDestination,
								   String startDestinationIds, String endDestinationIds, String licensePlate, long tempStartTime,
								   String goodsName, String goodsValue,double insuranceRate, String insuranceCost,int type, int orderId,
								   String startTime,String insurantIdNumber,String goodsUnit,String packCode,String insurantLicence) {
		// An explicit call to Object's no-argument constructor, which the compiler would insert
		// anyway.
		super();
		this.insuranceName = insuranceName;
		this.linkMobile = linkMobile;
		this.startDestination = startDestination;
		this.endDestination = endDestination;
		this.startDestinationIds = startDestinationIds;
		this.endDestinationIds = endDestinationIds;
		this.licensePlate = licensePlate;
		this.tempStartTime = tempStartTime;
		this.goodsName = goodsName;
		this.goodsValue = goodsValue;
		this.insuranceCost = insuranceCost;
		this.type = type;
		this.insuranceRate = insuranceRate;
		this.startTime = startTime;
		this.insurantIdNumber = insurantIdNumber;
		this.orderId = orderId;
		this.goodsUnit=goodsUnit;
		this.packCode=packCode;
		this.insurantLicence=insurantLicence;
	}
	public double getInsuranceRate() {
		return insuranceRate;
	}

	public String getInsuranceName() {
		return insuranceName;
	}

	public String getLinkMobile() {
		return linkMobile;
	}

	public String getStartDestination() {
		return startDestination;
	}

	public String getEndDestination() {
		return endDestination;
	}

	public String getStartDestinationIds() {
		return startDestinationIds;
	}

	public String getEndDestinationIds() {
		return endDestinationIds;
	}

	public String getLicensePlate() {
		return licensePlate;
	}

	public long getTempStartTime() {
		return tempStartTime;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public String getGoodsValue() {
		return goodsValue;
	}

	public String getInsuranceCost() {
		return insuranceCost;
	}
	public String getPassword() {
		return password;
	}
	public int getType() {
		return type;
	}

	public int getOrderId() {
		return orderId;
	}

	public String getStartTime() {
		return startTime;
	}
	public String getGoodsUnit() {
		return goodsUnit;
	}

	public String getPackCode() {
		return packCode;
	}
	
	public String getInsurantLicence() {
		return insurantLicence;
	}
}
