/*
 * Feeds a list view with one row per entry of ApiParams.ASTRO_VALUES, each row showing an icon, a
 * name and a date range taken by position from parallel arrays. Rows are inflated once and then
 * recycled, with their child views cached in a ViewHolder stored as the row's tag.
 */
package com.umeng.community.example.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.community.example.R;
import com.umeng.community.example.api.ApiParams;

/**
 * 星座列表
 */
public class StarAdapter extends BaseAdapter {

    private Context mContext;

    public StarAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        // The count comes from ASTRO_VALUES, but getItem and getView index ASTRO_NAMES,
        // ASTRO_DATES and icons by the same position, so each of those arrays needs at least this
        // many entries or binding throws ArrayIndexOutOfBoundsException.
        return ApiParams.ASTRO_VALUES.length;
    }

    @Override
    public String getItem(int position) {
        return ApiParams.ASTRO_NAMES[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the arrays keep their
        // order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with a null parent drops the parent's layout params; the tag set below
            // lets recycled rows skip the findViewById lookups.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_star, null, false);
            viewHolder = new ViewHolder();
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.ic_star);
            viewHolder.starName = (TextView) convertView.findViewById(R.id.starName);
            viewHolder.starDate = (TextView) convertView.findViewById(R.id.starDate);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // All three views are rebound on every call, because a recycled row still shows the data
        // of its previous position.
        viewHolder.imageView.setImageResource(icons[position]);
        viewHolder.starName.setText(ApiParams.ASTRO_NAMES[position]);
        viewHolder.starDate.setText(ApiParams.ASTRO_DATES[position]);
        return convertView;
    }

    public static class ViewHolder {
        ImageView imageView;
        TextView starName;
        TextView starDate;
    }

    /**
     * Twelve drawables in position order, matched by index to the name and date arrays.
     */
    public static final int[] icons = new int[]{
            R.drawable.newstar01,
            R.drawable.newstar02,
            R.drawable.newstar03,
            R.drawable.newstar04,
            R.drawable.newstar05,
            R.drawable.newstar06,
            R.drawable.newstar07,
            R.drawable.newstar08,
            R.drawable.newstar09,
            R.drawable.newstar10,
            R.drawable.newstar11,
            R.drawable.newstar12,
    };
}
