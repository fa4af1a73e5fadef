/*
 * Holds one page of car-source listings: four paging counters and a list of CarSource rows. Every
 * field, including those of CarSource, is private with a getter only, and no constructor sets any
 * of them. From plain Java code they therefore stay 0 or null; only code that writes the private
 * fields directly, as through reflection, can fill them. getData returns the list itself, so any
 * change made to that list shows in this object.
 */
package com.bellatro.owner.bean;

import java.util.List;

public class AllCarSourceList {
	private int pageSize;
	private int pageNo;
	private int totalPage;
	private int total;
	private List<CarSource> data;

	public List<CarSource> getData() {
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
	 * One car-source row. CarSource is a non-static inner class, so each instance needs an
	 * enclosing AllCarSourceList. Province, city and area for both ends are held as strings, not
	 * as the int fields that AddOrderInfo.GoodsEntity uses.
	 */
	public class CarSource {
		private long id;
		private long customerId;
		private String customerName;
		private String startCity;
		private String destinationCity;
		private int reexamine;
		private int notary;
		private int sourceTotal;
		private int tradeTotal;
		/**
		 * The release date is held as a string and returned unparsed; the getter keeps the field's
		 * own spelling, getRealeaseDateStr.
		 */
		private String realeaseDateStr;
		private int vehicleLoad;
		private int vehicleLong;
		private int vehicleType;
		private String headPortrait;
		private String mobile;
		private int rich;
		private String licensePlate;
		private String startProvince;
		private String startArea;
		private String destinationProvince;
		private String destinationArea;
		private int complaintNum;
		/**
		 * amount is a double, so totals built from it can carry binary rounding error.
		 */
		private double amount;

		public long getId() {
			return id;
		}

		public long getCustomerId() {
			return customerId;
		}

		public String getCustomerName() {
			return customerName;
		}

		public String getStartCity() {
			return startCity;
		}

		public String getDestinationCity() {
			return destinationCity;
		}

		public String getHeadPortrait() {
			return headPortrait;
		}

		public String getMobile() {
			return mobile;
		}

		public String getRealeaseDateStr() {
			return realeaseDateStr;
		}

		public int getReexamine() {
			return reexamine;
		}

		public int getSourceTotal() {
			return sourceTotal;
		}

		public int getTradeTotal() {
			return tradeTotal;
		}

		public int getVehicleLoad() {
			return vehicleLoad;
		}

		public int getVehicleLong() {
			return vehicleLong;
		}

		public int getVehicleType() {
			return vehicleType;
		}

		public String getLicensePlate() {
			return licensePlate;
		}

		public String getStartProvince() {
			return startProvince;
		}

		public String getStartArea() {
			return startArea;
		}

		public String getDestinationProvince() {
			return destinationProvince;
		}

		public String getDestinationArea() {
			return destinationArea;
		}

		public int getComplaintNum() {
			return complaintNum;
		}

		public double getAmount() {
			return amount;
		}

		public int getRich() {
			return rich;
		}

		public int getNotary() {
			return notary;
		}
	}

}
