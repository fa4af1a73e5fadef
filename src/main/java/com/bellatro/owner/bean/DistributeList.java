/*
 * Holds one page of delivery recipients: paging counters and Distribution rows, each with an id, a
 * name, two phone strings and an address. All fields have getters only, and getData returns the
 * list itself.
 */
package com.bellatro.owner.bean;

import java.util.List;

/**
 * 配送收货信息列表
 */
public class DistributeList{
	private int pageSize; // 每页的数量
	private int pageNo; // 当前页的序号
	private int totalPage; // 一共多少页
	private int total;
	private List<Distribution> data;

	public List<Distribution> getData() {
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

	public class Distribution {
		private int id; // 配送ID
		private String name; // 收货人
		/**
		 * mobilePhone and contactMobile are separate fields, each returned as stored; nothing here
		 * picks one over the other.
		 */
		private String mobilePhone; // 收货人电话
		private String address; // 收货人地址
		private String contactMobile; // 联系电话

		public int getId() {
			return id;
		}

		public String getContactMobile() {
			return contactMobile;
		}

		public String getAddress() {
			return address;
		}

		public String getMobilePhone() {
			return mobilePhone;
		}

		public String getName() {
			return name;
		}
	}
}
