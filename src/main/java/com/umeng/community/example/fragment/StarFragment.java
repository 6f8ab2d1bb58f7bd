/*
 * Shows a four-page ViewPager kept in step with a four-button RadioGroup, under a header with the
 * chosen star's icon, name and dates. The pager and radio listeners drive each other, and each is
 * guarded so it moves the other side only when they differ. On view creation the header reads the
 * saved "default_star" index; if none is saved, the first-run chooser dialog opens instead. Later
 * choices arrive as UPDATE_STAR PositionEvents over EventBus, which is registered from onCreate to
 * onDestroy, and they repaint the header.
 */
package com.umeng.community.example.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.umeng.community.example.R;
import com.umeng.community.example.adapter.StarAdapter;
import com.umeng.community.example.adapter.StarFragmentAdapter;
import com.umeng.community.example.api.ApiParams;
import com.umeng.community.example.bean.event.EventType;
import com.umeng.community.example.bean.event.PositionEvent;
import com.umeng.community.example.dialog.ChooseStarDialog;
import com.umeng.community.example.utils.SettingUtils;

import de.greenrobot.event.EventBus;

public class StarFragment extends Fragment {
    @Bind(R.id.ic_star)
    ImageView icStar;
    @Bind(R.id.starMenu)
    RadioGroup starMenu;
    @Bind(R.id.startContent)
    ViewPager startContent;
    @Bind(R.id.starChoose)
    ImageView starChoose;
    @Bind(R.id.starName)
    TextView starName;
    @Bind(R.id.starDate)
    TextView starDate;

    /**
     * Index used directly into StarAdapter.icons, ASTRO_NAMES and ASTRO_DATES; it is -1 only when
     * no star has been saved yet.
     */
    int position = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_star, null, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startContent.setAdapter(new StarFragmentAdapter(getChildFragmentManager()));
        // With four pages, a limit of three keeps every page alive. No child fragment is torn down
        // and re-created on a swipe, so MonthFragment does not refetch.
        startContent.setOffscreenPageLimit(3);
        startContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors the selected page into the radio group. The check fires onCheckedChanged
                // below, which finds the pager already on that item and does nothing, so the loop
                // stops.
                switch (position) {
                    case 0:
                        starMenu.check(R.id.today);
                        break;
                    case 1:
                        starMenu.check(R.id.tomorrow);
                        break;
                    case 2:
                        starMenu.check(R.id.week);
                        break;
                    case 3:
                        starMenu.check(R.id.month);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        starMenu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The current-item checks stop a radio change caused by a swipe from calling
                // setCurrentItem again. Example: swiping to page 2 checks R.id.week,
                // getCurrentItem() here is already 2, and nothing happens.
                switch (checkedId) {
                    case R.id.today:
                        if (startContent.getCurrentItem() != 0)
                            startContent.setCurrentItem(0);
                        break;
                    case R.id.tomorrow:
                        if (startContent.getCurrentItem() != 1)
                            startContent.setCurrentItem(1);
                        break;
                    case R.id.week:
                        if (startContent.getCurrentItem() != 2)
                            startContent.setCurrentItem(2);
                        break;
                    case R.id.month:
                        if (startContent.getCurrentItem() != 3)
                            startContent.setCurrentItem(3);
                        break;
                }
            }
        });

        starChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser icon and the star icon both open the dialog with TYPE_CHOOSE_LOOK; the
                // first-run dialog below uses TYPE_SET_FIRST.
                ChooseStarDialog astro = new ChooseStarDialog(getActivity(),ChooseStarDialog.TYPE_CHOOSE_LOOK);
                astro.show();
            }
        });

        icStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseStarDialog astro = new ChooseStarDialog(getActivity(),ChooseStarDialog.TYPE_CHOOSE_LOOK);
                astro.show();
            }
        });

        // The default of -1 marks "no star chosen yet". MonthFragment reads the same key with 0 as
        // its default.
        position = SettingUtils.getSharedPreferences(getActivity(),"default_star",-1);
        if (position==-1) {
            // The header is not set on this path; it changes only when an UPDATE_STAR event
            // reaches onEventMainThread.
            ChooseStarDialog astro = new ChooseStarDialog(getActivity(),ChooseStarDialog.TYPE_SET_FIRST);
            astro.show();
        } else {
            // The stored index must be in range for all three arrays, since it indexes each one
            // directly.
            icStar.setImageResource(StarAdapter.icons[position]);
            starName.setText(ApiParams.ASTRO_NAMES[position]);
            starDate.setText(ApiParams.ASTRO_DATES[position]);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * EventBus delivers this on the main thread, so the header views can be set directly. The
     * event position indexes the local arrays as-is, while MonthFragment maps the same value
     * through ApiParams.ASTRO_VALUES before fetching.
     */
    public void onEventMainThread(PositionEvent event) {
        if (event.getType() == EventType.UPDATE_STAR) {
            position = event.getPosition();
            icStar.setImageResource(StarAdapter.icons[position]);
            starName.setText(ApiParams.ASTRO_NAMES[position]);
            starDate.setText(ApiParams.ASTRO_DATES[position]);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it, EventBus would keep a reference to
        // this fragment after destruction.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end are reported to the analytics SDK under this class's name, paired
        // across onResume and onPause.
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }
}
