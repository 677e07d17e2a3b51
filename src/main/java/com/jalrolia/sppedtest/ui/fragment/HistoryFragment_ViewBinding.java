/*
 * Looks up HistoryFragment's list, count, empty-state, content and delete views through the Finder
 * and stores them in the fragment's fields. It also routes taps on the delete icon to
 * onViewClicked. unbind reverses this: it nulls those fields, removes the click listener and drops
 * the target. A second unbind throws IllegalStateException.
 */
package com.jalrolia.sppedtest.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jalrolia.sppedtest.R;

public class HistoryFragment_ViewBinding<T extends HistoryFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the delete view.
   */
  private View ivDeleteView;

  public HistoryFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw; the string names the field in
    // that error.
    target.recycle = finder.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvEmpty = finder.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.llConent = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'llConent'", LinearLayout.class);
    View view;
    // The delete view is looked up once and serves both as the ivDelete field and as the click
    // source.
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    // Debouncing drops further clicks until the current one has been handled, so a quick double
    // tap calls onViewClicked once.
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
    // target is null only after unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycle = null;
    target.tvCount = null;
    target.tvEmpty = null;
    target.llConent = null;
    target.ivDelete = null;

    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;

    this.target = null;
  }
}
