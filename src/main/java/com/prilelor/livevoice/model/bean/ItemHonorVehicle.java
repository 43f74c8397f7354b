/*
 * Public-field record of a vehicle prop, with an icon, two URL fields, and type and state codes.
 */
package com.prilelor.livevoice.model.bean;

public class ItemHonorVehicle {

    public long createTime;
    public String desc;
    public String icon;
    public String id;
    public String name;
    public String newUrl;
    public long propId;
    public int propType;
    public int state;
    public String url;
}
