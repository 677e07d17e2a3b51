/*
 * Lists the stored history in a RecyclerView with a count, switching to an empty note when there
 * are no results. Whenever the page may have changed (resume, becoming the visible pager page, or
 * the delete button), refresh reloads the whole list from HistoryStore, so results SpeedFragment
 * adds show up on the next visit.
 */
package com.jalrolia.sppedtest.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrolia.sppedtest.HistoryStore;
import com.jalrolia.sppedtest.R;
import com.jalrolia.sppedtest.ui.adapter.HistoryAdapter;
import com.jalrolia.sppedtest.ui.adapter.SpeedBean;

import java.util.List;

/** 历史记录: the saved results, newest first, read again each time the tab is shown. */
public class HistoryFragment extends Fragment {
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_content)
    LinearLayout llConent;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    /**
     * Set in onCreateView; until then it is null, which setUserVisibleHint uses to tell whether
     * the views exist.
     */
    private HistoryAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history, container, false);
        ButterKnife.bind(this, view);
        adapter = new HistoryAdapter(getActivity());
        recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycle.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager can call this before onCreateView has run; the adapter check skips refresh
        // until the views are bound.
        if (isVisibleToUser && adapter != null) refresh();
    }

    @OnClick(R.id.iv_delete)
    public void onViewClicked() {
        // Clears everything without asking; refresh then shows the empty state.
        HistoryStore.clear();
        refresh();
    }

    private void refresh() {
        List<SpeedBean> list = HistoryStore.load();
        adapter.setData(list);
        // history_count takes the number of results as its format argument.
        tvCount.setText(getString(R.string.history_count, list.size()));
        // The empty note and the list area are set as opposites, so exactly one is visible.
        tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        llConent.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
