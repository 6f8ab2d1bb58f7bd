/*
 * Assigns the fragment's view fields from an inflated layout, and clears them again. bind looks up
 * each layout id under a source, casts the match to the field's declared type and stores it in the
 * matching target field. unbind sets those same fields to null. The two methods must stay in step:
 * any field that bind assigns should also be cleared in unbind, so that the fragment holds no view
 * after its layout is torn down. TomorrowFragment drives both calls through ButterKnife.bind and
 * ButterKnife.unbind.
 */
package com.umeng.community.example.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.umeng.community.example.R;

/**
 * The type bound T extends TomorrowFragment, so this binder also serves subclasses. It can write
 * the fields directly because they are package-private in the same package.
 */
public class TomorrowFragment$$ViewBinder<T extends TomorrowFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // castView converts the found View to the field's declared type, such as TextView or
        // RatingBar, and throws if the layout element is of another type. The id and description
        // are passed again so that the error can name the field.
        target.titleZhengti = finder.castView((View) finder.findRequiredView(source, R.id.title_zhengti, "field 'titleZhengti'"), R.id.title_zhengti, "field 'titleZhengti'");
        target.ratingZhengti = finder.castView((View) finder.findRequiredView(source, R.id.rating_zhengti, "field 'ratingZhengti'"), R.id.rating_zhengti, "field 'ratingZhengti'");
        target.titleShiye = finder.castView((View) finder.findRequiredView(source, R.id.title_shiye, "field 'titleShiye'"), R.id.title_shiye, "field 'titleShiye'");
        target.ratingShiye = finder.castView((View) finder.findRequiredView(source, R.id.rating_shiye, "field 'ratingShiye'"), R.id.rating_shiye, "field 'ratingShiye'");
        target.today = finder.castView((View) finder.findRequiredView(source, R.id.today, "field 'today'"), R.id.today, "field 'today'");
        target.titleJiankang = finder.castView((View) finder.findRequiredView(source, R.id.title_jiankang, "field 'titleJiankang'"), R.id.title_jiankang, "field 'titleJiankang'");
        target.ratingJiankang = finder.castView((View) finder.findRequiredView(source, R.id.rating_jiankang, "field 'ratingJiankang'"), R.id.rating_jiankang, "field 'ratingJiankang'");
        target.titleAiqing = finder.castView((View) finder.findRequiredView(source, R.id.title_aiqing, "field 'titleAiqing'"), R.id.title_aiqing, "field 'titleAiqing'");
        target.ratingAiqing = finder.castView((View) finder.findRequiredView(source, R.id.rating_aiqing, "field 'ratingAiqing'"), R.id.rating_aiqing, "field 'ratingAiqing'");
        target.titleCaiyun = finder.castView((View) finder.findRequiredView(source, R.id.title_caiyun, "field 'titleCaiyun'"), R.id.title_caiyun, "field 'titleCaiyun'");
        target.ratingCaiyun = finder.castView((View) finder.findRequiredView(source, R.id.rating_caiyun, "field 'ratingCaiyun'"), R.id.rating_caiyun, "field 'ratingCaiyun'");
        target.titleNumber = finder.castView((View) finder.findRequiredView(source, R.id.title_number, "field 'titleNumber'"), R.id.title_number, "field 'titleNumber'");
        target.desNumber = finder.castView((View) finder.findRequiredView(source, R.id.des_number, "field 'desNumber'"), R.id.des_number, "field 'desNumber'");
        target.titleColor = finder.castView((View) finder.findRequiredView(source, R.id.title_color, "field 'titleColor'"), R.id.title_color, "field 'titleColor'");
        target.desColor = finder.castView((View) finder.findRequiredView(source, R.id.des_color, "field 'desColor'"), R.id.des_color, "field 'desColor'");
        target.titleStar = finder.castView((View) finder.findRequiredView(source, R.id.title_star, "field 'titleStar'"), R.id.title_star, "field 'titleStar'");
        target.desStar = finder.castView((View) finder.findRequiredView(source, R.id.des_star, "field 'desStar'"), R.id.des_star, "field 'desStar'");
        target.titleZhengtiyun = finder.castView((View) finder.findRequiredView(source, R.id.title_zhengtiyun, "field 'titleZhengtiyun'"), R.id.title_zhengtiyun, "field 'titleZhengtiyun'");
        // The divider fields are declared as plain View, so the found view is stored without
        // castView. Any element type in the layout is accepted for them.
        target.dividerZhengti = (View) finder.findRequiredView(source, R.id.divider_zhengti, "field 'dividerZhengti'");
        target.desZhengtiyun = finder.castView((View) finder.findRequiredView(source, R.id.des_zhengtiyun, "field 'desZhengtiyun'"), R.id.des_zhengtiyun, "field 'desZhengtiyun'");
        target.titleShiyeyun = finder.castView((View) finder.findRequiredView(source, R.id.title_shiyeyun, "field 'titleShiyeyun'"), R.id.title_shiyeyun, "field 'titleShiyeyun'");
        target.dividerZhiye = (View) finder.findRequiredView(source, R.id.divider_zhiye, "field 'dividerZhiye'");
        target.desShiyeyun = finder.castView((View) finder.findRequiredView(source, R.id.des_shiyeyun, "field 'desShiyeyun'"), R.id.des_shiyeyun, "field 'desShiyeyun'");
        target.titleAiqingyun = finder.castView((View) finder.findRequiredView(source, R.id.title_aiqingyun, "field 'titleAiqingyun'"), R.id.title_aiqingyun, "field 'titleAiqingyun'");
        target.dividerAiqing = (View) finder.findRequiredView(source, R.id.divider_aiqing, "field 'dividerAiqing'");
        target.desAiqingyun = finder.castView((View) finder.findRequiredView(source, R.id.des_aiqingyun, "field 'desAiqingyun'"), R.id.des_aiqingyun, "field 'desAiqingyun'");
        target.titleCaifuyun = finder.castView((View) finder.findRequiredView(source, R.id.title_caifuyun, "field 'titleCaifuyun'"), R.id.title_caifuyun, "field 'titleCaifuyun'");
        target.dividerCaifu = (View) finder.findRequiredView(source, R.id.divider_caifu, "field 'dividerCaifu'");
        target.desCaifuyun = finder.castView((View) finder.findRequiredView(source, R.id.des_caifuyun, "field 'desCaifuyun'"), R.id.des_caifuyun, "field 'desCaifuyun'");
    }

    @Override
    public void unbind(T target) {
        target.titleZhengti = null;
        target.ratingZhengti = null;
        target.titleShiye = null;
        target.ratingShiye = null;
        target.today = null;
        target.titleJiankang = null;
        target.ratingJiankang = null;
        target.titleAiqing = null;
        target.ratingAiqing = null;
        target.titleCaiyun = null;
        target.ratingCaiyun = null;
        target.titleNumber = null;
        target.desNumber = null;
        target.titleColor = null;
        target.desColor = null;
        target.titleStar = null;
        target.desStar = null;
        target.titleZhengtiyun = null;
        target.dividerZhengti = null;
        target.desZhengtiyun = null;
        target.titleShiyeyun = null;
        target.dividerZhiye = null;
        target.desShiyeyun = null;
        target.titleAiqingyun = null;
        target.dividerAiqing = null;
        target.desAiqingyun = null;
        target.titleCaifuyun = null;
        target.dividerCaifu = null;
        target.desCaifuyun = null;
    }
}
