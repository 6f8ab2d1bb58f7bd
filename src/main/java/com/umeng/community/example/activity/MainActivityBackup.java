/*
 * Builds a portrait screen with no title bar that requests a broad set of permissions on Android
 * 6.0 and later and places a StarFragment in its container.
 */
package com.umeng.community.example.activity;

import android.Manifest.permission;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.beans.CommConfig;
import com.umeng.comm.core.constants.Constants;
import com.umeng.comm.core.impl.CommunityFactory;
import com.umeng.community.example.R;
import com.umeng.community.example.fragment.StarFragment;
import com.umeng.simplify.ui.fragments.CommunityMainFragment;
import com.umeng.simplify.ui.presenter.impl.LoginSuccessStrategory;

public class MainActivityBackup extends FragmentActivity {
    CommunitySDK mCommSDK = null;
    TextView textView;
    String topicId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Orientation and the no-title feature are set before the content view, since
        // requestWindowFeature fails once content has been set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Sets the shared Constants.isCheck flag before the SDK instance is obtained.
        Constants.isCheck = true;
        mCommSDK = CommunityFactory.getCommSDK(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        String[] permissions = new String[]{
                permission.CHANGE_CONFIGURATION,
                permission.CHANGE_WIFI_STATE,
                permission.WAKE_LOCK,
                permission.WRITE_SETTINGS,
                permission.VIBRATE,
                permission.WRITE_EXTERNAL_STORAGE,
                permission.ACCESS_FINE_LOCATION,
                permission.READ_LOGS,
                permission.READ_PHONE_STATE

        };
        // requestPermissions(String[], int) exists only from API 23 on, hence the version check;
        // 100 is the request code a result handler would receive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, 100);
        }

        CommunityMainFragment communityFragment = new CommunityMainFragment();
        communityFragment.setBackButtonVisibility(View.GONE);
        StarFragment fragment = new StarFragment();
        // A plain commit works here because onCreate runs before any state can be saved.
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        CommConfig.getConfig().setLoginResultStrategy(new LoginSuccessStrategory());
    }
}
