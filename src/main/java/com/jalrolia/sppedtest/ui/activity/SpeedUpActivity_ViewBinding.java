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

public class SpeedUpActivity_ViewBinding<T extends SpeedUpActivity> implements Unbinder {
  protected T target;

  private View btnView;

  public SpeedUpActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.pro1 = finder.findRequiredViewAsType(source, R.id.pro1, "field 'pro1'", ProgressBar.class);
    target.tv1Com = finder.findRequiredViewAsType(source, R.id.tv1_com, "field 'tv1Com'", TextView.class);
    target.pro2 = finder.findRequiredViewAsType(source, R.id.pro2, "field 'pro2'", ProgressBar.class);
    target.tv2Com = finder.findRequiredViewAsType(source, R.id.tv2_com, "field 'tv2Com'", TextView.class);
    target.pro3 = finder.findRequiredViewAsType(source, R.id.pro3, "field 'pro3'", ProgressBar.class);
    target.tv3Com = finder.findRequiredViewAsType(source, R.id.tv3_com, "field 'tv3Com'", TextView.class);
    target.pro4 = finder.findRequiredViewAsType(source, R.id.pro4, "field 'pro4'", ProgressBar.class);
    target.tv4Com = finder.findRequiredViewAsType(source, R.id.tv4_com, "field 'tv4Com'", TextView.class);
    target.pro5 = finder.findRequiredViewAsType(source, R.id.pro5, "field 'pro5'", ProgressBar.class);
    target.tv5Com = finder.findRequiredViewAsType(source, R.id.tv5_com, "field 'tv5Com'", TextView.class);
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
    target.tvRes = finder.findRequiredViewAsType(source, R.id.tv_result, "field 'tvRes'", TextView.class);
    target.tvCountDown = finder.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountDown'", CountdownView.class);
    target.tvZifei = finder.findRequiredViewAsType(source, R.id.tv_zifei, "field 'tvZifei'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pro1 = null;
    target.tv1Com = null;
    target.pro2 = null;
    target.tv2Com = null;
    target.pro3 = null;
    target.tv3Com = null;
    target.pro4 = null;
    target.tv4Com = null;
    target.pro5 = null;
    target.tv5Com = null;
    target.tvBottom = null;
    target.btn = null;
    target.tvRes = null;
    target.tvCountDown = null;
    target.tvZifei = null;

    btnView.setOnClickListener(null);
    btnView = null;

    this.target = null;
  }
}
