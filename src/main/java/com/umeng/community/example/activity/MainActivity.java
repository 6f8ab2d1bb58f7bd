/*
 * Hosts a three-tab screen that swaps fragments inside one content view as the RadioGroup
 * selection changes. The checked-change listener maps a button id to an index in currentIndex.
 * setSelectedFragment routes that index to one show method, which hides every fragment already
 * held and then shows the chosen one or adds it on first use. currentIndex is saved with the
 * instance state, and after recreation onCreate finds the fragments again by tag so they are
 * reused rather than added twice. onCreate also requests runtime permissions and sets a login
 * result strategy, and a back press finishes the activity only on a second tap within two seconds.
 */
package com.umeng.community.example.activity;

import android.Manifest.permission;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.example.captain_miao.grantap.annotation.PermissionDenied;
import com.example.captain_miao.grantap.annotation.PermissionGranted;
import com.umeng.analytics.MobclickAgent;
import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.beans.CommConfig;
import com.umeng.comm.core.impl.CommunityFactory;
import com.umeng.community.example.R;
import com.umeng.community.example.fragment.MinFragment;
import com.umeng.community.example.fragment.StarFragment;
import com.umeng.simplify.ui.fragments.CommunityMainFragment;
import com.umeng.simplify.ui.presenter.impl.LoginSuccessStrategory;

import com.example.captain_miao.grantap.PermissionCallback;
import com.example.captain_miao.grantap.PermissionRequest;

/**
 * 首页 & 社区
 */
@SuppressWarnings("ResourceType")
public class MainActivity extends FragmentActivity {

    /**
     * KEY for storing selected index in Bundle
     */
    public static final String KEY_SAVE_INDEX = "selectedIndex";

    /**
     * Starts on INDEX_XING_ZUO; onCreate replaces it with the saved value after recreation, and
     * the listener updates it on each tab change.
     */
    private int currentIndex = INDEX_XING_ZUO;
    /**
     * Tab indices 1 to 3; setSelectedFragment ignores any other value and leaves the fragments as
     * they are.
     */
    public static final int INDEX_XING_ZUO = 1;
    public static final int INDEX_SHE_QU = 2;
    public static final int INDEX_MINE = 3;

    RadioGroup mainMenu;

    FragmentManager fragmentManager;

    /**
     * Tags given to fragments when they are added, and the only way onCreate finds them again
     * after the framework recreates them.
     */
    public static final String TAG_XING_ZUO = "XINGZUO";
    public static final String TAG_SHE_QU = "SHEQU";
    public static final String TAG_MINE = "MINE";
    /**
     * Each reference stays null until its tab is first shown or until onCreate finds a restored
     * fragment by tag; hideAllFragmengts skips the nulls.
     */
    StarFragment starFragment;
    MinFragment mineFragment;
    CommunityMainFragment communityMainFragment;

    CommunitySDK mCommSDK = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gets the community SDK with this activity as context before the layout is built.
        mCommSDK = CommunityFactory.getCommSDK(this);
        setContentView();
        findViews();
        setListener();

        // Taken before the restore block because the tag lookups below need it.
        fragmentManager = getSupportFragmentManager();
        // After recreation the framework has already re-added the fragments, so they are bound to
        // the fields here; without this the show methods would add a second copy of each.
        if (savedInstanceState != null) {
            currentIndex = savedInstanceState.getInt(KEY_SAVE_INDEX,
                    INDEX_XING_ZUO);
            starFragment = (StarFragment) fragmentManager
                    .findFragmentByTag(TAG_XING_ZUO);
            communityMainFragment = (CommunityMainFragment) fragmentManager
                    .findFragmentByTag(TAG_SHE_QU);
            if (communityMainFragment != null) {
                // The restored instance gets the same setBackButtonVisibility(View.GONE) call that
                // a new one gets in showShequFragment.
                communityMainFragment.setBackButtonVisibility(View.GONE);
            }
            mineFragment = (MinFragment) fragmentManager
                    .findFragmentByTag(TAG_MINE);
        }
        // Also runs on first launch, when currentIndex is still INDEX_XING_ZUO and every field is
        // null, so the first tab is added.
        setSelectedFragment(currentIndex);
        requestPermissions();
        // Hands a new LoginSuccessStrategory to the shared CommConfig each time onCreate runs.
        CommConfig.getConfig().setLoginResultStrategy(
                new LoginSuccessStrategory());
    }

    protected void setContentView() {
        setContentView(R.layout.activity_main);
    }

    protected void findViews() {
        mainMenu = (RadioGroup) findViewById(R.id.main_menu);
    }

    protected void setListener() {
        mainMenu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An unknown checked id keeps the previous index, so the call below just shows the
                // same tab again.
                switch (checkedId) {
                    case R.id.xingzuo:
                        currentIndex = INDEX_XING_ZUO;
                        break;
                    case R.id.shequ:
                        currentIndex = INDEX_SHE_QU;
                        break;
                    case R.id.wode:
                        currentIndex = INDEX_MINE;
                        break;
                    default:
                        break;
                }
                setSelectedFragment(currentIndex);
            }
        });
    }

    /**
     * currentIndex is stored under KEY_SAVE_INDEX and read back in onCreate, which falls back to
     * INDEX_XING_ZUO when the key is missing.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        /**
         * When system configuration is changed, onSaveInstanceState will be
         * called
         */
        outState.putInt(KEY_SAVE_INDEX, currentIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent() calls return this newest one
        // instead of the one that first started the activity.
        setIntent(intent);
    }

    private void setSelectedFragment(int index) {
        switch (index) {
            case INDEX_XING_ZUO:
                showXingZuoFragment();
                break;
            case INDEX_SHE_QU:
                showShequFragment();
                break;
            case INDEX_MINE:
                showMineFragment();
                break;
            default:
                break;
        }
    }

    /**
     * Adds a hide for every fragment created so far to the caller's transaction; nothing is
     * committed here.
     */
    private void hideAllFragmengts(FragmentTransaction fragmentTransaction) {
        if (starFragment != null) {
            fragmentTransaction.hide(starFragment);
        }
        if (communityMainFragment != null) {
            fragmentTransaction.hide(communityMainFragment);
        }
        if (mineFragment != null) {
            fragmentTransaction.hide(mineFragment);
        }
    }

    /**
     * Each show method follows one pattern: it opens a transaction and hides all fragments, then
     * adds this fragment under its tag on first use or shows the kept one, then commits.
     */
    private void showXingZuoFragment() {
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();
        hideAllFragmengts(fragmentTransaction);
        if (starFragment == null) {
            starFragment = new StarFragment();
            fragmentTransaction.add(R.id.content, starFragment, TAG_XING_ZUO);
        } else {
            fragmentTransaction.show(starFragment);
        }
        // commitAllowingStateLoss does not throw when the state has already been saved, but the
        // change may then be lost if the activity is recreated.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void showShequFragment() {
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();
        hideAllFragmengts(fragmentTransaction);
        if (communityMainFragment == null) {
            communityMainFragment = new CommunityMainFragment();
            // Set before the fragment is added, so the setting is in place for its first display.
            communityMainFragment.setBackButtonVisibility(View.GONE);
            fragmentTransaction.add(R.id.content, communityMainFragment, TAG_SHE_QU);
        } else {
            fragmentTransaction.show(communityMainFragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void showMineFragment() {
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideAllFragmengts(fragmentTransaction);
        if (mineFragment == null) {
            mineFragment = new MinFragment();
            fragmentTransaction.add(R.id.content, mineFragment, TAG_MINE);
        } else {
            fragmentTransaction.show(mineFragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Time of the last back press that showed the exit hint; its start value of 0 means the first
     * press always shows the hint.
     */
    private long exitTime = 0;

    @Override
    public void onBackPressed() {
        // super is not called, so back neither pops fragments nor finishes directly.
        doubleClickExitApp();
    }

    public void doubleClickExitApp() {
        // Example: a press at t=10000 ms shows the hint and sets exitTime to 10000; a press at
        // 11500 is 1500 ms later, not over 2000, so the activity finishes; a press at 12500 would
        // show the hint again and restart the window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(this, "再点击一次推出应用", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the resume to the analytics agent and is paired with the onPause call below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @PermissionGranted
    public void permissionGranted() {
    }

    @PermissionDenied
    public void permissionDenied() {

    }

    /**
     * Asks for storage, fine location and phone state through the permission library; the builder
     * carries a title, a settings hint and a cancel label, and the callback shows a warning toast
     * only when permission is denied.
     */
    private void requestPermissions() {
        String[] mrequestPermissions = new String[]{
                permission.WRITE_EXTERNAL_STORAGE,
                permission.ACCESS_FINE_LOCATION,
                permission.READ_PHONE_STATE,
        };
        PermissionRequest.from(this)
                .permissions(mrequestPermissions)
                .title("申请权限")
                .message("在 设置->应用->星座情缘->权限 中开启存储空间等权限，以正常使用应用功能。")
                .showRationale(true)
                .negativeButton("取消")
                .callback(new PermissionCallback() {
                    @Override
                    public void permissionGranted() {
                    }

                    @Override
                    public void permissionDenied() {
                        Toast.makeText(MainActivity.this, "拒绝授权将无法正常使用星座情缘功能。", Toast.LENGTH_SHORT)
                                .show();
                    }
                })
                .request();
    }

}
