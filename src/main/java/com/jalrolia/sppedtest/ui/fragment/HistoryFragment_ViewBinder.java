/*
 * Binds a HistoryFragment by passing the finder, target and source to HistoryFragment_ViewBinding,
 * which it returns as the Unbinder.
 */
package com.jalrolia.sppedtest.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HistoryFragment_ViewBinder implements ViewBinder<HistoryFragment> {
  @Override
  public Unbinder bind(Finder finder, HistoryFragment target, Object source) {
    return new HistoryFragment_ViewBinding<>(target, finder, source);
  }
}
