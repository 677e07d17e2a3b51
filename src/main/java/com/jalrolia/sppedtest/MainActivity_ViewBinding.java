/*
 * Looks up the main screen's pager, four icon and label pairs and four tab containers through a
 * Finder, assigns the views to fields of the target activity, and routes clicks on every container
 * to its onViewClicked. The container views are kept here only so unbind can detach their
 * listeners. Unbind clears all of these references and may run once, since a second call finds
 * target null and throws.
 */
package com.jalrolia.sppedtest;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jalrolia.sppedtest.widget.MyViewPager;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View llSpeedView;

  private View llHistoryView;

  private View llToolsView;

  private View llMineView;

  /**
   * Each required lookup fails with an error if its id is absent from the source, so a layout
   * missing any of these ids fails during binding rather than on first use.
   */
  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MyViewPager.class);
    target.ivSpeed = finder.findRequiredViewAsType(source, R.id.iv_speed, "field 'ivSpeed'", ImageView.class);
    target.tvSpeed = finder.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.ivHistory = finder.findRequiredViewAsType(source, R.id.iv_history, "field 'ivHistory'", ImageView.class);
    target.tvHistory = finder.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.ivMine = finder.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);
    target.tvMine = finder.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    target.ivTools = finder.findRequiredViewAsType(source, R.id.iv_tools, "field 'ivTools'", ImageView.class);
    target.tvTools = finder.findRequiredViewAsType(source, R.id.tv_tools, "field 'tvTools'", TextView.class);
    // The description string names the method the view is needed for and appears in the lookup
    // error if the id is missing.
    llSpeedView = finder.findRequiredView(source, R.id.ll_speed, "method 'onViewClicked'");
    llSpeedView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All four containers share one handler, which has to tell them apart by the view passed
        // in.
        target.onViewClicked(view);
      }
    });
    llHistoryView = finder.findRequiredView(source, R.id.ll_history, "method 'onViewClicked'");
    llHistoryView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    llToolsView = finder.findRequiredView(source, R.id.ll_tools, "method 'onViewClicked'");
    llToolsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    llMineView = finder.findRequiredView(source, R.id.ll_mine, "method 'onViewClicked'");
    llMineView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Target is nulled as the last step below, so a repeated unbind reaches this throw instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.ivSpeed = null;
    target.tvSpeed = null;
    target.ivHistory = null;
    target.tvHistory = null;
    target.ivMine = null;
    target.tvMine = null;
    target.ivTools = null;
    target.tvTools = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // listeners that capture the target.
    llSpeedView.setOnClickListener(null);
    llSpeedView = null;
    llHistoryView.setOnClickListener(null);
    llHistoryView = null;
    llToolsView.setOnClickListener(null);
    llToolsView = null;
    llMineView.setOnClickListener(null);
    llMineView = null;

    this.target = null;
  }
}
