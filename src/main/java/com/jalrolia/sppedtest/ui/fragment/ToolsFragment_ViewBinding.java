package com.jalrolia.sppedtest.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jalrolia.sppedtest.R;
import com.youth.banner.Banner;

/**
 * Binds the banner and three click areas. Unbind must run once, and it clears the banner field and
 * all three listeners.
 */
public class ToolsFragment_ViewBinding<T extends ToolsFragment> implements Unbinder {
  protected T target;

  private View view2131230798;

  private View view2131230799;

  private View view2131230800;

  public ToolsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    View view;
    // fl_1, fl_2 and fl_3 have no fields of their own. They share onViewClicked(View), which must
    // tell them apart by the clicked view.
    view = finder.findRequiredView(source, R.id.fl_1, "method 'onViewClicked'");
    // Each area is kept only so that unbind can remove its listener.
    view2131230798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_2, "method 'onViewClicked'");
    view2131230799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_3, "method 'onViewClicked'");
    view2131230800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;

    view2131230798.setOnClickListener(null);
    view2131230798 = null;
    view2131230799.setOnClickListener(null);
    view2131230799 = null;
    view2131230800.setOnClickListener(null);
    view2131230800 = null;

    this.target = null;
  }
}
