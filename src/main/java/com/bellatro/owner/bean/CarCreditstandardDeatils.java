/*
 * Holds a vehicle owner's credit details: many int score and count fields, identity and vehicle
 * data, and a list of EvalutesEntity rows. Every outer field has both a setter and a getter except
 * examine and headPortrait, which have only getters. Those two keep 0 and null unless written
 * directly. No method combines or checks the scores. For example, sumScore is stored as given and
 * never computed from the part scores, so keeping them consistent falls to whoever calls the
 * setters.
 */
package com.bellatro.owner.bean;

import java.util.List;

/**
 * 车辆信用详情 bean
 * 
 *
 */
public class CarCreditstandardDeatils {
	/**
	 * Each score and count below is a plain int that is stored and returned unchanged, with no
	 * range check, so negative or out-of-scale values pass through.
	 */
	private int evaluationScore;// 评别
	private int sumScore;// 总分
	private int custBaseScore;// 车主基础信用分
	private int sourceTotal;// 交易量总分
	private int vehicleScore;// 车辆质量信用分
	private int amountScore;// 交易额总分
	private int examine;// 基本信息是否完善
	private int locationScore;// 地址总分
	private int locationTotal;// 违约总次数
	private int acceptLocation;// 接单记录总分
	private int praiseCount;// 好评总次数
	/**
	 * setEvalutes stores the list reference itself, and getEvalutes returns that same reference.
	 * The caller and this object therefore share one list, and the getter returns null until the
	 * list is set.
	 */
	private List<EvalutesEntity> evalutes;// evalutes
	/**
	 * infoFull and examine are separate ints, but only infoFull has a setter here.
	 */
	private int infoFull;
	private int tradePraiseCount;// 完成交易中的好评次数总分
	/**
	 * startLevel is an int here, while AddOrderInfo's VehicleOwnerEntity keeps its startLevel as a
	 * double.
	 */
	private int startLevel;
	private int sourceBadCount;// 交易量差评总次数
	private int badCount;// 差评总次数
	private int tradeBadCount;// 完成交易中的差评次数总分
	/**
	 * idNumber and licensePlate are strings, returned exactly as set, with no format check.
	 */
	private String idNumber;// 身份证号码
	private int vehicleLoad;// 载重
	private int guaranteeFlag;// 是否上传车辆质量保险
	private int vehicleType;// 车型
	private int sourcePraiseCount;// 交易量好评总次数
	private int vehicleLong;// 车长
	private int sourceScore;// 交易量信用分
	private String placeOrigin;// 位置
	private String headPortrait;// 车主头像
	private String customerName;// 车主名字
	private String licensePlate;// 车辆牌照
	/**
	 * vehAge, vehicleLong and vehicleLoad are ints, so fractional lengths, loads or ages are
	 * dropped before they reach this bean.
	 */
	private int vehAge;// 车龄

	public int getExamine() {
		return examine;
	}

	public int getVehAge() {
		return vehAge;
	}

	public void setVehAge(int vehAge) {
		this.vehAge = vehAge;
	}

	public int getVehicleLong() {
		return vehicleLong;
	}

	public void setVehicleLong(int vehicleLong) {
		this.vehicleLong = vehicleLong;
	}

	public int getVehicleLoad() {
		return vehicleLoad;
	}

	public void setVehicleLoad(int vehicleLoad) {
		this.vehicleLoad = vehicleLoad;
	}

	public void setLocationTotal(int locationTotal) {
		this.locationTotal = locationTotal;
	}

	public void setGuaranteeFlag(int guaranteeFlag) {
		this.guaranteeFlag = guaranteeFlag;
	}

	public void setPraiseCount(int praiseCount) {
		this.praiseCount = praiseCount;
	}

	public void setInfoFull(int infoFull) {
		this.infoFull = infoFull;
	}

	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}

	public void setEvalutes(List<EvalutesEntity> evalutes) {
		this.evalutes = evalutes;
	}

	public void setLicensePlate(String licensePlate) {
		this.licensePlate = licensePlate;
	}

	public void setTradePraiseCount(int tradePraiseCount) {
		this.tradePraiseCount = tradePraiseCount;
	}

	public void setVehicleScore(int vehicleScore) {
		this.vehicleScore = vehicleScore;
	}

	public void setEvaluationScore(int evaluationScore) {
		this.evaluationScore = evaluationScore;
	}

	public void setVehicleType(int vehicleType) {
		this.vehicleType = vehicleType;
	}

	public void setSourcePraiseCount(int sourcePraiseCount) {
		this.sourcePraiseCount = sourcePraiseCount;
	}

	public String getHeadPortrait() {
		return headPortrait;
	}

	public void setLocationScore(int locationScore) {
		this.locationScore = locationScore;
	}

	public void setPlaceOrigin(String placeOrigin) {
		this.placeOrigin = placeOrigin;
	}

	public void setSumScore(int sumScore) {
		this.sumScore = sumScore;
	}

	public void setTradeBadCount(int tradeBadCount) {
		this.tradeBadCount = tradeBadCount;
	}

	public void setStartLevel(int startLevel) {
		this.startLevel = startLevel;
	}

	public void setAcceptLocation(int acceptLocation) {
		this.acceptLocation = acceptLocation;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public void setCustBaseScore(int custBaseScore) {
		this.custBaseScore = custBaseScore;
	}

	public void setBadCount(int badCount) {
		this.badCount = badCount;
	}

	public void setSourceScore(int sourceScore) {
		this.sourceScore = sourceScore;
	}

	public void setSourceBadCount(int sourceBadCount) {
		this.sourceBadCount = sourceBadCount;
	}

	public void setAmountScore(int amountScore) {
		this.amountScore = amountScore;
	}

	public void setSourceTotal(int sourceTotal) {
		this.sourceTotal = sourceTotal;
	}

	public int getLocationTotal() {
		return locationTotal;
	}

	public int getGuaranteeFlag() {
		return guaranteeFlag;
	}

	public int getPraiseCount() {
		return praiseCount;
	}

	public int getInfoFull() {
		return infoFull;
	}

	public String getIdNumber() {
		return idNumber;
	}

	public List<EvalutesEntity> getEvalutes() {
		return evalutes;
	}

	public String getLicensePlate() {
		return licensePlate;
	}

	public int getTradePraiseCount() {
		return tradePraiseCount;
	}

	public int getVehicleScore() {
		return vehicleScore;
	}

	public int getEvaluationScore() {
		return evaluationScore;
	}

	public int getVehicleType() {
		return vehicleType;
	}

	public int getSourcePraiseCount() {
		return sourcePraiseCount;
	}

	public int getLocationScore() {
		return locationScore;
	}

	public String getPlaceOrigin() {
		return placeOrigin;
	}

	public int getSumScore() {
		return sumScore;
	}

	public int getTradeBadCount() {
		return tradeBadCount;
	}

	public int getStartLevel() {
		return startLevel;
	}

	public int getAcceptLocation() {
		return acceptLocation;
	}

	public String getCustomerName() {
		return customerName;
	}

	public int getCustBaseScore() {
		return custBaseScore;
	}

	public int getBadCount() {
		return badCount;
	}

	public int getSourceScore() {
		return sourceScore;
	}

	public int getSourceBadCount() {
		return sourceBadCount;
	}

	public int getAmountScore() {
		return amountScore;
	}

	public int getSourceTotal() {
		return sourceTotal;
	}

	/**
	 * One evaluation row. EvalutesEntity is a non-static inner class, so an instance needs an
	 * enclosing CarCreditstandardDeatils, written as outer.new EvalutesEntity(). It is not added
	 * to any list until the caller puts it in one and passes that list to setEvalutes.
	 */
	public class EvalutesEntity {
		private int sourceId;
		private int evaluateType;
		private int evaluateSource;
		private int customerId;
		private int id;
		/**
		 * count is stored as given. Nothing here sums the rows' counts or checks them against
		 * praiseCount or badCount in the outer class.
		 */
		private int count;

		public void setSourceId(int sourceId) {
			this.sourceId = sourceId;
		}

		public void setEvaluateType(int evaluateType) {
			this.evaluateType = evaluateType;
		}

		public void setEvaluateSource(int evaluateSource) {
			this.evaluateSource = evaluateSource;
		}

		public void setCount(int count) {
			this.count = count;
		}

		public void setCustomerId(int customerId) {
			this.customerId = customerId;
		}

		public void setId(int id) {
			this.id = id;
		}

		public int getSourceId() {
			return sourceId;
		}

		public int getEvaluateType() {
			return evaluateType;
		}

		public int getEvaluateSource() {
			return evaluateSource;
		}

		public int getCount() {
			return count;
		}

		public int getCustomerId() {
			return customerId;
		}

		public int getId() {
			return id;
		}
	}

}
