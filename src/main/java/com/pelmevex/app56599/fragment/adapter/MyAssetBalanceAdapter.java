/*
 * Lists balance records followed by one footer row that shows paging status. setData replaces the
 * records and addData appends to them, and both redraw the whole list; setFooterState stores a new
 * status and redraws only the last position. Each record shows its title, amount, date, balance
 * and optional tips, and records with a positive id open a detail screen when tapped. The footer's
 * retry text posts message 1103 to the Handler passed in at construction.
 */
package com.pelmevex.app56599.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.My.wallet.MyAssetBalanceDetailActivity;
import com.pelmevex.app56599.entity.my.MyAssetBalanceEntity;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class MyAssetBalanceAdapter extends RecyclerView.Adapter {
    public static final String TAG = "MyAssetBalanceAdapter";
    public Context context;
    public LayoutInflater inflater;
    /**
     * Receives message 1103 when the user taps retry in the failed footer.
     */
    public Handler handler;
    // 1103: loading
    public int footerState = 1103;
    /**
     * Holds only records; the footer is the extra last position added by getItemCount.
     */
    public List<MyAssetBalanceEntity.MyAssetBalanceData> items;

    public MyAssetBalanceAdapter(Context context, Handler handler) {
        this.context = context;
        items = new ArrayList<>();
        this.handler = handler;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 1203 and 1204 come from getItemViewType; any other value logs an error and returns
        // null.
        switch (viewType) {
            case 1203: // footer
                return new BalanceFooterHolder(inflater.inflate(R.layout.item_footer, parent, false));
            case 1204: // content
                return new BalanceItemHolder(inflater.inflate(R.layout.item_bounty_item, parent, false));
            default:
                LogUtil.e(TAG, "onCreateViewHolder,no such type");
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows are told apart by holder class, and only record holders index into items.
        if (holder instanceof BalanceItemHolder) {
            final MyAssetBalanceEntity.MyAssetBalanceData item = items.get(position);
            BalanceItemHolder itemHolder = (BalanceItemHolder) holder;

            itemHolder.tvTitle.setText(item.getTitle());
            itemHolder.tvPrice.setText(item.getAmount());
            itemHolder.tvDate.setText(item.getDate());
            itemHolder.tvBalance.setText(item.getBalance());

            // An amount containing a minus sign takes one colour and any other amount takes the
            // second; e.g. -5.00 uses color_222222 and 5.00 uses color_FFB648.
            if (item.getAmount().contains("-")) {
                itemHolder.tvPrice.setTextColor(context.getResources().getColor(R.color.color_222222));
            } else {
                itemHolder.tvPrice.setTextColor(context.getResources().getColor(R.color.color_FFB648));
            }

            // The arrow and the click action both need a positive id, so rows with an id of 0 or
            // less show no arrow and ignore taps.
            if (item.getId() > 0) {
                itemHolder.ivArrow.setVisibility(View.VISIBLE);
            } else {
                itemHolder.ivArrow.setVisibility(View.GONE);
            }

            // Tips are hidden when null or empty, and visibility is set both ways because holders
            // are reused.
            if (!TextUtils.isEmpty(item.getTips())) {
                itemHolder.tvTips.setVisibility(View.VISIBLE);
                itemHolder.tvTips.setText(item.getTips());
            } else {
                itemHolder.tvTips.setVisibility(View.GONE);
            }
            itemHolder.tvBalance.setText(item.getBalance());

            itemHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getId() > 0) {
                        Intent intent = new Intent(context, MyAssetBalanceDetailActivity.class);
                        intent.putExtra("asset_detail_id", item.getId());
                        context.startActivity(intent);
                    }
                }
            });

        } else if (holder instanceof BalanceFooterHolder) {
            updateFooter(holder);
        }
    }

    @Override
    public int getItemCount() {
        // One position more than the record count, for the footer; an empty list gives 1.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // All positions before the last are records; e.g. 4 records give positions 0 to 3 as 1204
        // and position 4 as 1203.
        if (position < getItemCount() - 1) {
            return 1204;
        } else {
            return 1203;
        }
    }

    public void setData(List<MyAssetBalanceEntity.MyAssetBalanceData> result) {
        items.clear();
        items.addAll(result);
        notifyDataSetChanged();
    }

    public void addData(List<MyAssetBalanceEntity.MyAssetBalanceData> result) {
        items.addAll(result);
        notifyDataSetChanged();
    }


    /**
     * Sets the footer views for the current footerState. Only the 1106 state attaches the retry
     * listener, and the retry text is hidden in every other state. The default case leaves the
     * views unchanged for unknown values.
     */
    private void updateFooter(RecyclerView.ViewHolder holder) {
        BalanceFooterHolder footerHolder = (BalanceFooterHolder) holder;
        switch (footerState) {
            case 1103: // loading
                footerHolder.progress.setVisibility(View.VISIBLE);
                footerHolder.tvLoadMore.setVisibility(View.GONE);
                footerHolder.tvNoMore.setVisibility(View.GONE);
                footerHolder.tvAgain.setVisibility(View.GONE);
                break;
            case 1106: // failed, tap to retry
                footerHolder.progress.setVisibility(View.GONE);
                footerHolder.tvLoadMore.setVisibility(View.GONE);
                footerHolder.tvNoMore.setVisibility(View.GONE);
                footerHolder.tvAgain.setVisibility(View.VISIBLE);

                footerHolder.tvAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {// 再次加载
                        handler.sendEmptyMessage(1103);
                    }
                });

                break;
            case 1105: // no more data
                footerHolder.tvLoadMore.setVisibility(View.GONE);
                footerHolder.progress.setVisibility(View.GONE);
                footerHolder.tvNoMore.setVisibility(View.VISIBLE);
                footerHolder.tvAgain.setVisibility(View.GONE);
                break;
            case 1104: // load more prompt
                footerHolder.tvLoadMore.setVisibility(View.VISIBLE);
                footerHolder.progress.setVisibility(View.GONE);
                footerHolder.tvNoMore.setVisibility(View.GONE);
                footerHolder.tvAgain.setVisibility(View.GONE);

                break;
            default:
                break;
        }
    }

    /**
     * Notifying the last position rebinds the footer, which runs updateFooter with the new state.
     */
    public void setFooterState(int state) {
        this.footerState = state;
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * Views of one record row, found once by id; rootView is the whole row and carries the click
     * listener.
     */
    public class BalanceItemHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public ImageView ivArrow;
        public TextView tvPrice;
        public TextView tvDate;
        public TextView tvBalance;
        public TextView tvTips;
        public View rootView;

        public BalanceItemHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            ivArrow = itemView.findViewById(R.id.iv_arrow);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvBalance = itemView.findViewById(R.id.tv_balance);
            tvTips = itemView.findViewById(R.id.tv_tips);
            rootView = itemView;
        }
    }

    public class BalanceFooterHolder extends RecyclerView.ViewHolder {

        public ProgressBar progress;
        public TextView tvNoMore;
        public LinearLayout llFooter;
        public TextView tvAgain;
        public TextView tvLoadMore;

        public BalanceFooterHolder(View itemView) {
            super(itemView);
            progress = itemView.findViewById(R.id.pro_footer);
            tvNoMore = itemView.findViewById(R.id.tv_footer_nomore);
            llFooter = itemView.findViewById(R.id.ll_footer);
            tvAgain = itemView.findViewById(R.id.tv_footer_again);
            tvLoadMore = itemView.findViewById(R.id.tv_footer_loadmore);
        }
    }
}
