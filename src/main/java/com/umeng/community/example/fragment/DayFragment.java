/*
 * Shows one reading for a chosen item: star ratings, short texts and overview paragraphs, loaded
 * from AstroApi. The position comes from the "default_star" preference when the view is created,
 * and later from UPDATE_STAR events posted by ChooseStarDialog. A request runs on the io
 * scheduler, its result is delivered on the main thread and written into the bound views. The
 * subscription is cancelled in onDestroyView before the views are unbound. The EventBus
 * subscription lasts from onCreate to onDestroy, and analytics page timing runs from onResume to
 * onPause.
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
import com.umeng.community.example.bean.DayData;
import com.umeng.community.example.bean.event.EventType;
import com.umeng.community.example.bean.event.PositionEvent;
import com.umeng.community.example.utils.SettingUtils;

import de.greenrobot.event.EventBus;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class DayFragment extends Fragment {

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

  /**
   * The value passed to ApiParams.getAstroParams for each request; 0 until onViewCreated reads the
   * preference.
   */
  private int position = 0;

  /**
   * The requests started while the views are bound; onDestroyView cancels them.
   */
  private CompositeSubscription subscriptions;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflating with a null root leaves the view unattached, and the fragment manager adds it to
    // the container itself.
    View cView = inflater.inflate(R.layout.fragment_today, null, false);
    ButterKnife.bind(this, cView);
    // A fresh container is needed for each view, because onDestroyView unsubscribes the previous
    // one.
    subscriptions = new CompositeSubscription();
    return cView;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Falls back to 0 when nothing has been stored yet; the stored value is used as-is, with no
    // lookup in ASTRO_VALUES.
    position = SettingUtils.getSharedPreferences(getActivity(), "default_star", 0);
    getAstroData();
  }

  private void getAstroData() {

    // Needs subscriptions to exist, so this may only run after onCreateView. Adding the request to
    // the container is what lets onDestroyView cancel it.
    subscriptions.add(Api.getService(AstroApi.class).getDayAstro(ApiParams.getAstroParams(ApiParams.RANGE_VALUES_DAY, position))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<BaseResponse<DayData>>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable throwable) {
            // Network or parsing failures show the same short message as a response that reports
            // no success.
            ToastMsg.showShortMsgByResName("失败");
          }

          @Override
          public void onNext(BaseResponse<DayData> dayDataBaseResponse) {
            // Only a successful response reaches updateDayUi; on failure the views keep whatever
            // they showed before.
            if (dayDataBaseResponse.isSuccess()) {
              updateDayUi(dayDataBaseResponse.getData());
            } else {
              ToastMsg.showShortMsgByResName("失败");
            }
          }
        }));
  }

  /**
   * Expects dayData and its three nested parts to be non-null, since each getter result is used
   * without a check. The five ratings come from lucky_status, the three short texts from
   * other_status and the four paragraphs from overview.
   */
  public void updateDayUi(DayData dayData) {
    ratingZhengti.setStar(dayData.getLucky_status().get整体());
    ratingShiye.setStar(dayData.getLucky_status().get事业());
    ratingJiankang.setStar(dayData.getLucky_status().get健康());
    ratingAiqing.setStar(dayData.getLucky_status().get爱情());
    ratingCaiyun.setStar(dayData.getLucky_status().get财运());

    desNumber.setText(dayData.getOther_status().get幸运数字());
    desColor.setText(dayData.getOther_status().get幸运色());
    desStar.setText(dayData.getOther_status().get速配Q友());
    desZhengtiyun.setText(dayData.getOverview().get整体运());
    desShiyeyun.setText(dayData.getOverview().get事业运());
    desAiqingyun.setText(dayData.getOverview().get爱情运());
    desCaifuyun.setText(dayData.getOverview().get财运());

  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Paired with EventBus.getDefault().unregister(this) in onDestroy. Keep the two in matching lifecycle methods.
    EventBus.getDefault().register(this);
  }

  /**
   * EventBus calls this on the main thread. Only UPDATE_STAR is handled; REFRESH_STAR events do
   * not reach this handler.
   */
  public void onEventMainThread(PositionEvent event) {
    if (event.getType() == EventType.UPDATE_STAR) {
      // The event carries a grid index, which is mapped through ApiParams.ASTRO_VALUES before a
      // new request is made. An index outside that array throws.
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
    // Cancelling before unbinding keeps a late onNext from writing into views whose fields
    // ButterKnife is about to set to null.
    subscriptions.unsubscribe();
    ButterKnife.unbind(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Uses the class name as the page name, the same as onPause, so analytics times the page from
    // resume to pause.
    MobclickAgent.onPageStart(getClass().getName());
  }

  @Override
  public void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd(getClass().getName());
  }
}
