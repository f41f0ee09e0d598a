/*
 * Runs the countdown on the main thread's Handler by reposting one Runnable, which works out the
 * time left from elapsedRealtime on every tick.
 */
package com.valririo.utils.timeutils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown that can be paused and resumed. Every countDownInterval it calls onTick, and when
 * millisInFuture has run out it calls onFinish. pause keeps the time left, and resume goes on
 * from it.
 */
public abstract class Timer {

    private long millisInFuture;
    private long countDownInterval;
    private long millisLeft;
    /**
     * An absolute end time on the elapsedRealtime clock, so changes to the wall clock do not shift
     * it.
     */
    private long stopTimeInFuture;
    private boolean isRunning = false;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isRunning) {
                return;
            }
            // Time left comes from the end time, not from counting ticks, so late ticks do not add
            // drift.
            millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();
            if (millisLeft <= 0) {
                millisLeft = 0;
                isRunning = false;
                onFinish();
            } else {
                onTick();
                // The last wait is shortened: with 10500 ms and a 1000 ms interval, ticks fall at
                // 9500 down to 500 left, the final wait is 500 ms, and onFinish comes on time.
                handler.postDelayed(this, Math.min(countDownInterval, millisLeft));
            }
        }
    };

    public Timer() {
    }

    public Timer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.millisLeft = millisInFuture;
    }

    protected abstract void onTick();

    public abstract void onFinish();

    /**
     * Starts counting down the whole millisInFuture again.
     */
    public void start() {
        millisLeft = millisInFuture;
        resume();
    }

    public void pause() {
        if (isRunning) {
            handler.removeCallbacks(tickRunnable);
            // Example: paused 3500 ms into a 10000 ms run, millisLeft becomes 6500, and the next
            // resume sets the end 6500 ms later.
            millisLeft = Math.max(0, stopTimeInFuture - SystemClock.elapsedRealtime());
            isRunning = false;
        }
    }

    public void resume() {
        if (!isRunning) {
            isRunning = true;
            stopTimeInFuture = SystemClock.elapsedRealtime() + millisLeft;
            handler.postDelayed(tickRunnable, Math.min(countDownInterval, millisLeft));
        }
    }

    public void cancel() {
        handler.removeCallbacks(tickRunnable);
        // millisLeft keeps its last value, so start, not resume, begins a full countdown again.
        isRunning = false;
    }
}
