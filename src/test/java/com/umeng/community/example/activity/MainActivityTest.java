/*
 * Robolectric tests of the main screen and the screens it leads to. They cover which tab fragment
 * shows and whether that choice survives recreation, the community tab's hidden back button,
 * setting the default sign from the 我的 tab, and the favourites screen. They also cover the double
 * back press, the permission rationale and its denial toast, the analytics log lines and the
 * backup activity. Helpers either walk the view tree (texts for shown text, find for any text) or
 * check a radio button and drain the main looper, so the resulting fragment transaction has run
 * before assertions.
 */
package com.umeng.community.example.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import com.umeng.comm.core.constants.Constants;
import com.umeng.community.example.AppTestBase;
import com.umeng.community.example.R;
import com.umeng.community.example.api.ApiParams;
import com.umeng.community.example.fragment.MinFragment;
import com.umeng.community.example.fragment.StarFragment;
import com.umeng.community.example.utils.SettingUtils;
import com.umeng.simplify.ui.fragments.CommunityMainFragment;
import com.umeng.simplify.ui.fragments.FavoritesFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestBase {

    /**
     * The README's start command: launches the app as its users do and prints what it shows.
     */
    @Test
    public void startsOnTheStarTab() throws Exception {
        // The base class cleared the settings, so no default sign exists and the first-run chooser
        // opens over the star tab.
        final MainActivity activity = start(MainActivity.class);
        final StarFragment star = (StarFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(MainActivity.TAG_XING_ZUO);
        assertTrue(star.isVisible());
        assertTrue(((RadioButton) activity.findViewById(R.id.xingzuo)).isChecked());
        final TextView today = (TextView) activity.findViewById(R.id.des_zhengtiyun);
        // Today's overall text fills only after the server reply has been delivered on the main
        // looper.
        waitUntil(() -> today.getText().length() > 0);

        // The newest dialog is that chooser, and its title asks the user to set a sign.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("请设置您的星座",
                ((TextView) dialog.findViewById(R.id.titleChoose)).getText().toString());
        System.out.println(screen(activity));
    }

    /**
     * Writes a header with the activity title, then the visible texts of the window, then those of
     * each dialog still showing, each under its own header line.
     */
    private static String screen(Activity activity) {
        StringBuilder out = new StringBuilder("== " + activity.getTitle() + " ==\n");
        texts(activity.getWindow().getDecorView(), out);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                out.append("== dialog ==\n");
                texts(dialog.getWindow().getDecorView(), out);
            }
        }
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // A view counts only when it is shown and at least partly on screen. getGlobalVisibleRect
        // is false when the view is fully clipped, so hidden tabs and views clipped away print
        // nothing.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Any non-empty TextView prints its text, buttons included. An empty one prints nothing
        // and is not searched further, since it is not a ViewGroup.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof RatingBar) {
            // The cast truncates, so a rating of 3.5 prints as 3/5.
            out.append((int) ((RatingBar) view).getRating()).append("/5\n");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static List<Fragment> tabs(MainActivity activity) {
        List<Fragment> tabs = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Null entries in the manager's list are skipped, and only fragments placed in
            // R.id.content count as tabs.
            if (fragment != null && fragment.getId() == R.id.content) {
                tabs.add(fragment);
            }
        }
        return tabs;
    }

    @Test
    public void tabsShowOneFragmentAndTheSelectionSurvivesRecreation() {
        ActivityController<MainActivity> controller = launch(MainActivity.class);
        MainActivity activity = controller.get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        // Visiting every tab creates all three fragments before their visibility is checked.
        select(activity, R.id.shequ);
        select(activity, R.id.wode);
        Fragment star = fragments.findFragmentByTag(MainActivity.TAG_XING_ZUO);
        Fragment community = fragments.findFragmentByTag(MainActivity.TAG_SHE_QU);
        Fragment mine = fragments.findFragmentByTag(MainActivity.TAG_MINE);
        assertTrue(mine instanceof MinFragment);
        assertTrue(mine.isVisible());
        assertTrue(star.isHidden() && community.isHidden());

        select(activity, R.id.xingzuo);
        assertTrue(star.isVisible());
        assertTrue(community.isHidden() && mine.isHidden());
        select(activity, R.id.wode);
        // Returning to a tab already created must reuse its fragment, so the count stays at 3
        // instead of growing.
        assertEquals(3, tabs(activity).size());

        // Recreation restores the fragments from saved state. Still finding three shows that none
        // was added over the restored ones, and the 我的 tab stays the one shown.
        controller.recreate();
        MainActivity recreated = controller.get();
        assertNotSame(activity, recreated);
        fragments = recreated.getSupportFragmentManager();
        assertEquals(3, tabs(recreated).size());
        assertTrue(fragments.findFragmentByTag(MainActivity.TAG_MINE).isVisible());
        assertTrue(fragments.findFragmentByTag(MainActivity.TAG_XING_ZUO).isHidden());
        assertTrue(fragments.findFragmentByTag(MainActivity.TAG_SHE_QU).isHidden());
    }

    /** The view showing that text, shown or not. */
    private static View find(View view, String text) {
        // Unlike texts, this search ignores visibility, so it can find a GONE view. It returns the
        // first match in depth-first order, or null.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The instanceof test in the loop condition ends the loop at once for a plain view.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void select(MainActivity activity, int tab) {
        activity.mainMenu.check(tab);
        // A fragment transaction committed by the tab change runs later on the main looper, so the
        // looper is idled before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void communityTabShowsWithItsBackButtonHidden() {
        ActivityController<MainActivity> controller = launch(MainActivity.class);
        select(controller.get(), R.id.shequ);
        Fragment community = controller.get().getSupportFragmentManager()
                .findFragmentByTag(MainActivity.TAG_SHE_QU);
        assertTrue(community instanceof CommunityMainFragment);
        assertTrue(community.isVisible());
        // 返回 is the community fragment's back view. The tab keeps it GONE, and it stays GONE after
        // recreation.
        assertEquals(View.GONE, find(community.getView(), "返回").getVisibility());

        controller.recreate();
        community = controller.get().getSupportFragmentManager().findFragmentByTag(MainActivity.TAG_SHE_QU);
        assertEquals(View.GONE, find(community.getView(), "返回").getVisibility());
    }

    @Test
    public void mineTabSetsTheDefaultSignAndOpensFavourites() {
        MainActivity activity = start(MainActivity.class);
        select(activity, R.id.wode);
        TextView defaultStar = (TextView) activity.findViewById(R.id.defaultStar);
        // With the settings cleared, the label shows the unset text.
        assertEquals("默认星座：未设置", defaultStar.getText().toString());

        activity.findViewById(R.id.setDefaultStar).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("请设置默认星座", ((TextView) dialog.findViewById(R.id.titleChoose)).getText().toString());
        GridView grid = (GridView) dialog.findViewById(R.id.starView);
        // performItemClick takes the view, the position and the id; position 4 is passed as the id
        // as well.
        grid.performItemClick(grid.getAdapter().getView(4, null, grid), 4, 4);
        assertFalse(dialog.isShowing());
        assertEquals(4, SettingUtils.getSharedPreferences(activity, "default_star", -1));
        // The label is already updated without idling the looper, so the refresh happens inside
        // the click.
        assertEquals("默认星座：" + ApiParams.ASTRO_NAMES[4] + ApiParams.ASTRO_DATES[4],
                defaultStar.getText().toString());

        activity.findViewById(R.id.favorite).performClick();
        // Robolectric only records the started intent, so its component is checked instead of a
        // running FavoriteActivity.
        assertEquals(FavoriteActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void favouritesScreenShowsItsFragmentInTheContainer() {
        FavoriteActivity activity = start(FavoriteActivity.class);
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(fragment instanceof FavoritesFragment);
        // The fragment's own view sits directly in R.id.container, with no wrapper between them.
        assertSame(activity.findViewById(R.id.container), fragment.getView().getParent());
    }

    @Test
    public void backTwiceWithinTwoSecondsFinishes() {
        MainActivity activity = start(MainActivity.class);
        // The first press only shows the toast and keeps the activity. The second press comes at
        // once, well within two seconds, and finishes it.
        activity.onBackPressed();
        assertEquals("再点击一次推出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedPermissionsShowTheCallbacksToast() {
        MainActivity activity = start(MainActivity.class);
        // Starting the activity opens a rationale dialog before any permission request. Its
        // negative button leads straight to the denial toast.
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("申请权限", shadowOf(rationale).getTitle().toString());
        assertEquals("在 设置->应用->星座情缘->权限 中开启存储空间等权限，以正常使用应用功能。",
                shadowOf(rationale).getMessage().toString());
        assertEquals("取消", rationale.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        rationale.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("拒绝授权将无法正常使用星座情缘功能。", ShadowToast.getTextOfLatestToast());

        activity = start(MainActivity.class);
        // A second activity is started to test the accepting path. Resetting the toasts makes the
        // later assertion depend on this path alone.
        ShadowToast.reset();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Every requested permission is answered as denied, in the same order and under the
        // request code the activity used.
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        assertEquals("拒绝授权将无法正常使用星座情缘功能。", ShadowToast.getTextOfLatestToast());
    }

    private static boolean logged(String message) {
        // Analytics calls are observed through their log lines under the MobclickAgent tag, and a
        // message must match exactly.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void analyticsFollowTheActivityAndItsPages() {
        ActivityController<MainActivity> controller = launch(MainActivity.class);
        // Resuming logs the activity and the start of the StarFragment page; pausing logs the end
        // of both.
        assertTrue(logged("onResume " + MainActivity.class.getName()));
        assertTrue(logged("onPageStart " + StarFragment.class.getName()));
        controller.pause();
        assertTrue(logged("onPause " + MainActivity.class.getName()));
        assertTrue(logged("onPageEnd " + StarFragment.class.getName()));
    }

    @Test
    public void backupActivityShowsTheStarScreenInItsContainer() {
        // Reset first, so that the later true shows this launch set it.
        Constants.isCheck = false;
        MainActivityBackup activity = start(MainActivityBackup.class);
        assertTrue(Constants.isCheck);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertEquals(9, request.requestedPermissions.length);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof StarFragment);
    }
}
