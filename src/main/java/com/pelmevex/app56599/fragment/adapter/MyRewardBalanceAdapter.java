/*
 * Binds reward balance records into a RecyclerView, followed by one footer row that reflects
 * paging state. The owner loads rows through setData or addData and changes the footer through
 * setFooterState. Tapping retry on a failed footer posts message 1103 to the owner's Handler.
 * Tapping a record opens the source it came from, chosen by its source type.
 */
package com.pelmevex.app56599.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.Forum.SystemPostActivity;
import com.pelmevex.app56599.activity.Pai.PaiDetailActivity;
import com.pelmevex.app56599.entity.my.MyRewardBalanceEntity;
import com.pelmevex.app56599.util.IntentHelper;
import com.qianfanyun.base.util.ImageHelper;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the raw adapter type, so holders are told apart by instanceof in onBindViewHolder.
 */
public class MyRewardBalanceAdapter extends RecyclerView.Adapter {
    private static final int TYPE_FOOTER = 1203;
    private static final int TYPE_ITEM = 1204;

    public static final String TAG = MyRewardBalanceAdapter.class.getSimpleName();
    /**
     * Entities index i is adapter position i; the footer takes position entities.size().
     */
    public List<MyRewardBalanceEntity.MyRewardBalanceData> entities;
    public Context context;
    public final LayoutInflater inflater;
    // footer state: 1103 loading, 1104 load more, 1105 no more, 1106 failed
    public int footerState = 1103;
    public Handler handler;
    public final int rewardType;


    public MyRewardBalanceAdapter(Context context, Handler handler, int rewardType) {
        this.context = context;
        this.entities = new ArrayList<>();
        this.handler = handler;
        this.rewardType = rewardType;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces all rows. The list must be non-null because addAll reads it; an empty list leaves
     * only the footer.
     */
    public void setData(List<MyRewardBalanceEntity.MyRewardBalanceData> list) {
        this.entities.clear();
        this.entities.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends a page; the list must be non-null, and the whole list is redrawn, not only the new
     * range.
     */
    public void addData(List<MyRewardBalanceEntity.MyRewardBalanceData> list) {
        this.entities.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Rebinds only the footer, which is always last; with 4 rows this notifies position 4.
     */
    public void setFooterState(int state) {
        this.footerState = state;
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer, so the count is never 0.
        return entities.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position before the last is a row: with 4 rows the count is 5, so positions 0 to 3
        // give TYPE_ITEM and position 4 gives TYPE_FOOTER.
        if (position < getItemCount() - 1) {
            return TYPE_ITEM;
        }
        return TYPE_FOOTER;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof RewardViewHolder) {
            final MyRewardBalanceEntity.MyRewardBalanceData rewardData = entities.get(position);
            final RewardViewHolder reportViewHolder = (RewardViewHolder) holder;
            // Avatar, name and VIP flag come from the nested user object; date, description and
            // amount come from the record itself.
            ImageHelper.INSTANCE.loadImage(reportViewHolder.avatarImage, rewardData.getUser().getAvatar());
            reportViewHolder.nameText.setText(rewardData.getUser().getUsername());
            reportViewHolder.timeText.setText(rewardData.getDate());
            reportViewHolder.contentText.setText(rewardData.getDesc());
            reportViewHolder.moneyText.setText(rewardData.getAmount());
            if (rewardData.getUser().getIs_vip() == 1) {
                reportViewHolder.vipImage.setVisibility(View.VISIBLE);
            } else {
                reportViewHolder.vipImage.setVisibility(View.GONE);
            }
            // A new listener is set at each bind, so it captures this row's record rather than the
            // record a recycled holder showed before.
            reportViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Source type picks the target. Type 1 opens SystemPostActivity with the extra
                    // tid, and type 2 opens PaiDetailActivity with the extra id; both take
                    // sourceid turned into a String. Type 3 opens sourcelink as a web page. Any
                    // other value only shows a toast with the type appended.
                    switch (rewardData.getSourcetype()) {
                        case 1:
                            //帖子
                            Intent intent = new Intent(context, SystemPostActivity.class);
                            intent.putExtra("tid", String.valueOf(rewardData.getSourceid()));
                            context.startActivity(intent);
                            break;
                        case 2:
                            //动态
                            Intent itent2 = new Intent(context, PaiDetailActivity.class);
                            itent2.putExtra("id", String.valueOf(rewardData.getSourceid()));
                            context.startActivity(itent2);
                            break;
                        case 3:
                            //外链
                            IntentHelper.openWebUrl(context, rewardData.getSourcelink(), null);
                            break;
                        default:
                            Toast.makeText(context, "跳转类型错误" + rewardData.getSourcetype(), Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            });
        } else if (holder instanceof FooterViewHolder) {
            updateFooter(holder);
        }
    }

    /**
     * 更新底部刷新状态
     */
    private void updateFooter(RecyclerView.ViewHolder holder) {
        FooterViewHolder viewHolder = (FooterViewHolder) holder;
        // Each known state sets all four views, so a recycled footer shows no leftovers; an
        // unknown state changes nothing.
        switch (footerState) {
            case 1103:
                viewHolder.progressBar.setVisibility(View.VISIBLE);
                viewHolder.loadMoreText.setVisibility(View.GONE);
                viewHolder.noMoreText.setVisibility(View.GONE);
                viewHolder.retryText.setVisibility(View.GONE);
                break;
            case 1104:
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.loadMoreText.setVisibility(View.VISIBLE);
                viewHolder.noMoreText.setVisibility(View.GONE);
                viewHolder.retryText.setVisibility(View.GONE);
                break;
            case 1105:
                viewHolder.loadMoreText.setVisibility(View.GONE);
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.noMoreText.setVisibility(View.VISIBLE);
                viewHolder.retryText.setVisibility(View.GONE);
                break;
            case 1106:
                viewHolder.loadMoreText.setVisibility(View.GONE);
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.noMoreText.setVisibility(View.GONE);
                viewHolder.retryText.setVisibility(View.VISIBLE);
                // Retry is wired only in the failed state and posts 1103 to the handler, so the
                // owner reloads and sets the footer state again.
                viewHolder.retryText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.sendEmptyMessage(1103);
                    }
                });
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the two codes from getItemViewType arrive here; any other value is logged and gives
        // null.
        switch (viewType) {
            case TYPE_FOOTER:
                return new FooterViewHolder(inflater.inflate(R.layout.item_footer, parent, false));
            case TYPE_ITEM:
                return new RewardViewHolder(inflater.inflate(R.layout.item_reward_balance, parent, false));
            default:
                LogUtil.e(TAG, "onCreateViewHolder,no such type");
                return null;
        }
    }

    /**
     * Looks up the footer's state views once at creation, for updateFooter to toggle.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public TextView loadMoreText;
        public ProgressBar progressBar;
        public TextView noMoreText;
        public TextView retryText;
        public LinearLayout footerLayout;

        public FooterViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.pro_footer);
            noMoreText = itemView.findViewById(R.id.tv_footer_nomore);
            retryText = itemView.findViewById(R.id.tv_footer_again);
            loadMoreText = itemView.findViewById(R.id.tv_footer_loadmore);
            footerLayout = itemView.findViewById(R.id.ll_footer);
        }

    }

    /**
     * Caches the row views at creation and keeps the item view in its own field, which the bind
     * code uses for the click listener.
     */
    public class RewardViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public ImageView avatarImage;
        public ImageView vipImage;
        public TextView nameText;
        public TextView timeText;
        public TextView contentText;
        public TextView moneyText;


        public RewardViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            avatarImage = itemView.findViewById(R.id.iv_header);
            vipImage = itemView.findViewById(R.id.imv_vip);
            nameText = itemView.findViewById(R.id.tv_name);
            timeText = itemView.findViewById(R.id.tv_time);
            contentText = itemView.findViewById(R.id.tv_content);
            moneyText = itemView.findViewById(R.id.tv_money);
        }
    }
}
