package com.evsanor.tabletapp.ui.table.data;

import com.google.gson.annotations.SerializedName;

/**
 * Payload of registerTerminal, which the query aliases as "terminalId".
 */
public class RegisterTerminalModel {

    @SerializedName("terminalId")
    private String terminalId;

    public String getTerminalId() {
        return terminalId;
    }
}
