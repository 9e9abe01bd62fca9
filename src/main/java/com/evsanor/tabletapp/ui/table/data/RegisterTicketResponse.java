/*
 * Wraps the ticket object that Gson fills from the "ticket" key of the ticket-creation response.
 */
package com.evsanor.tabletapp.ui.table.data;

import com.google.gson.annotations.SerializedName;

public class RegisterTicketResponse {

    @SerializedName("ticket")
    private RegisterTicketModel registerTicketModel;

    public RegisterTicketModel getTicket() {
        return registerTicketModel;
    }

    public void setTicket(RegisterTicketModel ticket) {
        this.registerTicketModel = ticket;
    }
}
