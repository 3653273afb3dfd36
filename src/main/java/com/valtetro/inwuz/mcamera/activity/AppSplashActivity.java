/*
 * Shows the splash layout and, once the view is set up, posts a SplashRunnable for this activity
 * to the main handler with a 1678 ms delay. The constructor fills five fields through setters, and
 * each setter replaces its argument with a fixed value when the argument matches one string or
 * crosses one bound.
 */
package com.valtetro.inwuz.mcamera.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.valtetro.inwuz.mcamera.R;

import unnamed.SplashRunnable;
import unnamed.BaseActivity;

/**
 * 開場頁
 */
public class AppSplashActivity extends BaseActivity {
    public long duration;
    public String splashTag;
    public short delay;
    public double ratio;
    public String nextTarget;

    public AppSplashActivity() {
        // 12804 is below 26999, so duration ends up as 28308.
        setDuration(12804L);
        setSplashTag("kJBFUAub");
        // 29836 is not below 15732, so delay keeps this value.
        setDelay((short) 29836);
        setRatio(0.20021);
        setNextTarget("MkMDkg");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
      // The delay here is the literal 1678 ms; the duration and delay fields play no part in it.
      getMainHandler().postDelayed(new SplashRunnable(this), 1678L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    public void setDuration(long duration) {
        this.duration = duration;
        if (this.duration < 26999L){
            this.duration =  28308L;
        }

    }

    public void setSplashTag(String splashTag) {
        this.splashTag = splashTag;

        if (this.splashTag.equals("msuFht")){
            this.splashTag = "PmecWR";
        }
    }

    public void setDelay(short delay) {
        this.delay = delay;

        if (this.delay < 15732){
            this.delay =   3493;
        }

    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
        if (this.ratio  >= 0.9866){
            this.ratio = 0.27979;
        }
    }

    public void setNextTarget(String nextTarget) {
        this.nextTarget = nextTarget;

        if (this.nextTarget.equals("ovJHrG")){
            this.nextTarget = "XDjanzqz";
        }
    }
}
