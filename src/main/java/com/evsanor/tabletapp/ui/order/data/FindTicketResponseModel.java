/*
 * Gson reads the JSON "ticket" array into this list of ticket models; the field stays null when
 * the key is absent.
 */
package com.evsanor.tabletapp.ui.order.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FindTicketResponseModel {

    @SerializedName("ticket")
    private ArrayList<TicketModel> ticket;

    public ArrayList<TicketModel> getTicket() {
        return ticket;
    }

    public void setTicket(ArrayList<TicketModel> ticket) {
        this.ticket = ticket;
    }
}
