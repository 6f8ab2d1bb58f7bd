/*
 * Stand-in for the Umeng community's main screen (not served): no community service is here, so
 * it shows a placeholder under its back button.
 */
package com.umeng.simplify.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CommunityMainFragment extends Fragment {

    private int mBackButtonVisibility = View.VISIBLE;

    private View mBackButton;

    public void setBackButtonVisibility(int visibility) {
        mBackButtonVisibility = visibility;
        if (mBackButton != null) {
            mBackButton.setVisibility(visibility);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        Button back = new Button(getActivity());
        back.setText("返回");
        back.setVisibility(mBackButtonVisibility);
        mBackButton = back;
        TextView text = new TextView(getActivity());
        text.setText("社区");
        layout.addView(back);
        layout.addView(text);
        return layout;
    }
}
