/*
 * Wraps the platform count-down timer: startTimer builds and starts a fresh timer from the stored
 * duration and interval, cancelTimer stops it, and running records whether a count is in progress.
 * The listener field is read inside each callback, so a setListener call affects the next tick.
 */
package com.evsanor.framework.utils.countdowntimer;

/**
 * Counts down on the main looper and reports each tick and the end to the current listener,
 * which may be replaced or left null while the timer runs.
 */
public class CountDownTimer {
    private final long millisInFuture;
    private final long countDownInterval;
    private CountDownTimerListener listener;
    private android.os.CountDownTimer timer;
    private boolean running;

    public CountDownTimer(long millisInFuture, long countDownInterval, CountDownTimerListener listener) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.listener = listener;
    }

    public void startTimer() {
        running = true;
        // Each call makes a new platform timer and replaces the reference, so cancelTimer reaches
        // only the latest one.
        timer = new android.os.CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    // The remaining milliseconds are wrapped for display, e.g. 299000 formats as
                    // "04:59".
                    listener.onTick(new TimeModel(millisUntilFinished));
                }
            }

            @Override
            public void onFinish() {
                running = false;
                if (listener != null) {
                    listener.onFinish();
                }
            }
        }.start();
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
        // running is cleared even if startTimer never ran, and onFinish does not fire after a
        // cancel.
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    public void setListener(CountDownTimerListener listener) {
        this.listener = listener;
    }
}
