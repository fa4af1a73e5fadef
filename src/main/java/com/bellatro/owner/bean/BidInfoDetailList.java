/*
 * Holds one page of bidders under a tender: paging counters plus tendersBidList. All of these are
 * read-only through getters, and nothing here assigns them.
 */
package com.bellatro.owner.bean;

import java.util.List;

/**
 * 招标详情下的投标用户集合bean
 *
 */
public class BidInfoDetailList {
	private int pageNo;
	private int pageSize;
	private int totalPage;
	private int total;
	private List<BidInfoDetail> tendersBidList;
	public int getPageNo() {
		return pageNo;
	}
	public int getPageSize() {
		return pageSize;
	}
	public int getTotalPage() {
		return totalPage;
	}
	public int getTotal() {
		return total;
	}
	public List<BidInfoDetail> getTendersBidList() {
		return tendersBidList;
	}
	public class BidInfoDetail{
		private String headPortrait;
		private int examine;
		/**
		 * The field is spelled Company with a capital C, while its getter reads getCompany.
		 */
		private String Company;
		private int reexamine;
		private String linkMan;
		private String mobile;
		/**
		 * tb_createTime is kept as a string and returned unparsed by getTb_createTime.
		 */
		private String tb_createTime;
		public String getTb_createTime() {
			return tb_createTime;
		}
		public String getLinkMan() {
			return linkMan;
		}
		public String getMobile() {
			return mobile;
		}
		public String getCompany() {
			return Company;
		}
		public String getHeadPortrait() {
			return headPortrait;
		}
		public int getExamine() {
			return examine;
		}
		public int getReexamine() {
			return reexamine;
		}
	}
}
