/*
 * One page of goods sources for a listing: page counters plus a list of GoodsSource rows. Each row
 * carries the owner, route names, cargo size, vehicle needs, trade and source counts, and trust
 * flags. Rows have getters only and no setters.
 */
package com.bellatro.owner.bean;

import java.util.List;

/**
 * The fields have no access modifier, so any class in com.bellatro.owner.bean can write them
 * directly. Outside the package they can only be read, through the getters.
 */
public class GoodsSourceList {
	int pageNo;
	int pageSize;
	int total;
	int totalPage;

	/**
	 * Stays null until something assigns it. An unset list and an empty page are different cases
	 * for callers of getData().
	 */
	List<GoodsSource> data ;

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

	public List<GoodsSource> getData() {
		return data;
	}

	/**
	 * Inner (non-static) class, so a GoodsSource exists only with an enclosing GoodsSourceList and
	 * is created as outer.new GoodsSource(). The static HomeGoodsList.HomeGood carries no such
	 * link.
	 */
	public class GoodsSource{
		private long customerId;
		private String customerName;
		/**
		 * Route parts are String here, while GoodsSourceDetail uses int codes for the same
		 * positions.
		 */
		private String destinationCity;
		private String destinationArea;
		private String startCity;
		private String startProvince;
		private String goodsName;
		private int goodsVolume;
		private int goodsWeight;
		private long id;
		private String headPortrait;
		private String mobile;
		/**
		 * The int code and its text form reexamineStr are separate fields; nothing here keeps them
		 * in step.
		 */
		private int reexamine;
		private String reexamineStr;
		private int sourceTotal;

		private int tradeTotal;
		private int vehicleLong;
		private int vehicleType;


		private String startArea;
		private String destinationProvince;
		private int isVip;
		private double amount;
		/**
		 * The release time arrives as text, not as the long releaseDate used in GoodsSourceDetail.
		 */
		private String releaseDateStr;
		public long getId() {
			return id;
		}
		public long getCustomerId() {
			return customerId;
		}
		public String getCustomerName() {
			return customerName;
		}
		public String getDestinationCity() {
			return destinationCity;
		}
		public String getDestinationArea() {
			return destinationArea;
		}
		public String getStartCity() {
			return startCity;
		}
		public String getStartProvince() {
			return startProvince;
		}
		public String getGoodsName() {
			return goodsName;
		}
		public int getGoodsVolume() {
			return goodsVolume;
		}
		public int getGoodsWeight() {
			return goodsWeight;
		}
		public String getHeadPortrait() {
			return headPortrait;
		}
		public String getMobile() {
			return mobile;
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
		public int getVehicleLong() {
			return vehicleLong;
		}
		public int getVehicleType() {
			return vehicleType;
		}

		public String getReleaseDateStr() {
			return releaseDateStr;
		}
		public String getStartArea() {
			return startArea;
		}
		public String getDestinationProvince() {
			return destinationProvince;
		}
		public String getReexamineStr() {
			return reexamineStr;
		}
		public int getIsVip() {
			return isVip;
		}
		public double getAmount() {
			return amount;
		}
		
		/**
		 * These fields are declared after the getters but are initialised the same way as the
		 * others. guarantee is an int here, unlike the boolean in GoodsProfile.
		 */
		private int rich;
		private int guarantee;
		private int notary;
		private int bond;
		
		public int getRich() {
			return rich;
		}
		public int getGuarantee() {
			return guarantee;
		}
		public int getNotary() {
			return notary;
		}
		public int getBond() {
			return bond;
		}
		
	}
}
