/*
 * Connects an EditMainActivity to its layout. The constructor looks up each required view by id,
 * fills the activity's view fields, attaches debouncing click listeners that all forward to
 * target.onViewClicked, and reads the two gender strings. unbind reverses this: it clears the
 * fields and removes every listener, and it may be called only once. llNickname and llBirthday are
 * both fields and click targets, so each is looked up once, cast, and kept. The click-only rows
 * are kept in private fields solely so unbind can detach them.
 */
package cn.solrevia.ail.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.solrevia.ail.R;

/**
 * Binds EditMainActivity's fields, its two strings and its thirteen click targets in the
 * constructor, and releases them in unbind.
 */
public class EditMainActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind sees null and throws.
     */
    private EditMainActivity target;

    /**
     * These views are held only so unbind can remove their listeners; nothing else reads them.
     */
    private View avatarView;
    private View birthdayView;
    private View nicknameView;
    private View view2131297148;
    private View view2131296762;
    private View view2131296900;
    private View view2131297430;
    private View view2131297155;
    private View view2131299054;
    private View view2131297154;
    private View view2131297554;
    private View view2131296891;
    private View view2131299069;

    @UiThread
    public EditMainActivity_ViewBinding(EditMainActivity target) {
        // Uses the window's decor view as the root, so every id is searched in the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditMainActivity_ViewBinding(final EditMainActivity target, View source) {
        // Kept so that unbind clears this same activity's fields.
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is missing or the view has another type. The
        // quoted description names the field in that error.
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        // Looked up untyped first, so the same view can be cast into llNickname and also kept in
        // nicknameView for its listener.
        view = Utils.findRequiredView(source, R.id.ll_nickname, "field 'llNickname' and method 'onViewClicked'");
        target.llNickname = Utils.castView(view, R.id.ll_nickname, "field 'llNickname'", LinearLayout.class);
        nicknameView = view;
        // DebouncingOnClickListener drops clicks that arrive right after one it has handled, so a
        // double tap opens the editor only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every listener calls the same onViewClicked, which has to tell the rows apart by
                // clickedView's id.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_birthday, "field 'llBirthday' and method 'onViewClicked'");
        target.llBirthday = Utils.castView(view, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
        birthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // llSex is bound but gets no click listener here, so tapping the sex row does nothing
        // through this binding.
        target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
        target.tv_height = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tv_height'", TextView.class);
        target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
        target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
        target.tv_education = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tv_education'", TextView.class);
        target.tv_qg = Utils.findRequiredViewAsType(source, R.id.tv_qg, "field 'tv_qg'", TextView.class);
        target.tv_jzqk = Utils.findRequiredViewAsType(source, R.id.tv_jzqk, "field 'tv_jzqk'", TextView.class);
        target.tv_nsr = Utils.findRequiredViewAsType(source, R.id.tv_nsr, "field 'tv_nsr'", TextView.class);
        target.tv_gzzt = Utils.findRequiredViewAsType(source, R.id.tv_gzzt, "field 'tv_gzzt'", TextView.class);
        target.tv_xglx = Utils.findRequiredViewAsType(source, R.id.tv_xglx, "field 'tv_xglx'", TextView.class);
        target.tv_jx = Utils.findRequiredViewAsType(source, R.id.tv_jx, "field 'tv_jx'", TextView.class);
        target.tv_star = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tv_star'", TextView.class);
        // Click targets only: kept so unbind can detach their listeners.
        view = Utils.findRequiredView(source, R.id.ll_avatar, "method 'onViewClicked'");
        avatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The remaining rows follow one pattern: find the view, keep it for unbind, and forward
        // its clicks to onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_job, "method 'onViewClicked'");
        view2131297148 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_education, "method 'onViewClicked'");
        view2131296762 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_height, "method 'onViewClicked'");
        view2131296900 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_nsr, "method 'onViewClicked'");
        view2131297430 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_jzqk, "method 'onViewClicked'");
        view2131297155 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_weight, "method 'onViewClicked'");
        view2131299054 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_jx, "method 'onViewClicked'");
        view2131297154 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_qg, "method 'onViewClicked'");
        view2131297554 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gzzt, "method 'onViewClicked'");
        view2131296891 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_xglx, "method 'onViewClicked'");
        view2131299069 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // The strings come from the source view's context, which for the one-argument constructor
        // is the activity window.
        Resources res = source.getContext().getResources();
        // male and female receive the gender_male and gender_female resource texts for the
        // activity to use when showing the sex.
        target.male = res.getString(R.string.gender_male);
        target.female = res.getString(R.string.gender_female);
    }

    @CallSuper
    @Override
    public void unbind() {
        EditMainActivity target = this.target;
        // Clearing target before anything else means a second call throws here, instead of failing
        // later on views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from keeping views after unbind.
        target.tvNickname = null;
        target.tvSex = null;
        target.tvBirthday = null;
        target.llNickname = null;
        target.llBirthday = null;
        target.llSex = null;
        target.tv_height = null;
        target.tv_weight = null;
        target.tv_job = null;
        target.tv_education = null;
        target.tv_qg = null;
        target.tv_jzqk = null;
        target.tv_nsr = null;
        target.tv_gzzt = null;
        target.tv_xglx = null;
        target.tv_jx = null;
        target.tv_star = null;

        // Listeners are removed before the references are dropped. Each listener captures target,
        // so a view outliving the activity would otherwise keep the activity reachable.
        avatarView.setOnClickListener(null);
        avatarView = null;
        birthdayView.setOnClickListener(null);
        birthdayView = null;
        nicknameView.setOnClickListener(null);
        nicknameView = null;
        view2131297148.setOnClickListener(null);
        view2131297148 = null;
        view2131296762.setOnClickListener(null);
        view2131296762 = null;
        view2131296900.setOnClickListener(null);
        view2131296900 = null;
        view2131297430.setOnClickListener(null);
        view2131297430 = null;
        view2131297155.setOnClickListener(null);
        view2131297155 = null;
        view2131299054.setOnClickListener(null);
        view2131299054 = null;
        view2131297154.setOnClickListener(null);
        view2131297154 = null;
        view2131297554.setOnClickListener(null);
        view2131297554 = null;
        view2131296891.setOnClickListener(null);
        view2131296891 = null;
        view2131299069.setOnClickListener(null);
        view2131299069 = null;
    }
}
