/*
 * Stores one round of a table's orders in Realm, holding a list of RoundOrderDB line items along
 * with an index, a ticket id and a uId. SessionRoundDB groups several of these, and merges drink
 * orders into one of them through getRoundOrders.
 */
package com.evsanor.tabletapp.db.realm.rounds;

import io.realm.RealmList;
import io.realm.RealmObject;

public class RoundDB extends RealmObject {
    /**
     * Position of this round within its session; it is a plain int and defaults to 0 until set.
     */
    private int roundIndex;
    private RealmList<RoundOrderDB> roundOrders;
    private String ticketId;
    private String uId;

    public int getRoundIndex() {
        return roundIndex;
    }

    public void setRoundIndex(int roundIndex) {
        this.roundIndex = roundIndex;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    /**
     * Creates an empty list on first access, so this getter never returns null and callers such as
     * SessionRoundDB.addDrink can append straight away.
     */
    public RealmList<RoundOrderDB> getRoundOrders() {
        if(roundOrders==null)
            roundOrders = new RealmList<>();
        return roundOrders;
    }

    public void setRoundOrders(RealmList<RoundOrderDB> roundOrders) {
        this.roundOrders = roundOrders;
    }
}
