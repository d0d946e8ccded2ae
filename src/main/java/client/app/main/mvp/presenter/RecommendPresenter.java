/*
 * Fetches one page of recommended users from NearbyApi.searchTop and passes either the list or the
 * error text to the view given at construction.
 */
package client.app.main.mvp.presenter;

import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.net.RetrofitClient;
import com.dalretec.modellib.net.api.NearbyApi;
import com.dalretec.modellib.net.resp.BaseRespObserver;

import client.app.main.mvp.view.RecommendView;

import java.util.List;

/**
 * Loads a page of recommended users (the search home's top list, nearby/search/index_top.php).
 */
public class RecommendPresenter {

    /**
     * Set once in the constructor and called without a null check in both callbacks, so it must
     * not be null.
     */
    public RecommendView view;

    public RecommendPresenter(RecommendView view) {
        this.view = view;
    }

    /** Asks for count users from offset; the tab field is left out (null), so the list is the general one. */
    public void loadRecommend(int offset, int count) {
        RetrofitClient.request(RetrofitClient.create(NearbyApi.class).searchTop(offset, null, count))
                .subscribe(new BaseRespObserver<List<Friend>>() {
                    @Override
                    public void onSuccess(List<Friend> list) {
                        // The list is passed on as received; an empty page is not treated
                        // specially here.
                        view.showRecommendList(list);
                    }

                    @Override
                    public void onError(String msg) {
                        view.onTipMsg(msg);
                    }
                });
    }
}
