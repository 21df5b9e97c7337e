package app.feedback.ui2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.SupportDialog;
import app.feedback.presenter2.FindBackPresenter;
import app.login.findback.FindbackView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.security.inner.pnlcaoo.x;

import java.util.ArrayList;
import java.util.List;

import vt.app.comm.base.BaseFragmentView;
import vt.app.login.bean.CheckFeedBackBean;
import vt.app.login.bean.FindbackBean;
import vt.app.login.bean.PicUpload;
import vt.app.login.ui.custom.adapter.FeedBackListAdapter;

/**
 * Method bodies are dispatched through {@link x} by index.
 */
public class FeedBackListPage extends BaseFragmentView implements View.OnClickListener, FindbackView {
    View loadingView;
    /**
     * Page counter kept across loads; it starts at 1, not 0.
     */
    private int page = 1;
    /**
     * Request size of 30; it is not final.
     */
    private int pageSize = 30;
    private View emptyView;
    private FindBackPresenter presenter;
    private FeedBackListAdapter adapter;
    private com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Starts as an empty list, never null, so it can be read before the first result arrives.
     */
    private List<CheckFeedBackBean.ItemsBean> feedBackItems = new ArrayList<>();
    public FeedBackListPage(SupportDialog dlgFragment) {
        super(dlgFragment);
    }
    private void setRefreshing(boolean enable){
       x.v(550,this,enable);
    }
    @Override
    public void showLoading() {
        x.v(552,this);
    }

    @Override
    public void showFindbackResult(FindbackBean findbackBean) {
        x.v(553,this,findbackBean);
    }

    @Override
    public void showPicUploadResult(PicUpload upload) {
        x.v(554,this,upload);
    }
    @Override
    public void showFeedbackItems(List<CheckFeedBackBean.ItemsBean> result) {
        x.v(555,this,result);
    }

    @Override
    public void hideLoading() {
        x.v(556,this);
    }

    @Override
    public void fillViewHolder(ViewGroup container) {
        x.v(557,this,container);
    }
    public void initView(){
        x.v(558,this);
    }

    @Override
    public void onClick(View v) {
        x.v(559,this,v);
    }
    /**
     * The listeners are static nested classes holding the page explicitly, so none keeps an
     * implicit reference of its own.
     */
    static class RefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener
    {
        final FeedBackListPage page;
        RefreshListener(FeedBackListPage page)
        {
            this.page = page;
        }

        @Override
        public void onRefresh(RefreshLayout layout) {
            x.v(544,this,layout);
        }
    }
    /**
     * The final page field is declared below this constructor. Java still requires the constructor
     * to assign it, which it does.
     */
    static class LoadMoreListener implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
    {
        LoadMoreListener(FeedBackListPage page)
        {
            this.page = page;
        }
        final FeedBackListPage page;
        @Override
        public void onLoadMore(RefreshLayout layout) {
            x.v(545,this,layout);
        }
    }
    /**
     * Receives the tapped item and hands it to x with this listener.
     */
    static class FeedBackItemListener implements  FeedBackListAdapter.OnFeedBackClickListener
    {
        final FeedBackListPage page;
        FeedBackItemListener(FeedBackListPage page)
        {
            this.page = page;
        }

        @Override
        public void onFeedBackClick(CheckFeedBackBean.ItemsBean itemsBean) {
            x.v(546,this,itemsBean);
        }
    }
}
