/*
 * Shows the favorites screen by inflating its layout and placing a newly built FavoritesFragment
 * into the container view.
 */
package com.umeng.community.example.activity;

import android.os.Bundle;

import com.umeng.common.ui.activities.BaseFragmentActivity;
import com.umeng.community.example.R;
import com.umeng.simplify.ui.fragments.FavoritesFragment;

/**
 * <br>
 * Comments：展现用于收藏的Activity
 */
public class FavoriteActivity extends BaseFragmentActivity {

    FavoritesFragment mFavoritesFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        // Passes the same container id that addFragment gets below; a new fragment is created
        // through its factory method each time onCreate runs.
        setFragmentContainerId(R.id.container);
        mFavoritesFragment = FavoritesFragment.newFavoritesFragment();
        addFragment(R.id.container, mFavoritesFragment);
    }
}
