/*
 * Stores ToolsFragment's banner in its field and attaches click listeners to three tiles, fl_1,
 * fl_2 and fl_3. All three tiles call the same onViewClicked(View) with the tapped view, so that
 * handler must branch on the view. The tiles get no fragment fields; unbind clears the banner
 * field, removes all three listeners and drops the target.
 */
package com.jalrolia.sppedtest.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jalrolia.sppedtest.R;
import com.youth.banner.Banner;

public class ToolsFragment_ViewBinding<T extends ToolsFragment> implements Unbinder {
  protected T target;

  /**
   * These three views are held only so unbind can remove their click listeners.
   */
  private View fl1View;

  private View fl2View;

  private View fl3View;

  public ToolsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    View view;
    // Only the click hook is needed here, so the tile is not cast or stored on the fragment.
    view = finder.findRequiredView(source, R.id.fl_1, "method 'onViewClicked'");
    fl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passing the clicked view lets one handler tell the three tiles apart by id.
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_2, "method 'onViewClicked'");
    fl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_3, "method 'onViewClicked'");
    fl3View = view;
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
    // Throws on a second unbind, because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;

    // Each tile's listener is cleared before its reference is dropped, so the views keep no link
    // back to the fragment.
    fl1View.setOnClickListener(null);
    fl1View = null;
    fl2View.setOnClickListener(null);
    fl2View = null;
    fl3View.setOnClickListener(null);
    fl3View = null;

    this.target = null;
  }
}
