/*
 * Full record of one insurance policy. It covers the policy holder and contact, and the cargo with
 * its weight, unit, packaging and value. It also covers coverage, cost and rate, the transport
 * route and vehicle, and the start and creation times. Every field has a getter only. The start
 * time arrives as a nested StartTime object holding a long.
 */
package com.bellatro.owner.bean;

public class InsuranceDetail {
	private int id;
	private String customerName;
	private int customerId ;
	private String linkAddress;
	private String linkMobile;
	private String insuranceNo;
	private int goodsId;
	private int packageType;
	private String packageValue;
	/**
	 * A float weight, read together with the separate int unit code below.
	 */
	private float goodsWeight;
	private int goodsWeightUnit;
	private String mainInsurance;
	private String addInsurance;
	private int currencyType;
	private String currency;
	/**
	 * An int here but a String in InsuranceUpdataDataEven. Moving it across needs String.valueOf,
	 * and the reverse direction needs parsing.
	 */
	private int goodsValue;
	private String goodsName;
	private String goodsType;
	/**
	 * Quota and cost are double here, while InsuranceList.Insurance keeps insuranceQuota as an
	 * int.
	 */
	private double insuranceQuota;
	private double insuranceCost;
	private int insuranceState;
	private int transferType;
	private String transferTypeValue;
	private String transferUtil;
	private String startDestination;
	private String endDestination;
	private String startDestinationIds;
	private String endDestinationIds;
	/**
	 * A nested object rather than a number. Callers read getStartTime().getTime() and must check
	 * getStartTime() for null first.
	 */
	private StartTime startTime;
	private String createTimeStr;
	/**
	 * Stored as a String, separately from the double insuranceCost; nothing here links the two.
	 */
	private String insuranceAmount;//保费
	/**
	 * A wrapper type, so it can be null. Passing getInsuranceRate() where a primitive double is
	 * expected, such as the InsuranceUpdataDataEven constructor, unboxes it and throws
	 * NullPointerException when it is null.
	 */
	private Double insuranceRate;//费率
	private String licensePlate;//车牌号
	private String insuranceName;//被保险人
	private String insurantIdNumber;//被保险人身份证号码
	private String packCode;// 包装编号
	private String goodsUnit;// 货物单位
	private String insurantLicence;//承保险别
	
	public String getInsuranceName() {
		return insuranceName;
	}
	public String getInsurantIdNumber() {
		return insurantIdNumber;
	}

	public Double getInsuranceRate() {
		return insuranceRate;
	}
	public String getLicensePlate() {
		return licensePlate;
	}

	public int getId() {
		return id;
	}
	public String getCustomerName() {
		return customerName;
	}

	public int getCustomerId() {
		return customerId;
	}

	public String getLinkAddress() {
		return linkAddress;
	}

	public String getLinkMobile() {
		return linkMobile;
	}

	public String getInsuranceNo() {
		return insuranceNo;
	}

	public int getGoodsId() {
		return goodsId;
	}

	public int getPackageType() {
		return packageType;
	}

	public String getPackageValue() {
		return packageValue;
	}

	public float getGoodsWeight() {
		return goodsWeight;
	}
	
	public int getGoodsWeightUnit() {
		return goodsWeightUnit;
	}

	public String getMainInsurance() {
		return mainInsurance;
	}

	public String getAddInsurance() {
		return addInsurance;
	}

	public int getCurrencyType() {
		return currencyType;
	}

	public String getCurrency() {
		return currency;
	}

	public int getGoodsValue() {
		return goodsValue;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public String getGoodsType() {
		return goodsType;
	}

	public double getInsuranceQuota() {
		return insuranceQuota;
	}

	public double getInsuranceCost() {
		return insuranceCost;
	}

	public int getInsuranceState() {
		return insuranceState;
	}

	public int getTransferType() {
		return transferType;
	}

	public String getTransferTypeValue() {
		return transferTypeValue;
	}

	public String getTransferUtil() {
		return transferUtil;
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
	public StartTime getStartTime() {
		return startTime;
	}
	
	public String getInsuranceAmount() {
		return insuranceAmount;
	}

	public String getCreateTimeStr() {
		return createTimeStr;
	}
	
	public String getPackCode() {
		return packCode;
	}

	public String getGoodsUnit() {
		return goodsUnit;
	}
	
	
	public String getInsurantLicence() {
		return insurantLicence;
	}



	/**
	 * Inner (non-static) class, so each StartTime belongs to an enclosing InsuranceDetail. Its
	 * time field is package-private and is read elsewhere through getTime().
	 */
	public class StartTime{
		long time;

		public long getTime() {
			return time;
		}
	}
}
