/*
 * Stand-in for the Umeng community UI's list adapter base (not served): holds the items.
 */
package com.umeng.common.ui.adapters;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonAdapter<T, H> extends BaseAdapter {

    protected Context mContext;

    protected List<T> mData = new ArrayList<T>();

    public CommonAdapter(Context context) {
        mContext = context;
    }

    public void addData(List<T> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected abstract H createViewHolder();

    protected abstract void setItemData(int pos, H viewHolder, View convertView);
}
