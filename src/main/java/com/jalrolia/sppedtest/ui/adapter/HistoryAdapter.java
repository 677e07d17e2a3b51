/*
 * Shows saved speed-test records in a RecyclerView, one item_history row per SpeedBean, and opens
 * DetailsActivity with the record whose row is tapped. Callers replace the whole list through
 * setData, which triggers a full rebind. Each bind fills six text views from the bean's getters,
 * which return an empty string for unset fields.
 */
package com.jalrolia.sppedtest.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ListUtils;
import com.jalrolia.sppedtest.R;
import com.jalrolia.sppedtest.ui.activity.DetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.MyViewViewHolder> {
    private Context mContex;
    /**
     * Starts empty, so getItemCount returns 0 until setData supplies records.
     */
    private List<SpeedBean> mLists = new ArrayList<>();

    public HistoryAdapter(Context mContex) {
        this.mContex = mContex;
    }

    /**
     * An empty list clears the current one in place. A non-empty list is kept by reference, not
     * copied, so if that same list is later passed in empty, clear() empties the caller's list as
     * well.
     */
    public void setData(List<SpeedBean> lists) {
        if (ListUtils.isEmpty(lists)) {
            mLists.clear();
        } else {
            mLists = lists;
        }
        // Refreshes every row at once, with no per-item change animations.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches each row itself.
        View view = LayoutInflater.from(mContex).inflate(R.layout.item_history, viewGroup, false);
        return new HistoryAdapter.MyViewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewViewHolder myViewViewHolder, int i) {
        // bean is final so the anonymous click listener below can capture it.
        final SpeedBean bean = mLists.get(i);
        myViewViewHolder.tvDate.setText(bean.getDate());
        myViewViewHolder.time.setText(bean.getTime());
        myViewViewHolder.tvNetType.setText(bean.getNetType());
        myViewViewHolder.tvNetName.setText(bean.getNetName());
        myViewViewHolder.tvDownSpeed.setText(bean.getDownSpeed());
        myViewViewHolder.tvUpSpeed.setText(bean.getUpSpeed());
        // The listener is set again on every bind, so a recycled row opens the record it currently
        // shows, not the one it showed before.
        myViewViewHolder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DetailsActivity.start(mContex,bean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    /**
     * Looks up each row's views once when the row is inflated, so binding does not repeat
     * findViewById.
     */
    public class MyViewViewHolder extends RecyclerView.ViewHolder {

        private TextView tvDate;
        private TextView time;
        private TextView tvNetType;
        private TextView tvNetName;
        private TextView tvDownSpeed;
        private TextView tvUpSpeed;
        private LinearLayout llRoot;


        public MyViewViewHolder(@NonNull View itemView) {
            super(itemView);
            // These casts require item_history to declare each id with the matching view type.
            llRoot = (LinearLayout) itemView.findViewById(R.id.ll_root);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            tvNetType = (TextView) itemView.findViewById(R.id.tv_net_type);
            tvNetName = (TextView) itemView.findViewById(R.id.tv_net_name);
            tvDownSpeed = (TextView) itemView.findViewById(R.id.tv_down_speed);
            tvUpSpeed = (TextView) itemView.findViewById(R.id.tv_up_speed);
        }
    }
}
