package com.evsanor.tabletapp.ui.table.data;

import com.google.gson.annotations.SerializedName;

/**
 * Round config from the side service's "getconfig": food allowance per guest size, round timer in
 * minutes, company name, extras and credit card flags (0 = off), and the logo as Base64.
 */
public class RoundInfoModel {

    @SerializedName("large")
    private int large;

    @SerializedName("medium")
    private int medium;

    @SerializedName("small")
    private int small;

    @SerializedName("timer")
    private int timer;

    @SerializedName("totalRound")
    private int totalRound;

    @SerializedName("company")
    private String company;

    @SerializedName("extras")
    private int extras;

    @SerializedName("creditCard")
    private int creditCard;

    @SerializedName("logo")
    private String logo;

    public int getLarge() {
        return large;
    }

    public int getMedium() {
        return medium;
    }

    public int getSmall() {
        return small;
    }

    public int getTimer() {
        return timer;
    }

    public int getTotalRound() {
        return totalRound;
    }

    public String getCompany() {
        return company;
    }

    public int getExtras() {
        return extras;
    }

    public int getCreditCard() {
        return creditCard;
    }

    public String getLogo() {
        return logo;
    }
}
