package com.jalrolia.sppedtest.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.iwgang.countdownview.CountdownView;

import com.jalrolia.sppedtest.R;

public class IncreaseActivity_ViewBinding<T extends IncreaseActivity> implements Unbinder {
  protected T target;

  private View btnView;

  public IncreaseActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv1 = finder.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.pro1 = finder.findRequiredViewAsType(source, R.id.pro1, "field 'pro1'", ProgressBar.class);
    target.tv1Com = finder.findRequiredViewAsType(source, R.id.tv1_com, "field 'tv1Com'", TextView.class);
    target.tv2 = finder.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.pro2 = finder.findRequiredViewAsType(source, R.id.pro2, "field 'pro2'", ProgressBar.class);
    target.tv2Com = finder.findRequiredViewAsType(source, R.id.tv2_com, "field 'tv2Com'", TextView.class);
    target.tv3 = finder.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.pro3 = finder.findRequiredViewAsType(source, R.id.pro3, "field 'pro3'", ProgressBar.class);
    target.tv3Com = finder.findRequiredViewAsType(source, R.id.tv3_com, "field 'tv3Com'", TextView.class);
    target.tvResult = finder.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvBottom = finder.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'", FrameLayout.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvCountDown = finder.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountDown'", CountdownView.class);
    target.tvZifei = finder.findRequiredViewAsType(source, R.id.tv_zifei, "field 'tvZifei'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv1 = null;
    target.pro1 = null;
    target.tv1Com = null;
    target.tv2 = null;
    target.pro2 = null;
    target.tv2Com = null;
    target.tv3 = null;
    target.pro3 = null;
    target.tv3Com = null;
    target.tvResult = null;
    target.tvBottom = null;
    target.btn = null;
    target.tvCountDown = null;
    target.tvZifei = null;

    btnView.setOnClickListener(null);
    btnView = null;

    this.target = null;
  }
}
