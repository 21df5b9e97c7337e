/*
 * Shows a list of "name,code" strings as rows and passes the code part of a tapped row to an
 * optional listener. The constructor keeps the caller's list as given, and each bind splits that
 * row's entry to build its label and attach a click handler. The view holder finds the label and
 * the clickable container once for each row view.
 */
package vt.app.login.ui.phone.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ResultCodes;

import java.util.ArrayList;
import java.util.List;

public class CountryListAdapter extends RecyclerView.Adapter<CountryListAdapter.CountryViewHolder> {

    private List<String> countries = new ArrayList<>();

    private OnCountrySelectedListener listener;

    public CountryListAdapter(List<String> countries, OnCountrySelectedListener listener) {
        // A null list keeps the empty default, so getItemCount returns 0 instead of throwing.
        if (countries != null) {
            this.countries = countries;
        }
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View countryView = LayoutInflater.from(parent.getContext()).inflate(ResultCodes.getLayoutId("ky_adapter_question_type_item"), null);
        return new CountryViewHolder(countryView);
    }

    @Override
    public void onBindViewHolder(CountryViewHolder holder, int position) {

        // Each entry is "name,code"
        String phoneLabel = countries.get(position);
        // Each entry must contain a comma, or parts[1] is out of bounds; for example "Japan,81"
        // shows as "Japan  +81" and a tap passes "81".
        final String[] parts = phoneLabel.split(",");
        phoneLabel = parts[0] + "  +" + parts[1];
        holder.countryText.setText(phoneLabel);

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is read at tap time, so with a null listener the rows ignore taps.
                if(listener != null){
                    listener.onCountrySelected(parts[1]);
                }
            }
        });
    }

    class CountryViewHolder extends RecyclerView.ViewHolder {

        TextView countryText;
        LinearLayout container;

        CountryViewHolder(View view) {
            super(view);
            countryText = (TextView) view.findViewById( ResultCodes.getViewId("question_type_tv"));
            container = (LinearLayout) view.findViewById(ResultCodes.getViewId("question_type_ll"));
        }
    }

    public interface OnCountrySelectedListener {

        void onCountrySelected(String phone);

    }
}
