package com.evsanor.framework.base;

import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.evsanor.framework.R;
import com.evsanor.framework.utils.JsonUtility;

import dagger.android.AndroidInjection;

/**
 * Base Activity
 * Contents View-Model and View-DataBindings.
 */

public abstract class BaseActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends AppCompatActivity {
    // Databinding olusturmasi icin.
    private VDB viewDataBinding;
    // viewModel olusturmasi icin
    private VM viewModel;
    /**
     * Holds only the most recently shown dialog; calling StartProgress twice replaces it, so
     * StopProgress then dismisses only the last one.
     */
    private BaseProgressDialog iProgressDialog = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so injected fields are set before any fragments are
        // restored during super.onCreate.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        // Must run before DataBindingUtil.setContentView below, since window features cannot be
        // requested once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // databinding create
        viewDataBinding = DataBindingUtil.setContentView(this, provideLayoutId());
        // viewModel create
        viewModel = viewModel == null ? provideViewModel() : viewModel;


        // bind viewModel to the layout's binding variable
        viewDataBinding.setVariable(getBindingVariable(), viewModel);
        // apply pending bindings immediately
        viewDataBinding.executePendingBindings();
        // Keeps the keyboard hidden when the activity opens, even if a field takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


    }

    /**
     * Override For Binding TypeOf All Activity
     *
     * @return Binding type of activity
     */
    public abstract int getBindingVariable();

    /**
     * Override for provide the layout id
     *
     * @return Layout id
     */
    public abstract int provideLayoutId();

    /**
     * Override for provide viewModel instance;
     *
     * @return VM type of variable viewModel
     */
    public abstract VM provideViewModel();


    public VM getViewModel() {
        return viewModel;
    }

    public VDB getViewDataBinding() {
        return viewDataBinding;
    }


    /**
     * On API 21 and up the task is also removed from recents; the reverse slide must follow finish
     * to take effect.
     */
    public void FinishActivity() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAndRemoveTask();
        } else {
            finish();
        }
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Every forward navigation uses the same right-to-left slide; back navigation uses the
     * opposite one.
     */
    public void StartActivity(@NonNull Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void StartActivity(@NonNull Class<?> cls) {
        StartActivity(cls, null);
    }

    /**
     * With a null modelInfo a plain intent is started; otherwise JsonUtility adds the object to
     * the intent.
     */
    public void StartActivity(@NonNull Class<?> cls, @Nullable Object modelInfo) {
        Intent intent = new Intent(BaseActivity.this, cls);
        if (modelInfo != null) {
            JsonUtility.addObjectToIntent(intent, modelInfo);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * An empty message leaves the dialog text hidden, because setLoadingMessage ignores empty
     * strings.
     */
    public void StartProgress() {
        StartProgress("");
    }

    /**
     * A failing show, for example after state is saved, is printed and swallowed, so the caller
     * gets neither a dialog nor an error.
     */
    public void StartProgress(String message) {
        try {
            FragmentManager fm = getSupportFragmentManager();
            // A dialog still shown is closed first, so no reference to a shown dialog is lost.
            StopProgress();
            iProgressDialog = new BaseProgressDialog();
            iProgressDialog.setLoadingMessage(message);
            iProgressDialog.show(fm, BaseProgressDialog.TAG);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public BaseProgressDialog getiProgressDialog() {
        return iProgressDialog;
    }

    /**
     * Does nothing when no dialog was started. The dialog is also removed after state is saved;
     * errors from dismiss are printed and swallowed.
     */
    public void StopProgress() {
        try {
            if (iProgressDialog != null) {
                iProgressDialog.dismissAllowingStateLoss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * This is the activity's own preferences file, not StorageManager's IFrameWorkData file.
     */
    public SharedPreferences getPreferences() {
        return super.getPreferences(MODE_PRIVATE);
    }
}
