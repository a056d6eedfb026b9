/*
 * Shows a grid of dating profiles followed by one footer row that reports paging status. Profiles
 * arrive as module feed items whose JSON data is parsed into header entities, either replacing the
 * list in setData or appending to it in addData. The footer is never stored and always sits one
 * position past the last profile. Each profile row opens a profile screen on tap, and its greeting
 * button copies the profile into the avatar, username and isVip fields before sayHiTo loads
 * greeting options and shows a dialog. The footer's look comes from footerState, which
 * setFooterState redraws through a payload bind, and its retry text calls the registered
 * OnLoadMoreListener.
 */
package com.pelmevex.app56599.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.DatingHomeActivity;
import com.pelmevex.app56599.entity.home.DatingHomeHeaderEntity;
import com.pelmevex.app56599.entity.pai.PaiHiEntity;
import com.pelmevex.app56599.util.DatingHiUtil;
import com.pelmevex.app56599.util.IntentHelper;
import com.pelmevex.app56599.wedgit.dialog.SayHiDialog;
import com.pelmevex.app56599.base.module.BaseQfDelegateAdapter;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.wangjing.utilslibrary.ClickUtil;

import imageloader.ImageLoader;
import imageloader.ImageOptions;
import user.UserManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class JiaoyouFragmentAdapter extends RecyclerView.Adapter<BaseView> {
    /**
     * These view types are used by getItemViewType and by the span lookup; TYPE_FOOTER also serves
     * as the payload for footer-only updates sent by setFooterState.
     */
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_FOOTER = 2;
    // 1107: footer hidden
    public int footerState = 1107;
    public Context context;
    /**
     * Holds only profile rows; the footer has no entry here, which is why getItemCount adds one.
     */
    public List<DatingHomeHeaderEntity> items = new ArrayList<>();
    /**
     * avatar, username and isVip are copied from the last tapped profile just before sayHiTo runs,
     * because sayHiTo reads them to fill the dialog.
     */
    public String avatar;
    public boolean isVip;
    public String username;

    public JiaoyouFragmentAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces every profile with the feed's items, each parsed from its JSON data, then redraws
     * all rows including the footer; an empty feed leaves only the footer.
     */
    public void setData(ModuleDataEntity.DataEntity data) {
        items.clear();
        List<ModuleItemEntity> feed = data.getFeed();
        for (ModuleItemEntity entity : feed) {
            DatingHomeHeaderEntity header = BaseQfDelegateAdapter.fromJson(entity.getData(), DatingHomeHeaderEntity.class);
            items.add(header);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends parsed items after the current profiles and reports them as inserted from the old
     * size; e.g. with 10 profiles and a feed of 5, positions 10 to 14 are inserted and the footer
     * moves from position 10 to 15.
     */
    public void addData(ModuleDataEntity.DataEntity data) {
        List<ModuleItemEntity> feed = data.getFeed();
        int start = items.size();
        for (ModuleItemEntity entity : feed) {
            DatingHomeHeaderEntity header = BaseQfDelegateAdapter.fromJson(entity.getData(), DatingHomeHeaderEntity.class);
            items.add(header);
        }
        notifyItemRangeInserted(start, feed.size());
    }

    @NonNull
    @Override
    public BaseView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_ITEM gets a footer holder.
        if (viewType == TYPE_ITEM) {
            return new JiaoyouItemHolder(LayoutInflater.from(context).inflate(R.layout.item_jiaoyoucon, parent, false));
        }
        return new JiaoyouFooterHolder(LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // In a grid, the footer spans the full row width while each profile takes one span; other
        // layout managers keep their default sizing.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return TYPE_FOOTER == getItemViewType(position)?gridLayoutManager.getSpanCount():1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseView holder, int position) {
        if (getItemViewType(position) == TYPE_ITEM) {
            JiaoyouItemHolder itemHolder= (JiaoyouItemHolder) holder;
            final DatingHomeHeaderEntity item = items.get(position);
            ImageLoader.INSTANCE.loadImage(itemHolder.ivAvatar,item.getAvatar(),ImageOptions.corner(8).placeholder(R.drawable.bg_corner_8_dddddd).error(R.drawable.bg_corner_8_dddddd).centerCrop().build());

            itemHolder.tvName.setText(item.getUsername());
            // Builds the info line from age, height and job, joining the non-empty parts with a
            // middle dot; oneItem records whether anything has been written yet, so no dot leads
            // the line. E.g. age 25, empty height and job Teacher give 25·Teacher.
            StringBuilder info=new StringBuilder(item.getAge());
            boolean oneItem=false;
            if(!item.getAge().isEmpty()){
                oneItem=true;
            }
            if(!item.getHeight().isEmpty()){
                if(oneItem){
                    info.append("·");
                }
                info.append(item.getHeight());
                oneItem=true;
            }
            if(!item.getJob().isEmpty()){
                if(oneItem){
                    info.append("·");
                }
                info.append(item.getJob());
            }
            itemHolder.tvInfo.setText(info);
            // VIP profiles show the paid-member badge and the VIP icon. Otherwise hot_tag 1 or 2
            // picks one of two popularity badges, any other value hides the badge, and the VIP
            // icon is hidden. Every branch sets each view because holders are reused.
            if(item.is_vip()==1){
                itemHolder.ivPayVip.setVisibility(View.VISIBLE);
                itemHolder.ivPayVip.setImageResource(R.mipmap.ic_pay_memb);
                itemHolder.ivVip.setVisibility(View.VISIBLE);
            }else{
                if(item.getHot_tag()==1){
                    itemHolder.ivPayVip.setVisibility(View.VISIBLE);
                    itemHolder.ivPayVip.setImageResource(R.mipmap.ic_pop_boy);
                }else if(item.getHot_tag()==2){
                    itemHolder.ivPayVip.setVisibility(View.VISIBLE);
                    itemHolder.ivPayVip.setImageResource(R.mipmap.ic_pop_gril);
                }else{
                    itemHolder.ivPayVip.setVisibility(View.GONE);
                }
                itemHolder.ivVip.setVisibility(View.GONE);
            }
            // The online indicator is set in both cases so a recycled holder does not keep the
            // previous profile's state.
            if(item.is_online()==1){
                itemHolder.llLine.setVisibility(View.VISIBLE);
            }else {
                itemHolder.llLine.setVisibility(View.GONE);
            }
            // Rapid repeat taps are ignored, and signed-out users are sent to login instead of
            // greeting.
            itemHolder.ivHi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtil.isFastClick()) return;
                    if (!UserManager.getInstance().isLogin()) {
                        IntentHelper.startLoginTask();
                        return;
                    }
                    // sayHiTo takes an int, so the id is parsed here.
                    int userId=Integer.valueOf(item.getUser_id());
                    // These fields must be set before sayHiTo, since it reads them
                    // instead of the item.
                    avatar=item.getAvatar();
                    username=item.getUsername();
                    isVip=item.is_vip()==1;
                    sayHiTo(userId);
                }
            });
            // Tapping the row opens the profile screen, passing the user id as a string extra
            // under user_id.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtil.isFastClick()) return;
                    Intent intent = new Intent(context, DatingHomeActivity.class);
                    intent.putExtra("user_id",""+item.getUser_id());
                    context.startActivity(intent);
                }
            });
        }
        else if (getItemViewType(position) == TYPE_FOOTER) {
            // The retry text asks the listener for the next page; if no listener is set, the tap
            // does nothing.
            JiaoyouFooterHolder footerHolder = (JiaoyouFooterHolder) holder;
            footerHolder.setState(footerState);
            footerHolder.tvAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtil.isFastClick()) return;
                    if (listener != null) {
                        listener.onLoadMore();
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseView holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else if ((int) payloads.get(0) == TYPE_FOOTER) {
            if (holder instanceof  JiaoyouFooterHolder) {
                JiaoyouFooterHolder footerHolder = (JiaoyouFooterHolder) holder;
                footerHolder.setState(footerState);
                footerHolder.tvAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtil.isFastClick()) return;
                        if (listener != null) {
                            listener.onLoadMore();
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra position for the footer; with no profiles the count is 1 and position 0 is the
        // footer.
        return items != null ? items.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer; e.g. with 3 profiles, positions 0 to 2 are items
        // and 3 is the footer.
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    public int getFooterState() {
        return footerState;
    }

    /**
     * Stores the state, then notifies only the footer position with the TYPE_FOOTER payload so the
     * payload bind redraws it.
     */
    public void setFooterState(int footerState) {
        this.footerState = footerState;
        notifyItemChanged(getItemCount() - 1, TYPE_FOOTER);
    }

    /**
     * Receives retry taps from the footer; it may stay null.
     */
    public OnLoadMoreListener listener;

    public void setListener(OnLoadMoreListener listener) {
        this.listener = listener;
    }

    /**
     * Views of one profile row, found once through BaseView.getView when the holder is created.
     */
    public class JiaoyouItemHolder extends BaseView {
        public ImageView ivAvatar;
        public ImageView ivPayVip;
        public ImageView ivHi;
        public TextView tvName;
        public TextView tvInfo;
        public ImageView ivVip;
        public LinearLayout llLine;

        public JiaoyouItemHolder(@NonNull View itemView) {
            super(itemView);
            ivAvatar=(ImageView) getView(R.id.iv_item_jiaoyou);
            ivPayVip=(ImageView) getView(R.id.iv_payvip_item_jiaoyou);
            llLine=(LinearLayout) getView(R.id.ll_line_item_jiaoyou);
            ivHi=(ImageView) getView(R.id.iv_hi_item_jiaoyou);
            tvName=(TextView) getView(R.id.tv_name_item_jiaoyou);
            ivVip=(ImageView) getView(R.id.iv_vip_item_jiaoyou);
            tvInfo=(TextView) getView(R.id.tv_info_item_jiaoyou);
        }
    }

    public class JiaoyouFooterHolder extends BaseView {
        public TextView tvNoMore;
        public TextView tvAgain;
        public ProgressBar progress;
        public LinearLayout llFooter;
        public TextView tvLoadMore;

        public JiaoyouFooterHolder(@NonNull View itemView) {
            super(itemView);
            tvNoMore = (TextView) getView(R.id.tv_footer_nomore);
            tvAgain = (TextView) getView(R.id.tv_footer_again);
            progress = (ProgressBar) getView(R.id.pro_footer);
            llFooter = (LinearLayout) getView(R.id.ll_footer);
            tvLoadMore = (TextView) getView(R.id.tv_footer_loadmore);
        }

        /**
         * States 1103, 1106, 1105 and 1104 each show exactly one of progress, retry, no-more or
         * load-more and hide the other three, and 1107 hides all four; any other value leaves the
         * views as they were.
         */
        public void setState(int state) {
            switch (state) {
                case 1103: // loading
                    progress.setVisibility(View.VISIBLE);
                    tvLoadMore.setVisibility(View.GONE);
                    tvAgain.setVisibility(View.GONE);
                    tvNoMore.setVisibility(View.GONE);
                    break;
                case 1106: // failed, tap to retry
                    progress.setVisibility(View.GONE);
                    tvLoadMore.setVisibility(View.GONE);
                    tvAgain.setVisibility(View.VISIBLE);
                    tvNoMore.setVisibility(View.GONE);
                    break;
                case 1105: // no more data
                    progress.setVisibility(View.GONE);
                    tvLoadMore.setVisibility(View.GONE);
                    tvAgain.setVisibility(View.GONE);
                    tvNoMore.setVisibility(View.VISIBLE);
                    break;
                case 1104: // load more prompt
                    progress.setVisibility(View.GONE);
                    tvLoadMore.setVisibility(View.VISIBLE);
                    tvAgain.setVisibility(View.GONE);
                    tvNoMore.setVisibility(View.GONE);
                    break;
                case 1107: // hidden
                    progress.setVisibility(View.GONE);
                    tvLoadMore.setVisibility(View.GONE);
                    tvAgain.setVisibility(View.GONE);
                    tvNoMore.setVisibility(View.GONE);
                    break;
            }
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
    /**
     * Copies avatar, username and isVip into locals when called, so if the callback runs after
     * another tap has overwritten the fields, the dialog still shows this profile. The callback
     * acts only when its integer argument is 0: a non-empty greeting list opens a SayHiDialog
     * tagged TopJiaoYouFragment, while a null or empty list shows the entity's text as a toast.
     * Any other value does nothing.
     */
    public final void sayHiTo(final int userId){
       final String hiAvatar=avatar;
       final String hiUsername=username;
       final boolean hiVip=isVip;
       DatingHiUtil.INSTANCE.loadHiData(userId, new Function2<BaseEntity<List<PaiHiEntity.PaiHiData>>, Integer, Unit>() {
            @Override
            public Unit invoke(BaseEntity<List<PaiHiEntity.PaiHiData>> paiHiDataBaseEntity, Integer integer) {
                if(integer==0){
                    if(paiHiDataBaseEntity.getData()!=null&&paiHiDataBaseEntity.getData().size()>0){
                        SayHiDialog dialog=new SayHiDialog(context,"TopJiaoYouFragment");
                        dialog.showGreetings(userId,paiHiDataBaseEntity.getData(),hiAvatar,hiUsername,hiVip);
                    }else{
                        Toast.makeText(context,""+paiHiDataBaseEntity.getText(),Toast.LENGTH_SHORT).show();
                    }
                }
                // The Kotlin Function2 is declared to return Unit, and null is returned for it.
                return null;
            }
        });

    }
}
