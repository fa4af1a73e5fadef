/*
 * Holds one page of SelectSource entries with paging counts, each entry read only through getters
 * since no setters exist. Fields mix private and package-private access, so same-package code can
 * write some of them directly.
 */
package com.bellatro.owner.bean;

import java.util.List;

public class SelectSourceList {

	private int total;
	private int pageSize;
	private int pageNo;
	private int totalPage;
	private List<SelectSource> data;

	public List<SelectSource> getData() {
		return data;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getPageNo() {
		return pageNo;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public int getTotal() {
		return total;
	}


	/**
	 * SelectSource is an inner, non-static class, so each entry is bound to an enclosing
	 * SelectSourceList instance.
	 */
	public class SelectSource {
		private int sourceTotal; //货主 该条货源总数量

		/**
		 * Each date can appear in three forms: a String whose name ends in Str, a long such as
		 * despatchDate, and a long whose name ends in String. So getDespatchDateString and
		 * getReleaseDateString return long, not text.
		 */
		private  String despatchDateStr;
		private  String startLevel;  //发货人接单等级
		private  String releaseDateStr;
		private  String vehicleTypeStr;  //车辆类型
		private  String vehicleLongStr; //车辆车长
		private  int vehOwnerId;
		private  String licensePlate; //车牌号码
		private  int isInOrder; // 是否已经参与

		public int getVehOwnerId() {
				return vehOwnerId;
		}

		public String getVehicleTypeStr() {
				return vehicleTypeStr;
		}

		public String getStartLevel() {
			return startLevel;
		}


		/**
		 * weightUnit goes with goodsWeight, so a weight is only read correctly together with its
		 * unit. goodsWeight is a double and can hold fractions such as 2.5.
		 */
		int weightUnit;
		private  int vehicleType;
		String goodsName;
		double goodsWeight;
		private  int vehicleLong;


		long id;
		long releaseDate;
		private  long despatchDate;
		/**
		 * The destination codes and startArea are ints while startCity and startProvince are
		 * longs, and each getter returns its own field's type.
		 */
		int destinationArea;
		int destinationCity;
		int destinationProvince;
		int startArea;
		long startCity;
		long startProvince;

		long releaseDateString;
		private  long despatchDateString; //货源发货时间

		public String getVehicleLongStr() {
			return vehicleLongStr;
		}

		public String getDespatchDateStr() {
			return despatchDateStr;
		}

		public String getReleaseDateStr() {
			return releaseDateStr;
		}
		public long getDespatchDateString()  {
			return despatchDateString;
		}
		public long getReleaseDate() {

			return releaseDate;
		}

		public long getDespatchDate() {

			return despatchDate;
		}
		public long getId() {
			return id;
		}
		public long getStartProvince()
		{
			return startProvince;
		}

		public long getStartCity()
		{
			return startCity;
		}
		public int getStartArea()
		{
			return startArea;
		}
		public int getDestinationProvince()
		{
			return destinationProvince;
		}
		public int getDestinationCity()
		{
			return destinationCity;
		}
		public int getDestinationArea()
		{
			return destinationArea;
		}

		public int getVehicleType()
		{
			return vehicleType;
		}

		public int getVehicleLong()
		{
			return vehicleLong;
		}

		public String getGoodsName()
		{
			return goodsName;
		}

		public double getGoodsWeight()
		{
			return goodsWeight;
		}
		public int getWeightUnit()
		{
			return weightUnit;
		}



		public long getReleaseDateString() {
			return releaseDateString;
		}



		public String getLicensePlate() {
			return licensePlate;
		}

		public int getIsInOrder() {
			return isInOrder;
		}

		public int getSourceTotal() {
			return sourceTotal;
		}
	}
}
