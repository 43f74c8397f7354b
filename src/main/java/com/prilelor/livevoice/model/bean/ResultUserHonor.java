package com.prilelor.livevoice.model.bean;

import java.util.List;

/** A user's honor tab (/user-profile/get-honor-tab): vehicles, head frames and badges. */
public class ResultUserHonor {
    public List<ItemHonorVehicle> vehicles;
    public List<ItemHonorFrame> frames;
    public List<ItemHonorBadge> badges;
}
