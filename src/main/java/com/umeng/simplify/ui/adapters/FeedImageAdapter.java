/*
 * Adapts a list of ImageItem entries into SquareImageView cells and caps the visible count at
 * nine. Each cell loads the item's originImageUrl with one shared display option whose loading and
 * failure placeholders are both the umeng_comm_not_found drawable. A single image is loaded
 * through setFullImageUrl with the square shape turned off, while two or more use setImageUrl as
 * squares. An item without a URL shows a transparent placeholder instead. Views are built directly
 * in getView, so the view-holder hooks of the base adapter do nothing.
 */
package com.umeng.simplify.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.umeng.comm.core.beans.ImageItem;
import com.umeng.comm.core.imageloader.ImgDisplayOption;
import com.umeng.comm.core.utils.ResFinder;
import com.umeng.common.ui.adapters.CommonAdapter;
import com.umeng.common.ui.adapters.viewholders.NullViewParser;
import com.umeng.common.ui.widgets.SquareImageView;

/**
 * 图片列表适配.
 */
public class FeedImageAdapter extends CommonAdapter<ImageItem, NullViewParser> {

    private ImgDisplayOption mDisplayOption;

    public FeedImageAdapter(Context context) {
        super(context);
        mDisplayOption = new ImgDisplayOption();
        initDisplayOption();

    }

    @Override
    protected NullViewParser createViewHolder() {
        return new NullViewParser();
    }

    @Override
    protected void setItemData(int pos, NullViewParser viewHolder, View convertView) {}

    private void initDisplayOption() {
        mDisplayOption.mLoadingResId = ResFinder.getResourceId(ResFinder.ResType.DRAWABLE,
                "umeng_comm_not_found");
        mDisplayOption.mLoadFailedResId = ResFinder.getResourceId(ResFinder.ResType.DRAWABLE,
                "umeng_comm_not_found");

    }

    @Override
    public int getCount() {
        int count = super.getCount();
        // Longer lists show only their first nine items; for example, 12 items report a count of
        // 9.
        return count <= 9 ? count : 9;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SquareImageView imgView = null;
        if (convertView == null) {
            // New cells fill the column width and wrap their height.
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
            imgView = new SquareImageView(mContext);
            imgView.setBackgroundColor(mContext.getResources().getColor(
                    android.R.color.transparent));
            imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imgView.setLayoutParams(params);
        } else {
            imgView = (SquareImageView) convertView;
        }

        // 加载缩略图市，如果数量为1，需要显示大图
        if (!TextUtils.isEmpty(getItem(position).originImageUrl)) {
            // getCount is the capped count, so only a list with exactly one item takes the
            // full-image branch.
            if (getCount() == 1) {
                imgView.setFullImageUrl(getItem(position).originImageUrl,
                        mDisplayOption);
                imgView.setSquare(false);
            } else {
                imgView.setImageUrl(getItem(position).originImageUrl,
                        mDisplayOption);
                imgView.setSquare(true);
            }
        } else {// 占位图片
            // This also clears any image left over in a recycled view.
            imgView.setImageResource(android.R.color.transparent);
        }
        return imgView;
    }
}
