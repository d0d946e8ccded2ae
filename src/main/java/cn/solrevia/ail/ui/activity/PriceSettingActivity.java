/*
 * Shows the price settings screen for call answering and chat, in one of two modes chosen by the
 * "type" extra. When type is 1 it edits another user's rates: it hides the voice row, fetches that
 * user's rates by id, and passes both current prices along when a row is clicked. In any other
 * mode, onResume refills the rows from the cached UserInfo each time the screen comes back.
 * onViewClicked blocks editing with a dialog until video verification is done, and
 * onActivityResult writes a picked price back into the matching row and field.
 */
package cn.solrevia.ail.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import cn.solrevia.ail.module.face.RealVerifyAct;

import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.R;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.resp.BaseRequestObserver;

import client.app.main.RechargeHelper;
import app.main.helper.dialog.TipDialog;

import lib.widget.view.dialog.LoadingDialog;

import java.util.Map;

public class PriceSettingActivity extends BaseActivity {
    @BindView(R.id.tv_video_answer)
    TextView tvVideoAnswer;
    @BindView(R.id.tv_voice_answer)
    TextView tvVoiceAnswer;
    @BindView(R.id.tv_chat_fee)
    TextView tv_chat_fee;
    /**
     * Screen mode read from the launching intent: 1 means another user's rates are shown, and any
     * other value (default 0) means the rates held in the cached UserInfo.
     */
    private int type = 0;
    private String userId;
    /**
     * Used in the other-user mode. It is seeded from the intent, then replaced by loadUserRate and
     * onActivityResult, and forwarded on each row click so the next screen receives both values.
     */
    private String videoPrice;
    private String chatPrice;
    @BindDrawable(R.mipmap.ic_check)
    Drawable check;
    @BindDrawable(R.mipmap.ic_uncheck)
    Drawable uncheck;
    @BindView(R.id.ll_video_answer)
    LinearLayout ll_video_answer;
    @BindView(R.id.ll_voice_answer)
    LinearLayout ll_voice_answer;
    @BindView(R.id.we_verify_tv)
    TextView we_verify_tv;
    @BindView(R.id.tv_we_code)
    TextView tv_we_code;

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void init() {
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_price_setting;
    }

    @Override
    public void initView() {
        setBack();
        setTitle(getString(R.string.price_setting));
        Intent intent = this.getIntent();
        type = intent.getIntExtra("type", 0);
        userId = intent.getStringExtra("userid");
        videoPrice = intent.getStringExtra("videopr");
        chatPrice = intent.getStringExtra("chatpr");
        Log.d("wwwdd", "initView: " + type);
        new LoadingDialog(this);
        // In the other-user mode the rates are fetched here. The own-rate mode leaves the rows to
        // onResume, which runs after this method.
        if (type == 1) {
            loadUserRate();
            ll_voice_answer.setVisibility(View.GONE);
        } else {
            ll_voice_answer.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Fetches the rates of userId and shows them. An empty or missing value is shown as the free
     * label (免费) rather than left blank.
     */
    public void loadUserRate() {
        UserBiz.getUserRate(userId).subscribe(new BaseRequestObserver<Map<String, String>>() {
            @Override
            public void onNext(Map<String, String> data) {
                if (data != null) {
                    videoPrice = data.get("video_rate_text");
                    chatPrice = data.get("chat_rate_text");
                    Log.d("wwwdd", "onNext: " + videoPrice);
                    if (TextUtils.isEmpty(videoPrice)) {
                        tvVideoAnswer.setText("免费");
                    } else {
                        tvVideoAnswer.setText(videoPrice);
                    }
                    if (TextUtils.isEmpty(chatPrice)) {
                        tv_chat_fee.setText("免费");
                    } else {
                        tv_chat_fee.setText(chatPrice);
                    }
                }
                // super.onNext still runs when data is null, after the views have been set.
                super.onNext(data);
            }

            @Override
            public void onError(String e) {
                // On failure both rows show the free label, but videoPrice and chatPrice keep
                // their intent values, so later clicks still forward those values.
                Log.d("wwwdd", "onError: " + videoPrice);
                tvVideoAnswer.setText("免费");
                tv_chat_fee.setText("免费");

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data is used. The local type here is the kind of row that
        // was edited (0 video, 2 chat), read from the same "type" and "price" keys that
        // PriceUserItemActivity puts on its result; it is not the screen mode.
        if (resultCode == RESULT_OK && data != null) {
            try {
                int type = data.getIntExtra("type", 0);
                String fee_price = data.getStringExtra("price");
                switch (type) {
                    case 0:
                        tvVideoAnswer.setText(fee_price);
                        // The field is updated as well as the label, so the next click forwards
                        // the new price.
                        videoPrice = fee_price;
                        break;

                    case 2:
                        tv_chat_fee.setText(fee_price);
                        chatPrice = fee_price;
                        break;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        UserInfo userInfo = UserBiz.getUserInfo();
        // Skipped in the other-user mode, so that the fetched rates are not overwritten by the
        // cached UserInfo. In the other mode it runs on every resume, so values changed on a child
        // screen appear on return.
        if (userInfo != null && type != 1) {
            tvVideoAnswer.setText(userInfo.realmGet$videoRateText());
            tvVoiceAnswer.setText(userInfo.realmGet$audioRateText());
            tv_chat_fee.setText(userInfo.realmGet$chat_rate_text());
            // The verify label is visible only while the we_chat status string is "0". An empty
            // we_chat value shows the not-set label (未设置).
            we_verify_tv.setVisibility("0".equals(userInfo.realmGet$we_chat_status()) ? View.VISIBLE : View.GONE);
            tv_we_code.setText(TextUtils.isEmpty(userInfo.realmGet$we_chat()) ? "未设置" : userInfo.realmGet$we_chat());

        }
    }

    @OnClick({R.id.ll_video_answer, R.id.ll_voice_answer, R.id.tv_save, R.id.tv_we_chat})
    public void onViewClicked(View view) {
        UserInfo userInfo = UserBiz.getUserInfo();
        // A videoVerified value of 0 opens a dialog that leads to RealVerifyAct, and a value of 2
        // shows a wait notice. Both return early, so only other values reach the switch.
        if (userInfo.realmGet$videoVerified() == 0) {
            TipDialog tipDialog = new TipDialog(getMContext());
            tipDialog.setTitleText("温馨提示");
            tipDialog.setContent("您当前还未认证，认证通过即可设置收费哦");
            tipDialog.setButton("去认证", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getMContext(), RealVerifyAct.class));
                }
            });
            tipDialog.show(view);
            return;

        }
        if (userInfo.realmGet$videoVerified() == 2) {
            TipDialog tipDialog = new TipDialog(getMContext());
            tipDialog.setTitleText("温馨提示");
            tipDialog.setContent("视频认证通过即可设置收费，请耐心等待哦");
            tipDialog.setButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            tipDialog.show(view);
            return;

        }

        // Row kinds passed on are 0 for video, 1 for voice and 2 for chat, and tv_save acts as the
        // chat row. In the other-user mode the user id and both current prices go along as well.
        switch (view.getId()) {
            case R.id.ll_video_answer:
                if (type == 1) {
                    RechargeHelper.startUserPriceItem(this, 0, userId, videoPrice, chatPrice);

                } else {
                    RechargeHelper.startPriceItem(this, 0);
                }
                break;
            case R.id.ll_voice_answer:
                RechargeHelper.startPriceItem(this, 1);
                break;
            case R.id.tv_save:
                if (type == 1) {
                    RechargeHelper.startUserPriceItem(this, 2, userId, videoPrice, chatPrice);

                } else {
                    RechargeHelper.startPriceItem(this, 2);
                }
                break;
            case R.id.tv_we_chat:
                RechargeHelper.openWebPage(this,"https://app.example/user/we_chat/apply.php",null,true);
                break;
        }
    }

}
