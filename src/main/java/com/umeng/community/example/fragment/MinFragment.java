/*
 * Shows the saved default sign on the 我的 tab and offers two actions: choosing a new default
 * through ChooseStarDialog and opening FavoriteActivity. The sign is read from the "default_star"
 * setting, where -1 means unset, and it indexes ApiParams.ASTRO_NAMES and ASTRO_DATES. The
 * fragment stays registered with EventBus from onCreate to onDestroy. An Event of type
 * REFRESH_STAR rereads the setting, which is how a change made elsewhere reaches the label.
 */
package com.umeng.community.example.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.umeng.community.example.R;
import com.umeng.community.example.activity.FavoriteActivity;
import com.umeng.community.example.api.ApiParams;
import com.umeng.community.example.bean.event.Event;
import com.umeng.community.example.bean.event.EventType;
import com.umeng.community.example.dialog.ChooseStarDialog;
import com.umeng.community.example.utils.SettingUtils;

import de.greenrobot.event.EventBus;

/**
 * 我的: the default star, where it is set, and the favourites.
 */
public class MinFragment extends Fragment {

    TextView defaultStar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout_ attributes of the layout's root are not applied; the
        // fragment manager attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_mine, null, false);
        defaultStar = (TextView) view.findViewById(R.id.defaultStar);
        view.findViewById(R.id.setDefaultStar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ChooseStarDialog(getActivity(), ChooseStarDialog.TYPE_SET_DEFAULT_SETTINGS).show();
            }
        });
        view.findViewById(R.id.favorite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), FavoriteActivity.class));
            }
        });
        showDefaultStar();
        return view;
    }

    private void showDefaultStar() {
        // -1 is returned when nothing is stored. For example, a stored 4 gives "默认星座：" followed by
        // ASTRO_NAMES[4] and ASTRO_DATES[4], with no separator between them.
        int position = SettingUtils.getSharedPreferences(getActivity(), "default_star", -1);
        if (position == -1) {
            defaultStar.setText("默认星座：未设置");
        } else {
            defaultStar.setText("默认星座：" + ApiParams.ASTRO_NAMES[position] + ApiParams.ASTRO_DATES[position]);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * EventBus calls onEventMainThread on the main thread for each posted Event; any type other
     * than REFRESH_STAR is ignored.
     */
    public void onEventMainThread(Event event) {
        if (event.getType() == EventType.REFRESH_STAR) {
            showDefaultStar();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering drops the bus's reference to the destroyed fragment, so it gets no further
        // events.
        EventBus.getDefault().unregister(this);
    }
}
