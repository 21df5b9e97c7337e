package app.dialog;

import android.app.Activity;

/**
 * 定义Dialog的公共能力，供{@link SupportFragment}调用
 */
public interface SupportDialog {

    /**
     * Fragment调用
     */
    Activity getMContext();

    /**
     * 共用事物处理委托
     */
    TransactionDelegate getTransactionDelegate();


    /**
     * Fragment事件回调
     */
    void onDialogDismiss();

}
