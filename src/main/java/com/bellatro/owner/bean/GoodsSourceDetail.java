/*
 * Detail view of a single goods source. It holds start and destination region codes, cargo weight
 * with its unit, dispatch and release times, and vehicle requirements. It also holds the owner's
 * contact and company, and counters for comments, follow state and evaluation state. Most fields
 * are read-only; hxuid, is_vip and amount also have setters, so they are the only values that can
 * be changed through methods after creation.
 */
package com.bellatro.owner.bean;

public class GoodsSourceDetail {
	/**
	 * Region codes are int here, whereas GoodsInfo carries the same kind of codes as String.
	 */
	private int destinationProvince;
	private int destinationCity;
	private int destinationArea;
	private int startProvince;
	private int startCity;
	private int startArea;
	/**
	 * goodsWeight must be read together with this int unit code; the number alone does not say
	 * which unit it is in.
	 */
	private int weightUnit;
	private double goodsWeight;
	private String goodsName;
	/**
	 * Held as a long, unlike the String codes used in GoodsInfo's despatchDate.
	 */
	private long despatchDate;
	private int bond;
	private int id;
	private int customerId;
	private long releaseDate;
	private int vehicleLong;
	private int vehicleType;
	private String mobile;
	private String customerName;
	private String companyName;
	private String companyAddress;
	private String remark;
	
	private int commentTotal;//评论总数
	private int isAttention;//0表示未关注，1表示已关注
	private int isEvaluate;//0表示未评论， 1表示评论过
	
	private String hxuid;//环信id

	/**
	 * The accessor names use hxUuid while the field is named hxuid. Tools that bind by JavaBeans
	 * property therefore see "hxUuid", and tools that bind by field see "hxuid".
	 */
	public String getHxUuid() {
		return hxuid;
	}

	public void setHxUuid(String hxuid) {
		this.hxuid = hxuid;
	}

	public int getDestinationProvince() {
		return destinationProvince;
	}
	public int getDestinationCity() {
		return destinationCity;
	}
	public int getDestinationArea() {
		return destinationArea;
	}
	public int getStartProvince() {
		return startProvince;
	}
	public int getStartCity() {
		return startCity;
	}
	public int getStartArea() {
		return startArea;
	}

	public int getWeightUnit() {
		return weightUnit;
	}

	public double getGoodsWeight() {
		return goodsWeight;
	}

	public String getGoodsName() {
		return goodsName;
	}
	public long getDespatchDate() {
		return despatchDate;
	}
	public int getBond() {
		return bond;
	}
	public int getId() {
		return id;
	}
	public int getCustomerId() {
		return customerId;
	}
	public long getReleaseDate() {
		return releaseDate;
	}
	public int getVehicleLong() {
		return vehicleLong;
	}
	public int getVehicleType() {
		return vehicleType;
	}
	public String getMobile() {
		return mobile;
	}
	public String getCustomerName() {
		return customerName;
	}
	public String getCompanyName() {
		return companyName;
	}
	public String getCompanyAddress() {
		return companyAddress;
	}
	public String getRemark() {
		return remark;
	}

	public int getCommentTotal() {
		return commentTotal;
	}

	public int getIsAttention() {
		return isAttention;
	}

	public int getIsEvaluate() {
		return isEvaluate;
	}

	/**
	 * Kept as a String, whereas GoodsSourceList.GoodsSource holds isVip as int and amount as
	 * double. Converting between them needs parsing, which throws NumberFormatException on
	 * non-numeric text.
	 */
	private String is_vip;

	public String getIs_vip() {
		return is_vip;
	}

	public void setIs_vip(String is_vip) {
		this.is_vip = is_vip;
	}

	private String amount;

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}
}
