/*
 * Shows one home tab of users as a grid under a recommendation header. init reads the arguments
 * that newArguments builds, and initView creates the grid and the RecommendPresenter, shows the
 * stored result at once, then refreshes. refresh loads RECOMMEND_SIZE recommendations into the
 * header and asks for the tab's users. A successful result is stamped with the tab name, stored in
 * a Realm transaction and then shown.
 */
package cn.solrevia.ail.module.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solrevia.ail.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.SearchResult;
import com.dalretec.modellib.net.RetrofitClient;
import com.dalretec.modellib.net.api.NearbyApi;
import com.dalretec.modellib.net.resp.BaseRespObserver;

import app.base.lib.common.image.ImageLoader;
import client.app.main.mvp.presenter.RecommendPresenter;
import client.app.main.mvp.view.RecommendView;
import core.base.lib.utils.ToastUtil;
import io.realm.Realm;
import lib.ui.core.fragment.FragmentFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * A home tab of users: the menu and recommendation headers over a grid of the tab's users
 * (nearby/search.php). The last result is kept in the store as a SearchResult keyed by the tab
 * (replacing the previous one and its friends) and shown first; refresh() loads the tab and the
 * recommendations again.
 */
public class FriendListFragment extends FragmentFactory {

    /**
     * Sent as the last argument of search; only this first page is requested.
     */
    public static final int PAGE_SIZE = 20;
    public static final int RECOMMEND_SIZE = 5;

    public String tabName;
    public String tabStyle;
    /**
     * The grid uses 2 columns when there are no arguments.
     */
    public int spanCount = 2;
    public int pos;

    public View root;
    public RecyclerView rv_friend;
    public HomeRecommendHeadView recommendHead;
    public View tv_empty;
    public FriendAdapter adapter;
    public RecommendPresenter recommendPresenter;

    /**
     * These keys must match the ones read in init.
     */
    public static Bundle newArguments(String name, int spanCount, int pos, String style) {
        Bundle bundle = new Bundle();
        bundle.putString("tabName", name);
        bundle.putString("tabStyle", style);
        bundle.putInt("spanCount", spanCount);
        bundle.putInt("pos", pos);
        return bundle;
    }

    @Override
    public View getContentView() {
        root = LayoutInflater.from(getContext()).inflate(R.layout.fragment_friend_list, null);
        return root;
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void init() {
        Bundle args = getArguments();
        if (args != null) {
            tabName = args.getString("tabName");
            tabStyle = args.getString("tabStyle");
            // Clamped so a zero or negative value still yields one column: 0 becomes 1.
            spanCount = Math.max(1, args.getInt("spanCount", 2));
            pos = args.getInt("pos");
        }
    }

    @Override
    public void initView() {
        rv_friend = root.findViewById(R.id.rv_friend);
        recommendHead = root.findViewById(R.id.recommend_head);
        tv_empty = root.findViewById(R.id.tv_friend_empty);
        rv_friend.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        adapter = new FriendAdapter();
        rv_friend.setAdapter(adapter);
        recommendPresenter = new RecommendPresenter(new RecommendView() {
            @Override
            public void showRecommendList(List<Friend> friendList) {
                if (recommendHead != null) recommendHead.setRecommendList(friendList);
            }

            @Override
            public void onTipMsg(String msg) {
                // On a recommendation error the header is cleared and the message is not shown.
                if (recommendHead != null) recommendHead.setRecommendList(null);
            }
        });
        // Stored data is shown first so the tab isn't blank while refresh runs.
        showCached();
        refresh();
    }

    /** Shows the stored result of this tab, if any. */
    public void showCached() {
        // This Realm instance is closed at the end; copyFromRealm detaches the result so its list
        // stays readable after close.
        Realm realm = Realm.getDefaultInstance();
        SearchResult cached = realm.where(SearchResult.class).equalTo("tab", tabName).findFirst();
        if (cached != null) {
            showFriends(realm.copyFromRealm(cached).friendList);
        }
        realm.close();
    }

    /** Loads the tab's users and the first page of recommendations again. */
    public void refresh() {
        // Does nothing before initView has built the adapter and the presenter.
        if (adapter == null) return;
        recommendPresenter.loadRecommend(0, RECOMMEND_SIZE);
        RetrofitClient.request(RetrofitClient.create(NearbyApi.class)
                .search(tabName, 0, 0, 0f, 0f, 0, 0, PAGE_SIZE))
                .subscribe(new BaseRespObserver<SearchResult>() {
                    @Override
                    public void onSuccess(final SearchResult result) {
                        // Stamped with this tab so that showCached and the next refresh find the
                        // stored result.
                        result.tab = tabName;
                        Realm realm = Realm.getDefaultInstance();
                        // executeTransaction runs synchronously, so the grid is updated only after
                        // the commit.
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm r) {
                                // The previous result goes with its friends, as SearchResult says.
                                SearchResult old = r.where(SearchResult.class).equalTo("tab", tabName).findFirst();
                                if (old != null) old.cascadeDelete();
                                r.insertOrUpdate(result);
                            }
                        });
                        realm.close();
                        // The result object stays unmanaged after insertOrUpdate, so its
                        // friendList is still readable after realm.close.
                        showFriends(result.friendList);
                    }

                    @Override
                    public void onError(String msg) {
                        // A failure keeps the stored or previous rows on screen.
                        ToastUtil.showText(msg);
                    }
                });
    }

    public void showFriends(List<Friend> friends) {
        // The list is copied so the adapter doesn't share the caller's list, and null becomes an
        // empty list that shows the empty view.
        List<Friend> list = friends == null ? new ArrayList<Friend>() : new ArrayList<Friend>(friends);
        adapter.setNewData(list);
        tv_empty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public static class FriendAdapter extends BaseQuickAdapter<Friend, BaseViewHolder> {

        public FriendAdapter() {
            super(R.layout.item_friend);
        }

        @Override
        public void convert(BaseViewHolder helper, Friend item) {
            helper.setText(R.id.tv_friend_name, item.realmGet$nickname());
            ImageLoader.loadImage(item.realmGet$avatar(), (ImageView) helper.itemView.findViewById(R.id.iv_friend_avatar));
        }
    }
}
