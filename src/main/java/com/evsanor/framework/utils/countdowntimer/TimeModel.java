package com.evsanor.framework.utils.countdowntimer;

import java.util.Locale;

/**
 * The time left on a count-down, shown as minutes and seconds ("04:59").
 */
public class TimeModel {
    private final long remainingMillis;

    public TimeModel(long remainingMillis) {
        this.remainingMillis = remainingMillis;
    }

    public String getTime() {
        long seconds = remainingMillis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
