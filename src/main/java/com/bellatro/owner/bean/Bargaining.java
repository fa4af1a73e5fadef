/*
 * Wraps a reply made of an int status, a description and a Body. The Body holds a count, a page
 * number and the Record rows. Fields of Bargaining and Body are package-private with no setters,
 * so any class in this package can assign them, while Record's fields are private. Record is
 * declared in Bargaining, not inside Body, even though Body lists it.
 */
package com.bellatro.owner.bean;

import java.util.List;

/**
 * 意向车源 商谈信息
 * 
 *
 */
public class Bargaining {
	int status;
	String description;
	Body body;

	public int getStatus() {
		return status;
	}

	public String getDescription() {
		return description;
	}

	public Body getBody() {
		return body;
	}

	public class Body {
		int count;
		int page;
		List<Record> records;

		public int getCount() {
			return count;
		}

		public int getPage() {
			return page;
		}

		public List<Record> getRecords() {
			return records;
		}
	}

	public class Record {
		private int id; // 车源ID
		private String goodsName; // 货物名称
		private int cartype; // 车型
		private String cartypename; // 车型名称
		/**
		 * carlen and payTotal are floats, so each holds only about seven significant digits.
		 */
		private float carlen; // 车长
		private String loadPlace; // 装货地
		private String destination; // 目的地
		/**
		 * QTY, CusId and cNo keep their unusual casing, and their getters follow it: getQTY,
		 * getCusId, getcNo.
		 */
		private String QTY;
		private String CusId; // 货主ID

		private String loadDate; // 装货时间
		private String cNo;
		private float payTotal; // 运费
		private String checkedDate; // 接单时间

		public String getCusId() {
			return CusId;
		}

		public int getCartype() {
			return cartype;
		}

		public String getCartypename() {
			return cartypename;
		}

		public float getCarlen() {
			return carlen;
		}

		public String getGoodsName() {
			return goodsName;
		}

		public float getPayTotal() {
			return payTotal;
		}

		public String getLoadPlace() {
			return loadPlace;
		}

		public String getDestination() {
			return destination;
		}

		public int getId() {
			return id;
		}

		public String getcNo() {
			return cNo;
		}

		public String getQTY() {
			return QTY;
		}

		public String getCheckedDate() {
			return checkedDate;
		}

		public String getLoadDate() {
			return loadDate;
		}
	}

}
