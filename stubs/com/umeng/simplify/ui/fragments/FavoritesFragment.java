/*
 * Stand-in for the Umeng community's favourites screen (not served): no community service is
 * here, so it shows a placeholder.
 */
package com.umeng.simplify.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class FavoritesFragment extends Fragment {

    public static FavoritesFragment newFavoritesFragment() {
        return new FavoritesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(getActivity());
        text.setText("我的收藏");
        return text;
    }
}
