/*
 * Drives the fast video match page. Attaching a view fetches the page texts for the "video" scene
 * and binds them together with the current user. startMatch sends one start request at a time,
 * hides or shows the view's start button by the outcome, and on success hands the server's start
 * info to the listener. After detachView the network callbacks still run but skip the view, while
 * the listener is still called; the matching flag is shared by startMatch and both of its
 * callbacks.
 */
package app.base.lib.common;

import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.FastTextBean;
import com.dalretec.modellib.data.model.FastVideoStartInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.RetrofitClient;
import com.dalretec.modellib.net.api.UserApi;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.netease.nim.uikit.rabbit.custommsg.msg.CustomMsgType;

import core.base.lib.utils.ToastUtil;

/**
 * Fast video match (supei): loads the match page texts from the server when a view is attached,
 * and starts a match on request, handing the server's start info to the listener.
 */
public class MatchPresenter {

    /**
     * Scene name sent with the index request only; the start request does not carry it.
     */
    public static final String SCENE = "video";

    public MatchView view;
    /**
     * True from the moment a start request is sent until its success or error callback runs; while
     * it is true, further startMatch calls return at once, so a double tap sends one request.
     */
    public boolean matching = false;

    public MatchPresenter() {
    }

    public void attachView(MatchView view) {
        this.view = view;
        // The texts load on every attach, so attaching again after a detach fetches them again.
        loadIndex();
    }

    /**
     * supei/supei_index_text: the texts and the supei switch state of the match page.
     */
    public void loadIndex() {
        RetrofitClient.request(RetrofitClient.create(UserApi.class).getFastIndex(SCENE))
                .subscribe(new BaseRespObserver<FastTextBean>() {
                    @Override
                    public void onSuccess(FastTextBean bean) {
                        // A null body, or a view detached before the answer arrived, leaves the
                        // screen as it is.
                        if (view != null && bean != null) {
                            view.bindMatchInfo(UserBiz.getUserInfo(), bean);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showText(msg);
                    }
                });
    }

    /**
     * supei/start_supei.php. While the request runs the view shows its loading dialog (opened by
     * its start click). An answer switches the view to its matching state and goes to the
     * listener; a failure closes the dialog and leaves the start button usable.
     */
    public void startMatch(final MatchListener listener) {
        if (matching) {
            return;
        }
        matching = true;
        RetrofitClient.request(RetrofitClient.create(UserApi.class).startFastAvMatch(null, CustomMsgType.NEW_FAST_VIDEO_INVITE, null))
                .subscribe(new BaseRespObserver<FastVideoStartInfo>() {
                    @Override
                    public void onSuccess(FastVideoStartInfo info) {
                        // Cleared before the view and listener are touched, so a listener that
                        // calls startMatch again is not turned away.
                        matching = false;
                        if (view != null) {
                            view.setStartButton(false);
                        }
                        if (listener != null) {
                            listener.onMatched(info);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        matching = false;
                        if (view != null) {
                            // On failure the start button comes back so the user can retry; the
                            // listener is not called.
                            view.setStartButton(true);
                        }
                        ToastUtil.showText(msg);
                    }
                });
    }

    public void detachView() {
        view = null;
    }

    public interface MatchView {
        void bindMatchInfo(UserInfo info, FastTextBean bean);

        void setStartButton(Boolean isShow);
    }

    public interface MatchListener {
        void onMatched(FastVideoStartInfo info);
    }
}
