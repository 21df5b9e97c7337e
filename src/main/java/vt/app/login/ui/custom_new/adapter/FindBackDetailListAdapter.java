/*
 * RecyclerView adapter that shows the replies of one FindbackBean, with one row for each reply.
 * getItemCount returns 0 until a bean is present, so onBindViewHolder only runs once a bean
 * exists. Each row gets a title chosen by the reply's type, a time formatted from its created_at
 * seconds, and its content. setFindbackBean ignores null but always refreshes, so a null keeps the
 * previous replies on screen.
 */
package vt.app.login.ui.custom_new.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ResultCodes;

import java.text.SimpleDateFormat;

import vt.app.login.bean.FindbackBean;

/**
 * 找回反馈详情的适配器
 */
public class FindBackDetailListAdapter extends RecyclerView.Adapter<FindBackDetailListAdapter.ViewHolder> {

    /**
     * Stays null when the constructor gets null, and getItemCount guards against that.
     */
    private FindbackBean findbackBean;

    public FindBackDetailListAdapter(FindbackBean findbackBean) {
        if (findbackBean != null) {
            this.findbackBean = findbackBean;
        }
    }

    /**
     * A null argument keeps the old bean, but all rows are still redrawn.
     */
    public void setFindbackBean(FindbackBean findbackBean) {
        if (findbackBean != null) {
            this.findbackBean = findbackBean;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if ( findbackBean != null) {
            // The bean's replies list must be non-null, because its size is read directly.
            return findbackBean.getReplies().size();
        }else {
            return 0;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        @SuppressLint({"ResourceType", "InflateParams"}) View view = LayoutInflater.from(parent.getContext())
                .inflate(ResultCodes.getLayoutId("findback_detail_item_layout"), parent, false);
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FindbackBean.Replies replies = findbackBean.getReplies().get(position);
        // Type "1" gets one title string; every other type, including null-safe non-"1" values,
        // gets the alternate title, and a null type throws because equals is called on it.
        if (replies.getType().equals("1")){
            holder.titleView.setText(ResultCodes.getString("ky_float_my_q_a"));
        }else {
            holder.titleView.setText(ResultCodes.getString("ky_float_my_q_d2"));
        }
        // A new formatter on each bind, using the device's default time zone and locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // created_at holds seconds as a decimal string, which is scaled to milliseconds;
        // "1700000000" becomes 1700000000000. Non-numeric text throws NumberFormatException.
        long time = Long.parseLong(replies.getCreated_at())*1000;
        holder.timeView.setText(simpleDateFormat.format(time));

        holder.contentView.setText(replies.getContent());
    }

    /**
     * There is only one row kind, so the viewType passed to the ViewHolder is always 0, and its
     * constructor does not use it.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView timeView;
        public TextView contentView;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            // IDs are looked up by name and must exist in the detail row layout.
            titleView = itemView.findViewById(ResultCodes.getViewId("ky_text_title"));
            timeView = itemView.findViewById(ResultCodes.getViewId("ky_text_time"));
            contentView = itemView.findViewById(ResultCodes.getViewId("ky_text_content"));

        }
    }
}
