package com.prilelor.livevoice.model.bean;

/** A gift a user has received, on the profile's gift wall: name, picture, price and how many. */
public class ItemHonorGift {
    public String name;
    public String url;
    public long price;
    public int count;
}
