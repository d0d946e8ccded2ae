/*
 * Shows a horizontally scrolling list of Friend entries and pages through them in batches of five.
 * A batch arrives either from the host through setRecommendList or through showRecommendList,
 * after the change button asks RecommendPresenter for the batch at pageOffset. Both paths hide the
 * whole view when a batch is null or empty. Tapping an entry notifies an optional callback, copies
 * the Friend into the in-memory Realm, and opens either its link target or its profile.
 */
package cn.solrevia.ail.module.home;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseFrameView;
import com.dalretec.modellib.data.db.DBManager;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.util.UMengAgentUtil;

import client.app.main.RechargeHelper;
import client.app.main.ui.list.ItemClickCallback;
import client.app.main.ui.list.adapter.RecommendAdapter;
import client.app.main.mvp.view.RecommendView;
import client.app.main.mvp.presenter.RecommendPresenter;
import client.app.main.link.LinkHelper;
import client.app.main.widget.SpaceItemDecoration;

import ext.base.common.util.ScreenUtil;

import io.realm.Realm;

import java.util.List;

/**
 * 首页推荐列表视图
 */
public class HomeRecommendHeadView extends BaseFrameView implements RecommendView, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_recommend)
    public RecyclerView rv_recommend;

    /**
     * Created in init, so onClick depends on init having run first.
     */
    public RecommendPresenter presenter;

    public RecommendAdapter adapter;
    /**
     * Offset of the next batch to request. It grows by 5 for every non-null batch, including an
     * empty one, and stays put on a null batch.
     */
    public int pageOffset;

    public ItemClickCallback itemClickCallback;

    public HomeRecommendHeadView(@NonNull Context context) {
        super(context);
    }

    public HomeRecommendHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeRecommendHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return R.layout.view_home_recommend_head;
    }

    /**
     * Restarts paging. A non-null list sets pageOffset to 0 and then 5, so the first change tap
     * requests five items from offset 5. A null list leaves pageOffset at 0.
     */
    public void setRecommendList(List<Friend> friendList) {
        pageOffset = 0;
        if (friendList != null) {
            pageOffset += 5;
            if (friendList.isEmpty()) {
                setVisibility(GONE);
            } else {
                adapter.setNewData(friendList);
                setVisibility(VISIBLE);
            }
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void init() {
        super.init();
        setFocusableInTouchMode(false);
        rv_recommend.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        rv_recommend.setFocusable(false);	// Note 使其不能获得焦点
        rv_recommend.setFocusableInTouchMode(false);	// Note 使其不能获得焦点
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rv_recommend.setLayoutManager(layoutManager);
        // The spacing argument is 8dp converted to pixels for the current screen.
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(5, ScreenUtil.dp2px(getContext(), 8.0F), true);
        rv_recommend.addItemDecoration(spaceItemDecoration);
        adapter = new RecommendAdapter();
        // Item taps come back to onItemClick on this view. The adapter is kept in a field because
        // both list setters and onItemClick use it.
        adapter.setOnItemClickListener(this);
        rv_recommend.setAdapter(adapter);

        presenter = new RecommendPresenter(this);
    }

    @OnClick(R.id.tv_recommend_change)
    public void onClick(View view) {
        if (DoubleUtils.isFastDoubleClick())
            return;
        // Requests five items starting at the current pageOffset. The view itself advances
        // pageOffset only when a batch reaches showRecommendList.
        presenter.loadRecommend(pageOffset, 5);
        UMengAgentUtil.addMobileClickAgent(getContext(), "RecommendList_ChangeIt_Click");
    }

    /**
     * Same handling as setRecommendList but without the reset. Starting from 5, each non-null
     * batch moves the offset to 10, then 15, and so on.
     */
    @Override
    public void showRecommendList(List<Friend> friendList) {
        if (friendList != null) {
            pageOffset += 5;
            if (friendList.isEmpty()) {
                setVisibility(GONE);
            } else {
                adapter.setNewData(friendList);
                setVisibility(VISIBLE);
            }
        } else {
            setVisibility(GONE);
        }
    }

    public void setItemClickStateCallback(ItemClickCallback callback) {
        this.itemClickCallback = callback;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The context must be an Activity because both openers below take one.
        Activity activity = (Activity) getContext();
        if(activity == null)
            return;
        // The parameter named adapter shadows the field, so this.adapter is used to read the
        // tapped Friend.
        Friend friend = this.adapter.getItem(position);
        // The click event is logged even when no Friend exists at the position.
        UMengAgentUtil.addMobileClickAgent(getContext(), "RecommendList_Head_Click");
        if (friend != null) {
            if(itemClickCallback != null)
                itemClickCallback.onItemClicked();

            // The transaction runs before navigation, so the Friend is already in the in-memory
            // Realm when the next screen opens.
            DBManager.getInMemoryRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.insert(friend);
                }
            });
            // A non-empty new_target takes precedence. Only without one is the profile opened by
            // userid.
            if (!TextUtils.isEmpty(friend.realmGet$new_target())) {
                LinkHelper.open(activity, friend.realmGet$new_target());
            } else {
                RechargeHelper.openProfile(activity, friend.realmGet$userid());
            }
        }
    }

    @Override
    public void onTipMsg(String msg) {

    }
}
