/*
 * Counts down from 120 in one-second steps on a java.util.Timer thread and reports each remaining
 * value to a registered listener. reset refills the count and restarts; startCountDownTimer
 * replaces any running timer and continues from the current count; releaseCountDownTimer stops it.
 * The timer methods and the ticking task share the instance lock.
 */
package com.prirevik.fd.module.payment.cod;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CodTimer {
    private final int MAXSECONDS = 120;
    volatile CodTimerNotify mLisener;

    Timer mTimer;
    TimerTask mTimerTask;
    private int mCount;
    private volatile boolean isCounting = false;

    @Inject
    CodTimer() {
    }

    public void registerListener(CodTimerNotify lisener) {
        mLisener = lisener;
    }
    public void unregisterListener() {
        mLisener = null;
    }
    public synchronized void reset() {
        mCount = MAXSECONDS;
        startCountDownTimer();
    }

    public synchronized void startCountDownTimer() {
        releaseCountDownTimer();
        isCounting =true;
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                synchronized (CodTimer.this) {
                    // A task that was replaced or cancelled but was already waiting for the lock
                    // exits here without changing the count.
                    if (mTimerTask != this) {
                        return;
                    }
                    // Example after reset: the first tick runs at once and reports 119, then one
                    // lower each second, reaching 0 on the 120th tick, 119 seconds after the
                    // first.
                    mCount--;
                    if (mLisener != null && mCount >= 0){
                        // The listener runs on the Timer thread while the CodTimer lock is held.
                        mLisener.onTimerNotify(mCount);
                    }
                    if (mCount == 0) {
                        releaseCountDownTimer();
                    }
                }
            }
        };
        mTimer = new Timer();
        mTimer.schedule(mTimerTask, 0, 1000);
    }

    public synchronized void releaseCountDownTimer() {
        isCounting= false;
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public boolean isCounting() {
        return isCounting;
    }

    public void setCounting(boolean counting) {
        isCounting = counting;
    }

    public interface CodTimerNotify {
        void onTimerNotify(int count);
    }
}
