/*
 * RecyclerView adapter that lists feedback items as numbered content lines and reports which item
 * the user tapped. onCreateViewHolder inflates a layout that ResultCodes resolves by name, and
 * onBindViewHolder sets the text and a click handler that passes the bound item to the optional
 * OnFeedBackClickListener. replaceItems swaps the contents and redraws. appendItems only adds to
 * the list, and the rows appear after the adapter is next notified.
 */
package vt.app.login.ui.custom.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ResultCodes;

import java.util.ArrayList;
import java.util.List;

import vt.app.login.bean.CheckFeedBackBean;

/**
 * 问题反馈列表适配器
 */
public class FeedBackListAdapter extends RecyclerView.Adapter<FeedBackListAdapter.ViewHolder> {

    /**
     * Empty when the constructor gets null; otherwise it holds the caller's list itself, which
     * replaceItems and appendItems then change in place.
     */
    private List<CheckFeedBackBean.ItemsBean> items = new ArrayList<>();

    private OnFeedBackClickListener clickListener;

    public FeedBackListAdapter(List<CheckFeedBackBean.ItemsBean> items, OnFeedBackClickListener clickListener) {
        if (items != null) {
            this.items = items;
        }
        this.clickListener = clickListener;
    }

    /**
     * Clears before reading the argument, so passing the adapter's own list leaves it empty, and a
     * null argument throws from addAll after the old rows are already cleared.
     */
    public void replaceItems(List<CheckFeedBackBean.ItemsBean> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void appendItems(List<CheckFeedBackBean.ItemsBean> items) {
        // Does not notify the adapter, so the new rows show only after the caller notifies it or
        // replaceItems runs.
        this.items.addAll(items);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the list (not attached), so the row keeps its XML width and the whole
        // row takes the tap.
        @SuppressLint({"ResourceType", "InflateParams"}) View view = LayoutInflater.from(parent.getContext()).inflate(ResultCodes.getLayoutId("ky_adapter_feed_list_item"), parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CheckFeedBackBean.ItemsBean item = items.get(position);
        // Rows are numbered from 1 by position: position 1 with the content "Cannot log in" shows
        // "2.Cannot log in".
        holder.titleView.setText(String.valueOf(position + 1) + "." + item.getContent());
        // Rebound on every bind, so a recycled row reports the item it now shows.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener from the constructor makes taps do nothing.
                if (clickListener != null) {
                    clickListener.onFeedBackClick(item);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public RelativeLayout itemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(ResultCodes.getViewId("feed_back_title_tv"));
            itemLayout = itemView.findViewById(ResultCodes.getViewId("feed_back_item_rl"));
        }
    }

    public interface OnFeedBackClickListener {
        void onFeedBackClick(CheckFeedBackBean.ItemsBean item);
    }
}
