/*
 * Describes one version record with private fields and getters. isForce is the only field with a
 * setter.
 */
package com.bellatro.owner.bean;

public class VesionDto {
    private int id;
    private String description;
    private int device;
    private String url;
    private String version;
    private int isForce;

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public int getDevice() {
        return device;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public int getIsForce() {
        return isForce;
    }

    /**
     * The only mutator in this class, letting code change the force flag on an existing instance.
     */
    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }
}
