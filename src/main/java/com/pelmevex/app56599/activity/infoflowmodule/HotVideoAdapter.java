/*
 * Binds one horizontal row of hot-video cards. Each cell shows a like count, text and an optional
 * cover image, and the final cell of the list becomes a "more" tile. Every bind attaches a
 * HotVideoClickListener, which uses the static accessors to reach this adapter's list and context.
 * The listener also reads the parent InfoFlowHotVideoAdapter's entity to get the link for the more
 * tile. The row position passed in is kept only for click statistics.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowHotVideoEntity;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;

import imageloader.ImageLoader;

import java.util.List;

public class HotVideoAdapter extends BaseQuickAdapter<InfoFlowHotVideoEntity.ItemsBean, BaseViewHolder> {

    /**
     * The parent module adapter. Its entity supplies the link used when the last, "more" cell is
     * tapped.
     */
    public final InfoFlowHotVideoAdapter infoFlowAdapter;
    /**
     * The row position of the parent module, passed on to click statistics.
     */
    public final int position;

    public HotVideoAdapter(InfoFlowHotVideoAdapter infoFlowAdapter, int layoutResId, List<InfoFlowHotVideoEntity.ItemsBean> data, int position) {
        super(layoutResId, data);
        this.infoFlowAdapter = infoFlowAdapter;
        this.position = position;
    }

    // Give the click listener access to the adapter's data and context
    public static List<InfoFlowHotVideoEntity.ItemsBean> getItems(HotVideoAdapter adapter) {
        return adapter.getData();
    }

    public static List<InfoFlowHotVideoEntity.ItemsBean> getItemList(HotVideoAdapter adapter) {
        return adapter.getData();
    }

    public static Context getContext(HotVideoAdapter adapter) {
        return adapter.mContext;
    }

    public static Context getClickContext(HotVideoAdapter adapter) {
        return adapter.mContext;
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, InfoFlowHotVideoEntity.ItemsBean item) {
        // Concatenating with an empty string passes the count on as text.
        helper.setText(R.id.rv_dian_zan, item.like_num + "" );
        helper.setText(R.id.content, item.content);

        // A null or empty cover hides the image view. Holders are recycled, so the else branch
        // must make it visible again.
        if (TextUtils.isEmpty(item.cover)) {
            //隐藏图片显示
            helper.getView(R.id.simpleDraweeView).setVisibility(View.GONE);
        } else {
            //显示控件
            helper.getView(R.id.simpleDraweeView).setVisibility(View.VISIBLE);
            ImageLoader.loadImage((ImageView) helper.getView(R.id.simpleDraweeView), item.cover + "");
        }
        // A new listener bound to this item replaces whatever listener the recycled view carried.
        helper.getConvertView().setOnClickListener(new HotVideoClickListener(this, item));
        // indexOf compares with equals and returns the first match. With 5 items, only the item
        // found at index 4 takes the more layout. Both branches set every toggled view, so a
        // recycled cell never keeps the other state.
        if (getData().indexOf(item) == getData().size() - 1) {
            //显示更多布局
            helper.setGone(R.id.rl_more, true);
            helper.setGone(R.id.rv_dian_zan, false);
            helper.setGone(R.id.content, false);
            helper.getView(R.id.v_zhe_zhao).setVisibility(View.VISIBLE);
        } else {
            //隐藏更多布局
            helper.setGone(R.id.rl_more, false);
            helper.setGone(R.id.rv_dian_zan, true);
            helper.setGone(R.id.content, true);
            helper.getView(R.id.v_zhe_zhao).setVisibility(View.GONE);
        }
    }
}
