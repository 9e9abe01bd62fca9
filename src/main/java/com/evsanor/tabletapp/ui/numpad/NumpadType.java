/*
 * Lists the keypad keys, each with its label and a view type: 1 for letters, 2 for digits, 3 for
 * DELETE and CONTINUE.
 */
package com.evsanor.tabletapp.ui.numpad;

public enum NumpadType {

    BUTTON_A("A", 1),
    BUTTON_B("B", 1),
    BUTTON_C("C", 1),
    BUTTON_1("1", 2),
    BUTTON_2("2", 2),
    BUTTON_3("3", 2),
    BUTTON_4("4", 2),
    BUTTON_5("5", 2),
    BUTTON_6("6", 2),
    BUTTON_7("7", 2),
    BUTTON_8("8", 2),
    BUTTON_9("9", 2),
    BUTTON_0("0", 2),
    BUTTON_DELETE("DELETE", 3),
    BUTTON_CONTINUE("CONTINUE", 3);

    String type;
    private int viewType;

    NumpadType(String type, int viewType) {
        this.type = type;
        this.viewType = viewType;
    }

    public String getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Returns the key with that exact label; an unknown label such as "12" or "a" falls back to
     * BUTTON_0.
     */
    public static NumpadType loadFromString(String str) {
        for (NumpadType numpadType : NumpadType.values()) {
            if (numpadType.getType().equals(str))
                return numpadType;
        }
        return BUTTON_0;
    }
}
