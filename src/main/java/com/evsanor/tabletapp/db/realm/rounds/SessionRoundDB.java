/*
 * Holds one session's rounds in Realm: a list of regular rounds plus a single RoundDB that
 * collects every drink order. addRound and addDrink build these up one at a time.
 */
package com.evsanor.tabletapp.db.realm.rounds;

import io.realm.RealmList;
import io.realm.RealmObject;

public class SessionRoundDB extends RealmObject {
    private RealmList<RoundDB> rounds;
    private RoundDB drinks;

    /**
     * Returns null until addRound or setRounds has been called, because only addRound creates the
     * list.
     */
    public RealmList<RoundDB> getRounds() {
        return rounds;
    }

    public void setRounds(RealmList<RoundDB> rounds) {
        this.rounds = rounds;
    }

    public RoundDB getDrinks() {
        return drinks;
    }

    public void setDrinks(RoundDB drinks) {
        this.drinks = drinks;
    }

    public void addRound(RoundDB roundDB) {
        if(rounds==null)
            rounds = new RealmList<>();
        rounds.add(roundDB);
    }

    /**
     * The first call keeps the given RoundDB itself, and later calls append only its orders. For
     * example, two orders and then three more leave drinks holding five, and the second round's
     * index and ticketId are dropped.
     */
    public void addDrink(RoundDB roundDB) {
        if(drinks == null)
            drinks = roundDB;
        else
            drinks.getRoundOrders().addAll(roundDB.getRoundOrders());
    }
}
