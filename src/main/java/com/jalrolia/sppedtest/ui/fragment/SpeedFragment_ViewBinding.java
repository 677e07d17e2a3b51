/*
 * Looks up SpeedFragment's speed gauge, upload and download labels, testing label and start button
 * through the Finder, then stores them in the fragment's fields. Taps on the start button go to
 * onViewClicked. unbind nulls those fields, removes the button's listener and drops the target, so
 * any later unbind throws IllegalStateException.
 */
package com.jalrolia.sppedtest.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jalrolia.sppedtest.R;
import com.jalrolia.sppedtest.widget.ViewSpeed;

public class SpeedFragment_ViewBinding<T extends SpeedFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the start button's click listener.
   */
  private View startView;

  public SpeedFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class.
    target.viewSpeed = finder.findRequiredViewAsType(source, R.id.viewspeed, "field 'viewSpeed'", ViewSpeed.class);
    target.tvUpSpeed = finder.findRequiredViewAsType(source, R.id.tv_up_speed, "field 'tvUpSpeed'", TextView.class);
    target.tvDownSpeed = finder.findRequiredViewAsType(source, R.id.tv_down_speed, "field 'tvDownSpeed'", TextView.class);
    target.tvTestIng = finder.findRequiredViewAsType(source, R.id.tv_testing, "field 'tvTestIng'", TextView.class);
    View view;
    // The start view is looked up once and used both as btStart and as the click source.
    view = finder.findRequiredView(source, R.id.start, "field 'btStart' and method 'onViewClicked'");
    target.btStart = finder.castView(view, R.id.start, "field 'btStart'", Button.class);
    startView = view;
    // Quick repeated taps are debounced into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since the fields are already cleared then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewSpeed = null;
    target.tvUpSpeed = null;
    target.tvDownSpeed = null;
    target.tvTestIng = null;
    target.btStart = null;

    startView.setOnClickListener(null);
    startView = null;

    this.target = null;
  }
}
