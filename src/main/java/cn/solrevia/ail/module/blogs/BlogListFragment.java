/*
 * Shows one page of posts in a RecyclerView. init reads the type argument, initView builds the
 * list and calls refresh, and refresh requests posts of that type and replaces the adapter's data
 * with them. Each row shows a post's nickname and description. The empty view appears when a load
 * returns no posts, and errors only produce a toast.
 */
package cn.solrevia.ail.module.blogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solrevia.ail.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.modellib.data.model.dynamic.DynamicDetailModel;
import com.dalretec.modellib.data.model.dynamic.DynamicResult;
import com.dalretec.modellib.net.RetrofitClient;
import com.dalretec.modellib.net.api.NearbyApi;
import com.dalretec.modellib.net.resp.BaseRespObserver;

import core.base.lib.utils.ToastUtil;
import lib.ui.core.fragment.FragmentFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * A home tab of posts: the tab named by the argument "type", loaded from nearby/blogs.php;
 * refresh() loads it again.
 */
public class BlogListFragment extends FragmentFactory {

    /**
     * Sent as the last argument of dynamicList; no further pages are requested here.
     */
    public static final int PAGE_SIZE = 20;

    public String type;
    public View root;
    public RecyclerView rv_blog;
    public View tv_empty;
    public BlogAdapter adapter;

    @Override
    public View getContentView() {
        // Inflated without a parent and kept in root for initView to search.
        root = LayoutInflater.from(getContext()).inflate(R.layout.fragment_blog_list, null);
        return root;
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void init() {
        Bundle args = getArguments();
        // type stays null when there are no arguments, and it is then sent as null.
        type = args == null ? null : args.getString("type");
    }

    @Override
    public void initView() {
        rv_blog = root.findViewById(R.id.rv_blog);
        tv_empty = root.findViewById(R.id.tv_blog_empty);
        rv_blog.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BlogAdapter();
        rv_blog.setAdapter(adapter);
        refresh();
    }

    public void refresh() {
        // Does nothing before initView has built the adapter.
        if (adapter == null) return;
        RetrofitClient.request(RetrofitClient.create(NearbyApi.class).dynamicList(type, 0, PAGE_SIZE))
                .subscribe(new BaseRespObserver<DynamicResult>() {
                    @Override
                    public void onSuccess(DynamicResult result) {
                        // A fresh list covers a null result or a null list, both of which show as
                        // empty.
                        List<DynamicDetailModel> list = new ArrayList<>();
                        if (result != null && result.list != null) list.addAll(result.list);
                        adapter.setNewData(list);
                        tv_empty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(String msg) {
                        // On failure the previous rows and the empty view stay as they were.
                        ToastUtil.showText(msg);
                    }
                });
    }

    public static class BlogAdapter extends BaseQuickAdapter<DynamicDetailModel, BaseViewHolder> {

        public BlogAdapter() {
            super(R.layout.item_blog);
        }

        @Override
        public void convert(BaseViewHolder helper, DynamicDetailModel item) {
            helper.setText(R.id.tv_blog_name, item.nickname);
            helper.setText(R.id.tv_blog_desc, item.description);
        }
    }
}
