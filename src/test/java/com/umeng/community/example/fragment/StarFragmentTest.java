/*
 * Robolectric tests of the star screen against the local AstroServer. Expected values come from
 * the same AstroApi service the app uses, fetched with blocking calls. They are compared with what
 * the header, the four pages (today, tomorrow, week, month) and the sign chooser show.
 * startStarScreen can save a default sign, opens MainActivity and waits until the pages exist;
 * waitForPages then waits until every page shows the overall fortune of the expected sign. Other
 * tests cover a failed reply, replies that arrive after the screen is destroyed, and the page menu
 * and pager following each other.
 */
package com.umeng.community.example.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.umeng.comm.core.impl.CommunityFactory;
import com.umeng.community.example.AppTestBase;
import com.umeng.community.example.R;
import com.umeng.community.example.activity.MainActivity;
import com.umeng.community.example.adapter.StarAdapter;
import com.umeng.community.example.api.Api;
import com.umeng.community.example.api.ApiParams;
import com.umeng.community.example.api.AstroApi;
import com.umeng.community.example.bean.DayData;
import com.umeng.community.example.bean.MonthData;
import com.umeng.community.example.bean.TomorrowData;
import com.umeng.community.example.bean.WeekData;
import com.umeng.community.example.utils.SettingUtils;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class StarFragmentTest extends AppTestBase {

    /**
     * Built by the same Api the app uses, so these calls reach the same server.
     */
    private final AstroApi api = Api.getService(AstroApi.class);

    private DayData day(int sign) {
        // Each helper blocks until the first reply and returns its data; the first argument of
        // getAstroParams names the period.
        return api.getDayAstro(ApiParams.getAstroParams("day", sign)).toBlocking().first().getData();
    }

    private TomorrowData tomorrow(int sign) {
        return api.getTomorrowAstro(ApiParams.getAstroParams("tomorrow", sign)).toBlocking().first().getData();
    }

    private WeekData week(int sign) {
        return api.getWeekAstro(ApiParams.getAstroParams("week", sign)).toBlocking().first().getData();
    }

    private MonthData month(int sign) {
        return api.getMonthAstro(ApiParams.getAstroParams("month", sign)).toBlocking().first().getData();
    }

    private StarFragment startStarScreen(int defaultStar) throws Exception {
        // A negative value leaves the setting unset, so the screen opens with the first-run
        // chooser.
        if (defaultStar >= 0) {
            SettingUtils.setEditor(RuntimeEnvironment.getApplication(), "default_star", defaultStar);
        }
        MainActivity activity = start(MainActivity.class);
        final StarFragment star = (StarFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(MainActivity.TAG_XING_ZUO);
        // The wait ends once a MonthFragment, the fourth page, is among the child fragments. The
        // null check covers a child manager that has no fragment list yet.
        waitUntil(() -> star.getChildFragmentManager().getFragments() != null
                && page(star, MonthFragment.class) != null);
        return star;
    }

    private static <T> T page(StarFragment star, Class<T> pageClass) {
        // Returns the first child of that class, or null when none is attached yet.
        for (Fragment fragment : star.getChildFragmentManager().getFragments()) {
            if (pageClass.isInstance(fragment)) {
                return pageClass.cast(fragment);
            }
        }
        return null;
    }

    private static String[] overviews(StarFragment star) {
        // Order is today, tomorrow, week, month, the same order as the expected array in
        // waitForPages.
        return new String[]{
                page(star, DayFragment.class).desZhengtiyun.getText().toString(),
                page(star, TomorrowFragment.class).desZhengtiyun.getText().toString(),
                page(star, WeekFragment.class).desZhengtiyun.getText().toString(),
                page(star, MonthFragment.class).desZhengtiyun.getText().toString()};
    }

    /** Waits until all four pages show the server's overall fortune of that sign. */
    private void waitForPages(final StarFragment star, int sign) throws Exception {
        // The expected texts are fetched fresh. All four must match at once, so a page still
        // showing the previous sign keeps the wait going.
        final String[] expected = {day(sign).getOverview().get整体运(), tomorrow(sign).getOverview().get整体运(),
                week(sign).getOverview().get整体运(), month(sign).getOverview().get整体运()};
        waitUntil(() -> Arrays.equals(expected, overviews(star)));
    }

    private static void assertHeader(StarFragment star, int sign) {
        assertEquals(ApiParams.ASTRO_NAMES[sign], star.starName.getText().toString());
        assertEquals(ApiParams.ASTRO_DATES[sign], star.starDate.getText().toString());
        // The icon is checked by the resource it was created from. For example, sign 5 must show
        // StarAdapter.icons[5] beside ASTRO_NAMES[5] and ASTRO_DATES[5].
        assertEquals(StarAdapter.icons[sign], shadowOf(star.icStar.getDrawable()).getCreatedFromResId());
    }

    private static String title(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.titleChoose)).getText().toString();
    }

    private static void choose(Dialog dialog, int position) {
        GridView grid = (GridView) dialog.findViewById(R.id.starView);
        // The position doubles as the item id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    @Test
    public void firstRunChoiceSavesTheSignAndReloadsHeaderAndPages() throws Exception {
        // -1 leaves no default, so the first-run chooser opens while the pages load sign 0.
        StarFragment star = startStarScreen(-1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("请设置您的星座", title(dialog));
        waitForPages(star, 0);

        choose(dialog, 5);

        // Choosing closes the dialog, saves 5 as the default, and moves both the header and the
        // pages to it.
        assertFalse(dialog.isShowing());
        assertEquals(5, SettingUtils.getSharedPreferences(star.getActivity(), "default_star", -1));
        assertHeader(star, 5);
        waitForPages(star, 5);
    }

    @Test
    public void lookingAtAnotherSignChangesHeaderAndPagesWithoutSaving() throws Exception {
        StarFragment star = startStarScreen(2);
        assertHeader(star, 2);
        waitForPages(star, 2);

        // Both the icon and starChoose open the viewing chooser. Choosing there changes what is
        // shown but, as the last check proves, leaves the saved default at 2.
        star.icStar.performClick();
        assertEquals("请选择您要查看的星座", title(ShadowDialog.getLatestDialog()));
        star.starChoose.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("请选择您要查看的星座", title(dialog));
        choose(dialog, 7);

        assertHeader(star, 7);
        waitForPages(star, 7);
        assertEquals(2, SettingUtils.getSharedPreferences(star.getActivity(), "default_star", -1));
    }

    /** Each view shows the value beside it: a rating bar its stars, a text view its text. */
    private static void assertShows(Object... valuesAndViews) {
        // Arguments come in pairs of value then view. For example, (3, ratingBar) expects exactly
        // 3.0 stars, and ("7", textView) expects the text "7". A value for a text view must be the
        // String shown, not a number.
        for (int i = 0; i < valuesAndViews.length; i += 2) {
            Object view = valuesAndViews[i + 1];
            if (view instanceof RatingBar) {
                assertEquals(((Integer) valuesAndViews[i]).floatValue(), ((RatingBar) view).getRating(), 0);
            } else {
                assertEquals(valuesAndViews[i], ((TextView) view).getText().toString());
            }
        }
    }

    @Test
    public void todayPageShowsTheDayFortune() throws Exception {
        StarFragment star = startStarScreen(3);
        waitForPages(star, 3);
        DayData data = day(3);
        DayFragment page = page(star, DayFragment.class);
        // Five ratings (health included), then the lucky number, colour and match as text, then
        // three overviews. waitForPages has already checked the overall text.
        assertShows(data.getLucky_status().get整体(), page.ratingZhengti, data.getLucky_status().get事业(), page.ratingShiye,
                data.getLucky_status().get健康(), page.ratingJiankang, data.getLucky_status().get爱情(), page.ratingAiqing,
                data.getLucky_status().get财运(), page.ratingCaiyun, data.getOther_status().get幸运数字(), page.desNumber,
                data.getOther_status().get幸运色(), page.desColor, data.getOther_status().get速配Q友(), page.desStar,
                data.getOverview().get事业运(), page.desShiyeyun, data.getOverview().get爱情运(), page.desAiqingyun,
                data.getOverview().get财运(), page.desCaifuyun);
    }

    @Test
    public void tomorrowPageShowsTomorrowsFortune() throws Exception {
        StarFragment star = startStarScreen(4);
        waitForPages(star, 4);
        TomorrowData data = tomorrow(4);
        TomorrowFragment page = page(star, TomorrowFragment.class);
        // Tomorrow's page has the same fields as today's.
        assertShows(data.getLucky_status().get整体(), page.ratingZhengti, data.getLucky_status().get事业(), page.ratingShiye,
                data.getLucky_status().get健康(), page.ratingJiankang, data.getLucky_status().get爱情(), page.ratingAiqing,
                data.getLucky_status().get财运(), page.ratingCaiyun, data.getOther_status().get幸运数字(), page.desNumber,
                data.getOther_status().get幸运色(), page.desColor, data.getOther_status().get速配Q友(), page.desStar,
                data.getOverview().get事业运(), page.desShiyeyun, data.getOverview().get爱情运(), page.desAiqingyun,
                data.getOverview().get财运(), page.desCaifuyun);
    }

    @Test
    public void weekPageShowsTheWeekFortune() throws Exception {
        StarFragment star = startStarScreen(8);
        waitForPages(star, 8);
        WeekData data = week(8);
        WeekFragment page = page(star, WeekFragment.class);
        // The week page has no health rating. Its text fields are the 小人星座 sign, the colour and
        // the lucky day, plus three overviews.
        assertShows(data.getLucky_status().get整体(), page.ratingZhengti, data.getLucky_status().get事业(), page.ratingShiye,
                data.getLucky_status().get爱情(), page.ratingAiqing, data.getLucky_status().get财运(), page.ratingCaiyun,
                data.getOther_status().get小人星座(), page.desAbStar, data.getOther_status().get幸运色(), page.desColor,
                data.getOther_status().get幸运日(), page.desDate, data.getOverview().get事业运(), page.desShiyeyun,
                data.getOverview().get爱情运(), page.desAiqingyun, data.getOverview().get财运(), page.desCaifuyun);
    }

    @Test
    public void monthPageShowsTheMonthFortune() throws Exception {
        StarFragment star = startStarScreen(10);
        waitForPages(star, 10);
        MonthData data = month(10);
        MonthFragment page = page(star, MonthFragment.class);
        // The month page has four ratings and five overview texts, and no lucky-item fields.
        assertShows(data.getLucky_status().get整体(), page.ratingZhengti, data.getLucky_status().get事业(), page.ratingShiye,
                data.getLucky_status().get爱情(), page.ratingAiqing, data.getLucky_status().get财运(), page.ratingCaiyun,
                data.getOverview().get单身(), page.desDanshen, data.getOverview().get学生(), page.desXuesheng,
                data.getOverview().get工作(), page.desGongzuo, data.getOverview().get恋爱(), page.desLianai,
                data.getOverview().get财运(), page.desCaifuyun);
    }

    @Test
    public void unsuccessfulReplyShowsFailureAndLeavesThePage() throws Exception {
        // a sign the server does not know
        SettingUtils.setEditor(RuntimeEnvironment.getApplication(), "default_star", 12);
        // A bare FragmentActivity hosts DayFragment alone, so only this page's reply is involved.
        FragmentActivity activity = start(FragmentActivity.class);
        CommunityFactory.getCommSDK(activity);
        DayFragment page = new DayFragment();
        // commitNow attaches the page synchronously, before the wait begins.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        // A reply that is not a success shows the toast 失败 and leaves the text empty and the
        // rating at 0.
        waitUntil(() -> "失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", page.desZhengtiyun.getText().toString());
        assertEquals(0, page.ratingZhengti.getRating(), 0);
    }

    @Test
    public void repliesThatComeAfterTheScreenIsGoneAreDropped() throws Exception {
        final TestScheduler io = new TestScheduler();
        // Each request scheduled on IO now waits on this TestScheduler until triggerActions, so
        // the activity can be torn down first.
        RxJavaHooks.setOnIOScheduler(scheduler -> io);
        try {
            SettingUtils.setEditor(RuntimeEnvironment.getApplication(), "default_star", 3);
            Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
            // the four requests run only now, after every page has lost its views
            io.triggerActions();
            // Idling delivers whatever the replies posted; no toast means no page reacted to them.
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(ShadowToast.getTextOfLatestToast());
        } finally {
            // Reset in finally, so later tests get the real IO scheduler even when an assertion
            // fails.
            RxJavaHooks.reset();
        }
    }

    @Test
    public void pageMenuAndPagerFollowEachOther() throws Exception {
        StarFragment star = startStarScreen(1);
        // Menu and pager map as today 0, tomorrow 1, week 2, month 3. Each direction is checked
        // without idling, so the other side follows at once.
        star.starMenu.check(R.id.week);
        assertEquals(2, star.startContent.getCurrentItem());
        star.startContent.setCurrentItem(3);
        assertEquals(R.id.month, star.starMenu.getCheckedRadioButtonId());
        star.startContent.setCurrentItem(1);
        assertEquals(R.id.tomorrow, star.starMenu.getCheckedRadioButtonId());
        star.starMenu.check(R.id.today);
        assertEquals(0, star.startContent.getCurrentItem());
    }
}
