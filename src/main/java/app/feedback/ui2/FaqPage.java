package app.feedback.ui2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.SupportDialog;
import app.feedback.presenter2.FaqPresenter;
import app.login.findback.FaqView;

import com.security.inner.pnlcaoo.x;

import java.util.List;

import vt.app.comm.base.BaseFragmentView;
import vt.app.login.bean.Faq;
import vt.app.login.ui.custom.adapter.FaqListAdapter;

/**
 * Method bodies are dispatched through {@link x} by index.
 */
public class FaqPage extends BaseFragmentView implements View.OnClickListener, FaqView {

    private FaqPresenter presenter;
    private View rootView;
    private com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private FaqListAdapter adapter;
    View headerView;


    public FaqPage(SupportDialog dlgFragment) {
        super(dlgFragment);
    }

    /**
     * The cast throws ClassCastException if index 514 yields anything but a FaqPage.
     */
    public static FaqPage create(SupportDialog dlgFragment)
    {
        return (FaqPage) x.l(514,dlgFragment);
    }
    private void showProgress(boolean show) {
        x.v(515,this,show);
    }

    @Override
    public void showFaqs(List<Faq> result) {
        x.v(516,this,result);
    }
    @Override
    public void fillViewHolder(ViewGroup container) {
        x.v(517,this,container);
    }
    public void initView(){
       x.v(518,this);
    }

    @Override
    public void onClick(View v) {
        x.v(519,this,v);
    }
    /**
     * Static nested, so it holds no hidden outer reference; the page it serves is passed in and
     * fixed.
     */
    static class ItemListener implements FaqListAdapter.OnFaqClickListener
    {
        final FaqPage page;
        ItemListener(FaqPage page)
        {
            this.page = page;
        }
        @Override
        public void onFaqClick(Faq faq) {
            // Index 512 sits apart from the page's own 514 to 519; indexes are bound to bodies,
            // not to declaration order.
            x.v(512,this,faq);
        }
    }
}
