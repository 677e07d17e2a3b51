/*
 * Binds LoginActivity's views for ButterKnife: the constructor sets etPhone and routes login
 * button clicks to onViewClicked, and unbind undoes both.
 */
package com.jalrolia.sppedtest.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jalrolia.sppedtest.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View loginView;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks et_phone or it is not an EditText, so a
    // layout change shows up at bind time.
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = finder.findRequiredView(source, R.id.bt_login, "method 'onViewClicked'");
    loginView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap runs the login handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Bindings can be cleared once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhone = null;

    // Removing the listener drops the click handler's reference to target.
    loginView.setOnClickListener(null);
    loginView = null;

    this.target = null;
  }
}
