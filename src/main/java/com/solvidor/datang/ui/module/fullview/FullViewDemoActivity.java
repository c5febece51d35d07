/*
 * Hosts a WebFragment full screen and adjusts the surrounding chrome to the screen orientation.
 * navigateToFullViewDemoActivity builds an intent carrying a URL string under
 * INTENT_PARAM_WEB_URL. onCreate adds the fragment only on a fresh start. Landscape hides the
 * toolbar and the status-bar placeholder, and onConfigurationChanged shows them again in portrait
 * and leaves full screen.
 */
package com.solvidor.datang.ui.module.fullview;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.WindowManager;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.module.common.WebFragment;

public class FullViewDemoActivity extends FrameActivity {


    public static final String INTENT_PARAM_WEB_URL = "intent_param_web_url";

    /**
     * videoMsg becomes the URL the WebFragment is created with in onCreate.
     */
    public static Intent navigateToFullViewDemoActivity(@NonNull Context mContext,String videoMsg) {
        Intent intent = new Intent(mContext, FullViewDemoActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a context that is not an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(INTENT_PARAM_WEB_URL,videoMsg);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置全屏
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_fullview_demo);
        // onConfigurationChanged does not run for the starting orientation, so the landscape setup
        // is repeated here.
        if (this.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            //切换成横屏时需要执行的代码
            if (getActionBarToolbar() != null) {
                getActionBarToolbar().setVisibility(View.GONE);
            }
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getStatusBarPlaceView().setVisibility(View.GONE);
        }
        // Skipped when state is restored, since the fragment manager re-adds the saved WebFragment
        // and adding again would stack a second copy.
        if(null==savedInstanceState && null!=getIntent()){
            String videoUrl=getIntent().getStringExtra(INTENT_PARAM_WEB_URL);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // A null extra reaches newInstance unchanged.
            WebFragment mWebFragment=WebFragment.newInstance(videoUrl);
            fragmentTransaction.add(R.id.webView1, mWebFragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reads the activity's current resources, which already reflect newConfig once super has
        // run.
        if (this.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            //切换成横屏时需要执行的代码
            if (getActionBarToolbar() != null) {
                getActionBarToolbar().setVisibility(View.GONE);
            }
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getStatusBarPlaceView().setVisibility(View.GONE);
        } else if (this.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT) {
            //切换成竖屏时需要执行的代码
            if (getActionBarToolbar() != null) {
                getActionBarToolbar().setVisibility(View.VISIBLE);
            }
            getStatusBarPlaceView().setVisibility(View.VISIBLE);
            // Portrait leaves full screen; any other orientation value changes nothing.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }


}
