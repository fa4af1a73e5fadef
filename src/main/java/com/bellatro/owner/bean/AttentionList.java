package com.bellatro.owner.bean;

import java.util.List;

public class AttentionList {
	private int pageSize;
	private int pageNo;
	private int totalPage;
	private int total;
	/**
	 * Unlike the other fields, data is package-private, so any class in com.bellatro.owner.bean can
	 * assign it. getData returns it as is, which may be null.
	 */
	List<Attention> data;

	public List<Attention> getData() {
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
	 * Has getters only. Its fields are private, so they keep null or 0 unless assigned from within
	 * AttentionList.
	 */
	public class Attention {
		private String customerName;// 我关注的车主名字
		private int customerId;// 车主ID
		private int guaranteeFlag;// 保险标志
		private int startLevel;// 星级
		private String attentionSource;// 关注内容
		private int sourceTotal;// 发布记录
		private int tradeTotal;// 交易记录
		private String locationAddress;// 当前位置

		public String getCustomerName() {
			return customerName;
		}

		public int getGuaranteeFlag() {
			return guaranteeFlag;
		}

		public int getStartLevel() {
			return startLevel;
		}

		public String getAttentionSource() {
			return attentionSource;
		}

		public int getCustomerId() {
			return customerId;
		}

		public int getSourceTotal() {
			return sourceTotal;
		}

		public int getTradeTotal() {
			return tradeTotal;
		}

		public String getLocationAddress() {
			return locationAddress;
		}
	}

}
