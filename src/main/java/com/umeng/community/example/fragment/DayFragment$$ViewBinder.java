/*
 * Connects the DayFragment view fields to the views in an inflated layout and releases them again.
 * bind looks up each view by its R.id in the source, casts it to the field's type where needed and
 * writes it straight into the field. That is why those fields need package access. unbind sets the
 * same fields back to null. Each @Bind field in DayFragment needs a matching lookup here and a
 * matching null in unbind.
 */
package com.umeng.community.example.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.umeng.community.example.R;

public class DayFragment$$ViewBinder<T extends DayFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field order and reuse one local view variable; the first id that cannot be
   * found stops binding, so fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails, with a message naming the field, when the id is absent from the
    // source, instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.title_zhengti, "field 'titleZhengti'");
    // The cast targets the field's declared type, here TextView; a view of another class under
    // this id fails with the same field message.
    target.titleZhengti = finder.castView(view, R.id.title_zhengti, "field 'titleZhengti'");
    view = finder.findRequiredView(source, R.id.rating_zhengti, "field 'ratingZhengti'");
    target.ratingZhengti = finder.castView(view, R.id.rating_zhengti, "field 'ratingZhengti'");
    view = finder.findRequiredView(source, R.id.title_shiye, "field 'titleShiye'");
    target.titleShiye = finder.castView(view, R.id.title_shiye, "field 'titleShiye'");
    view = finder.findRequiredView(source, R.id.rating_shiye, "field 'ratingShiye'");
    target.ratingShiye = finder.castView(view, R.id.rating_shiye, "field 'ratingShiye'");
    view = finder.findRequiredView(source, R.id.today, "field 'today'");
    target.today = finder.castView(view, R.id.today, "field 'today'");
    view = finder.findRequiredView(source, R.id.title_jiankang, "field 'titleJiankang'");
    target.titleJiankang = finder.castView(view, R.id.title_jiankang, "field 'titleJiankang'");
    view = finder.findRequiredView(source, R.id.rating_jiankang, "field 'ratingJiankang'");
    target.ratingJiankang = finder.castView(view, R.id.rating_jiankang, "field 'ratingJiankang'");
    view = finder.findRequiredView(source, R.id.title_aiqing, "field 'titleAiqing'");
    target.titleAiqing = finder.castView(view, R.id.title_aiqing, "field 'titleAiqing'");
    view = finder.findRequiredView(source, R.id.rating_aiqing, "field 'ratingAiqing'");
    target.ratingAiqing = finder.castView(view, R.id.rating_aiqing, "field 'ratingAiqing'");
    view = finder.findRequiredView(source, R.id.title_caiyun, "field 'titleCaiyun'");
    target.titleCaiyun = finder.castView(view, R.id.title_caiyun, "field 'titleCaiyun'");
    view = finder.findRequiredView(source, R.id.rating_caiyun, "field 'ratingCaiyun'");
    target.ratingCaiyun = finder.castView(view, R.id.rating_caiyun, "field 'ratingCaiyun'");
    view = finder.findRequiredView(source, R.id.title_number, "field 'titleNumber'");
    target.titleNumber = finder.castView(view, R.id.title_number, "field 'titleNumber'");
    view = finder.findRequiredView(source, R.id.des_number, "field 'desNumber'");
    target.desNumber = finder.castView(view, R.id.des_number, "field 'desNumber'");
    view = finder.findRequiredView(source, R.id.title_color, "field 'titleColor'");
    target.titleColor = finder.castView(view, R.id.title_color, "field 'titleColor'");
    view = finder.findRequiredView(source, R.id.des_color, "field 'desColor'");
    target.desColor = finder.castView(view, R.id.des_color, "field 'desColor'");
    view = finder.findRequiredView(source, R.id.title_star, "field 'titleStar'");
    target.titleStar = finder.castView(view, R.id.title_star, "field 'titleStar'");
    view = finder.findRequiredView(source, R.id.des_star, "field 'desStar'");
    target.desStar = finder.castView(view, R.id.des_star, "field 'desStar'");
    view = finder.findRequiredView(source, R.id.title_zhengtiyun, "field 'titleZhengtiyun'");
    target.titleZhengtiyun = finder.castView(view, R.id.title_zhengtiyun, "field 'titleZhengtiyun'");
    // The divider fields are declared as plain View, so the found view is assigned directly with
    // no cast.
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
    // The last lookup fills desCaifuyun; after it returns, every field that updateDayUi writes to
    // is set.
    view = finder.findRequiredView(source, R.id.des_caifuyun, "field 'desCaifuyun'");
    target.desCaifuyun = finder.castView(view, R.id.des_caifuyun, "field 'desCaifuyun'");
  }

  /**
   * Clears every field bind wrote, so the fragment holds no view references once its views are
   * destroyed.
   */
  @Override public void unbind(T target) {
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
