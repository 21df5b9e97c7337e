/*
 * Lists the login accounts held by UserInfoOperateUtil.getLoginEmail, in reverse of their stored
 * order. Tapping an entry passes its full stored string to OnAccountSelectedListener. The delete
 * button removes that entry from storage, reloads and reverses the list again, and redraws all
 * rows.
 */
package vt.app.login.ui.login.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ResultCodes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vt.app.comm.utils.account.UserInfoOperateUtil;

public class AccountListAdapter extends RecyclerView.Adapter<AccountListAdapter.ViewHolder> {
    private List<String> accountList = new ArrayList<>();
    private OnAccountSelectedListener accountListener;

    public AccountListAdapter(OnAccountSelectedListener accountListener) {
        // Replaces the empty list from the field initializer. It is reversed only when non-null
        // and non-empty, and getItemCount needs it non-null.
        accountList = UserInfoOperateUtil.getLoginEmail();
        if(accountList != null && accountList.size() > 0){
            Collections.reverse(accountList);
        }
        this.accountListener = accountListener;
    }

    @Override
    public int getItemCount() {
        return accountList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item root's layout_ attributes are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(ResultCodes.getLayoutId("ky_account_list_item"), null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String account = accountList.get(position);
        if(account.contains(",")){
            holder.accountText.setText(account.split(",")[0]);
        }else {
            holder.accountText.setText(account);
        }
        holder.accountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accountListener.onAccountSelected(account);
            }
        });

        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoOperateUtil.deleteLoginEmail(account);
                // The list is reloaded from storage instead of removing one position, so rows
                // mirror storage. Reversing again keeps the order the constructor used.
                accountList = UserInfoOperateUtil.getLoginEmail();
                Collections.reverse(accountList);
                notifyDataSetChanged();
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView accountText;
        public Button deleteButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            accountText = itemView.findViewById(ResultCodes.getViewId("ky_item_tv"));
            deleteButton = itemView.findViewById(ResultCodes.getViewId("ky_del_btn"));
        }
    }

    public interface OnAccountSelectedListener {
        void onAccountSelected(String account);
    }
}
