/*
 * One page of insurance summaries: page counters plus Insurance rows with number, customer, route,
 * quota, cost, state and creation text.
 */
package com.bellatro.owner.bean;

import java.util.List;

public class InsuranceList {
	int pageNo;
	int pageSize;
	int total;
	int totalPage;

	List<Insurance> data ;

	public List<Insurance> getData() {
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

	public class Insurance{
		private String createTimeStr;
		private String customerName;
		private String endDestination;
		private int id;
		private double insuranceCost;
		private String insuranceNo;
		/**
		 * An int here, so a fractional quota like those held in InsuranceDetail's double
		 * insuranceQuota cannot be represented.
		 */
		private int insuranceQuota;
		private int insuranceState;
		private String startDestination;

		/**
		 * Three getters are named differently from their fields: startPlace reads
		 * startDestination, endPlace reads endDestination, and reateTime reads createTimeStr.
		 * Property-based tools and field-based tools therefore see different names.
		 */
		public String getStartPlace() {
			return startDestination;
		}
		public String getEndPlace() {
			return endDestination;
		}
		public String getReateTime() {
			return createTimeStr;
		}
		public String getCustomerName() {
			return customerName;
		}

		public int getId() {
			return id;
		}

		public int getInsuranceQuota() {
			return insuranceQuota;
		}

		public String getInsuranceNo() {
			return insuranceNo;
		}

		public int getInsuranceState() {
			return insuranceState;
		}

		public double getInsuranceCost() {
			return insuranceCost;
		}
	}
}
