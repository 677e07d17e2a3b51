/*
 * Binds a SpeedFragment by passing the finder, target and source to SpeedFragment_ViewBinding,
 * which it returns as the Unbinder.
 */
package com.jalrolia.sppedtest.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SpeedFragment_ViewBinder implements ViewBinder<SpeedFragment> {
  @Override
  public Unbinder bind(Finder finder, SpeedFragment target, Object source) {
    return new SpeedFragment_ViewBinding<>(target, finder, source);
  }
}
