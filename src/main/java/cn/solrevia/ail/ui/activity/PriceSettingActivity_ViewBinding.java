/*
 * Binds PriceSettingActivity's views, click handler and drawables to a view tree, following the
 * Butter Knife binding pattern. The constructor looks up each required view by id and stores it on
 * the target. It wraps the four clickable views in debouncing listeners that all forward to the
 * single onViewClicked, and it loads the check and uncheck drawables. unbind may run only once: it
 * nulls the target's view fields and detaches the saved listeners.
 */
package cn.solrevia.ail.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dalretec.modellib.R;

public class PriceSettingActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs, and a null value marks the bindings as cleared.
     */
    private PriceSettingActivity target;

    /**
     * Kept so that unbind can remove their click listeners. tv_save and tv_we_chat have no field
     * on the target and exist only here.
     */
    private View videoAnswerView;
    private View voiceAnswerView;
    private View saveView;
    private View weChatView;

    @UiThread
    public PriceSettingActivity_ViewBinding(final PriceSettingActivity target, View source) {
        this.target = target;

        View view;
        // The findRequired helpers throw if the id is absent from source, so the layout must
        // contain every bound view. The string names the field or method for that error message.
        target.tvVideoAnswer = Utils.findRequiredViewAsType(source, R.id.tv_video_answer, "field 'tvVideoAnswer'", TextView.class);
        target.tvVoiceAnswer = Utils.findRequiredViewAsType(source, R.id.tv_voice_answer, "field 'tvVoiceAnswer'", TextView.class);
        target.tv_chat_fee = Utils.findRequiredViewAsType(source, R.id.tv_chat_fee, "field 'tv_chat_fee'", TextView.class);
        // One lookup serves both the field and the click binding, and castView then checks that
        // the view is a LinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_video_answer, "field 'll_video_answer' and method 'onViewClicked'");
        target.ll_video_answer = Utils.castView(view, R.id.ll_video_answer, "field 'll_video_answer'", LinearLayout.class);
        videoAnswerView = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been handled, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_voice_answer, "field 'll_voice_answer' and method 'onViewClicked'");
        target.ll_voice_answer = Utils.castView(view, R.id.ll_voice_answer, "field 'll_voice_answer'", LinearLayout.class);
        voiceAnswerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.we_verify_tv = Utils.findRequiredViewAsType(source, R.id.we_verify_tv, "field 'we_verify_tv'", TextView.class);
        target.tv_we_code = Utils.findRequiredViewAsType(source, R.id.tv_we_code, "field 'tv_we_code'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_we_chat, "method 'onViewClicked'");
        weChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // Drawables are resolved through the view tree's context rather than being taken from the
        // target.
        Context context = source.getContext();
        target.check = ContextCompat.getDrawable(context, R.mipmap.ic_check);
        target.uncheck = ContextCompat.getDrawable(context, R.mipmap.ic_uncheck);
    }

    @CallSuper
    @Override
    public void unbind() {
        PriceSettingActivity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVideoAnswer = null;
        target.tvVoiceAnswer = null;
        target.tv_chat_fee = null;
        target.ll_video_answer = null;
        target.ll_voice_answer = null;
        target.we_verify_tv = null;
        target.tv_we_code = null;

        // Clearing the listeners stops the views from holding the anonymous listeners, which
        // reference target.
        videoAnswerView.setOnClickListener(null);
        videoAnswerView = null;
        voiceAnswerView.setOnClickListener(null);
        voiceAnswerView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        weChatView.setOnClickListener(null);
        weChatView = null;
    }
}
