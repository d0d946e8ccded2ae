/*
 * Callback pair for a page of recommended users: the loaded list on success, an error message on
 * failure.
 */
package client.app.main.mvp.view;

import com.dalretec.modellib.data.model.Friend;

import java.util.List;

/**
 * What RecommendPresenter hands its loaded page to.
 */
public interface RecommendView {

    void showRecommendList(List<Friend> friendList);

    void onTipMsg(String msg);
}
