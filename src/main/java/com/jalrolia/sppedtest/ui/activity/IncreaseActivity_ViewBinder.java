package com.jalrolia.sppedtest.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IncreaseActivity_ViewBinder implements ViewBinder<IncreaseActivity> {
  @Override
  public Unbinder bind(Finder finder, IncreaseActivity target, Object source) {
    return new IncreaseActivity_ViewBinding<>(target, finder, source);
  }
}
