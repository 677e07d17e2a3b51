/*
 * Binds a MineFragment by passing the finder, target and source to MineFragment_ViewBinding, which
 * it returns as the Unbinder.
 */
package com.jalrolia.sppedtest.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MineFragment_ViewBinder implements ViewBinder<MineFragment> {
  @Override
  public Unbinder bind(Finder finder, MineFragment target, Object source) {
    return new MineFragment_ViewBinding<>(target, finder, source);
  }
}
