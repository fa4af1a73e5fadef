/*
 * One page of drivers: page counters plus a list of IntentionalDriver entries. Each entry gives
 * identity, company, trust flags, main line, trade count, vehicle load, length, type, plate and
 * review state. The paging fields here are private, unlike the package-private ones in
 * GoodsSourceList, so only the getters reach them, even from within the package.
 */
package com.bellatro.owner.bean;

import java.util.List;

public class IntentionalDriverList {
	private int pageSize;
	private int pageNo;
	private int totalPage;
	private int total;
	/**
	 * Stays null until assigned; getData() returns this same reference.
	 */
	private List<IntentionalDriver> data;
	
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

	public List<IntentionalDriver> getData() {
		return data;
	}

	/**
	 * Inner (non-static) class, so each entry is tied to an enclosing list and is created as
	 * outer.new IntentionalDriver().
	 */
	public class IntentionalDriver{
		private long customerId;
		private String customerName;
		private String headPortrait;
		private String companyName;
		private String companyAddress;
		/**
		 * These flags are int, so an absent value reads 0.
		 */
		private int isVip;
		private int isMoney;
		private int isNotarization;
		private String mainLine;
		private int tradeTotal;
		/**
		 * A double, so it can carry fractions, while vehicleLong and vehicleType are int.
		 */
		private double vehicleLoad;
		private int vehicleLong;
		private int vehicleType;
		private String licensePlate;
		private int reexamine;
		private String mobile;
		private String idNumber;

		public long getCustomerId() {
			return customerId;
		}

		public String getCustomerName() {
			return customerName;
		}

		public String getHeadPortrait() {
			return headPortrait;
		}

		public String getCompanyName() {
			return companyName;
		}

		public String getCompanyAddress() {
			return companyAddress;
		}

		public int getIsVip() {
			return isVip;
		}

		public int getIsMoney() {
			return isMoney;
		}

		public int getIsNotarization() {
			return isNotarization;
		}

		public String getMainLine() {
			return mainLine;
		}

		public int getTradeTotal() {
			return tradeTotal;
		}

		public double getVehicleLoad() {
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

		public int getReexamine() {
			return reexamine;
		}

		public String getMobile() {
			return mobile;
		}

		public String getIdNumber() {
			return idNumber;
		}
	}
}
