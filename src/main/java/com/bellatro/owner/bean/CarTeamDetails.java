/*
 * Holds one fleet view: a CarTeamInfo with the owner's and the vehicle's details, and a list of
 * CarTeam routes, each a start city and an end city. Both inner classes are non-static, and no
 * field anywhere here has a setter, so values come only from code that writes the private fields
 * directly. getLines returns the list itself, or null if it was never assigned.
 */
package com.bellatro.owner.bean;

import java.util.List;

/**
 * 查看车队详情中的车主
 * 
 *
 */
public class CarTeamDetails {
	private CarTeamInfo info;
	private List<CarTeam> lines;

	public CarTeamInfo getInfo() {
		return info;
	}

	public List<CarTeam> getLines() {
		return lines;
	}

	public class CarTeamInfo {
		private String headPortrait;// 车主头像
		private int reexamine;// 重检率
		private int tradeTotal;// 交易记录
		private int sourceTotal;// 发布记录
		private String mobile;// 车主手机号码
		/**
		 * locationTime is a long, returned unconverted. currentLocation and startArea are separate
		 * strings, and no method ties them together.
		 */
		private long locationTime;// 发布时间
		private String currentLocation;// 当前位置
		private String vehiclePlate;// 车辆车牌号码
		private int vehicleLong;// 发布车长
		private int vehicleType;// 发布车型
		private String startArea;
		private String idcardName;// 车主姓名
		private String idcardNumber;// 车主身份证号吗

		public String getIdcardNumber() {
			return idcardNumber;
		}

		public String getIdcardName() {
			return idcardName;
		}

		public String getStartArea() {
			return startArea;
		}

		public int getVehicleType() {
			return vehicleType;
		}

		public int getVehicleLong() {
			return vehicleLong;
		}

		public String getVehiclePlate() {
			return vehiclePlate;
		}

		public String getCurrentLocation() {
			return currentLocation;
		}

		public long getLocationTime() {
			return locationTime;
		}

		public String getHeadPortrait() {
			return headPortrait;
		}

		public int getReexamine() {
			return reexamine;
		}

		public int getTradeTotal() {
			return tradeTotal;
		}

		public int getSourceTotal() {
			return sourceTotal;
		}

		public String getMobile() {
			return mobile;
		}

	}

	public class CarTeam {
		private String startCity;// 起始城市
		private String endCity;// 终点城市

		public String getStartCity() {
			return startCity;
		}

		public String getEndCity() {
			return endCity;
		}
	}

}
