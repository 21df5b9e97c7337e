/*
 * RecyclerView adapter that lists FAQ titles, numbered by position, and reports which Faq the user
 * tapped. onCreateViewHolder inflates a row layout that ResultCodes resolves by name, and the
 * ViewHolder looks up its title and row views the same way. onBindViewHolder fills the title and
 * attaches a click handler that passes the bound Faq to the optional OnFaqClickListener. setFaqs
 * swaps the whole content in place and redraws every row.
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

import vt.app.login.bean.Faq;

public class FaqListAdapter extends RecyclerView.Adapter<FaqListAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 when the constructor gets null; otherwise the
     * constructor replaces it with the caller's own list, so setFaqs changes that list too.
     */
    private List<Faq> faqs = new ArrayList<>();

    private OnFaqClickListener clickListener;

    public FaqListAdapter(List<Faq> faqs, OnFaqClickListener clickListener) {
        if (faqs != null) {
            this.faqs = faqs;
        }
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        @SuppressLint({"ResourceType", "InflateParams"})
        View view = LayoutInflater.from(parent.getContext()).inflate(ResultCodes.getLayoutId("ky_adapter_faq_list_item"), parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Faq faq = faqs.get(position);
        // Numbering is 1-based: position 0 with the title "Login" shows "1.Login".
        holder.titleView.setText(String.valueOf(position + 1) + "." + faq.getTitle());
        // A fresh handler is set on every bind, so a recycled row reports the Faq it now shows,
        // not the one it showed first.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The constructor accepts a null listener; taps then do nothing.
                if (clickListener != null) {
                    clickListener.onFaqClick(faq);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return faqs.size();
    }

    public void setFaqs(List<Faq> faqs) {
        // Copied first: the given list may be the one this adapter keeps.
        List<Faq> newFaqs = faqs == null ? null : new ArrayList<>(faqs);
        this.faqs.clear();
        if (newFaqs != null) {
            this.faqs.addAll(newFaqs);
        }
        // Refreshes every row because the entire list may have changed.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public RelativeLayout itemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // IDs are looked up by name at runtime, so the names must match the inflated layout or
            // the fields stay null.
            itemLayout = itemView.findViewById(ResultCodes.getViewId("feed_back_item_rl"));
            titleView = itemView.findViewById(ResultCodes.getViewId("faqtitle_tv"));
        }
    }

    public interface OnFaqClickListener {
        void onFaqClick(Faq faq);
    }

}
