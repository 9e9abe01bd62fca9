package com.evsanor.tabletapp.ui.table.data;

import com.google.gson.annotations.SerializedName;

/**
 * The ticket answered by createTerminalTicket (id, uid, number).
 */
public class RegisterTicketModel {

    @SerializedName("id")
    private int id;

    @SerializedName("uid")
    private String uid;

    @SerializedName("number")
    private String number;
}
