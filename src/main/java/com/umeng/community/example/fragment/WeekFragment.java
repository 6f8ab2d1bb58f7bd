/*
 * Shows weekly figures for one selected star position, fetched from AstroApi: four star ratings,
 * three short texts and four longer descriptions. When the view is created, the position is read
 * from shared preferences and a request is made. Later PositionEvent posts of type UPDATE_STAR
 * change the position and request again. Each request's subscription goes into subscriptions,
 * which onDestroyView cancels before the views are unbound. EventBus registration spans onCreate
 * to onDestroy, and page analytics spans onResume to onPause.
 */
package com.umeng.community.example.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hedgehog.ratingbar.RatingBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.comm.core.utils.ToastMsg;
import com.umeng.community.example.R;
import com.umeng.community.example.api.Api;
import com.umeng.community.example.api.ApiParams;
import com.umeng.community.example.api.AstroApi;
import com.umeng.community.example.bean.BaseResponse;
import com.umeng.community.example.bean.WeekData;
import com.umeng.community.example.bean.event.EventType;
import com.umeng.community.example.bean.event.PositionEvent;
import com.umeng.community.example.utils.SettingUtils;

import de.greenrobot.event.EventBus;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class WeekFragment extends Fragment {

    /**
     * These fields are package-private because WeekFragment$$ViewBinder assigns them directly.
     * They hold views only between onCreateView and onDestroyView and are null outside that span.
     */
    @Bind(R.id.title_zhengti)
    TextView titleZhengti;
    @Bind(R.id.rating_zhengti)
    RatingBar ratingZhengti;
    @Bind(R.id.title_shiye)
    TextView titleShiye;
    @Bind(R.id.rating_shiye)
    RatingBar ratingShiye;
    @Bind(R.id.title_aiqing)
    TextView titleAiqing;
    @Bind(R.id.rating_aiqing)
    RatingBar ratingAiqing;
    @Bind(R.id.title_caiyun)
    TextView titleCaiyun;
    @Bind(R.id.rating_caiyun)
    RatingBar ratingCaiyun;
    @Bind(R.id.title_color)
    TextView titleColor;
    @Bind(R.id.des_color)
    TextView desColor;
    @Bind(R.id.title_date)
    TextView titleDate;
    @Bind(R.id.des_date)
    TextView desDate;
    @Bind(R.id.title_ab_star)
    TextView titleAbStar;
    @Bind(R.id.des_ab_star)
    TextView desAbStar;
    @Bind(R.id.title_zhengtiyun)
    TextView titleZhengtiyun;
    @Bind(R.id.divider_zhengti)
    View dividerZhengti;
    @Bind(R.id.des_zhengtiyun)
    TextView desZhengtiyun;
    @Bind(R.id.title_shiyeyun)
    TextView titleShiyeyun;
    @Bind(R.id.divider_zhiye)
    View dividerZhiye;
    @Bind(R.id.des_shiyeyun)
    TextView desShiyeyun;
    @Bind(R.id.title_aiqingyun)
    TextView titleAiqingyun;
    @Bind(R.id.divider_aiqing)
    View dividerAiqing;
    @Bind(R.id.des_aiqingyun)
    TextView desAiqingyun;
    @Bind(R.id.title_caifuyun)
    TextView titleCaifuyun;
    @Bind(R.id.divider_caifu)
    View dividerCaifu;
    @Bind(R.id.des_caifuyun)
    TextView desCaifuyun;
    @Bind(R.id.today)
    RelativeLayout today;
    /**
     * Star position sent as a request parameter. It is 0 until onViewCreated reads the preference,
     * and later it may be a value taken from ApiParams.ASTRO_VALUES.
     */
    private int position=0;
    /**
     * The requests started while the views are bound; onDestroyView cancels them.
     */
    private CompositeSubscription subscriptions;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, so it is not attached to container here.
        View layout = inflater.inflate(R.layout.fragment_week, null, false);
        // The bound fields become usable only after this call.
        ButterKnife.bind(this,layout);
        // A fresh composite is made for each view, because the previous one was unsubscribed in
        // onDestroyView. In RxJava 1, an unsubscribed CompositeSubscription immediately
        // unsubscribes anything added to it.
        subscriptions = new CompositeSubscription();
        return layout;
    }

    @Override
    public void onViewCreated(View v,@Nullable Bundle savedInstanceState) {
        super.onViewCreated(v,savedInstanceState);
        // The stored value is used as is, with 0 passed as the default when nothing is saved.
        // Unlike in onEventMainThread, it is not mapped through ASTRO_VALUES.
        position = SettingUtils.getSharedPreferences(getActivity(),"default_star",0);
        // The request runs here rather than in onCreate because it needs both subscriptions and
        // the bound views to exist.
        getAstroData();
    }

    /**
     * Copies one response into the views and leaves the title views and dividers unchanged. data
     * and its lucky, other and overview parts are dereferenced without checks, so a response
     * missing any of them throws here on the main thread.
     */
    public void updateWeekUi(WeekData data){
        // Ratings come from getLucky_status, the short texts from getOther_status, and the long
        // descriptions from getOverview.
        ratingZhengti.setStar(data.getLucky_status().get整体());
        ratingShiye.setStar(data.getLucky_status().get事业());
        ratingAiqing.setStar(data.getLucky_status().get爱情());
        ratingCaiyun.setStar(data.getLucky_status().get财运());
        desAbStar.setText(data.getOther_status().get小人星座());
        desColor.setText(data.getOther_status().get幸运色());
        desDate.setText(data.getOther_status().get幸运日());
        desZhengtiyun.setText(data.getOverview().get整体运());
        desShiyeyun.setText(data.getOverview().get事业运());
        desAiqingyun.setText(data.getOverview().get爱情运());
        desCaifuyun.setText(data.getOverview().get财运());
    }

    /**
     * Each call starts a fresh request for the current position. It is started on the IO scheduler
     * and results arrive on the main thread, so onNext may update views.
     */
    private void getAstroData(){
        subscriptions.add(Api.getService(AstroApi.class)
                .getWeekAstro(ApiParams.getAstroParams(ApiParams.RANGE_VALUES_WEEK,position))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse<WeekData>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends this request's stream with only a short toast, and the
                        // views keep whatever they showed before.
                        ToastMsg.showShortMsgByResName("失败");
                    }

                    @Override
                    public void onNext(BaseResponse<WeekData> weekDataBaseResponse) {
                        // A delivered response can still report failure. In that case it shows the
                        // same toast as onError and leaves the views unchanged.
                        if(weekDataBaseResponse.isSuccess()){
                            updateWeekUi(weekDataBaseResponse.getData());
                        }else{
                            ToastMsg.showShortMsgByResName("失败");
                        }
                    }
                }));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here rather than with the view means events are received even while no view
        // exists.
        EventBus.getDefault().register(this);
    }

    /**
     * EventBus calls this on the main thread for each posted PositionEvent, and only UPDATE_STAR
     * events are acted on. getPosition() is used as an index, so an index of 2 makes position the
     * value in ApiParams.ASTRO_VALUES[2].
     */
    public void onEventMainThread(PositionEvent positionEvent){
        if(positionEvent.getType() == EventType.UPDATE_STAR){
            position = ApiParams.ASTRO_VALUES[positionEvent.getPosition()];
            // Earlier requests are not cancelled, so when several are running, the one that
            // finishes last decides what the views show.
            getAstroData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate. Without it, the bus keeps a reference to this
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelled before unbinding so that a result arriving later is dropped instead of
        // reaching updateWeekUi with null fields.
        subscriptions.unsubscribe();
        // Sets every bound field back to null through WeekFragment$$ViewBinder.unbind.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name is the runtime class name. onPageStart and onPageEnd must receive the same
        // name to count as one page visit.
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the page visit opened in onResume.
        MobclickAgent.onPageEnd(getClass().getName());
    }

}
