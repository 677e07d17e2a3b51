package com.jalrolia.sppedtest.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SpeedUpActivity_ViewBinder implements ViewBinder<SpeedUpActivity> {
  @Override
  public Unbinder bind(Finder finder, SpeedUpActivity target, Object source) {
    return new SpeedUpActivity_ViewBinding<>(target, finder, source);
  }
}
