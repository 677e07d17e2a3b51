/*
 * Binds a ToolsFragment by passing the finder, target and source to ToolsFragment_ViewBinding,
 * which it returns as the Unbinder.
 */
package com.jalrolia.sppedtest.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ToolsFragment_ViewBinder implements ViewBinder<ToolsFragment> {
  @Override
  public Unbinder bind(Finder finder, ToolsFragment target, Object source) {
    return new ToolsFragment_ViewBinding<>(target, finder, source);
  }
}
