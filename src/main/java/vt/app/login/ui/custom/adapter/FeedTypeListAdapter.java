/*
 * RecyclerView adapter that lists question types by name and reports which one the user tapped.
 * onCreateViewHolder inflates a row layout that ResultCodes resolves by name, and the ViewHolder
 * finds its text and container views by name as well. onBindViewHolder shows the type's name
 * without numbering and attaches a click handler that passes that QuestionType to the optional
 * OnQuestionTypeClickListener. The list is fixed at construction, because no setter replaces it.
 */
package vt.app.login.ui.custom.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ResultCodes;

import java.util.ArrayList;
import java.util.List;

import vt.app.login.bean.QuestionType;

public class FeedTypeListAdapter extends RecyclerView.Adapter<FeedTypeListAdapter.ViewHolder> {

    /**
     * Stays empty, giving zero rows, when the constructor gets null; otherwise it is the caller's
     * list, kept by reference.
     */
    private List<QuestionType> questionTypes = new ArrayList<>();

    private OnQuestionTypeClickListener clickListener;

    public FeedTypeListAdapter(List<QuestionType> questionTypes, OnQuestionTypeClickListener clickListener) {
        if (questionTypes != null) {
            this.questionTypes = questionTypes;
        }
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return questionTypes.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        @SuppressLint({"ResourceType", "InflateParams"})
        View view = LayoutInflater.from(parent.getContext()).inflate(ResultCodes.getLayoutId("ky_adapter_question_type_item"), parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final QuestionType questionType = questionTypes.get(position);
        // Unlike the FAQ and feedback lists, no position number is prefixed.
        holder.titleView.setText(questionType.getName());
        // Set on every bind so that a recycled row reports its current QuestionType.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null, in which case taps are ignored.
                if (clickListener != null) {
                    clickListener.onQuestionTypeClick(questionType);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public LinearLayout itemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Both IDs must exist in the inflated layout; otherwise the lookup returns null and
            // binding fails.
            titleView = itemView.findViewById(ResultCodes.getViewId("question_type_tv"));
            itemLayout = itemView.findViewById(ResultCodes.getViewId("question_type_ll"));
        }
    }

    public interface OnQuestionTypeClickListener {
        void onQuestionTypeClick(QuestionType questionType);
    }
}
