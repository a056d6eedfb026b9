package com.pelmevex.app56599.activity.Chat.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import callback.MapAddressCallback;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.Pai.LocationMessageSender;
import com.pelmevex.app56599.util.LatLng;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.wangjing.utilslibrary.ClickUtil;
import java.util.Hashtable;
import java.util.Map;
import java.util.Timer;

/**
 * Holds one view holder per chat row kind. Each holder looks up its views once, in its
 * constructor, so binding never searches the tree again. An ID missing from the inflated layout
 * leaves that field null, and a view of a different class throws ClassCastException when the
 * holder is built.
 */
public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Hashtable synchronizes every call, so timer threads and the UI thread can share this map
     * without extra locking. It throws NullPointerException on a null key or value. Removing an
     * entry does not stop its Timer; call cancel() on it first or its background thread keeps
     * running.
     */
    public final Map<String, Timer> timers = new Hashtable<String, Timer>();
    public boolean enabled = false;

    public final AppCompatActivity activity;

    public static class ReceivedLocationViewHolder extends RecyclerView.ViewHolder {
        public TextView receiveName;
        public TextView timestamp;
        public ImageView userHead;
        public TextView location;
        public RelativeLayout locationLayout;

        public ReceivedLocationViewHolder(View view) {
            super(view);
            receiveName = view.findViewById(R.id.tv_receive_name);
            timestamp = view.findViewById(R.id.timestamp);
            userHead = view.findViewById(R.id.iv_userhead);
            location = view.findViewById(R.id.tv_location);
            locationLayout = view.findViewById(R.id.rel_location);
        }
    }

    /**
     * Binds the same IDs as GroupNoticeViewHolder, so either fits a layout that has timestamp and
     * tv_group_notice.
     */
    public static class NoticeViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView groupNotice;

        public NoticeViewHolder(View view) {
            super(view);
            timeText = (TextView) view.findViewById(R.id.timestamp);
            groupNotice = (TextView) view.findViewById(R.id.tv_group_notice);
        }
    }

    /**
     * Same fields and IDs as ReceiveTextViewHolder; either fits a layout with timestamp,
     * iv_userhead and tv_chatcontent.
     */
    public static class ReceivedTextViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView userHead;
        public TextView content;

        public ReceivedTextViewHolder(View view) {
            super(view);
            timestamp = (TextView) view.findViewById(R.id.timestamp);
            userHead = (ImageView) view.findViewById(R.id.iv_userhead);
            content = (TextView) view.findViewById(R.id.tv_chatcontent);
        }
    }

    /**
     * Same fields and IDs as SentTextStatusViewHolder.
     */
    public static class SentTextViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView userHead;
        public TextView content;
        public ImageView status;
        public TextView ack;

        public SentTextViewHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            userHead = view.findViewById(R.id.iv_userhead);
            content = view.findViewById(R.id.tv_chatcontent);
            status = view.findViewById(R.id.msg_status);
            ack = view.findViewById(R.id.tv_ack);

        }
    }

    public static class ReceivePictureViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView nameText;
        public ImageView avatarView;
        public ImageView picture;
        public ProgressBar progress;
        public TextView percentText;

        public ReceivePictureViewHolder(View view) {
            super(view);
            timeText = view.findViewById(R.id.timestamp);
            nameText = view.findViewById(R.id.tv_receive_name);
            avatarView = view.findViewById(R.id.iv_userhead);
            picture = view.findViewById(R.id.iv_receive_Picture);
            progress = view.findViewById(R.id.progressBar);
            percentText = view.findViewById(R.id.percentage);
        }

    }

    /**
     * Unlike most sent holders, this reads the time from tv_time and the avatar from sdv_head, so
     * its layout must use those IDs rather than timestamp and iv_userhead.
     */
    public static class SentPictureViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout sentLayout;
        public TextView time;
        public ImageView userHead;
        public LinearLayout pictureLayout;
        public ImageView picture;
        public ProgressBar progress;
        public TextView percentage;
        public ImageView status;
        public TextView ack;
        public TextView delivered;

        public SentPictureViewHolder(View view) {
            super(view);
            sentLayout = view.findViewById(R.id.ll_sent_message);
            time = view.findViewById(R.id.tv_time);
            userHead = view.findViewById(R.id.sdv_head);
            pictureLayout = view.findViewById(R.id.rl_picture);
            picture = view.findViewById(R.id.iv_sendPicture);
            progress = view.findViewById(R.id.progressBar);
            percentage = view.findViewById(R.id.percentage);
            status = view.findViewById(R.id.msg_status);
            ack = view.findViewById(R.id.tv_ack);
            delivered = view.findViewById(R.id.tv_delivered);

        }

    }

    public static class ReceiveTextViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView userHead;
        public TextView content;

        public ReceiveTextViewHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            userHead = view.findViewById(R.id.iv_userhead);
            content = view.findViewById(R.id.tv_chatcontent);
        }

    }

    public static class SentTextStatusViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView userHead;
        public TextView content;
        public ImageView status;
        public TextView ack;

        public SentTextStatusViewHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            userHead = view.findViewById(R.id.iv_userhead);
            content = view.findViewById(R.id.tv_chatcontent);
            status = view.findViewById(R.id.msg_status);
            ack = view.findViewById(R.id.tv_ack);

        }

    }

    public static class GroupNoticeViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public TextView groupNotice;

        public GroupNoticeViewHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            groupNotice = view.findViewById(R.id.tv_group_notice);
        }

    }

    /**
     * pictureRow is typed RelativeLayout here, while the gift holder types its row_recv_pic as
     * LinearLayout; the view behind that ID in this layout must be a RelativeLayout.
     */
    public static class ReceivedReferenceViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public TextView receiveName;
        public ImageView userHead;
        public TextView content;
        public RelativeLayout pictureRow;
        public LinearLayout messageLayout;
        public FrameLayout referenceLayout;

        public ReceivedReferenceViewHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            userHead = view.findViewById(R.id.iv_userhead);
            receiveName = view.findViewById(R.id.tv_receive_name);
            content = view.findViewById(R.id.tv_chatcontent);
            pictureRow = view.findViewById(R.id.row_recv_pic);
            messageLayout = view.findViewById(R.id.ll_received_message);
            referenceLayout = view.findViewById(R.id.fl_chat_reference);
        }

    }

    /**
     * Uses row_rec_pic, not the row_recv_pic ID used by the received reference, picture and gift
     * holders; the two IDs are distinct.
     */
    public static class ReceivedShareViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public TextView receiveName;
        public ImageView userHead;
        public LinearLayout picRow;
        public TextView shareTitle;
        public TextView shareContent;
        public ImageView image;

        public ReceivedShareViewHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            userHead = view.findViewById(R.id.iv_userhead);
            receiveName = view.findViewById(R.id.tv_receive_name);
            picRow = view.findViewById(R.id.row_rec_pic);
            shareTitle = view.findViewById(R.id.tv_share_title);
            shareContent = view.findViewById(R.id.tv_share_content);
            image = view.findViewById(R.id.smv_image);
        }
    }

    /**
     * Looks up two avatars, iv_userhead and smv_avatar, and two name views, tv_receive_name and
     * tv_user_name; they are separate views and must stay separate fields.
     */
    public static class ReceivedPictureViewHolder2 extends RecyclerView.ViewHolder {
        public ImageView headView;
        public TextView receiveName;
        public TextView timeView;
        public ImageView avatar;
        public TextView userName;
        public LinearLayout picRow;
        public TextView msg;

        public ReceivedPictureViewHolder2(View view) {
            super(view);
            headView = view.findViewById(R.id.iv_userhead);
            timeView = view.findViewById(R.id.timestamp);
            avatar = view.findViewById(R.id.smv_avatar);
            receiveName = view.findViewById(R.id.tv_receive_name);
            userName = view.findViewById(R.id.tv_user_name);
            picRow = view.findViewById(R.id.row_recv_pic);
            msg = view.findViewById(R.id.tv_msg);
        }
    }

    /**
     * progress is the pb_sending bar, while the sent picture holder's progress is progressBar; the
     * two layouts name the bar differently.
     */
    public static class SentShareViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView userHead;
        public ImageView status;
        public TextView ack;
        public TextView delivered;
        public ProgressBar progress;
        public LinearLayout pictureRow;
        public TextView shareTitle;
        public TextView shareContent;
        public ImageView image;

        public SentShareViewHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            userHead = view.findViewById(R.id.iv_userhead);
            status = view.findViewById(R.id.msg_status);
            ack = view.findViewById(R.id.tv_ack);
            delivered = view.findViewById(R.id.tv_delivered);
            progress = view.findViewById(R.id.pb_sending);
            pictureRow = view.findViewById(R.id.row_sent_pic);
            shareTitle = view.findViewById(R.id.tv_share_title);
            shareContent = view.findViewById(R.id.tv_share_content);
            image = view.findViewById(R.id.smv_image);
        }
    }

    /**
     * Uses tv_time, sdv_head and imv_send_fail where the other sent holders use timestamp,
     * iv_userhead and msg_status; its layout must carry these IDs.
     */
    public static class MediaSendHolder extends RecyclerView.ViewHolder {

        public TextView content;
        public TextView time;
        public TextView ack;
        public TextView delivered;
        public ImageView userHead;
        public ProgressBar progress;
        public ImageView sendFail;
        public FrameLayout referenceLayout;

        public MediaSendHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.tv_time);
            userHead = itemView.findViewById(R.id.sdv_head);
            content = itemView.findViewById(R.id.tv_chatcontent);
            sendFail = itemView.findViewById(R.id.imv_send_fail);
            ack = itemView.findViewById(R.id.tv_ack);
            delivered = itemView.findViewById(R.id.tv_delivered);
            progress = itemView.findViewById(R.id.pb_sending);
            referenceLayout = itemView.findViewById(R.id.fl_chat_reference);
        }
    }

    public static class SentGiftViewHolder extends RecyclerView.ViewHolder{
        public TextView timestamp;
        public ImageView userHead;
        public ImageView status;
        public TextView ack;
        public TextView delivered;
        public ProgressBar progress;
        public ImageView picture;
        public TextView giftName;
        public TextView giftHot;
        public TextView giftValue;
        public TextView sendMore;
        public View detailLine;
        public LinearLayout pictureRow;

        public SentGiftViewHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            userHead = view.findViewById(R.id.iv_userhead);
            status = view.findViewById(R.id.msg_status);
            ack = view.findViewById(R.id.tv_ack);
            delivered = view.findViewById(R.id.tv_delivered);
            progress = view.findViewById(R.id.pb_sending);
            picture = view.findViewById(R.id.iv_send_Picture);
            giftName = view.findViewById(R.id.tv_gift_name);
            giftHot = view.findViewById(R.id.tv_gift_hot);
            giftValue = view.findViewById(R.id.tv_gift_value);
            sendMore = view.findViewById(R.id.tv_send_more);
            detailLine = view.findViewById(R.id.detail_line);
            pictureRow = view.findViewById(R.id.row_sent_pic);
        }
    }

    public static class ReceivedGiftViewHolder extends RecyclerView.ViewHolder{
        public TextView timestamp;
        public ImageView userHead;
        public TextView receiveName;
        public TextView content;
        public LinearLayout messageLayout;
        public ImageView picture;
        public LinearLayout pictureRow;
        public TextView giftName;
        public TextView giftValue;
        public TextView giftHot;
        public TextView detail;
        public TextView buyGift;
        public View detailLine;
        public FrameLayout buyGiftLayout;
        public ReceivedGiftViewHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            userHead = view.findViewById(R.id.iv_userhead);
            receiveName = view.findViewById(R.id.tv_receive_name);
            content = view.findViewById(R.id.tv_chatcontent);
            messageLayout = view.findViewById(R.id.ll_received_message);
            picture = view.findViewById(R.id.iv_receive_Picture);
            pictureRow = view.findViewById(R.id.row_recv_pic);
            giftName = view.findViewById(R.id.tv_gift_name);
            giftHot = view.findViewById(R.id.tv_gift_hot);
            giftValue = view.findViewById(R.id.tv_gift_value);
            detail = view.findViewById(R.id.tv_detail);
            buyGift = view.findViewById(R.id.tv_buy_gift);
            detailLine = view.findViewById(R.id.detail_line);
            buyGiftLayout = view.findViewById(R.id.fl_buy_gift);
        }
    }

    /**
     * packetLayout must be a ConstraintLayout in the inflated layout, or construction throws
     * ClassCastException.
     */
    public static class SentRedPacketViewHolder extends RecyclerView.ViewHolder{
        public TextView timestamp;
        public ImageView userHead;
        public ImageView status;
        public TextView ack;
        public TextView delivered;
        public ProgressBar progress;
        public TextView msg;
        public LinearLayout pictureRow;
        public TextView statusText;
        public ConstraintLayout packetLayout;
        public SentRedPacketViewHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            userHead = view.findViewById(R.id.iv_userhead);
            status = view.findViewById(R.id.msg_status);
            ack = view.findViewById(R.id.tv_ack);
            delivered = view.findViewById(R.id.tv_delivered);
            progress = view.findViewById(R.id.pb_sending);
            msg = view.findViewById(R.id.tv_msg);
            pictureRow = view.findViewById(R.id.row_sent_pic);
            statusText = view.findViewById(R.id.tv_status);
            packetLayout = view.findViewById(R.id.cl_bg_packet);
        }
    }

    /**
     * Uses row_rec_pic like ReceivedShareViewHolder, not row_recv_pic.
     */
    public static class ReceivedRedPacketViewHolder extends RecyclerView.ViewHolder{
        public TextView timestamp;
        public ImageView userHead;
        public TextView receiveName;
        public TextView msg;
        public LinearLayout pictureRow;
        public TextView statusText;
        public ConstraintLayout packetLayout;
        public ReceivedRedPacketViewHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            userHead = view.findViewById(R.id.iv_userhead);
            receiveName = view.findViewById(R.id.tv_receive_name);
            msg = view.findViewById(R.id.tv_msg);
            pictureRow = view.findViewById(R.id.row_rec_pic);
            statusText = view.findViewById(R.id.tv_status);
            packetLayout = view.findViewById(R.id.cl_bg_packet);
        }
    }

    public static class SentMessageViewHolder extends RecyclerView.ViewHolder{
        public TextView msg;
        public TextView timestamp;
        public ImageView userHead;
        public ImageView status;
        public TextView ack;
        public TextView delivered;
        public ProgressBar sendingProgress;
        public LinearLayout pictureRow;
        public ImageView avatar;
        public TextView userName;
        public SentMessageViewHolder(View view) {
            super(view);
            msg = view.findViewById(R.id.tv_msg);
            timestamp = view.findViewById(R.id.timestamp);
            userHead = view.findViewById(R.id.iv_userhead);
            status = view.findViewById(R.id.msg_status);
            ack = view.findViewById(R.id.tv_ack);
            delivered = view.findViewById(R.id.tv_delivered);
            sendingProgress = view.findViewById(R.id.pb_sending);
            pictureRow = view.findViewById(R.id.row_sent_pic);
            avatar = view.findViewById(R.id.smv_avatar);
            userName = view.findViewById(R.id.tv_user_name);
        }
    }

    /**
     * As a non-static inner class, each listener keeps the adapter, and through it the activity,
     * alive for as long as a view holds the listener.
     */
    public class LocationClickListener implements View.OnClickListener {
        public LatLng location;
        public String text;

        /**
         * Stores both references as given, with no null check; a null latLng fails only when the
         * row is clicked, not here.
         */
        public LocationClickListener(LatLng latLng, String text1) {
            super();
            location = latLng;
            text = text1;
        }

        @Override
        public void onClick(View v) {

            // Drops a tap that comes within ClickUtil's double-click window, so one tap sends one
            // location message instead of two.
            if (ClickUtil.isFastDoubleClick()) {
                return;
            }
            // A null location throws NullPointerException here when the row is tapped. The
            // callback body is empty, so the send result is ignored and a failure is not reported
            // back to the row.
            LocationMessageSender.sendLocation(ChatActivityAdapter.getAppContext(), location.latitude + "",
                    location.longitude + "", text, true, "聊天发送位置信息", new MapAddressCallback<MapAddressResultData>() {
                        @Override
                        public void getData(MapAddressResultData data) {

                        }
                    });
        }
    }

    /**
     * Single-method callback that hands back one string; it can be written as a lambda.
     */
    public interface OnStringListener {
        void onCallback(String str);
    }
}
