/*
 * Starts crash reporting, opens the local Realm database and builds the Dagger component that
 * injects activities. The application also owns a single countdown timer. AppBaseActivity starts
 * the timer through startRoundTimer and then calls setTimerListener, because the timer is created
 * without a listener.
 */
package com.evsanor.tabletapp.base;

import android.app.Activity;
import android.content.Context;

import com.evsanor.framework.base.BaseApplication;
import com.evsanor.framework.di.component.FrameworkComponent;
import com.evsanor.framework.utils.countdowntimer.CountDownTimer;
import com.evsanor.framework.utils.countdowntimer.CountDownTimerListener;
import com.evsanor.tabletapp.di.component.DaggerAppComponent;
import com.evsanor.tabletapp.di.module.AppModule;
import com.crashlytics.android.Crashlytics;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Inject;

public class MyAppApplication extends BaseApplication implements HasActivityInjector {

    /**
     * This is set in onCreate and is null before then. getContext returns it.
     */
    private static Context mContext;
    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;

    private CountDownTimer countDownTimer;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        Fabric.with(this, new Crashlytics());
    }

    @Override
    public void initFrameworkDI(FrameworkComponent frameworkComponent) {
        Realm.init(this);
        // With deleteRealmIfMigrationNeeded, a schema change deletes the stored data instead of
        // failing when the database opens.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("sampapos.realm")
                .deleteRealmIfMigrationNeeded()
                .build();
        Realm realm = Realm.getInstance(config);
        // inject fills activityDispatchingAndroidInjector, which activityInjector returns.
        // Activity injection depends on that field being set.
        DaggerAppComponent.builder()
                .frameworkComponent(frameworkComponent)
                .appModule(new AppModule(this, realm))
                .build()
                .inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityDispatchingAndroidInjector;
    }

    /**
     * Each call cancels any running timer and makes a new one that ticks every 1000 ms. The
     * listener of the old timer is not carried over.
     */
    public void startRoundTimer(long timeInMillis) {
        if (countDownTimer != null && countDownTimer.isRunning())
            countDownTimer.cancelTimer();

        countDownTimer = new CountDownTimer(timeInMillis, 1000L, null);
        countDownTimer.startTimer();
    }

    /**
     * The reference stays in place after cancelling, so setTimerListener still reaches the
     * cancelled timer and isTimerRunning asks it.
     */
    public void closeTimer() {
        if (countDownTimer != null)
            countDownTimer.cancelTimer();
    }

    public void setTimerListener(CountDownTimerListener countDownTimerListener) {
        if (countDownTimer != null)
            countDownTimer.setListener(countDownTimerListener);
    }

    public boolean isTimerRunning() {
        if (countDownTimer == null)
            return false;
        return countDownTimer.isRunning();
    }

    public static Context getContext(){
        return mContext;
    }
}
