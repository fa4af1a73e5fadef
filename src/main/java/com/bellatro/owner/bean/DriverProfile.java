/*
 * Holds a driver's profile: name, identity and contact data, photo and licence fields as strings,
 * review codes, company registration data and vehicle size and type. The class has no constructor
 * and no setters. Every field starts at its Java default (null, 0, 0.0 or 0L) and can be filled
 * only reflectively. Callers read the values through getters that return each field unchanged.
 */
package com.bellatro.owner.bean;

public class DriverProfile {

    private String customerName;
    private String headPortrait;
    private String idNumber;
    /**
     * Review state is kept as a raw int code that this class gives no meaning to. An unfilled
     * profile reads 0 here, and the same holds for dexamine, reexamine, userRole, startLevel and
     * drivingType.
     */
    private int examine;
    private int dexamine;
    private String mobile;
    private String placeOrigin;
    private String idAddress;
    private String drivingLicense;
    private String vehicleLicense;
    /**
     * The photo and licence fields (drivingLicense through vehiclePhoto, and transportLicense,
     * businessLicense and taxLicense) are plain strings. The class never checks their format, and
     * any that were never filled read as null.
     */
    private String idPhoto;
    private String idCardOpposite;
    private String vehiclePhoto;
    private String reasonFront;
    private int reexamine;
    private int userRole;
    private String transportLicense;
    private String businessLicense;
    private String taxLicense;
    private String companyName;
    private String companyAddress;
    /**
     * Registered capital is kept as text, so no number or unit is applied here. Any arithmetic on
     * it needs the caller to parse it first, and an empty or null value must be handled there.
     */
    private String registeredCapital;
    private String businessNo;
    private String taxNo;
    private String licensePlate;
    /**
     * Height, load and width are doubles, but vehicleLong below is an int. Only whole lengths can
     * be stored, and squareNumber and buyDate likewise keep no unit of their own.
     */
    private double vehicleHeight;
    private double vehicleLoad;
    private double vehicleWidth;
    private int vehicleLong;
    private int vehicleType;
    private int startLevel;
    private int drivingType;
    private double squareNumber;
    private long buyDate;

    public int getExamine() {
        return examine;
    }

    public int getDexamine() {
        return dexamine;
    }

    public String getPlaceOrigin() {
        return placeOrigin;
    }

    public String getIdAddress() {
        return idAddress;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public String getVehicleLicense() {
        return vehicleLicense;
    }

    public String getIdPhoto() {
        return idPhoto;
    }

    public int getDrivingType() {
        return drivingType;
    }

    public double getSquareNumber() {
        return squareNumber;
    }

    public long getBuyDate() {
        return buyDate;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public double getVehicleHeight() {
        return vehicleHeight;
    }

    public double getVehicleLoad() {
        return vehicleLoad;
    }

    public double getVehicleWidth() {
        return vehicleWidth;
    }

    public int getVehicleLong() {
        return vehicleLong;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public int getStartLevel() {
        return startLevel;
    }

    public String getIdCardOpposite() {
        return idCardOpposite;
    }

    public String getVehiclePhoto() {
        return vehiclePhoto;
    }

    public int getUserRole() {
        return userRole;
    }

    public String getTransportLicense() {
        return transportLicense;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public String getTaxLicense() {
        return taxLicense;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getRegisteredCapital() {
        return registeredCapital;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public String getReasonFront() {
        return reasonFront;
    }

    public int getReexamine() {
        return reexamine;
    }

}
