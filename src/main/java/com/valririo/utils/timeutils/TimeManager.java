/*
 * Wraps a countdown timer tagged with an integer type, passing its tick, finish, pause and resume
 * events to one optional listener along with that type, so a single listener can tell several
 * timers apart. Static helpers format epoch-millisecond timestamps in the device's default locale
 * and time zone.
 */
package com.valririo.utils.timeutils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeManager extends Timer {


    /**
     * Single listener; until setTimerListner is called, events are only logged or dropped.
     */
    OnTimeChanger onTimeChanger;

    boolean isPause = false;
    boolean isCancel = false;
    /**
     * Returned unchanged in every listener callback.
     */
    int Type;
    public TimeManager() {
    }

    public TimeManager(long millisInFuture, long countDownInterval, int type) {
        super(millisInFuture, countDownInterval);
        Type = type;
    }

    public void setTimerListner(OnTimeChanger timerListner) {
        onTimeChanger = timerListner;
    }

    public interface OnTimeChanger {
        void onTimerTick(int type);

        void onTimerFinish(int type);

        void onTimerPause(int type);

        void onTimerResume(int type);
    }

    @Override
    protected void onTick() {
        System.out.println("onTick called!"+Type);
        if (onTimeChanger != null)
            onTimeChanger.onTimerTick(Type);
    }

    @Override
    public void onFinish() {
        System.out.println("onFinish called! "+Type);
        if (onTimeChanger != null)
            onTimeChanger.onTimerFinish(Type);
    }

    @Override
    public void pause() {
        // The flag is set before the superclass pauses, and the listener hears of it only
        // afterwards.
        isPause = true;
        super.pause();
        if (onTimeChanger != null)
            onTimeChanger.onTimerPause(Type);
    }

    @Override
    public void resume() {
        isPause = false;
        super.resume();
        if (onTimeChanger != null)
            onTimeChanger.onTimerResume(Type);
    }

    public static String getTime(long timestamp) {
        String DATE_FORMAT = "HH:mm";
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        Date netDate = ( new Date(timestamp) );
        return sdf.format(netDate);
    }

    public static String getDate(long timestamp) {
        String DATE_FORMAT = "MMMM dd";
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        Date netDate = ( new Date(timestamp) );
        return sdf.format(netDate);
    }

    /**
     * Gives one number per calendar day by parsing the day-month-year digits as a long, so a
     * leading zero in the day is lost and keys order by day of month first, not by date.
     */
    public static long getDateAsHeaderId(long timestamp) {
        String DATE_FORMAT = "ddMMyyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        Date netDate = ( new Date(timestamp) );
        return Long.parseLong(sdf.format(netDate));
    }

}
