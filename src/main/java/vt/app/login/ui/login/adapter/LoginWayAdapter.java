/*
 * Renders one button per configured login way and reports the tapped way's type string to
 * OnLoginWaySelectedListener. Each bind chooses a background drawable by type and adds text and a
 * text style for "account", "guest" and "logout". It switches the facebook art when any "huawei"
 * entry exists. When the stored country is "th", five types swap to their "_th" drawables. Clicks
 * inside ClickUtil's fast-click window are dropped.
 */
package vt.app.login.ui.login.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.SupportFragment;
import lib.sdk.core.util.PreferenceUtil;
import lib.sdk.core.util.ClickUtil;
import app.util.ResultCodes;

import java.util.ArrayList;
import java.util.List;

import vt.app.comm.entity.config.SDKConfigBean;

public class LoginWayAdapter extends RecyclerView.Adapter<LoginWayAdapter.ViewHolder> {
    private List<SDKConfigBean.SupportLoginBean> loginWays = new ArrayList<>();
    private OnLoginWaySelectedListener loginWayListener;
    /**
     * Set in onCreateViewHolder and used by setTextAppearance in onBindViewHolder; RecyclerView
     * creates a holder before binding it, so it is set by then.
     */
    Context context;

    public LoginWayAdapter(SupportFragment mSupportFragment, List<SDKConfigBean.SupportLoginBean> loginWaysList, OnLoginWaySelectedListener loginWayListener) {

        // The caller's list is kept by reference, so the rows follow its later changes once the
        // adapter is notified.
        this.loginWays = loginWaysList;
        this.loginWayListener = loginWayListener;
    }

    @Override
    public int getItemCount() {
        return loginWays.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        // A null parent means the item root's layout_ attributes are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(ResultCodes.getLayoutId("ky_adapter_login_way_item"), null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The whole list is scanned on each bind, so the facebook art depends on the list rather
        // than the row. For example, with [facebook, huawei] the facebook row uses
        // ky_hw_facebook_login_selector.
        boolean hasHuawei = false;
        SDKConfigBean.SupportLoginBean loginWay = loginWays.get(position);
        for (int i = 0; i < loginWays.size(); i++) {
            if (TextUtils.equals(loginWays.get(i).getType(), "huawei")) {
                hasHuawei = true;
            }
        }
        // Only "account", "guest" and "logout" set text and a text style. The other types set the
        // background alone, and the text a recycled holder showed is cleared.
        holder.iconView.setText("");
        if (TextUtils.equals(loginWay.getType(), "account")) {
            holder.iconView.setBackgroundResource(ResultCodes.getDrawableId("ky_email_login_selector"));
            holder.iconView.setText(ResultCodes.getStringId("ky_login_account_title_2"));
            holder.iconView.setTextAppearance(context, ResultCodes.getStyleId("tab_account_style"));
        } else if (TextUtils.equals(loginWay.getType(), "mobile")) {
            holder.iconView.setBackgroundResource(ResultCodes.getDrawableId("ky_gc_login_selector"));
        } else if (TextUtils.equals(loginWay.getType(), "guest")) {
            holder.iconView.setBackgroundResource(ResultCodes.getDrawableId("ky_guest_login_selector"));
            holder.iconView.setText(ResultCodes.getStringId("ky_login_guest_title"));
            holder.iconView.setTextAppearance(context, ResultCodes.getStyleId("tab_guest_style"));
        } else if (TextUtils.equals(loginWay.getType(), "naver")) {
            holder.iconView.setBackgroundResource(ResultCodes.getDrawableId("ky_naver_login_selector"));
        } else if (TextUtils.equals(loginWay.getType(), "line")) {
            holder.iconView.setBackgroundResource(ResultCodes.getDrawableId("ky_line_login_selector"));
        } else if (TextUtils.equals(loginWay.getType(), "twitter")) {
            holder.iconView.setBackgroundResource(ResultCodes.getDrawableId("ky_twitter_login_selector"));
        } else if (TextUtils.equals(loginWay.getType(), "facebook")) {
            if (hasHuawei) {
                holder.iconView.setBackgroundResource(ResultCodes.getDrawableId("ky_hw_facebook_login_selector"));
            } else {
                holder.iconView.setBackgroundResource(ResultCodes.getDrawableId("ky_facebook_login_selector"));
            }
        } else if (TextUtils.equals(loginWay.getType(), "google")) {
            holder.iconView.setBackgroundResource(ResultCodes.getDrawableId("ky_google_login_selector"));
        } else if (TextUtils.equals(loginWay.getType(), "huawei")) {
            holder.iconView.setBackgroundResource(ResultCodes.getDrawableId("ky_huawei_login_selector"));
        } else if (TextUtils.equals(loginWay.getType(), "logout")) {
            holder.iconView.setBackgroundResource(ResultCodes.getDrawableId("ky_change_login_selector"));
            holder.iconView.setText(ResultCodes.getStringId("change_account_content"));
            holder.iconView.setTextAppearance(context, ResultCodes.getStyleId("tab_quit_style"));
        }
        // The key is read exactly as spelled, "conutry". Only the value "th" changes anything;
        // other values keep the drawables chosen above.
        String country = PreferenceUtil.getString(holder.itemView.getContext(), "conutry");
        switch (country) {
            case "th":
                // This runs after the type branch, so only the background is replaced and the text
                // and style set for "account" and "guest" stay.
                if (TextUtils.equals(loginWay.getType(), "account")) {
                    holder.iconView.setBackgroundResource(ResultCodes.getDrawableId("ky_email_login_selector_th"));
                } else if (TextUtils.equals(loginWay.getType(), "huawei")) {
                    holder.iconView.setBackgroundResource(ResultCodes.getDrawableId("ky_huawei_login_selector_th"));
                } else if (TextUtils.equals(loginWay.getType(), "facebook")) {
                    holder.iconView.setBackgroundResource(ResultCodes.getDrawableId("ky_facebook_login_selector_th"));
                } else if (TextUtils.equals(loginWay.getType(), "guest")) {
                    holder.iconView.setBackgroundResource(ResultCodes.getDrawableId("ky_guest_login_selector_th"));
                } else if (TextUtils.equals(loginWay.getType(), "mobile")) {
                    holder.iconView.setBackgroundResource(ResultCodes.getDrawableId("ky_gc_login_selector_th"));
                }
                break;
        }
        holder.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fast repeat taps are ignored, and a null listener is skipped, so a tap can do
                // nothing.
                if (!ClickUtil.isFastClick()) {
                    if (loginWayListener != null) {
                        loginWayListener.onLoginWaySelected(loginWay.getType());
                    }
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView iconView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // This one TextView is both icon and label: its background holds the art and its text
            // holds the optional caption.
            iconView = itemView.findViewById(ResultCodes.getViewId("login_way_img_icon"));
        }
    }

    public interface OnLoginWaySelectedListener {
        void onLoginWaySelected(String type);
    }
}
