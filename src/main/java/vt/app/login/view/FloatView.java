/*
 * Shows a draggable floating button in its own application window and, when tapped, swaps it for
 * an expanded panel whose entries come from the server float-panel config. Window position lives
 * in one shared WindowManager.LayoutParams that is read and written by drags, edge snapping, the
 * collapse logic and the navigation-setting observer. A Handler drives the delayed look changes:
 * after each snap or collapse it posts icon and alpha messages 5 seconds later, and a touch-down
 * cancels them. The last position is saved as an "x,y" string on release and read back the next
 * time the view is built, and release() must run to detach the window and stop the observer and
 * pending messages.
 */
package vt.app.login.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.database.ContentObserver;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.config.SdkConfig;
import app.sdk.common.util.ScreenUtil;
import app.sdk.common.util.DensityUtil;
import app.sdk.common.util.NumberUtil;
import app.util.ResultCodes;
import app.util.HexCodec;
import app.login.social.FloatManager;
import app.login.social.LoginStateHolder;
import app.login.social.ImageLoader;

import java.util.HashMap;
import java.util.Map;

import vt.app.comm.entity.config.SDKConfigBean;
import vt.app.comm.entity.login.RedDotBean;
import vt.app.comm.entity.user.GameRoleBean;
import vt.app.comm.entity.user.LoginInfoBean;
import vt.app.comm.utils.account.UserInfoOperateUtil;

/**
 * Holds exactly one child at a time: the compact button layout (hideView) or the expanded panel
 * (spreadView). collapseToEdge and showSpreadView switch between them with removeAllViews then
 * addView.
 */
public class FloatView extends LinearLayout {

    /**
     * Horizontal extent, in pixels, that every edge calculation uses. It is set once in initWindow
     * and then reset by navObserver when the navigation setting changes.
     */
    private int screenWidth = 0;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    /**
     * hideView is the compact button, spreadView the expanded panel, and redPointView the dot
     * drawn over the compact button.
     */
    private View hideView, spreadView,redPointView;
    private Context context;
    private FloatTouchListener touchListener = new FloatTouchListener();
    /**
     * True while the expanded panel is shown, because showSpreadView sets it, and false while the
     * compact button is shown, because collapseToEdge clears it.
     */
    private boolean hidden;
    /**
     * Button size in pixels, 45dp after density conversion. Edge math uses it as the button width:
     * the right edge position is screenWidth - viewSize.
     */
    private int viewSize;
    private ImageView floatImage;
    private Drawable leftDrawable;
    private Drawable rightDrawable;
    GameRoleBean gameRole;
    private Drawable normalDrawable;
    /**
     * Holds the latest snap animation so that release() can cancel it before the window is
     * removed.
     */
    private ValueAnimator slideAnimator;
    /**
     * Re-reads the setting named navigationbar_is_min whenever it changes. It switches screenWidth
     * between the real width and the visible width so that edge snapping follows the usable width.
     */
    private ContentObserver navObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            int status;
            // Below Lollipop the key is read from Settings.System and on later releases from
            // Settings.Global. registerNavObserver watches the same table.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                status = Settings.System.getInt(context.getContentResolver(), "navigationbar_is_min", 0);
            } else {
                status = Settings.Global.getInt(context.getContentResolver(), "navigationbar_is_min", 0);
            }
            // At value 1 the wider real width is used, and the button is moved at once to the new
            // right edge, even if it sat on the left. Any other value only updates the width and
            // leaves the window where it is.
            if (status == 1) {
                screenWidth = ScreenUtil.getInstance().getRealScreenWidth(context);
                if (layoutParams != null && windowManager != null) {
                    layoutParams.x = screenWidth - viewSize;
                    windowManager.updateViewLayout(FloatView.this, layoutParams);
                }
            } else {
                screenWidth = ScreenUtil.getInstance().getVisibleScreenWidth(context);
            }
        }
    };
    /**
     * Set by FloatTouchListener once a drag passes the threshold. Its value is returned from
     * onTouch, which is how a drag stops the click listener from firing.
     */
    boolean moved = false;
    /**
     * Runs the delayed look changes on the thread that created the view. Message 10 snaps to the
     * nearer edge, and 100, 50 and 150 pick the normal, left or right icon. 500 restores full
     * alpha, and 900 restores alpha and sets the red dot margin used on the right side.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //自动缩边
                case 10:
                    snapToEdge();
                    break;
                //恢复默认图标
                case 100:
                    floatImage.setImageDrawable(normalDrawable);
                    break;
                //靠左边
                case 50:
                    floatImage.setImageDrawable(leftDrawable);
                    if (redPointView !=null){
                        // On the left edge the red dot gets a 25dp end margin. On the right edge,
                        // and on message 900, it gets 2dp.
                        FrameLayout.LayoutParams layoutParams= (FrameLayout.LayoutParams)redPointView.getLayoutParams();
                        layoutParams.setMarginEnd(DensityUtil.dip2px(context,25));
                        redPointView.setLayoutParams(layoutParams);
                    }
                    break;
                //靠右边
                case 150:
                    floatImage.setImageDrawable(rightDrawable);
                    if (redPointView !=null){
                        FrameLayout.LayoutParams layoutParams= (FrameLayout.LayoutParams)redPointView.getLayoutParams();
                        layoutParams.setMarginEnd(DensityUtil.dip2px(context,2));
                        redPointView.setLayoutParams(layoutParams);
                    }
                    break;
                // Sent together with 50 or 150, so the icon switch and the alpha reset land at the
                // same time.
                case 500:
                    floatImage.setAlpha(1.0f);
                    break;
                // Sent right away on touch-down, so a touched button is fully opaque and uses the
                // right-side dot margin while being dragged.
                case 900:
                    floatImage.setAlpha(1f);
                    if (redPointView !=null){
                        FrameLayout.LayoutParams layoutParams= (FrameLayout.LayoutParams)redPointView.getLayoutParams();
                        layoutParams.setMarginEnd(DensityUtil.dip2px(context,2));
                        redPointView.setLayoutParams(layoutParams);
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Server config for the expanded panel. When it is null or its display is "0", initViews
     * builds no panel entries and does not register navObserver.
     */
    SDKConfigBean.FloatPanel floatPanel;
    /**
     * True only when a logged-in user reports upgraded == 0. Item "1" of the panel then shows the
     * upgrade entry with a red dot instead of the user-center entry.
     */
    private boolean notUpgraded;

    /**
     * Turns the saved location string into {x, y}. It needs screenWidth and viewSize to be set
     * first, because the fallback uses them. For example, "120,640" gives x 120 and y 640.
     */
    private int[] getInitFloatLocation(){
       String locaton =  SdkConfig.getFloatLocation();
       String[] result = locaton.split(",");
       int[] res =new int[2];
       if (result.length==2){
           res[0] = NumberUtil.parseInt(result[0]);
           res[1] = NumberUtil.parseInt(result[1]);
       }else {
           // Anything that does not split into exactly two parts falls back to the right edge at
           // half the screen height. With a 1080-pixel width and a 135-pixel button, that gives x
           // 945.
           res[0] = screenWidth-viewSize;
           res[1] = ScreenUtil.getInstance().getScreenHeight(context)/2;
       }

       return res;
    }
    /**
     * Builds the window: it stores the context, loads the panel config and upgrade state, sizes
     * the button, sets the start position, inflates the views and then attaches itself. The order
     * matters because each step reads fields set by the earlier ones.
     */
    private void initWindow(Context context){
        this.context = context;

        floatPanel = UserInfoOperateUtil.getFloatPanel();
        LoginInfoBean loginInfoBean= UserInfoOperateUtil.getLoginUserInfo();
        if (loginInfoBean!=null){
            // With no login info the user is treated as upgraded, so the upgrade entry is not
            // shown.
            notUpgraded = loginInfoBean.getUpgraded()==0;
        }else {
            notUpgraded = false;
        }

        windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        layoutParams = new WindowManager.LayoutParams();
        // An application-level window that never takes focus and lets touches outside its bounds
        // reach the windows behind it, so the game keeps input while the button is shown.
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        viewSize = DensityUtil.dip2px(this.context, 45);
        // When width exceeds height (landscape), the real width is used. In portrait the regular
        // screen width is used.
        if (ScreenUtil.getInstance().getScreenWidth(context)> ScreenUtil.getInstance().getScreenHeight(context)){
            screenWidth = ScreenUtil.getInstance().getRealScreenWidth(context);
        } else{
            screenWidth = ScreenUtil.getInstance().getScreenWidth(context);
        }
        // Must come after screenWidth and viewSize are set, because the fallback position is
        // computed from them.
        int[] initFloatLocation = getInitFloatLocation();
        layoutParams.x = initFloatLocation[0];
        layoutParams.y = initFloatLocation[1];
        // LEFT | TOP makes x and y offsets from the top-left corner. Every edge calculation in
        // this class assumes that, with x = 0 on the left and screenWidth - viewSize on the right.
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        Log.i("float","x:"+ ScreenUtil.getInstance().getScreenWidth(context)+"; y"+ ScreenUtil.getInstance().getScreenHeight(context));
        // The content is inflated and the first collapse is applied before addView, so the window
        // is created with the compact button already in place and with x already snapped to an
        // edge.
        initViews(context);

        windowManager.addView(this, layoutParams);
    }

    public interface FloatClickListener {
        void onFloatClick();
    }

    private FloatClickListener floatListener;

    /**
     * floatListener is assigned after initWindow. That is enough because it is only read inside
     * the click handler, after construction.
     */
    public FloatView(Context context,FloatClickListener listener) {
        super(context);
        initWindow(context);
        floatListener = listener;
    }
    /**
     * Builds the same window without a click listener, so taps open the panel without notifying
     * anyone.
     */
    public FloatView(Context context, AttributeSet attrs) {
        super(context);
        initWindow(context);
    }

    public void refresh() {
    }
    /**
     * Tears the window down in a set order: cancel the animation, clamp and save the position,
     * detach the view, stop observing the setting, and drop pending messages.
     */
    public void release() {
        // ValueAnimator.cancel also calls onAnimationEnd, which posts new delayed icon messages.
        // clearMessages at the end of release removes them.
        if (slideAnimator != null)
            slideAnimator.cancel();
        int x = layoutParams.x;
        // A negative x is stored as 0, and one beyond the right edge as the right edge. The saved
        // "x,y" string is what getInitFloatLocation reads on the next creation.
        if (x >= 0) {
            if (x + viewSize > screenWidth) {
                layoutParams.x = screenWidth - viewSize;
                x = layoutParams.x;
            }
        } else {
            x = 0;
        }
        // Example: x 1000 with width 1080 and size 135 is clamped to 945 and saved as "945,y". An
        // x of -20 is saved as "0,y".
        SdkConfig.saveFloatLocation(x+","+layoutParams.y);
        Log.i("float","x:"+x+"; y"+layoutParams.y);
        removeFloatView();
        unregisterNavObserver();
        clearMessages();
    }

    /**
     * Closes the expanded panel if it is open. When the compact button is already shown, this does
     * nothing.
     */
    public void showIfHidden(){
        if(hidden){
            collapseToEdge();
        }
    }

    /**
     * Passing null removes every pending message and posted callback, including the delayed icon
     * and alpha changes.
     */
    public void clearMessages() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Any error from removeView is swallowed, so release() still goes on to unregister the
     * observer and clear messages.
     */
    private void removeFloatView() {
        try {
            if (windowManager != null) {
                windowManager.removeView(this);
            }
        } catch (Throwable ignored) {

        }
    }

    /**
     * Moves the button to whichever edge is nearer to its center, then schedules the edge icon and
     * full alpha 5 seconds later. It is triggered by message 10 after a finger is lifted.
     */
    private void snapToEdge() {
        if (windowManager == null || layoutParams == null)
            return;
        int x = layoutParams.x;
        // 计算目标X坐标（左或右，根据中心位置判断）
        int targetX = (x + viewSize / 2) > screenWidth / 2 ? screenWidth - viewSize : 0;
        // Already at the edge, so no animation runs and only the delayed icon and alpha messages
        // are posted.
        if (x == targetX) {
            if (x == 0) {
                handler.sendEmptyMessageDelayed(50, 5000);
                handler.sendEmptyMessageDelayed(500, 5000);
            } else {
                handler.sendEmptyMessageDelayed(150, 5000);
                handler.sendEmptyMessageDelayed(500, 5000);
            }
            return;
        }
        // Slides x from its current value to the target over 600 ms, pushing each frame to the
        // window.
        slideAnimator = ValueAnimator.ofInt(x, targetX);
        slideAnimator.setDuration(600);
        slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (windowManager != null && layoutParams != null) {
                    layoutParams.x = (int) animation.getAnimatedValue();
                    // On KitKat and later, frames are skipped once the view is no longer attached,
                    // since updateViewLayout on a detached view would fail.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (isAttachedToWindow()) {
                            windowManager.updateViewLayout(FloatView.this, layoutParams);
                        }
                    } else {
                        windowManager.updateViewLayout(FloatView.this, layoutParams);
                    }
                }
            }
        });
        slideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The side is picked from the final x compared with half the width. After a normal
                // run x equals the target, so this matches the edge snapped to.
                if (layoutParams.x < screenWidth / 2) {
                    handler.sendEmptyMessageDelayed(50, 5000);
                    handler.sendEmptyMessageDelayed(500, 5000);
                } else {
                    handler.sendEmptyMessageDelayed(150, 5000);
                    handler.sendEmptyMessageDelayed(500, 5000);
                }
            }
        });
        slideAnimator.start();
    }

    private void unregisterNavObserver() {
        context.getContentResolver().unregisterContentObserver(navObserver);
    }

    /**
     * Watches the same settings table that navObserver reads on this API level. The true flag also
     * reports changes to descendant URIs.
     */
    private void registerNavObserver() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            context.getContentResolver().registerContentObserver(Settings.System.getUriFor("navigationbar_is_min"), true, navObserver);
        } else {
            context.getContentResolver().registerContentObserver(Settings.Global.getUriFor("navigationbar_is_min"), true, navObserver);
        }
    }

    /**
     * Inflates the compact button and the expanded panel, sets the red dot, wires touch and click
     * handling, and builds the panel entries from floatPanel. It runs inside initWindow, before
     * the window is added.
     */
    private void initViews(Context context) {
        setLayoutParams(new android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        gameRole = UserInfoOperateUtil.getGameRoleInfo();
        // Resource ids are looked up by name through ResultCodes, so the layout and view names
        // here must match the packaged resources.
        hideView = LayoutInflater.from(context).inflate(ResultCodes.getLayoutId("ky_layout_float_view_hide"), null);
        redPointView = hideView.findViewById(ResultCodes.getViewId("ky_image_red_point"));
        floatImage = hideView.findViewById(ResultCodes.getViewId("ky_image_float_view"));

        //判断是否显示小红点
        if (UserInfoOperateUtil.isUpgrade() ||
                (UserInfoOperateUtil.getRedDot().getCustomer_service_dot()!=null && UserInfoOperateUtil.getRedDot().getCustomer_service_dot().equals("1"))
        ){
            // The compact dot shows when the user has an upgrade pending or when the saved
            // customer-service flag is "1".
            redPointView.setVisibility(View.VISIBLE);
        }else {
            redPointView.setVisibility(View.GONE);
        }
        // The touch listener sees events first. Its return value decides whether the click below
        // also fires.
        floatImage.setOnTouchListener(touchListener);
        // A tap notifies the outside listener, swaps in the panel, and then picks the collapse
        // arrow and expand direction from the current side.
        floatImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (floatListener !=null){
                    floatListener.onFloatClick();
                }
                showSpreadView();
                updateSpreadIcon();
            }
        });
        // The first collapse only needs layoutParams.x, which is already set. The edge drawables
        // it uses are loaded on the next lines, well before its 5-second messages run.
        collapseToEdge();
        leftDrawable = getResources().getDrawable(ResultCodes.getDrawableId("ky_float_left"));
        rightDrawable = getResources().getDrawable(ResultCodes.getDrawableId("ky_float_right"));
        normalDrawable = getResources().getDrawable(ResultCodes.getDrawableId("ky_float_normal"));
        // The panel is inflated once and reused each time it is opened.
        spreadView = LayoutInflater.from(this.context).inflate(ResultCodes.getLayoutId("ky_float_view"), null);
        //一頁目をレイアウトを設定する
        if (floatPanel !=null && !floatPanel.getDisplay().equals("0")){
            // Entries are matched by id string from "1" to "5", each to a fixed slot in the panel
            // layout. An entry with any other id binds nothing, and slots with no matching entry
            // keep their inflated state.
            for (int i=0;i<floatPanel.getItems().size();i++){
                SDKConfigBean.FloatPanel.Floatitems floatitems= floatPanel.getItems().get(i);
                // Item "1" is the account slot. It shows either the upgrade prompt or the
                // user-center entry, with a configured icon and name or the packaged defaults.
                if (floatitems.getId().equals("1")){
                    FrameLayout frameLayout = spreadView.findViewById(ResultCodes.getViewId("module_one_fl"));
                    if (floatitems.getDisplay().equals("1")){
                        ImageView imageView = spreadView.findViewById(ResultCodes.getViewId("module_one_iv"));
                        TextView textView = spreadView.findViewById(ResultCodes.getViewId("module_one_tv"));
                        ImageView redPoint = spreadView.findViewById(ResultCodes.getViewId("module_one_red_iv"));
                        // In the upgrade case the icon, text and red dot change, and the frame's
                        // visibility is left as inflated.
                        if (notUpgraded){
                            imageView.setImageResource(ResultCodes.getDrawableId("ky_float_upgrade"));
                            textView.setText(ResultCodes.getStringId("ky_float_upgrade"));
                            redPoint.setVisibility(VISIBLE);
                        }else {
                            frameLayout.setVisibility(VISIBLE);
                            if (floatitems.getIcon() !=null && floatitems.getIcon().length()>0){
                                new ImageLoader().loadImage(imageView,floatitems.getIcon());
                            }else {
                                imageView.setImageResource(ResultCodes.getDrawableId("ky_float_user_center"));
                            }
                            if (floatitems.getName() !=null && floatitems.getName().length()>0){
                                textView.setText(floatitems.getName());
                            }else {
                                textView.setText(ResultCodes.getStringId("ky_float_user_center"));
                            }
                            redPoint.setVisibility(GONE);
                        }
                        // Both variants of slot one open the user center through LoginStateHolder.
                        spreadView.findViewById(ResultCodes.getViewId("module_one_ll")).setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LoginStateHolder.getInstance().showUserCenter();
                            }
                        });

                    }else {
                        frameLayout.setVisibility(GONE);
                    }
                }

                //客服入口，根据状态显示小红点
                if (floatitems.getId().equals("2")){
                    // Item "2" is the customer-service slot. Its own red dot uses the same saved
                    // flag as the compact button's dot.
                    ImageView imageView = spreadView.findViewById(ResultCodes.getViewId("red_point_two_iv"));
                    if (UserInfoOperateUtil.getRedDot().getCustomer_service_dot()!=null &&UserInfoOperateUtil.getRedDot().getCustomer_service_dot().equals("1")
                    ){
                        imageView.setVisibility(View.VISIBLE);
                    }else {
                        imageView.setVisibility(View.GONE);
                    }
                    initItem(floatitems,spreadView.findViewById(ResultCodes.getViewId("module_two_fl")),
                            spreadView.findViewById(ResultCodes.getViewId("module_two_iv")),
                            spreadView.findViewById(ResultCodes.getViewId("module_two_tv")));
                    // Tapping saves a fresh RedDotBean with the customer-service flag "0" and then
                    // signals state 10010.
                    spreadView.findViewById(ResultCodes.getViewId("module_two_ll")).setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RedDotBean redDotBean =new RedDotBean();
                            redDotBean.setCustomer_service_dot("0");
                            UserInfoOperateUtil.saveRedDot(redDotBean);
                            LoginStateHolder.getInstance().updateState(10010);
                        }
                    });
                }

                if (floatitems.getId().equals("3")){
                    initItem(floatitems,spreadView.findViewById(ResultCodes.getViewId("module_three_fl")),
                            spreadView.findViewById(ResultCodes.getViewId("module_three_iv")),
                            spreadView.findViewById(ResultCodes.getViewId("module_three_tv")));
                    spreadView.findViewById(ResultCodes.getViewId("module_three_ll")).setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Items 3, 4 and 5 build the same URL: fixed query fields in this
                            // order, a missing server or role value sent as empty, the server name
                            // URL-encoded, the role name hex-encoded, and then a sign computed by
                            // HexCodec.encodeMapHex. The sign is derived from the map, not from
                            // the URL string, so a field added to one must be added to the other.
                            // State 10011 carries the URL.
                            LoginInfoBean loginInfoBean = UserInfoOperateUtil.getLoginUserInfo();
                            Map<String,String> map =new HashMap<>();
                            map.put("appid",SdkConfig.getAppId());
                            map.put("game_name",SdkConfig.getGameName());
                            map.put("user_id",loginInfoBean.getUser_id());
                            // A null server or role field becomes "", so both the URL and the sign
                            // still contain every key.
                            map.put("server_id",gameRole.getServerid()==null?"":gameRole.getServerid());
                            map.put("server_name",gameRole.getServername()==null?"":gameRole.getServername());
                            map.put("role_id",gameRole.getRoleid()==null?"":gameRole.getRoleid());
                            // The role name is hex-encoded before it goes into the map, so the
                            // sign and the URL carry the same encoded value.
                            map.put("role_name",gameRole.getRolename()==null?"":HexCodec.encodeHex(gameRole.getRolename()));
                            map.put("token",UserInfoOperateUtil.getToken());
                            StringBuilder url = new StringBuilder(floatitems.getUrl() + "?appid=" +map.get("appid"));//appid
                            url.append("&game_name=").append(map.get("game_name"));//游戏标识
                            url.append("&user_id=").append(map.get("user_id"));//用户标识
                            url.append("&server_id=").append(map.get("server_id"));//区服标识
                            // Only the URL copy of the server name is URI-encoded. The map, and so
                            // the sign, keeps the raw name.
                            url.append("&server_name=").append(Uri.encode(map.get("server_name")));//服务器名
                            url.append("&role_id=").append(map.get("role_id"));//角色ID
                            url.append("&role_name=").append(map.get("role_name"));//角色名
                            url.append("&token=").append(map.get("token"));//token
                            url.append("&sign=").append(HexCodec.encodeMapHex(map));//签名
                            LoginStateHolder.getInstance().updateStateMessage(10011,url.toString());

                        }
                    });

                }

                // Item "4" builds exactly the same signed URL as item "3", using its own
                // configured base URL.
                if (floatitems.getId().equals("4")){
                    initItem(floatitems,spreadView.findViewById(ResultCodes.getViewId("module_four_fl")),
                            spreadView.findViewById(ResultCodes.getViewId("module_four_iv")),
                            spreadView.findViewById(ResultCodes.getViewId("module_four_tv")));
                    spreadView.findViewById(ResultCodes.getViewId("module_four_ll")).setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LoginInfoBean loginInfoBean = UserInfoOperateUtil.getLoginUserInfo();
                            Map<String,String> map =new HashMap<>();
                            map.put("appid",SdkConfig.getAppId());
                            map.put("game_name",SdkConfig.getGameName());
                            map.put("user_id",loginInfoBean.getUser_id());
                            map.put("server_id",gameRole.getServerid()==null?"":gameRole.getServerid());
                            map.put("server_name",gameRole.getServername()==null?"":gameRole.getServername());
                            map.put("role_id",gameRole.getRoleid()==null?"":gameRole.getRoleid());
                            map.put("role_name",gameRole.getRolename()==null?"":HexCodec.encodeHex(gameRole.getRolename()));
                            map.put("token",UserInfoOperateUtil.getToken());
                            StringBuilder url = new StringBuilder(floatitems.getUrl() + "?appid=" +map.get("appid"));//appid
                            url.append("&game_name=").append(map.get("game_name"));//游戏标识
                            url.append("&user_id=").append(map.get("user_id"));//用户标识
                            url.append("&server_id=").append(map.get("server_id"));//区服标识
                            url.append("&server_name=").append(Uri.encode(map.get("server_name")));//服务器名
                            url.append("&role_id=").append(map.get("role_id"));//角色ID
                            url.append("&role_name=").append(map.get("role_name"));//角色名
                            url.append("&token=").append(map.get("token"));//token
                            url.append("&sign=").append(HexCodec.encodeMapHex(map));//签名
                            LoginStateHolder.getInstance().updateStateMessage(10011,url.toString());

                        }
                    });

                }
                // Item "5" is bound to the views named module_six, and its link is built the same
                // way as items "3" and "4".
                if (floatitems.getId().equals("5")){
                    initItem(floatitems,spreadView.findViewById(ResultCodes.getViewId("module_six_fl")),
                            spreadView.findViewById(ResultCodes.getViewId("module_six_iv")),
                            spreadView.findViewById(ResultCodes.getViewId("module_six_tv")));
                    spreadView.findViewById(ResultCodes.getViewId("module_six_ll")).setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LoginInfoBean loginInfoBean = UserInfoOperateUtil.getLoginUserInfo();
                            Map<String,String> map =new HashMap<>();
                            map.put("appid",SdkConfig.getAppId());
                            map.put("game_name",SdkConfig.getGameName());
                            map.put("user_id",loginInfoBean.getUser_id());
                            map.put("server_id",gameRole.getServerid()==null?"":gameRole.getServerid());
                            map.put("server_name",gameRole.getServername()==null?"":gameRole.getServername());
                            map.put("role_id",gameRole.getRoleid()==null?"":gameRole.getRoleid());
                            map.put("role_name",gameRole.getRolename()==null?"":HexCodec.encodeHex(gameRole.getRolename()));
                            map.put("token",UserInfoOperateUtil.getToken());
                            StringBuilder url = new StringBuilder(floatitems.getUrl() + "?appid=" +map.get("appid"));//appid
                            url.append("&game_name=").append(map.get("game_name"));//游戏标识
                            url.append("&user_id=").append(map.get("user_id"));//用户标识
                            url.append("&server_id=").append(map.get("server_id"));//区服标识
                            url.append("&server_name=").append(Uri.encode(map.get("server_name")));//服务器名
                            url.append("&role_id=").append(map.get("role_id"));//角色ID
                            url.append("&role_name=").append(map.get("role_name"));//角色名
                            url.append("&token=").append(map.get("token"));//token
                            url.append("&sign=").append(HexCodec.encodeMapHex(map));//签名
                            LoginStateHolder.getInstance().updateStateMessage(10011,url.toString());

                        }
                    });
                }

                // This listener is set once for every entry in the loop and opens FloatManager
                // with this view's context. The last assignment wins, and all of them do the same
                // thing.
                spreadView.findViewById(ResultCodes.getViewId("module_five_ll")).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FloatManager.getInstance().show(FloatView.this.context);
                    }
                });
            }
            // The left and right collapse arrows both return to the compact button.
            // updateSpreadIcon chooses which one is visible.
            spreadView.findViewById(ResultCodes.getViewId("float_spread_iv")).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    collapseToEdge();
                }
            });
            spreadView.findViewById(ResultCodes.getViewId("float_spread_iv_right")).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    collapseToEdge();
                }
            });

            // The observer is registered only when the panel is configured, so screenWidth follows
            // the navigation setting only in that case.
            registerNavObserver();
        }
    }

    /**
     * Pending icon and alpha messages are dropped first, so a delayed edge icon cannot fire while
     * the panel is open.
     */
    private void showSpreadView() {
        handler.removeCallbacksAndMessages(null);
        removeAllViews();
        hidden = true;
        addView(spreadView);
    }

    /**
     * Shows or hides one panel slot from its config. Icon and name are applied only when
     * non-empty, so otherwise the layout's own image and text stay.
     */
    private void initItem(SDKConfigBean.FloatPanel.Floatitems floatitems,FrameLayout frameLayout, ImageView imageView, TextView textView){
        if (floatitems.getDisplay().equals("1")){
            // Items "3", "4" and "5" need a game role with a non-empty role id to build their
            // URLs, so without one the slot is hidden.
            if (floatitems.getId().equals("3") || floatitems.getId().equals("4") || floatitems.getId().equals("5")){
                if (gameRole ==null || TextUtils.isEmpty(gameRole.getRoleid())){
                    frameLayout.setVisibility(GONE);
                    return;
                }
            }
            frameLayout.setVisibility(VISIBLE);
            // The icon is loaded by URL through ImageLoader. With no icon, no default is set here,
            // unlike slot one.
            if (floatitems.getIcon() !=null && floatitems.getIcon().length()>0){
                new ImageLoader().loadImage(imageView,floatitems.getIcon());
            }
            if (floatitems.getName() !=null && floatitems.getName().length()>0){
                textView.setText(floatitems.getName());
            }

        }else {
            frameLayout.setVisibility(GONE);
        }

    }

    /**
     * Swaps back to the compact button and writes the nearer edge into layoutParams.x, using the
     * same center test as snapToEdge. It then schedules the edge icon and full alpha 5 seconds
     * later.
     */
    private void collapseToEdge() {
        removeAllViews();
        hidden = false;
        addView(hideView);
        // Example with width 1080 and size 135: x 600 has center 667, above 540, so x becomes 945
        // and messages 150 and 500 are queued.
        if (layoutParams.x + viewSize / 2 > screenWidth / 2) {
            layoutParams.x = screenWidth - viewSize;
            handler.sendEmptyMessageDelayed(150, 5000);
            handler.sendEmptyMessageDelayed(500, 5000);
        } else {
            layoutParams.x = 0;
            handler.sendEmptyMessageDelayed(50, 5000);
            handler.sendEmptyMessageDelayed(500, 5000);
        }
    }

    /**
     * Unlike the rest of the class, this side test uses the current screen width from ScreenUtil,
     * not the stored screenWidth field.
     */
    private void updateSpreadIcon() {
        if (layoutParams.x < ScreenUtil.getInstance().getScreenWidth(context) / 2) {
            spreadView.findViewById(ResultCodes.getViewId("float_spread_iv")).setVisibility(VISIBLE);
            spreadView.findViewById(ResultCodes.getViewId("float_spread_iv_right")).setVisibility(GONE);
            // 靠左时，从左向右展开
            playScaleAnimation(spreadView, 0);
        } else {
            spreadView.findViewById(ResultCodes.getViewId("float_spread_iv_right")).setVisibility(VISIBLE);
            spreadView.findViewById(ResultCodes.getViewId("float_spread_iv")).setVisibility(GONE);
            // 靠右时，从右向左展开
            playScaleAnimation(spreadView, 1);
        }
    }

    /**
     * Grows the panel horizontally from 0 to full width over 400 ms, with no vertical change. Type
     * 0 pivots on the left edge and any other type on the right edge, both at mid-height.
     */
    private void playScaleAnimation(View view, int type) {
        AnimationSet animationSet = new AnimationSet(true);

        ScaleAnimation objAnimation;
        if (type == 0) {
            objAnimation = new ScaleAnimation(0, 1f, 1f, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            objAnimation = new ScaleAnimation(0, 1f, 1f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.5f);
        }
        objAnimation.setDuration(400);

        animationSet.addAnimation(objAnimation);
        view.startAnimation(animationSet);
    }

    /**
     * Drags the window by adding the finger's raw-screen movement to the position saved at
     * touch-down, then hands off to snapToEdge when the finger lifts.
     */
    class FloatTouchListener implements OnTouchListener {
        /**
         * Raw coordinates at touch-down and the window position at that moment. Every move is
         * measured from these, not from the previous event.
         */
        int downRawX, downRawY, startX, startY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                // Touch-down cancels all delayed messages and at once restores full alpha, the
                // right-side dot margin and the normal icon.
                case MotionEvent.ACTION_DOWN:
                    downRawX = (int) event.getRawX();
                    downRawY = (int) event.getRawY();
                    startX = layoutParams.x;
                    startY = layoutParams.y;
                    moved =false;
                    handler.removeCallbacksAndMessages(null);
                    handler.sendEmptyMessage(900);
                    handler.sendEmptyMessage(100);
                    break;

                case MotionEvent.ACTION_MOVE:
                    int rawX = (int) event.getRawX();
                    int rawY = (int) event.getRawY();
                    // Example: a start x of 200 and a finger moved from raw 100 to 107 gives x
                    // 207. The 7-pixel change exceeds 5, so the touch counts as a drag.
                    int x = rawX - downRawX;
                    int y = rawY - downRawY;
                    layoutParams.x = startX + x;
                    layoutParams.y = startY + y;
                    windowManager.updateViewLayout(FloatView.this, layoutParams);
                    // 移动超过阈值视为拖动，不触发点击
                    if (Math.abs(layoutParams.x-startX)>5 || Math.abs(layoutParams.y-startY)>5){
                        moved =true;
                    }
                    break;

                // The snap is posted as message 10 rather than called directly, so it runs after
                // this event is finished.
                case MotionEvent.ACTION_UP:
                    handler.sendEmptyMessage(10);
                    break;
            }
           // Returning true consumes the event, so after a drag the up event never reaches the
           // view's own handling and no click fires. Below the threshold, false lets the tap
           // through as a click.
           return moved;
        }
    }
}
