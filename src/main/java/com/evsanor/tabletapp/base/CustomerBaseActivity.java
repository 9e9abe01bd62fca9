/*
 * Adds one behavior to AppBaseActivity. On each pause, after the parent unregisters the battery
 * receiver, it asks the system to move this task back to the front.
 */
package com.evsanor.tabletapp.base;

import android.app.ActivityManager;
import android.content.Context;
import android.databinding.ViewDataBinding;

import com.evsanor.framework.base.BaseViewModel;

public class CustomerBaseActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends AppBaseActivity {

    // Keeps this task in the foreground whenever the activity is paused
    @Override
    protected void onPause() {
        super.onPause();

        ActivityManager am = (ActivityManager) getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        am.moveTaskToFront(getTaskId(), 0);
    }
}
