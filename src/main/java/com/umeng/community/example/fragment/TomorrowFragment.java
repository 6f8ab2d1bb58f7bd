/*
 * Shows the astro data for one selection, fetched over the network, in a layout of rating bars and
 * text views. onCreateView inflates the layout, binds the fields and creates the subscription
 * container. onViewCreated then reads the stored selection and starts the first request. A
 * PositionEvent of type UPDATE_STAR changes the selection and requests the data again. A
 * successful reply is written into the bound views on the main thread. onDestroyView cancels
 * pending requests before the fields are cleared, and the EventBus registration covers the span
 * from onCreate to onDestroy.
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
import com.umeng.community.example.bean.TomorrowData;
import com.umeng.community.example.bean.event.EventType;
import com.umeng.community.example.bean.event.PositionEvent;
import com.umeng.community.example.utils.SettingUtils;

import de.greenrobot.event.EventBus;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class TomorrowFragment extends Fragment {
    /**
     * This is the selection value sent with each request. It is set from preferences in
     * onViewCreated, or from ApiParams.ASTRO_VALUES when an event arrives, and 0 is used until
     * then.
     */
    private int position = 0;
    /**
     * The requests started while the views are bound; onDestroyView cancels them.
     */
    private CompositeSubscription subscriptions;
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing a null parent together with false means the layout is inflated without a parent.
        // The root's layout parameters are therefore not resolved against the container here, and
        // the fragment machinery attaches the view itself.
        View view = inflater.inflate(R.layout.fragment_tomorrow, null, false);
        // Binding must happen before any request is made, because updateTomorrowUi writes straight
        // into these fields. ButterKnife.unbind in onDestroyView sets them back to null.
        ButterKnife.bind(this, view);
        // A new container is made for each created view, so that requests from an earlier view,
        // already cancelled in onDestroyView, are not mixed with this one.
        subscriptions = new CompositeSubscription();
        return view;
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The key "default_star" falls back to 0 when nothing is stored, so the first load uses
        // selection 0.
        position = SettingUtils.getSharedPreferences(getActivity(), "default_star", 0);
        getAstroData();
    }
    private void getAstroData() {
        // The request is started on the IO scheduler, and results come back on the main thread
        // because onNext touches views.
        subscriptions.add(Api.getService(AstroApi.class)
                .getTomorrowAstro(ApiParams.getAstroParams(ApiParams.RANGE_VALUES_TOMORROW, position))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse<TomorrowData>>() {
                    // Nothing needs doing on completion, because onNext has already handled the
                    // single reply.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing failures both end here, and the views keep whatever
                        // they showed before.
                        ToastMsg.showShortMsgByResName("失败");
                    }

                    @Override
                    public void onNext(BaseResponse<TomorrowData> response) {
                        // A reply that arrives but is not marked as a success gets the same short
                        // message as a transport error and leaves the views unchanged.
                        if (response.isSuccess()) {
                            updateTomorrowUi(response.getData());
                        } else {
                            ToastMsg.showShortMsgByResName("失败");
                        }
                    }
                }));
    }

    /**
     * This method requires that the views are bound and that getLucky_status, getOther_status and
     * getOverview all return non-null objects. Each line dereferences one of them without a check,
     * so a null would throw partway through and leave some views updated and others not.
     */
    public void updateTomorrowUi(TomorrowData tomorrowData) {
        // The five rating bars take their star values from lucky_status. The text fields after
        // them take strings from other_status and overview, and the title and divider views are
        // never changed.
        ratingZhengti.setStar(tomorrowData.getLucky_status().get整体());
        ratingShiye.setStar(tomorrowData.getLucky_status().get事业());
        ratingJiankang.setStar(tomorrowData.getLucky_status().get健康());
        ratingAiqing.setStar(tomorrowData.getLucky_status().get爱情());
        ratingCaiyun.setStar(tomorrowData.getLucky_status().get财运());
        desNumber.setText(tomorrowData.getOther_status().get幸运数字());
        desColor.setText(tomorrowData.getOther_status().get幸运色());
        desStar.setText(tomorrowData.getOther_status().get速配Q友());
        desZhengtiyun.setText(tomorrowData.getOverview().get整体运());
        desShiyeyun.setText(tomorrowData.getOverview().get事业运());
        desAiqingyun.setText(tomorrowData.getOverview().get爱情运());
        desCaifuyun.setText(tomorrowData.getOverview().get财运());
    }

    @Bind(R.id.title_zhengti)
    TextView titleZhengti;
    @Bind(R.id.rating_zhengti)
    RatingBar ratingZhengti;
    @Bind(R.id.title_shiye)
    TextView titleShiye;
    @Bind(R.id.rating_shiye)
    RatingBar ratingShiye;
    @Bind(R.id.today)
    RelativeLayout today;
    @Bind(R.id.title_jiankang)
    TextView titleJiankang;
    @Bind(R.id.rating_jiankang)
    RatingBar ratingJiankang;
    @Bind(R.id.title_aiqing)
    TextView titleAiqing;
    @Bind(R.id.rating_aiqing)
    RatingBar ratingAiqing;
    @Bind(R.id.title_caiyun)
    TextView titleCaiyun;
    @Bind(R.id.rating_caiyun)
    RatingBar ratingCaiyun;

    @Bind(R.id.title_number)
    TextView titleNumber;
    @Bind(R.id.des_number)
    TextView desNumber;
    @Bind(R.id.title_color)
    TextView titleColor;
    @Bind(R.id.des_color)
    TextView desColor;
    @Bind(R.id.title_star)
    TextView titleStar;
    @Bind(R.id.des_star)
    TextView desStar;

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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here, rather than in onCreateView, keeps the fragment subscribed for its
        // whole lifetime. onDestroy is the matching place to unregister.
        EventBus.getDefault().register(this);
    }
    public void onEventMainThread(PositionEvent event) {
        // Only UPDATE_STAR updates the selection and reloads; events of any other type are ignored.
        switch (event.getType()) {
            case EventType.UPDATE_STAR:
                // The event carries an index, not the value itself. For example, a position of 2
                // stores ASTRO_VALUES[2], and an index outside that array throws
                // ArrayIndexOutOfBoundsException.
                position = ApiParams.ASTRO_VALUES[event.getPosition()];
                getAstroData();
                break;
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
        // Unsubscribing comes before unbinding. Otherwise a reply already queued on the main
        // thread could reach updateTomorrowUi after the view fields are set to null.
        subscriptions.unsubscribe();
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart here pairs with onPageEnd in onPause, and both use the same class name so
        // that the two calls match.
        MobclickAgent.onPageStart(getClass().getName()); //手动统计页面
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }
}
