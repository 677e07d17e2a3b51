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

  /**
   * The clickable views are kept only so that unbind can detach their listeners.
   */
  private View view2131230837;

  private View view2131230833;

  private View view2131230838;

  private View view2131230835;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails at bind time if the layout lacks the id or the view has a different type.
    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MyViewPager.class);
    target.ivSpeed = finder.findRequiredViewAsType(source, R.id.iv_speed, "field 'ivSpeed'", ImageView.class);
    target.tvSpeed = finder.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.ivHistory = finder.findRequiredViewAsType(source, R.id.iv_history, "field 'ivHistory'", ImageView.class);
    target.tvHistory = finder.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.ivMine = finder.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);
    target.tvMine = finder.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    target.ivTools = finder.findRequiredViewAsType(source, R.id.iv_tools, "field 'ivTools'", ImageView.class);
    target.tvTools = finder.findRequiredViewAsType(source, R.id.tv_tools, "field 'tvTools'", TextView.class);
    view2131230837 = finder.findRequiredView(source, R.id.ll_speed, "method 'onViewClicked'");
    // The debouncing listener drops clicks that arrive while an earlier one is still pending, so
    // rapid taps fire once.
    view2131230837.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All four tabs share one handler, which has to tell them apart by view id.
        target.onViewClicked(view);
      }
    });
    view2131230833 = finder.findRequiredView(source, R.id.ll_history, "method 'onViewClicked'");
    view2131230833.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view2131230838 = finder.findRequiredView(source, R.id.ll_tools, "method 'onViewClicked'");
    view2131230838.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view2131230835 = finder.findRequiredView(source, R.id.ll_mine, "method 'onViewClicked'");
    view2131230835.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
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

    // Each listener captures target, so clearing them stops these views from keeping the activity
    // alive.
    view2131230837.setOnClickListener(null);
    view2131230837 = null;
    view2131230833.setOnClickListener(null);
    view2131230833 = null;
    view2131230838.setOnClickListener(null);
    view2131230838 = null;
    view2131230835.setOnClickListener(null);
    view2131230835 = null;

    // This is cleared last, so any later unbind fails the check above.
    this.target = null;
  }
}
