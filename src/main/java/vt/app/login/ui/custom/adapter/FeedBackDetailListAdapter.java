/*
 * RecyclerView adapter that renders a feedback reply thread from a list of ReplyBean items.
 * getItemViewType maps an item whose type is "3" to view type 1, a footer with a reply button, and
 * maps every other item to view type 0, a label-and-content row. onCreateViewHolder picks the
 * layout for that view type. The ViewHolder looks up only the views that its type uses, and
 * onBindViewHolder branches on the same type to fill them. The reply listener is set separately
 * and is read only when the button is tapped.
 */
package vt.app.login.ui.custom.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ResultCodes;

import java.util.ArrayList;
import java.util.List;

import vt.app.login.bean.ReplyBean;

/**
 * 问题反馈详情的适配器
 */
public class FeedBackDetailListAdapter extends RecyclerView.Adapter<FeedBackDetailListAdapter.ViewHolder> {

    /**
     * Starts empty when the constructor gets null; otherwise it is the caller's list itself, so
     * later changes to that list show here after a refresh.
     */
    private List<ReplyBean> replies = new ArrayList<>();

    public FeedBackDetailListAdapter(List<ReplyBean> replies) {
        if (replies != null) {
            this.replies = replies;
        }
    }

    @Override
    public int getItemCount() {
        return replies.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Compares with equals on the item's type, so every ReplyBean here needs a non-null type.
        if (replies.get(position).getType().equals("3")) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Read inside onClick rather than at bind time, so setting it after rows are bound still takes
     * effect.
     */
    private OnReplyClickListener clickListener;

    public void setClickListener(OnReplyClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            View view = inflater.inflate(ResultCodes.getLayoutId("feedback_reply_foot_layout"), parent, false);
            return new ViewHolder(view, viewType);
        } else {
            View view = inflater.inflate(ResultCodes.getLayoutId("feedback_detail_item_layout"), parent, false);
            return new ViewHolder(view, viewType);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Recomputed from the item; it matches the holder's type because RecyclerView hands each
        // position a holder created for that same type.
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            ReplyBean reply = this.replies.get(position);
            holder.contentView.setText(reply.getContent());
            // For types ["1","2","3"], the rows are a server reply, the user's own answer with the
            // tab text colour, and then the footer.
            if (reply.getType().equals("2")) {
                holder.labelView.setText(ResultCodes.getString("ky_feed_back_my_answer"));
                holder.contentView.setTextColor(ResultCodes.getColor("ky_color_tab_TextColor"));
            } else {
                holder.labelView.setText(ResultCodes.getString("ky_feed_back_server"));
                holder.contentView.setTextColor(ResultCodes.getColor("ky_color_1EC800"));
            }
        } else {
            // The footer shows no ReplyBean data; binding only wires the button to the listener.
            holder.replyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onReplyClick();
                    }
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView labelView;
        public TextView contentView;
        public Button replyButton;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            // Fields for the other view type stay null, so a holder of type 1 has no labelView or
            // contentView, and binding must branch on the same type.
            if (viewType == 0) {
                labelView = itemView.findViewById(ResultCodes.getViewId("feedback_detail_item_text_lable"));
                contentView = itemView.findViewById(ResultCodes.getViewId("feedback_detail_item_text_content"));
            } else if (viewType == 1) {
                replyButton = (Button) itemView.findViewById(ResultCodes.getViewId("feedback_reply_foot_btn_contion"));
            }
        }
    }

    public interface OnReplyClickListener {
        public void onReplyClick();
    }
}
