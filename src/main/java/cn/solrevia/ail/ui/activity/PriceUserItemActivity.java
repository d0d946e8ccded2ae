/*
 * Lists the selectable rates for one price kind of another user and saves the row that is tapped.
 * The content is a RecyclerView with a FeeRateAdapter, built in getContentView. init reads the
 * intent, sets the title and footer tip, and loads the list, so it depends on that adapter already
 * existing. Tapping a selectable row calls saveFeeRate, which sends both prices for userId, moves
 * the check mark, and finishes with an OK result carrying the kind and the row's name.
 * selectedPosition tracks the checked row between the load and the save.
 */
package cn.solrevia.ail.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.biz.SettingBiz;
import com.dalretec.modellib.data.model.FeeRate;
import com.dalretec.modellib.net.resp.BaseRequestObserver;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.dalretec.modellib.net.resp.VoidObject;

import lib.widget.view.dialog.LoadingDialog;
import core.base.lib.utils.ToastUtil;

import java.util.List;

public class PriceUserItemActivity extends BaseActivity {
    RecyclerView recyclerView;
    FeeRateAdapter feeRateAdapter;
    LoadingDialog loadingDialog;
    /**
     * Price kind from the intent: 0 is video, 1 is voice, and any other value is chat. It picks
     * the title, the tip, the list queried and which price a save replaces.
     */
    private int type = 0;
    private String userId;
    /**
     * Both prices are kept because setfeeUser sends them as a pair. A save changes only the one
     * that matches type.
     */
    private String videoPrice;
    private String chatPrice;

    /**
     * Index of the checked row in the adapter data, or -1 while no row is checked.
     */
    private int selectedPosition = -1;

    @Override
    public View getContentView() {
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        feeRateAdapter = new FeeRateAdapter();
        recyclerView.setAdapter(feeRateAdapter);
        recyclerView.addOnItemTouchListener(itemClickListener);
        return recyclerView;
    }

    @Override
    public void init() {
        Intent intent = this.getIntent();
        if (intent != null) {
            type = intent.getIntExtra("type", 0);
            userId = intent.getStringExtra("userid");
            videoPrice = intent.getStringExtra("videopr");
            chatPrice = intent.getStringExtra("chatpr");
        }
        // For kinds other than 0 and 1, the title stays the chat one (私信收费) and the tip stays an
        // empty string.
        String title = "私信收费";
        switch (type) {
            case 0:
                title = getString(R.string.price_setting_video);
                break;

            case 1:
                title = getString(R.string.price_setting_voice);
                break;
        }
        setTitle(title);
        TextView textView = new TextView(this);
        String tip = "";
        switch (type) {
            case 0:
                tip = getString(R.string.user_price_video_tip);
                break;

            case 1:
                tip = getString(R.string.user_price_voice_tip);
                break;
        }
        textView.setText(tip);
        textView.setGravity(Gravity.CENTER);
        // Top padding only, one space_15 dimension, to separate the tip from the last row.
        final int padding = getResources().getDimensionPixelSize(R.dimen.space_15);
        textView.setPadding(0, padding, 0, 0);
        feeRateAdapter.addFooterView(textView);
        // The query key is "video" for kind 0 and "chat" for every other kind, including voice.
        SettingBiz.getUserRateList(type == 0 ? "video" : "chat").subscribeWith(new BaseRequestObserver<List<FeeRate>>() {
            @Override
            public void onSafeNext(List<FeeRate> data) {
                // Selected values are 0 (not selectable), 1 (selectable) and 2 (checked). Any
                // server-side 2 is reset to 1. Then each row whose name contains the current price
                // is set to 2, and the last such row becomes selectedPosition. Without a current
                // price no row is checked.
                for (int i = 0; i < data.size(); i++) {
                    FeeRate feeRate = data.get(i);
                    if (feeRate.realmGet$selected() == 2) {
                        feeRate.realmSet$selected(1);
                    }
                    // Example: with videoPrice "30" and row names "10", "30" and "50", only index
                    // 1 is set to 2, and selectedPosition becomes 1.
                    if (type == 0) {
                        if (!TextUtils.isEmpty(videoPrice) && feeRate.realmGet$name().contains(videoPrice)) {
                            feeRate.realmSet$selected(2);
                            selectedPosition = i;
                        }
                    } else {
                        if (!TextUtils.isEmpty(chatPrice) && feeRate.realmGet$name().contains(chatPrice)) {
                            feeRate.realmSet$selected(2);
                            selectedPosition = i;
                        }
                    }
                }
                feeRateAdapter.setNewData(data);

            }

            @Override
            public void onError(String e) {
                ToastUtil.showText(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void initView() {
        setBack();
        loadingDialog = new LoadingDialog(this);
    }

    /**
     * Only rows whose selected value is 1 start a save, so rows with 0 and the checked row with 2
     * ignore taps. The null check covers positions with no data item, such as the footer.
     */
    OnItemClickListener itemClickListener = new OnItemClickListener() {

        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            FeeRate item = feeRateAdapter.getItem(position);
            if (item != null) {
                if (item.realmGet$selected() == 1) {
                    saveFeeRate(item, position);
                }
            }
        }
    };

    /**
     * The goldcoin value of the chosen row replaces the price for this type before the request is
     * sent. It stays replaced even if the request fails.
     */
    public void saveFeeRate(final FeeRate feeRate, final int position) {
        loadingDialog.show();
        if (type == 0) {
            videoPrice = feeRate.realmGet$goldcoin();
        } else {
            chatPrice = feeRate.realmGet$goldcoin();
        }
        // The pair is sent with the chat price first, then the video price.
        SettingBiz.setfeeUser(userId, chatPrice, videoPrice).subscribe(new BaseRespObserver<VoidObject>() {

            @Override
            public void onError(String e) {
                ToastUtil.showText(e);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(VoidObject data) {

                // Moves the check mark: the old row goes back to 1 and the tapped row becomes 2.
                // Each row is redrawn with notifyItemChanged.
                if (selectedPosition >= 0) {
                    FeeRate prev = feeRateAdapter.getItem(selectedPosition);
                    if (prev != null) {
                        prev.realmSet$selected(1);
                        feeRateAdapter.notifyItemChanged(selectedPosition);
                    }
                }
                feeRate.realmSet$selected(2);
                feeRateAdapter.notifyItemChanged(position);
                selectedPosition = position;
                ToastUtil.showText("设置成功");

                // The result carries the row's name, not its goldcoin value. setResult comes
                // before finish so that the caller receives it.
                Intent intent = new Intent();
                intent.putExtra("type", type);
                intent.putExtra("price", feeRate.realmGet$name());
                setResult(Activity.RESULT_OK, intent);
                finish();
                loadingDialog.dismiss();

            }
        });

    }


    @Override
    public int getContentViewId() {
        return 0;
    }

    /**
     * Draws each rate as its name plus a dot. The dot's visibility depends on whether selected is
     * 0, and its image is ic_check for 2 and ic_uncheck otherwise. tv_vip always gets setGone with
     * true.
     */
    public static class FeeRateAdapter extends BaseQuickAdapter<FeeRate, BaseViewHolder> {

        public FeeRateAdapter() {
            super(R.layout.item_fee_rate_layout);
        }

        @Override
        public void convert(BaseViewHolder holder, FeeRate item) {
            holder.setText(com.netease.yunxin.nertc.nertcvideocall.R.id.tv_content, item.realmGet$name())
                    .setGone(R.id.tv_vip, true)
                    .setGone(R.id.iv_dot, item.realmGet$selected() != 0)
                    .setImageResource(R.id.iv_dot, item.realmGet$selected() == 2
                            ? com.dalretec.modellib.R.mipmap.ic_check : com.dalretec.modellib.R.mipmap.ic_uncheck);
        }
    }

}
