/*
 * Attaches each annotated view field of a WeekFragment to the view with the matching id in an
 * inflated layout, and clears those fields again when the binding is released. bind fills every
 * field by looking up its id and casting the view to the field's type. unbind sets the same fields
 * back to null, so the two methods must name the same fields. The description strings passed along
 * name the field, so a missing or mistyped view can be reported by field.
 */
package com.umeng.community.example.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.umeng.community.example.R;

/**
 * The type parameter is bounded by WeekFragment, so the binder can write the fragment's
 * package-private fields directly. That access only works because the binder sits in the same
 * package.
 */
public class WeekFragment$$ViewBinder<T extends WeekFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument only describes the field for the error message and has no effect when the
    // view is found.
    view = finder.findRequiredView(source, R.id.title_zhengti, "field 'titleZhengti'");
    target.titleZhengti = finder.castView(view, R.id.title_zhengti, "field 'titleZhengti'");
    view = finder.findRequiredView(source, R.id.rating_zhengti, "field 'ratingZhengti'");
    target.ratingZhengti = finder.castView(view, R.id.rating_zhengti, "field 'ratingZhengti'");
    view = finder.findRequiredView(source, R.id.title_shiye, "field 'titleShiye'");
    target.titleShiye = finder.castView(view, R.id.title_shiye, "field 'titleShiye'");
    view = finder.findRequiredView(source, R.id.rating_shiye, "field 'ratingShiye'");
    target.ratingShiye = finder.castView(view, R.id.rating_shiye, "field 'ratingShiye'");
    view = finder.findRequiredView(source, R.id.title_aiqing, "field 'titleAiqing'");
    target.titleAiqing = finder.castView(view, R.id.title_aiqing, "field 'titleAiqing'");
    view = finder.findRequiredView(source, R.id.rating_aiqing, "field 'ratingAiqing'");
    target.ratingAiqing = finder.castView(view, R.id.rating_aiqing, "field 'ratingAiqing'");
    view = finder.findRequiredView(source, R.id.title_caiyun, "field 'titleCaiyun'");
    target.titleCaiyun = finder.castView(view, R.id.title_caiyun, "field 'titleCaiyun'");
    view = finder.findRequiredView(source, R.id.rating_caiyun, "field 'ratingCaiyun'");
    target.ratingCaiyun = finder.castView(view, R.id.rating_caiyun, "field 'ratingCaiyun'");
    view = finder.findRequiredView(source, R.id.title_color, "field 'titleColor'");
    target.titleColor = finder.castView(view, R.id.title_color, "field 'titleColor'");
    view = finder.findRequiredView(source, R.id.des_color, "field 'desColor'");
    target.desColor = finder.castView(view, R.id.des_color, "field 'desColor'");
    view = finder.findRequiredView(source, R.id.title_date, "field 'titleDate'");
    target.titleDate = finder.castView(view, R.id.title_date, "field 'titleDate'");
    view = finder.findRequiredView(source, R.id.des_date, "field 'desDate'");
    target.desDate = finder.castView(view, R.id.des_date, "field 'desDate'");
    view = finder.findRequiredView(source, R.id.title_ab_star, "field 'titleAbStar'");
    target.titleAbStar = finder.castView(view, R.id.title_ab_star, "field 'titleAbStar'");
    view = finder.findRequiredView(source, R.id.des_ab_star, "field 'desAbStar'");
    target.desAbStar = finder.castView(view, R.id.des_ab_star, "field 'desAbStar'");
    view = finder.findRequiredView(source, R.id.title_zhengtiyun, "field 'titleZhengtiyun'");
    target.titleZhengtiyun = finder.castView(view, R.id.title_zhengtiyun, "field 'titleZhengtiyun'");
    // The divider fields are declared as plain View, so the looked-up view is assigned without a
    // cast.
    view = finder.findRequiredView(source, R.id.divider_zhengti, "field 'dividerZhengti'");
    target.dividerZhengti = view;
    view = finder.findRequiredView(source, R.id.des_zhengtiyun, "field 'desZhengtiyun'");
    target.desZhengtiyun = finder.castView(view, R.id.des_zhengtiyun, "field 'desZhengtiyun'");
    view = finder.findRequiredView(source, R.id.title_shiyeyun, "field 'titleShiyeyun'");
    target.titleShiyeyun = finder.castView(view, R.id.title_shiyeyun, "field 'titleShiyeyun'");
    view = finder.findRequiredView(source, R.id.divider_zhiye, "field 'dividerZhiye'");
    target.dividerZhiye = view;
    view = finder.findRequiredView(source, R.id.des_shiyeyun, "field 'desShiyeyun'");
    target.desShiyeyun = finder.castView(view, R.id.des_shiyeyun, "field 'desShiyeyun'");
    view = finder.findRequiredView(source, R.id.title_aiqingyun, "field 'titleAiqingyun'");
    target.titleAiqingyun = finder.castView(view, R.id.title_aiqingyun, "field 'titleAiqingyun'");
    view = finder.findRequiredView(source, R.id.divider_aiqing, "field 'dividerAiqing'");
    target.dividerAiqing = view;
    view = finder.findRequiredView(source, R.id.des_aiqingyun, "field 'desAiqingyun'");
    target.desAiqingyun = finder.castView(view, R.id.des_aiqingyun, "field 'desAiqingyun'");
    view = finder.findRequiredView(source, R.id.title_caifuyun, "field 'titleCaifuyun'");
    target.titleCaifuyun = finder.castView(view, R.id.title_caifuyun, "field 'titleCaifuyun'");
    view = finder.findRequiredView(source, R.id.divider_caifu, "field 'dividerCaifu'");
    target.dividerCaifu = view;
    view = finder.findRequiredView(source, R.id.des_caifuyun, "field 'desCaifuyun'");
    target.desCaifuyun = finder.castView(view, R.id.des_caifuyun, "field 'desCaifuyun'");
    // today is declared as a RelativeLayout, so castView here fails if the layout uses another
    // view class for this id.
    view = finder.findRequiredView(source, R.id.today, "field 'today'");
    target.today = finder.castView(view, R.id.today, "field 'today'");
  }

  @Override
  public void unbind(final T target) {
    // Clears every field bound above, in the same order, so the fragment holds no views after its
    // view is destroyed. WeekFragment reaches this through ButterKnife.unbind in onDestroyView.
    // Any field added to bind needs a matching null here.
    target.titleZhengti = null;
    target.ratingZhengti = null;
    target.titleShiye = null;
    target.ratingShiye = null;
    target.titleAiqing = null;
    target.ratingAiqing = null;
    target.titleCaiyun = null;
    target.ratingCaiyun = null;
    target.titleColor = null;
    target.desColor = null;
    target.titleDate = null;
    target.desDate = null;
    target.titleAbStar = null;
    target.desAbStar = null;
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
    target.today = null;
  }
}
