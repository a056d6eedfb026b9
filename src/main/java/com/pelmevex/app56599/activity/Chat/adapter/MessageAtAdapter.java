/*
 * Shows a list of chat message entries followed by one footer row. The footer's look follows
 * footerState. getItemCount always adds one slot for the footer, getItemViewType marks the last
 * position as that footer, and onCreateViewHolder and onBindViewHolder dispatch each row to
 * bindItem or updateFooter. Callers grow the list with addData and drive the footer with
 * setFooterState. A tap on the retry text posts a message to the Handler passed in at
 * construction.
 */
package com.pelmevex.app56599.activity.Chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.activity.My.PersonHomeActivity;
import com.pelmevex.app56599.entity.chat.ChatMessageEntity;
import com.pelmevex.app56599.util.ActionRouter;
import com.qianfanyun.base.util.ContentFormatUtil;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.wangjing.utilslibrary.LogUtil;

import user.UserManager;
import imageloader.ImageOptions;
import imageloader.ImageLoader;

import java.util.List;

public class MessageAtAdapter extends RecyclerView.Adapter {

    /**
     * Static, so every constructor call overwrites one shared tag with this class's name.
     */
    public static String logTag;
    public Context context;
    public List<ChatMessageEntity.ChatMessageData> dataList;
    /**
     * Starting as STATE_LOADING means the footer shows the spinner until addData or setFooterState
     * changes it.
     */
    public int footerState = STATE_LOADING;//底部加载状态
    public Handler handler;
    public static final int STATE_LOADING = 1103;     //加载中
    public static final int STATE_LOAD_MORE = 1104;   //加载更多
    public static final int STATE_NO_MORE = 1105;     //没有更多
    public static final int STATE_AGAIN = 1106;     //再次加载

    public static final int VIEW_TYPE_FOOTER = 1203;     //底部加载显示
    public static final int VIEW_TYPE_ITEM = 1204;     //列表项

    /**
     * The list reference is stored as given, so addData and clearData change the caller's list
     * directly.
     */
    public MessageAtAdapter(Context context, List<ChatMessageEntity.ChatMessageData> dataList, Handler handler) {
        this.context = context;
        this.dataList = dataList;
        this.handler = handler;
        logTag = this.getClass().getName();
    }

    /**
     * list must be non-null because size() is called first. An empty page switches the footer to
     * "no more". Otherwise, with 10 existing entries and 5 new ones, positions 10 to 14 are
     * reported inserted and the footer moves from 10 to 15.
     */
    public void addData(List<ChatMessageEntity.ChatMessageData> list) {
        if (list.size() > 0) {
            int oldSize = dataList.size();
            // With no earlier entries, the whole set is redrawn instead of reporting a range.
            if (oldSize == 0) {
                dataList.addAll(list);
                notifyDataSetChanged();
            } else {
                dataList.addAll(oldSize, list);
                notifyItemRangeInserted(oldSize, list.size());
            }
        } else {
            setFooterState(STATE_NO_MORE);//没有更多 默认改为没有更多
        }
    }

    /**
     * 改变底部尾部状态
     */
    public final void updateFooter(FooterViewHolder footViewHolder) {
        // Each case shows exactly one of the four footer views. A state outside these four leaves
        // the previous visibilities unchanged, because there is no default branch.
        switch (footerState) {
            case STATE_LOADING: //加载中
                footViewHolder.proFooter.setVisibility(View.VISIBLE);
                footViewHolder.tvFooterLoadmore.setVisibility(View.GONE);
                footViewHolder.tvFooterNomore.setVisibility(View.GONE);
                footViewHolder.tvFooterAgain.setVisibility(View.GONE);
                break;

            case STATE_LOAD_MORE://加载更多
                footViewHolder.proFooter.setVisibility(View.GONE);
                footViewHolder.tvFooterLoadmore.setVisibility(View.VISIBLE);
                footViewHolder.tvFooterNomore.setVisibility(View.GONE);
                footViewHolder.tvFooterAgain.setVisibility(View.GONE);
                break;

            case STATE_NO_MORE://没有更多
                footViewHolder.tvFooterLoadmore.setVisibility(View.GONE);
                footViewHolder.proFooter.setVisibility(View.GONE);
                footViewHolder.tvFooterNomore.setVisibility(View.VISIBLE);
                footViewHolder.tvFooterAgain.setVisibility(View.GONE);
                break;

            case STATE_AGAIN://再次加载
                footViewHolder.tvFooterLoadmore.setVisibility(View.GONE);
                footViewHolder.proFooter.setVisibility(View.GONE);
                footViewHolder.tvFooterNomore.setVisibility(View.GONE);
                footViewHolder.tvFooterAgain.setVisibility(View.VISIBLE);
                // The listener is set again on every bind in this state. The retry text is gone in
                // the other states, so it cannot be tapped there.
                footViewHolder.tvFooterAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //通知重新加载
                        handler.sendEmptyMessage(1103);
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so an empty list still yields a count of 1.
        return dataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 entries the count is 4, so positions 0 to 2 are items and position 3 is the
        // footer.
        if (position < getItemCount() - 1) {
            return VIEW_TYPE_ITEM;
        }
        return VIEW_TYPE_FOOTER;
    }

    /**
     * 设置item数据以及点击监听
     */
    public final void bindItem(MyViewHolder myViewHolder, final int position) {
        myViewHolder.customAvatar.loadAvatar(dataList.get(position).getUser_icon(), dataList.get(position).getUser_badges());
        myViewHolder.customAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A logged-in user opens the profile screen with the entry's user id as a
                    // string extra "uid". Otherwise the login screen opens. Any exception is
                    // printed and swallowed.
                    boolean loginStatus = UserManager.getInstance().isLogin();
                    if (loginStatus) {
                        Intent intent = new Intent(context, PersonHomeActivity.class);
                        intent.putExtra("uid", dataList.get(position).getUser_id() + "");
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Each check calls equals on the getter's result, so these fields must be non-null. An
        // empty value clears the text and logs an error.
        if (!dataList.get(position).getUser_name().equals("")) {
            myViewHolder.name.setText(dataList.get(position).getUser_name());
        } else {
            myViewHolder.name.setText("");
            LogUtil.e(logTag, "没有获取到昵称");
        }
        if (!dataList.get(position).getCreated_at().equals("")) {
            myViewHolder.time.setText(dataList.get(position).getCreated_at());
        } else {
            myViewHolder.time.setText("");
            LogUtil.e(logTag, "没有获取到创建时间");
        }
        if (!dataList.get(position).getContent().equals("")) {
            // The content is formatted into a spannable for the reply view, so markup in it
            // renders styled rather than as plain text.
            SpannableStringBuilder spannableString = ContentFormatUtil.formatContent(context, myViewHolder.replay, dataList.get(position).getContent(), dataList.get(position).getContent() + "", false, null, 0,0,false);
            myViewHolder.replay.setText(spannableString);
        } else {
            myViewHolder.replay.setText("回复内容为空");
            LogUtil.e(logTag, "没有获取到回复内容");
        }
        // An image URL wins over the image text. When both are empty, both views are hidden.
        // Placeholder and error use the same grey colour resource.
        if (!dataList.get(position).getImg().equals("")) {
            myViewHolder.img.setVisibility(View.VISIBLE);
            myViewHolder.txt.setVisibility(View.GONE);
            ImageLoader.INSTANCE.loadImage(myViewHolder.img, dataList.get(position).getImg() + "", ImageOptions.Companion.builder().placeholder(R.color.color_c3c3c3).error(R.color.color_c3c3c3).build());
        } else {
            if (!dataList.get(position).getImg_text().equals("")) {
                myViewHolder.img.setVisibility(View.GONE);
                myViewHolder.txt.setVisibility(View.VISIBLE);
                myViewHolder.txt.setText(dataList.get(position).getImg_text());
            } else {
                LogUtil.e(logTag, "没有获取到图片和文字");
                myViewHolder.img.setVisibility(View.GONE);
                myViewHolder.txt.setVisibility(View.GONE);
            }
        }
        // Tapping the row hands the entry's direct value to ActionRouter, which decides where to
        // navigate.
        myViewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionRouter.navigate(context, dataList.get(position).getDirect(), false);
            }
        });
    }

    /**
     * Only the entries are removed, and footerState is kept, so the footer keeps its current look.
     */
    public void clearData() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * On an empty list this indexes -1 and throws an IndexOutOfBoundsException, so callers need at
     * least one entry.
     */
    public int getLastId() {
        return dataList.get(dataList.size() - 1).getId();
    }


    /**
     * 改变底部加载状态
     */
    public void setFooterState(int state) {
        footerState = state;
        // The footer sits at dataList.size(), so only that row is rebound through updateFooter.
        notifyItemChanged(getItemCount() - 1);//放到底部更新
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class, matching the two types that onCreateViewHolder creates.
        if (holder instanceof MyViewHolder) {
            bindItem((MyViewHolder) holder, position);
        } else if (holder instanceof FooterViewHolder) {
            updateFooter((FooterViewHolder)holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // getItemViewType only produces these two types, so the null branch is reached only by an
        // unexpected type value.
        if (viewType == VIEW_TYPE_ITEM) {
            v = LayoutInflater.from(context).inflate(R.layout.item_chat_message_at, parent, false);
            return new MyViewHolder(v);
        } else if (viewType == VIEW_TYPE_FOOTER) {//底部 FooterViewHolder
            v = LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false);
            return new FooterViewHolder(v);
        } else {
            LogUtil.e(logTag, "onCreateViewHolder,no such type");
            return null;
        }
    }

    /**
     * ButterKnife.bind fills these package-private fields by id through MyViewHolder's binding
     * class, and they are used in bindItem.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ca_avatar)
        LayerIconsAvatar customAvatar;
        @BindView(R.id.message_at_name)
        TextView name;
        @BindView(R.id.message_at_replay)
        TextView replay;
        @BindView(R.id.message_like_time)
        TextView time;
        @BindView(R.id.message_like_txt)
        TextView txt;
        @BindView(R.id.message_like_img)
        ImageView img;
        @BindView(R.id.container)
        RelativeLayout container;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * The footer holder's fields are filled the same way, and updateFooter toggles their
     * visibility according to footerState.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pro_footer)
        ProgressBar proFooter;
        @BindView(R.id.tv_footer_nomore)
        TextView tvFooterNomore;
        @BindView(R.id.tv_footer_again)
        TextView tvFooterAgain;
        @BindView(R.id.ll_footer)
        LinearLayout llFooter;
        @BindView(R.id.tv_footer_loadmore)
        TextView tvFooterLoadmore;

        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
