/*
 * Holds one blacklisted vehicle owner together with the vehicle's plate, length, type and
 * location. It is a flat top-level class, so unlike the beans with inner classes it can be created
 * on its own and filled through setters. Most fields have both a getter and a setter, but
 * headPortrait and blackTime have only getters. Plain code cannot set those two, so they stay null
 * and 0 unless the private fields are written directly.
 */
package com.bellatro.owner.bean;

/**
 * 车主-黑名单-车主黑名单车辆详情
 */
public class CarBlackListDetails{
	private int id;
	private int customerId;
	private String customerName;
	private String idNumber;
	private String headPortrait;
	private String mobile;
	/**
	 * blackTime is a long, returned as is; nothing here converts or sets it.
	 */
	private long blackTime;// 加入黑名单时间
	private String cause;// 拉入黑名单原因
	private String causeDetail;// 拉入黑名单详情
	private String licensePlate;// 车牌号码
	/**
	 * vehicleLong and vehicleType are ints, while placeOrigin, mainContent and the other
	 * descriptive fields are strings returned exactly as set.
	 */
	private int vehicleLong;// 车长
	private int vehicleType;// 车辆类型
	private String placeOrigin;// 当前位置
	private String mainContent;// 主要内容


	public String getHeadPortrait() {
		return headPortrait;
	}
	public int getVehicleType() {
		return vehicleType;
	}

	public void setVehicleType(int vehicleType) {
		this.vehicleType = vehicleType;
	}

	public int getVehicleLong() {
		return vehicleLong;
	}

	public void setVehicleLong(int vehicleLong) {
		this.vehicleLong = vehicleLong;
	}

	public void setLicensePlate(String licensePlate) {
		this.licensePlate = licensePlate;
	}

	public long getBlackTime() {
		return blackTime;
	}

	public void setPlaceOrigin(String placeOrigin) {
		this.placeOrigin = placeOrigin;
	}

	public void setMainContent(String mainContent) {
		this.mainContent = mainContent;
	}

	public void setCustomerId(int customerId) {
		this.customerId = customerId;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setCause(String cause) {
		this.cause = cause;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}

	public void setCauseDetail(String causeDetail) {
		this.causeDetail = causeDetail;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getLicensePlate() {
		return licensePlate;
	}

	public String getPlaceOrigin() {
		return placeOrigin;
	}

	public String getMainContent() {
		return mainContent;
	}

	public int getCustomerId() {
		return customerId;
	}

	public String getMobile() {
		return mobile;
	}

	public String getCause() {
		return cause;
	}

	public int getId() {
		return id;
	}

	public String getIdNumber() {
		return idNumber;
	}

	public String getCauseDetail() {
		return causeDetail;
	}

	public String getCustomerName() {
		return customerName;
	}
}
