/*
 * Realm-stored copy of the round settings: three ints by guest size, a timer, a total round count,
 * the company name and two int flags. Each field is written through a plain setter, and every
 * field except totalRound also has a getter.
 */
package com.evsanor.tabletapp.db.realm;

import io.realm.RealmObject;

/**
 * Realm record of the round config that table entry loads (see RoundInfoModel); the logo is saved
 * as an image file instead.
 */
public class RoundInfoModelDB extends RealmObject {
    private int large;
    private int medium;
    private int small;
    private int timer;
    private int totalRound;
    private String company;
    /**
     * extras and creditCard are kept as the ints received; RoundInfoModel's comment treats 0 as
     * off.
     */
    private int extras;
    private int creditCard;

    public int getLarge() {
        return large;
    }

    public void setLarge(int large) {
        this.large = large;
    }

    public int getMedium() {
        return medium;
    }

    public void setMedium(int medium) {
        this.medium = medium;
    }

    public int getSmall() {
        return small;
    }

    public void setSmall(int small) {
        this.small = small;
    }

    public int getTimer() {
        return timer;
    }

    public void setTimer(int timer) {
        this.timer = timer;
    }

    /**
     * totalRound has a setter but no getter in this class, so code outside it cannot read the
     * value back from this record.
     */
    public void setTotalRound(int totalRound) {
        this.totalRound = totalRound;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public int getExtras() {
        return extras;
    }

    public void setExtras(int extras) {
        this.extras = extras;
    }

    public int getCreditCard() {
        return creditCard;
    }

    public void setCreditCard(int creditCard) {
        this.creditCard = creditCard;
    }
}
