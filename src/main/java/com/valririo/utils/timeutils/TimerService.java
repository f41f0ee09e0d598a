/*
 * Android service that keeps a remaining-time counter and is started only by an intent whose
 * action is "action.start.services" and which carries a "Remaining" long extra. Any other start
 * stops it, including a sticky restart with a null intent. While it runs, a java.util.Timer lowers
 * the counter by one each minute. When the app's task is removed, the service schedules its own
 * restart through AlarmManager and passes the current counter, so the countdown resumes from that
 * value.
 */
package com.valririo.utils.timeutils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.util.Log;

import com.valririo.R;

import java.util.Date;
import java.util.Random;
import java.util.TimerTask;

public class TimerService extends Service  {

	private java.util.Timer timer;
	private TimerTask timerTask;
	public int counter=0;
	/**
	 * Read from the start intent and written on the timer's background thread each minute;
	 * onTaskRemoved copies it into the restart intent.
	 */
	long remainingTime;

	public TimerService(){
	}

	public TimerService(Context context) {
		Log.e("HERE", "here I am!");
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		super.onStartCommand(intent, flags, startId);

		if (intent != null && "action.start.services".equals(intent.getAction())) {
			// A missing extra starts the count at 0, which the task then takes below zero.
			remainingTime = intent.getLongExtra("Remaining", 0);
			startTimer();
		} else {
			stopMyService();
		}

		// START_STICKY has the system recreate a killed service with a null intent, which reaches
		// the stop branch above.
		return START_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.e("EXIT", "ondestroy!");
		stoptimertask();
	}

	@Override
	public void onTaskRemoved(Intent rootIntent) {
		Intent restartServiceIntent = new Intent(getApplicationContext(),this.getClass());
		restartServiceIntent.putExtra("Remaining", remainingTime);
		restartServiceIntent.setAction("action.start.services");

		// FLAG_ONE_SHOT lets the pending intent be sent only once; request code 1 identifies it.
		PendingIntent restartServicePendingIntent = PendingIntent.getService(getApplicationContext(), 1, restartServiceIntent, PendingIntent.FLAG_ONE_SHOT);
		AlarmManager alarmService = (AlarmManager)getApplicationContext().getSystemService(Context.ALARM_SERVICE);
		if(alarmService==null)return;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// Fires 10000 ms from now on the elapsed-realtime clock, which counts through sleep
			// but does not wake the device; setExact avoids the batching that set may apply from
			// KitKat on.
			alarmService.setExact(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 10000, restartServicePendingIntent);
		} else {
			alarmService.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 10000, restartServicePendingIntent);
		}

		super.onTaskRemoved(rootIntent);
	}



	public void showLocalNotification(String title, String body, long when, Date timestamp, boolean isNotifyByDate) {


	}

	public void startTimer() {
		// A further start command replaces the running timer rather than adding a second one.
		stoptimertask();
		timer = new java.util.Timer();
		initializeTimerTask();
		// The first decrement comes one minute after starting, then one every minute; e.g.
		// Remaining 5 reaches 0 after five minutes.
		timer.schedule(timerTask, DateUtils.MINUTE_IN_MILLIS, DateUtils.MINUTE_IN_MILLIS);
	}

	/**
	 * initialize the TimerTask's job
	 */
	public void initializeTimerTask() {
		timerTask = new TimerTask() {
			public void run() {
				remainingTime =remainingTime-1;
				Log.e("in timer", "in timer ++++  "+remainingTime);
			}
		};
	}

	public void stoptimertask() {
		//stop the timer, if it's not already null
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	public void stopMyService() {
		stopForeground(true);
		stopSelf();
		onDestroy();
		Log.e("EXIT","StopServices!");
	}

	public int generateRandom(){
		// nextInt(8999) returns 0 to 8998, so the result lies in 1000 to 9998 and always has four
		// digits.
		return  new Random().nextInt(8999)+1000;
	}

	private int getIcon() {
		if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){ }
		return R.mipmap.ic_launcher;
	}


}
