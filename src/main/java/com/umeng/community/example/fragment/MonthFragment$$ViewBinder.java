/*
 * Copies view references from an inflated MonthFragment layout into the fragment's annotated
 * fields, and later clears them. MonthFragment.onCreateView calls ButterKnife.bind, which runs
 * bind here with the inflated view as source. MonthFragment.onDestroyView calls
 * ButterKnife.unbind, which runs unbind. Every lookup is required, so a layout missing any of
 * these IDs fails at bind time rather than leaving a null field for updateMonthUi to hit later.
 */
package com.umeng.community.example.fragment;

import butterknife.ButterKnife;

import com.umeng.community.example.R;

/**
 * Bounding T by MonthFragment lets bind and unbind assign MonthFragment's fields directly, which
 * is why those fields are package-private rather than private.
 */
public class MonthFragment$$ViewBinder<T extends MonthFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each ID is looked up in source through finder. findRequiredView throws when the ID is absent,
   * and castView casts the found view to the field's declared type, failing if the layout holds
   * another view class there. The quoted string names the field so either failure points at it.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The ID is passed twice: once for the lookup and once so that a cast failure can report which
    // ID held the wrong view class.
    target.titleZhengti = finder.castView(finder.findRequiredView(source, R.id.title_zhengti, "field 'titleZhengti'"), R.id.title_zhengti, "field 'titleZhengti'");
    target.ratingZhengti = finder.castView(finder.findRequiredView(source, R.id.rating_zhengti, "field 'ratingZhengti'"), R.id.rating_zhengti, "field 'ratingZhengti'");
    target.titleShiye = finder.castView(finder.findRequiredView(source, R.id.title_shiye, "field 'titleShiye'"), R.id.title_shiye, "field 'titleShiye'");
    target.ratingShiye = finder.castView(finder.findRequiredView(source, R.id.rating_shiye, "field 'ratingShiye'"), R.id.rating_shiye, "field 'ratingShiye'");
    target.titleAiqing = finder.castView(finder.findRequiredView(source, R.id.title_aiqing, "field 'titleAiqing'"), R.id.title_aiqing, "field 'titleAiqing'");
    target.ratingAiqing = finder.castView(finder.findRequiredView(source, R.id.rating_aiqing, "field 'ratingAiqing'"), R.id.rating_aiqing, "field 'ratingAiqing'");
    target.titleCaiyun = finder.castView(finder.findRequiredView(source, R.id.title_caiyun, "field 'titleCaiyun'"), R.id.title_caiyun, "field 'titleCaiyun'");
    target.ratingCaiyun = finder.castView(finder.findRequiredView(source, R.id.rating_caiyun, "field 'ratingCaiyun'"), R.id.rating_caiyun, "field 'ratingCaiyun'");
    target.titleZhengtiyun = finder.castView(finder.findRequiredView(source, R.id.title_zhengtiyun, "field 'titleZhengtiyun'"), R.id.title_zhengtiyun, "field 'titleZhengtiyun'");
    // Divider fields are declared as plain View, so the found view is stored without a castView
    // step.
    target.dividerZhengti = finder.findRequiredView(source, R.id.divider_zhengti, "field 'dividerZhengti'");
    target.desZhengtiyun = finder.castView(finder.findRequiredView(source, R.id.des_zhengtiyun, "field 'desZhengtiyun'"), R.id.des_zhengtiyun, "field 'desZhengtiyun'");
    target.titleDanshen = finder.castView(finder.findRequiredView(source, R.id.title_danshen, "field 'titleDanshen'"), R.id.title_danshen, "field 'titleDanshen'");
    target.dividerDanshen = finder.findRequiredView(source, R.id.divider_danshen, "field 'dividerDanshen'");
    target.desDanshen = finder.castView(finder.findRequiredView(source, R.id.des_danshen, "field 'desDanshen'"), R.id.des_danshen, "field 'desDanshen'");
    target.titleXuesheng = finder.castView(finder.findRequiredView(source, R.id.title_xuesheng, "field 'titleXuesheng'"), R.id.title_xuesheng, "field 'titleXuesheng'");
    target.dividerXuesheng = finder.findRequiredView(source, R.id.divider_xuesheng, "field 'dividerXuesheng'");
    target.desXuesheng = finder.castView(finder.findRequiredView(source, R.id.des_xuesheng, "field 'desXuesheng'"), R.id.des_xuesheng, "field 'desXuesheng'");
    target.titleGongzuo = finder.castView(finder.findRequiredView(source, R.id.title_gongzuo, "field 'titleGongzuo'"), R.id.title_gongzuo, "field 'titleGongzuo'");
    target.dividerGongzuo = finder.findRequiredView(source, R.id.divider_gongzuo, "field 'dividerGongzuo'");
    target.desGongzuo = finder.castView(finder.findRequiredView(source, R.id.des_gongzuo, "field 'desGongzuo'"), R.id.des_gongzuo, "field 'desGongzuo'");
    target.titleLianai = finder.castView(finder.findRequiredView(source, R.id.title_lianai, "field 'titleLianai'"), R.id.title_lianai, "field 'titleLianai'");
    target.dividerLianai = finder.findRequiredView(source, R.id.divider_lianai, "field 'dividerLianai'");
    target.desLianai = finder.castView(finder.findRequiredView(source, R.id.des_lianai, "field 'desLianai'"), R.id.des_lianai, "field 'desLianai'");
    target.titleCaifuyun = finder.castView(finder.findRequiredView(source, R.id.title_caifuyun, "field 'titleCaifuyun'"), R.id.title_caifuyun, "field 'titleCaifuyun'");
    target.dividerCaifu = finder.findRequiredView(source, R.id.divider_caifu, "field 'dividerCaifu'");
    target.desCaifuyun = finder.castView(finder.findRequiredView(source, R.id.des_caifuyun, "field 'desCaifuyun'"), R.id.des_caifuyun, "field 'desCaifuyun'");
    // In fragment_month the today ID must be a RelativeLayout, since the cast targets the field's
    // RelativeLayout type.
    target.today = finder.castView(finder.findRequiredView(source, R.id.today, "field 'today'"), R.id.today, "field 'today'");
  }

  /**
   * Sets every field filled by bind back to null, so the fragment keeps no references to its
   * destroyed view hierarchy. MonthFragment.onDestroyView cancels its subscriptions before calling
   * unbind, so a reply still in flight cannot reach updateMonthUi and dereference these nulled
   * fields.
   */
  @Override public void unbind(T target) {
    target.titleZhengti = null;
    target.ratingZhengti = null;
    target.titleShiye = null;
    target.ratingShiye = null;
    target.titleAiqing = null;
    target.ratingAiqing = null;
    target.titleCaiyun = null;
    target.ratingCaiyun = null;
    target.titleZhengtiyun = null;
    target.dividerZhengti = null;
    target.desZhengtiyun = null;
    target.titleDanshen = null;
    target.dividerDanshen = null;
    target.desDanshen = null;
    target.titleXuesheng = null;
    target.dividerXuesheng = null;
    target.desXuesheng = null;
    target.titleGongzuo = null;
    target.dividerGongzuo = null;
    target.desGongzuo = null;
    target.titleLianai = null;
    target.dividerLianai = null;
    target.desLianai = null;
    target.titleCaifuyun = null;
    target.dividerCaifu = null;
    target.desCaifuyun = null;
    target.today = null;
  }
}
