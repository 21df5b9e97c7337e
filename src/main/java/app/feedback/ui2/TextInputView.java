package app.feedback.ui2;

import android.view.View;
import android.view.ViewGroup;

import app.dialog.SupportDialog;

import com.security.inner.pnlcaoo.x;

import vt.app.comm.base.BaseFragmentView;

/**
 * Method bodies are dispatched through {@link x} by index.
 */
public class TextInputView extends BaseFragmentView  implements View.OnClickListener {
    View contentView;
    /**
     * Both start as empty strings, so neither is null before something assigns it.
     */
    String title="", content = "";
    public TextInputView(SupportDialog dlgFragment) {
        super(dlgFragment);
    }
    /**
     * Title and content go to x with the dialog; index 520 must yield a TextInputView or the cast
     * fails.
     */
    public static TextInputView create(SupportDialog dlgFragment, String title, String content){
        return (TextInputView)x.l(520,dlgFragment,title,content);
    }
    @Override
    public void fillViewHolder(ViewGroup container) {
        x.v(521,this,container);
    }
    public void initView(){
        x.v(522,this);
    }

    @Override
    public void onClick(View v) {
        x.v(523,this,v);
    }
}
