/*
 * Fills StarFragment's six view fields from its inflated layout and nulls them again on unbind.
 * StarFragment.onCreateView and onDestroyView reach bind and unbind through ButterKnife.
 */
package com.umeng.community.example.fragment;

import butterknife.ButterKnife;

import com.umeng.community.example.R;

public class StarFragment$$ViewBinder<T extends StarFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required and cast to the field's type, so a missing ID or a mismatched view
   * class fails here instead of later in StarFragment.onViewCreated.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.icStar = finder.castView(finder.findRequiredView(source, R.id.ic_star, "field 'icStar'"), R.id.ic_star, "field 'icStar'");
    target.starMenu = finder.castView(finder.findRequiredView(source, R.id.starMenu, "field 'starMenu'"), R.id.starMenu, "field 'starMenu'");
    target.startContent = finder.castView(finder.findRequiredView(source, R.id.startContent, "field 'startContent'"), R.id.startContent, "field 'startContent'");
    target.starChoose = finder.castView(finder.findRequiredView(source, R.id.starChoose, "field 'starChoose'"), R.id.starChoose, "field 'starChoose'");
    target.starName = finder.castView(finder.findRequiredView(source, R.id.starName, "field 'starName'"), R.id.starName, "field 'starName'");
    target.starDate = finder.castView(finder.findRequiredView(source, R.id.starDate, "field 'starDate'"), R.id.starDate, "field 'starDate'");
  }

  /**
   * Clears the same six fields so no references to the destroyed views remain.
   */
  @Override public void unbind(T target) {
    target.icStar = null;
    target.starMenu = null;
    target.startContent = null;
    target.starChoose = null;
    target.starName = null;
    target.starDate = null;
  }
}
