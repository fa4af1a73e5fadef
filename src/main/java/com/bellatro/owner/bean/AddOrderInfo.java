/*
 * Bundles the three parts of an order being published: the goods owner, the goods, and the vehicle
 * owner. Each part is an inner entity held in its own field, with a getter and a setter. Every
 * entity is a non-static inner class, so creating one needs an existing AddOrderInfo, written as
 * info.new GoodsEntity(). The nested object is not stored in that info until the matching setter
 * is called. No value is checked or copied, and the getter for any part never set returns null.
 */
package com.bellatro.owner.bean;

/**
 * 发布订单信息bean
 *
 */
public class AddOrderInfo {
	private GoodOwnerEntity goodOwner;
	private GoodsEntity goods;
	private VehicleOwnerEntity vehicleOwner;
	public void setGoodOwner(GoodOwnerEntity goodOwner) {
		this.goodOwner = goodOwner;
	}
	public void setGoods(GoodsEntity goods) {
		this.goods = goods;
	}

	public GoodOwnerEntity getGoodOwner() {
		return goodOwner;
	}
	public GoodsEntity getGoods() {
		return goods;
	}
	public void setVehicleOwner(VehicleOwnerEntity vehicleOwner) {
		this.vehicleOwner = vehicleOwner;
	}
	public VehicleOwnerEntity getVehicleOwner() {
		return vehicleOwner;
	}
	/**
	 * Vehicle owner's details. customerId and startLevel are doubles here, while GoodsEntity keeps
	 * customerId as an int and GoodOwnerEntity keeps starLevel as an int, so values passed between
	 * them need a conversion.
	 */
	public class VehicleOwnerEntity {
		private double customerId;
		private double startLevel;
		private String headPortrait;
		private String customerName;
		private String idNumber;
		public void setCustomerId(double customerId) {
			this.customerId = customerId;
		}
		public void setStartLevel(double startLevel) {
			this.startLevel = startLevel;
		}
		public void setHeadPortrait(String headPortrait) {
			this.headPortrait = headPortrait;
		}
		public void setIdNumber(String idNumber) {
			this.idNumber = idNumber;
		}
		public double getCustomerId() {
			return customerId;
		}
		public double getStartLevel() {
			return startLevel;
		}
		public String getHeadPortrait() {
			return headPortrait;
		}
		public String getIdNumber() {
			return idNumber;
		}
		/**
		 * customerName has a getter but no setter, so from plain Java code it keeps its default
		 * null; only code that writes the private field directly can fill it.
		 */
		public String getCustomerName() {
			return customerName;
		}
	}
	/**
	 * Goods and route. The start and the destination are each split into three int fields for
	 * province, city and area, and the weight is an int with a separate int weightUnit, so
	 * fractional weights cannot be held.
	 */
	public class GoodsEntity {
		private int customerId;
		private String goodsName;
		private int goodsWeight;
		private int weightUnit;
		private int startProvince;
		private int startCity;
		private int startArea;
		private int destinationProvince;
		private int destinationCity;
		private int destinationArea;
		public void setCustomerId(int customerId) {
			this.customerId = customerId;
		}
		public void setGoodsName(String goodsName) {
			this.goodsName = goodsName;
		}
		public void setGoodsWeight(int goodsWeight) {
			this.goodsWeight = goodsWeight;
		}
		public void setWeightUnit(int weightUnit) {
			this.weightUnit = weightUnit;
		}
		public void setStartProvince(int startProvince) {
			this.startProvince = startProvince;
		}
		public void setStartCity(int startCity) {
			this.startCity = startCity;
		}
		public void setStartArea(int startArea) {
			this.startArea = startArea;
		}
		public void setDestinationProvince(int destinationProvince) {
			this.destinationProvince = destinationProvince;
		}
		public void setDestinationCity(int destinationCity) {
			this.destinationCity = destinationCity;
		}
		public void setDestinationArea(int destinationArea) {
			this.destinationArea = destinationArea;
		}
		public int getCustomerId() {
			return customerId;
		}
		public String getGoodsName() {
			return goodsName;
		}
		public int getGoodsWeight() {
			return goodsWeight;
		}
		public int getWeightUnit() {
			return weightUnit;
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
		public int getDestinationProvince() {
			return destinationProvince;
		}
		public int getDestinationCity() {
			return destinationCity;
		}
		public int getDestinationArea() {
			return destinationArea;
		}
	}
	/**
	 * Goods owner's profile. Unlike VehicleOwnerEntity, it has no customerId, and its starLevel is
	 * an int.
	 */
	public class GoodOwnerEntity {
		private String customerName;
		private int starLevel;
		private String idNumber;
		private String headPortrait;
		public void setStarLevel(int starLevel) {
			this.starLevel = starLevel;
		}
		public void setIdNumber(String idNumber) {
			this.idNumber = idNumber;
		}
		public void setHeadPortrait(String headPortrait) {
			this.headPortrait = headPortrait;
		}
		/**
		 * As in VehicleOwnerEntity, customerName has no setter, so it stays null unless the
		 * private field is written directly.
		 */
		public String getCustomerName() {
			return customerName;
		}
		public int getStarLevel() {
			return starLevel;
		}
		public String getIdNumber() {
			return idNumber;
		}
		public String getHeadPortrait() {
			return headPortrait;
		}
	}

}
