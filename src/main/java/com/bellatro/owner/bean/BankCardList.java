/*
 * Holds one page of bank cards with its paging counters. Every field, in BankCardList and in its
 * inner BankCard, has only a getter, so values come only from code that writes the private fields
 * directly.
 */
package com.bellatro.owner.bean;

import java.util.List;

public class BankCardList {
	private int pageSize;
	private int pageNo;
	private int totalPage;
	private int total;
	private List<BankCard> data;
	public List<BankCard> getData() {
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
	public class BankCard{
		private int id;// 银行卡ID
		private String customerName;// 车主名字
		private int verificationState;// 银行卡认证状态
		private String bankName;// 银行名称
		/**
		 * verificationTime is a long, unlike the other numeric fields, and is returned as is with
		 * no conversion.
		 */
		private long verificationTime;//银行卡验证时间
		private String bankCard;// 银行卡号
		public int getId() {
			return id;
		}
		public String getCustomerName() {
			return customerName;
		}
		public int getVerificationState() {
			return verificationState;
		}
		public String getBankName() {
			return bankName;
		}
		public long getVerificationTime() {
			return verificationTime;
		}
		public String getBankCard() {
			return bankCard;
		}
	}
	
}
