/*
 * Renders one entry of a topic ranking as a single row. The row shows the title wrapped in '#'
 * marks, the description prefixed with '#', a banner image and a rank badge for adapter positions
 * 1 to 3. A colour resource, picked at random from colorResIds, is handed to the image's hierarchy
 * on each bind. Each adapter holds one entity, so a ranking is made of several of these adapters
 * in the delegate list. Tapping the row routes to the entry's direct target without requiring
 * login.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app56599.base.module.QfModuleAdapter;
import com.pelmevex.app56599.entity.pai.InfoFlowTopicEntity;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

import com.pelmevex.app56599.util.ActionRouter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import java.util.Random;

public class InfoFlowTopicRankAdapter extends QfModuleAdapter<InfoFlowTopicEntity, BaseView> {


    public Context context;
    public InfoFlowTopicEntity entity;

    public InfoFlowTopicRankAdapter(Context context, InfoFlowTopicEntity entity) {
        this.context = context;
        this.entity = entity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        return layoutHelper;
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pai_topic_rank, parent, false);
        return new BaseView(view);
    }

    @Override
    public void bindData(@NonNull BaseView holder, int position, int adapterPosition) {
        // For example, title "Food" shows as "#Food#"; the description gets only a leading '#'.
        holder.setText(R.id.tv_name, "#" + entity.getTitle() + "#");
        holder.setText(R.id.tv_description, "#" + entity.getDesc());
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) holder.getView(R.id.simpleDraweeView);

        GenericDraweeHierarchy hierarchy = simpleDraweeView.getHierarchy();
        // 根据随机数获取颜色
        int i = new Random().nextInt(colorResIds.length);
        int resId = colorResIds[i];
        hierarchy.g(resId);

        // Concatenating with "" turns a null banner into the text "null", so Uri.parse never
        // receives null.
        simpleDraweeView.setImageURI(Uri.parse("" + entity.getBanner()));
        holder.getView(R.id.rel_item_topic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ActionRouter.open(context, entity.getDirect(), false);
            }
        });

        ImageView imageView = (ImageView) holder.getView(R.id.imv_rank);
        // Every case sets visibility because holders are reused. For example, adapterPosition 2
        // shows the rank2 icon, while 0 or 4 hides the badge.
        switch (adapterPosition) {
            case 1:
                imageView.setVisibility(View.VISIBLE);
                imageView.setBackgroundResource(R.mipmap.icon_topic_rank1);
                break;
            case 2:
                imageView.setVisibility(View.VISIBLE);
                imageView.setBackgroundResource(R.mipmap.icon_topic_rank2);
                break;
            case 3:
                imageView.setVisibility(View.VISIBLE);
                imageView.setBackgroundResource(R.mipmap.icon_topic_rank3);
                break;
            default:
                imageView.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public InfoFlowTopicEntity getData() {
        return entity;
    }

    /**
     * The array length bounds the random index above, so adding entries widens the colour choice.
     */
    public static final int[] colorResIds = new int[]{
            R.color.color_1,
            R.color.color_2,
            R.color.color_3,
            R.color.color_4,
            R.color.color_5,
            R.color.color_6,
            R.color.color_7,
            R.color.color_8,
    };

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // 117 identifies this layout among the module view types.
        return 117;
    }
}
