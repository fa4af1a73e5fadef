/*
 * One page of quotes: paging counters plus a list of QuoteList entries. Each entry names the
 * quoter and carries the quoted price, a status, and a button state with its label. Every field is
 * private and has a getter only.
 */
package com.bellatro.owner.bean;

import java.util.List;

public class GoodsQuoteList {
	/**
	 * Stays null until assigned from outside, so callers iterating getList() must handle null as
	 * well as an empty page.
	 */
	private List<QuoteList> list;
	private int pageSize ;	//每页最大信息条数
	private int pageNo;	    //页码
	private int totalPage;	    //总页数
	private int total;	    //总件数

	public List<QuoteList> getList() {
		return list;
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
	 * Inner (non-static) class, so every QuoteList is tied to an enclosing GoodsQuoteList and must
	 * be created through one, as outer.new QuoteList().
	 */
	public class QuoteList{
		/**
		 * The int state and the String label are separate fields; nothing here derives one from
		 * the other.
		 */
		private int buttonState;
		private String buttonWord;
		private long consignorId;
		private long customerId;
		private String customerName;
		private long goodsSourceId;
		private String headPortrait;
		private long id;
		/**
		 * Kept as text rather than a numeric timestamp, unlike the long dates in
		 * GoodsSourceDetail.
		 */
		private String invalidTime;
		private String mobile;
		private String quoteNo;
		private double quotePrice;
		private long quoterId;
		private String remark;
		private int statusId;

		public String getHeadPortrait() {
			return headPortrait;
		}

		public String getCustomerName() {
			return customerName;
		}
		public String getMobile() {
			return mobile;
		}
		public long getId() {
			return id;
		}
		public String getInvalidTime() {
			return invalidTime;
		}
		public String getRemark() {
			return remark;
		}
		public int getStatusId() {
			return statusId;
		}
		public int getButtonState() {
			return buttonState;
		}
		public String getQuoteNo() {
			return quoteNo;
		}
		public long getConsignorId() {
			return consignorId;
		}
		public long getGoodsSourceId() {
			return goodsSourceId;
		}
		public double getQuotePrice() {
			return quotePrice;
		}
		public long getQuoterId() {
			return quoterId;
		}
		public String getButtonWord() {
			return buttonWord;
		}
		public long getCustomerId() {
			return customerId;
		}

	}
}
