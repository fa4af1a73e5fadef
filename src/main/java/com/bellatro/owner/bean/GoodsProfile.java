/*
 * Read-only record of a user's identity and company profile: personal and ID document fields,
 * company licence and tax fields, and a set of numeric flags and levels. Only getters exist and
 * nothing in the class assigns a field, so unset values read as null, 0 or false.
 */
package com.bellatro.owner.bean;

public class GoodsProfile {
	private String headPortrait;
	private String idcardHP;
	private String customerName;
	private String idPhoto;
	private String idNumber;
	private String idAddress;
	/**
	 * This field and the other status-like values below (bond, gexamine, examine, reexamine, rich,
	 * notary, startLevel) are int, so an absent value reads 0.
	 */
	private int userRole;
	private String mobile;
	private String businessLicense;
	private int bond;
	private int gexamine;
	private String companyAddress;
	private String businessNo;
	private int examine;
	private String taxLicense;
	private String companyName;
	private int reexamine;
	private int rich;
	/**
	 * The only boolean field. Its getter uses the JavaBeans is-prefix form, and an absent value
	 * reads false rather than 0. GoodsSourceList.GoodsSource keeps guarantee as an int instead.
	 */
	private boolean guarantee;
	private int notary;
	private String taxNo;
	private int startLevel;
	/**
	 * Holds whole units only, since the type is int.
	 */
	private int registeredCapital;
	private String idCardOpposite;
	private String placeOrigin;
	private String reasonFront;
	
	
	public String getReasonFront() {
		return reasonFront;
	}
	public int getUserRole() {
		return userRole;
	}
	public String getCompanyAddress() {
		return companyAddress;
	}
	public int getExamine() {
		return examine;
	}
	public String getIdPhoto() {
		return idPhoto;
	}
	public String getTaxLicense() {
		return taxLicense;
	}
	public String getPlaceOrigin() {
		return placeOrigin;
	}
	public String getCompanyName() {
		return companyName;
	}
	public int getRegisteredCapital() {
		return registeredCapital;
	}
	public String getTaxNo() {
		return taxNo;
	}
	public int getGexamine() {
		return gexamine;
	}
	public String getBusinessLicense() {
		return businessLicense;
	}
	public String getBusinessNo() {
		return businessNo;
	}
	public String getCustomerName() {
		return customerName;
	}
	public String getHeadPortrait() {
		return headPortrait;
	}
	public String getIdAddress() {
		return idAddress;
	}
	public String getIdcardHP() {
		return idcardHP;
	}
	public String getIdNumber() {
		return idNumber;
	}
	public String getMobile() {
		return mobile;
	}
	public int getStartLevel() {
		return startLevel;
	}
	public String getIdCardOpposite() {
		return idCardOpposite;
	}
	public int getReexamine() {
		return reexamine;
	}
	public int getRich() {
		return rich;
	}
	public boolean isGuarantee() {
		return guarantee;
	}
	public int getNotary() {
		return notary;
	}
	public int getBond() {
		return bond;
	}

	
	

}
