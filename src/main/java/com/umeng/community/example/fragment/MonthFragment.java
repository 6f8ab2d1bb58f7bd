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
import com.umeng.community.example.bean.MonthData;
import com.umeng.community.example.bean.event.EventType;
import com.umeng.community.example.bean.event.PositionEvent;
import com.umeng.community.example.utils.SettingUtils;

import de.greenrobot.event.EventBus;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Shows the month reading for one star: four ratings and six text blocks. It fetches once when the
 * view is created and again whenever a PositionEvent of type UPDATE_STAR arrives.
 */
public class MonthFragment extends Fragment {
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
    @Bind(R.id.title_zhengtiyun)
    TextView titleZhengtiyun;
    @Bind(R.id.divider_zhengti)
    View dividerZhengti;
    @Bind(R.id.des_zhengtiyun)
    TextView desZhengtiyun;
    @Bind(R.id.title_danshen)
    TextView titleDanshen;
    @Bind(R.id.divider_danshen)
    View dividerDanshen;
    @Bind(R.id.des_danshen)
    TextView desDanshen;
    @Bind(R.id.title_xuesheng)
    TextView titleXuesheng;
    @Bind(R.id.divider_xuesheng)
    View dividerXuesheng;
    @Bind(R.id.des_xuesheng)
    TextView desXuesheng;
    @Bind(R.id.title_gongzuo)
    TextView titleGongzuo;
    @Bind(R.id.divider_gongzuo)
    View dividerGongzuo;
    @Bind(R.id.des_gongzuo)
    TextView desGongzuo;
    @Bind(R.id.title_lianai)
    TextView titleLianai;
    @Bind(R.id.divider_lianai)
    View dividerLianai;
    @Bind(R.id.des_lianai)
    TextView desLianai;
    @Bind(R.id.title_caifuyun)
    TextView titleCaifuyun;
    @Bind(R.id.divider_caifu)
    View dividerCaifu;
    @Bind(R.id.des_caifuyun)
    TextView desCaifuyun;
    @Bind(R.id.today)
    RelativeLayout today;
    /**
     * Value sent with the "month" request. It comes from the "default_star" preference with
     * fallback 0, used as stored. After an event it is instead looked up through
     * ApiParams.ASTRO_VALUES.
     */
    private int position = 0;
    /**
     * The requests started while the views are bound; onDestroyView cancels them.
     */
    private CompositeSubscription subscriptions;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout_* attributes have nothing to resolve
        // against. The fragment manager adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_month, null, false);
        // Binding has to happen before onViewCreated starts the fetch, because updateMonthUi writes
        // into the bound fields.
        ButterKnife.bind(this, view);
        subscriptions = new CompositeSubscription();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Falls back to 0, so a first run requests index 0 instead of waiting for a choice.
        position = SettingUtils.getSharedPreferences(getActivity(),"default_star",0);
        getAstroData();
    }

    private void getAstroData() {
        // Subscribes on the io scheduler and observes on the main thread, so onNext may touch
        // views. An error shows the same short toast as a failed reply, and the views keep what
        // they showed before.
        subscriptions.add(Api.getService(AstroApi.class).getMonthAstro(ApiParams.getAstroParams(ApiParams.RANGE_VALUES_MONTH,position)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseResponse<MonthData>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastMsg.showShortMsgByResName("失败");
            }

            @Override
            public void onNext(BaseResponse<MonthData> monthDataBaseResponse) {
                // Only a successful response reaches updateMonthUi; any other response shows a
                // short toast by resource name.
                if (monthDataBaseResponse.isSuccess()) {
                    updateMonthUi(monthDataBaseResponse.getData());
                } else {
                    ToastMsg.showShortMsgByResName("失败");
                }
            }
        }));
    }

    /**
     * getLucky_status() and getOverview() must be non-null or this throws. Only the ratings and
     * des text views change; titles and dividers keep their layout content.
     */
    public void updateMonthUi(MonthData data) {
        ratingZhengti.setStar(data.getLucky_status().get整体());
        ratingShiye.setStar(data.getLucky_status().get事业());
        ratingAiqing.setStar(data.getLucky_status().get爱情());
        ratingCaiyun.setStar(data.getLucky_status().get财运());

        desZhengtiyun.setText(data.getOverview().get整体运());
        desDanshen.setText(data.getOverview().get单身());
        desXuesheng.setText(data.getOverview().get学生());
        desGongzuo.setText(data.getOverview().get工作());
        desLianai.setText(data.getOverview().get恋爱());
        desCaifuyun.setText(data.getOverview().get财运());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, which is longer than the view binding.
        EventBus.getDefault().register(this);
    }

    /**
     * EventBus calls this on the main thread for every posted PositionEvent, and only UPDATE_STAR
     * is handled. getPosition() must be a valid index into ASTRO_VALUES.
     */
    public void onEventMainThread(PositionEvent event) {
        if (event.getType() == EventType.UPDATE_STAR) {
            position = ApiParams.ASTRO_VALUES[event.getPosition()];
            getAstroData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        subscriptions.unsubscribe();
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, and both are keyed by the class name.
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }
}
