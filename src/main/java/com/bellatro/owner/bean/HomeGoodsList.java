/*
 * A home-screen listing page: page counters plus HomeGood rows. Each row carries display names for
 * the route, vehicle and customer, along with counts, distance, role, flags and permission
 * strings. Only HomeGood is Serializable, so a single row can be serialized on its own while the
 * page wrapper cannot.
 */
package com.bellatro.owner.bean;

import java.io.Serializable;
import java.util.List;

public class HomeGoodsList {
	/**
	 * Package-private, so classes in com.bellatro.owner.bean can write these directly; other
	 * packages read them through the getters.
	 */
	int pageNo;
	int pageSize;
	int total;
	int totalPage;


	/**
	 * Stays null until assigned. getData() hands back this same list reference, so changes made
	 * through it show up in this page.
	 */
	List<HomeGood> data ;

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

	public List<HomeGood> getData() {
		return data;
	}


	/**
	 * Static nested class, so a HomeGood holds no reference to the HomeGoodsList that created it.
	 */
	public static class HomeGood implements Serializable{
		/**
		 * Every field is a String or a primitive, so default Java serialization covers all of
		 * them. No serialVersionUID is declared, so the JVM computes one from the class shape.
		 * Adding, removing or retyping a field changes that value, and previously serialized
		 * instances then fail to deserialize with InvalidClassException.
		 */
		private String customerName;
		private String customerPhoto;
		private String destinationCityName;
		private String destinationProvinceName;
		private String startCityName;
		private String startProvinceName;
		private String destinationAreaName;
		private String startAreaName;
		private String goodsName;
		private double goodsWeight;
		/**
		 * vehicleLong is text with a separate vehicleLongName, whereas vehicleType below is an int
		 * with vehicleTypeName. In both cases the value and its display name are independent
		 * fields.
		 */
		private String vehicleLong;
		private String vehicleLongName;
		private String vehicleTypeName;
		private int transactionNum;
		private String mobile;
		private int reputation;

		private int vehicleType;
		private int isInsure;
		private int isAuthentication;
		private int isCompany;
		private int isBrandCompany;
		private int goodSourceId;
		private int releaseNum;
		private String releaseTime;
		private String packagingGoodsTime;
		/**
		 * A double, so fractional distances are kept.
		 */
		private double distance;
		/**
		 * These flags are Strings, unlike the int flags isInsure through isBrandCompany above.
		 */
		private String isCall;
		private int userRole;
		private String weightVolume;
		private String hxUuid;//环信UUID

		private String canDriver;
		private String canBroker;
		private String canTeam;
		private String canEnterprise;

		public String getStartAreaName() {
			return startAreaName;
		}

		public String getDestinationAreaName() {
			return destinationAreaName;
		}

		public String getIsCall() {
			return isCall;
		}

		public String getHxUuid() {
			return hxUuid;
		}

		public String getCanDriver() {
			return canDriver;
		}

		public String getCanBroker() {
			return canBroker;
		}

		public String getCanTeam() {
			return canTeam;
		}

		public String getCanEnterprise() {
			return canEnterprise;
		}

		public String getDestinationProvinceName() {
			return destinationProvinceName;
		}

		public String getWeightVolume() {
			return weightVolume;
		}

		public String getReleaseTime() {
			return releaseTime;
		}

		public String getVehicleTypeName() {
			return vehicleTypeName;
		}

		public String getVehicleLongName() {
			return vehicleLongName;
		}

		public String getCustomerName() {
			return customerName;
		}

		public double getDistance() {
			return distance;
		}

		public int getUserRole() {
			return userRole;
		}

		public String getPackagingGoodsTime() {
			return packagingGoodsTime;
		}

		public String getStartProvinceName() {
			return startProvinceName;
		}
		public String getStartCityName() {
			return startCityName;
		}

		/**
		 * Returns the same field as getDestinationProvinceName, so both property names read one
		 * value.
		 */
		public String getDestinationPovinceName() {
			return destinationProvinceName;
		}
		public String getDestinationCityName() {
			return destinationCityName;
		}
		public String getGoodsName() {
			return goodsName;
		}
		public double getGoodsWeight() {
			return goodsWeight;
		}
		public int getVehicleType() {
			return vehicleType;
		}
		public String getVehicleLong() {
			return vehicleLong;
		}
		public int getIsInsure() {
			return isInsure;
		}
		public int getIsAuthentication() {
			return isAuthentication;
		}
		public int getIsCompany() {
			return isCompany;
		}
		public int getIsBrandCompany() {
			return isBrandCompany;
		}
		public int getGoodSourceId() {
			return goodSourceId;
		}
		public int getReputation() {
			return reputation;
		}
		public int getTransactionNum() {
			return transactionNum;
		}
		public String getMobile() {
			return mobile;
		}
		public int getReleaseNum() {
			return releaseNum;
		}
		public String getCustomerPhoto() {
			return customerPhoto;
		}
	}
}
