/*
 * Receives each tick's remaining time, then one call when the count ends.
 */
package com.evsanor.framework.utils.countdowntimer;

public interface CountDownTimerListener {
    void onTick(TimeModel timeModel);

    void onFinish();
}
