/*
 * Holds one shipment's details: origin and destination region codes, dispatch date, cargo, vehicle
 * needs, insurance choice, price and remark. It exposes them only through getters. No constructor
 * or setter writes any field, so every value stays at its Java default (null, 0 or 0.0) unless
 * something outside the class sets it, for example by reflection.
 */
package com.bellatro.owner.bean;

public class GoodsInfo {
	
	private String startProvince;		//始发地编号
	private String startCity;		//始发地市编号
	private String startCounty;		//始发地区县编号
	/**
	 * A second set of destination codes beside the endMult* fields. Both sets are plain Strings
	 * with their own getters, and nothing here keeps them consistent with each other.
	 */
	private String endProvince;
	private String endCity;
	private String endCounty;
	
	private String endMultProvince;			//目的省级编号
	private String endMultCity;				//目的地市编号
	private String endMultCounty;				//目的地区县编号
	private String despatchDate;		//发货日期   1.今天  2.全部时间  3.具体日期
	private String goodsName;		//货物名称
	/**
	 * Weight and volume are int, so fractional amounts cannot be held; only goodsPrice is a
	 * double.
	 */
	private int goodsWeight;		//货物重量
	private int goodsValume;		//货物体积
	private String startAddress;
	private String endAddress;      //详细地址
	private String vehicleLength;	//车长类型
	private String vehicleType;		//货车车型
	/**
	 * An unset value reads 0, which is none of the listed codes. The same is true of carType,
	 * whose codes run from 1 to 3. For isOftenPublish, 0 reads as "no".
	 */
	private int buyInsuranceMethod;	//投保方式       1.托运人投保  2.承运人投保  3.不投保 4.单票投保
	private int carType;			//1.商品货物  2.价格货物   3.生活用品     
	private double goodsPrice;			//货物估价
	private int isOftenPublish;		//是否常发    0 否  1 是
	private String remark;			//备注
	
	public String getDespatchDate() {
		return despatchDate;
	}

	public String getStartProvince() {
		return startProvince;
	}

	public String getStartCity() {
		return startCity;
	}

	public String getStartCounty() {
		return startCounty;
	}

	public String getEndMultProvince() {
		return endMultProvince;
	}

	public String getEndMultCity() {
		return endMultCity;
	}

	public String getEndMultCounty() {
		return endMultCounty;
	}

	public String getStartAddress() {
		return startAddress;
	}

	public String getEndAddress() {
		return endAddress;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public int getGoodsWeight() {
		return goodsWeight;
	}

	public int getGoodsValume() {
		return goodsValume;
	}

	public String getVehicleLength() {
		return vehicleLength;
	}

	public String getVehicleType() {
		return vehicleType;
	}

	public int getBuyInsuranceMethod() {
		return buyInsuranceMethod;
	}

	public int getCarType() {
		return carType;
	}

	public double getGoodsPrice() {
		return goodsPrice;
	}

	public int getIsOftenPublish() {
		return isOftenPublish;
	}

	public String getRemark() {
		return remark;
	}

	public String getEndProvince() {
		return endProvince;
	}

	public String getEndCity() {
		return endCity;
	}

	public String getEndCounty() {
		return endCounty;
	}
}
