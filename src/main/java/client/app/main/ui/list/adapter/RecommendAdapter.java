/*
 * Binds each recommended Friend to the item_recommend layout: the nickname goes into the name text
 * and the avatar url to ImageLoader.
 */
package client.app.main.ui.list.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.modellib.data.model.Friend;

import app.base.lib.common.image.ImageLoader;
import cn.solrevia.ail.R;

/**
 * Recommended users: avatar and name.
 */
public class RecommendAdapter extends BaseQuickAdapter<Friend, BaseViewHolder> {

    public RecommendAdapter() {
        super(R.layout.item_recommend);
    }

    @Override
    public void convert(BaseViewHolder helper, Friend item) {
        helper.setText(R.id.tv_name, item.realmGet$nickname());
        // ImageLoader only sets a placeholder and keeps the url as the view's tag, so each avatar
        // view shows the same colour.
        ImageLoader.loadImage(item.realmGet$avatar(), (ImageView) helper.itemView.findViewById(R.id.iv_avatar));
    }
}
