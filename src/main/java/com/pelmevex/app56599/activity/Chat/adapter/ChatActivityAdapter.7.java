package com.pelmevex.app56599.activity.Chat.adapter;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.My.PersonHomeActivity;
import com.pelmevex.app56599.util.ActionRouter;
import com.qianfan.qfim.core.ChatManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.wedgit.ChatLongClickPopupWindow;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import imageloader.ImageLoader;
import imageloader.ImageOptions;
import account.UserManager;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "ChatActivityAdapter";
    
    public static final int ITEM_TYPE_0 = 0;//文字
    public static final int ITEM_TYPE_1 = 1;//发送一条信息
    public static final int ITEM_TYPE_2 = 2;//发送一张图片
    public static final int ITEM_TYPE_3 = 3;//接收一张图片
    public static final int ITEM_TYPE_4 = 4;//发送一个位置
    public static final int ITEM_TYPE_5 = 5;//接收一个位置
    public static final int ITEM_TYPE_6 = 6;//发送一段语音
    public static final int ITEM_TYPE_7 = 7;//接收一段语音
    public static final int ITEM_TYPE_8 = 8;//发送一个视频
    public static final int ITEM_TYPE_9 = 9;//接收一个视频
    public static final int ITEM_TYPE_10 = 10;//发送一个文件
    public static final int ITEM_TYPE_11 = 11;//接收一个文件
    public static final int ITEM_TYPE_12 = 12;//发送语音通话
    public static final int ITEM_TYPE_13 = 13;//接收语音通话
    public static final int ITEM_TYPE_17 = 17;
    public static final int ITEM_TYPE_18 = 18;//接收一个配对指令
    public static final int ITEM_TYPE_19 = 19;//发送一个配对指令
    public static final int ITEM_TYPE_20 = 20;//接收一个打招呼指令
    public static final int ITEM_TYPE_22 = 22;//群聊提醒消息
    public static final int ITEM_TYPE_23 = 23;//接收礼物
    public static final int ITEM_TYPE_24 = 24;//发送礼物
    public static final int ITEM_TYPE_25 = 25;//接收一个红包
    public static final int ITEM_TYPE_27 = 27;//接收一个提示红包消息
    public static final int ITEM_TYPE_28 = 28;//接收分享
    public static final int ITEM_TYPE_29 = 29;//发送分享
    public static final int ITEM_TYPE_30 = 30;//接收分享的用户
    public static final int ITEM_TYPE_31 = 31;//发送分享的用户
    public static final int ITEM_TYPE_32 = 32;//发送分类信息
    public static final int ITEM_TYPE_33 = 33;//接收分类信息
    public static final int ITEM_TYPE_34 = 34;//本地分类信息
    public static final int ITEM_TYPE_35 = 35;//接收文字
    public static final int ITEM_TYPE_36 = 36;//收到图片

    public final String chatId;
    public final String chatType;
    public final LayoutInflater inflater;
    public final Handler uiHandler;
    public final AppCompatActivity activity;
    public final String avatarUrl;
    public final String chatAvatar;
    public final String chatName;
    /**
     * Hashtable rejects null keys and null values with a NullPointerException, so every entry
     * needs a non-null id and a non-null Timer.
     */
    public final Map<String, Timer> timers = new Hashtable<>();
    public final List<String> pendingIds = new ArrayList<>();
    public final List<String> failedIds = new ArrayList<>();
    public List<QfMessage> messages = new ArrayList<>();
    public String currentText = "";
    public boolean enabled;
    public OnTwoStringListener actionSheet;
    public ProgressDialog progressDialog;
    public Custom2btnDialog confirmDialog;


    /**
     * Unlike the static holders, this is an inner class, so each instance keeps a reference to its
     * adapter.
     */
    public class RecallViewHolder extends BaseView {
        public TextView recallView;
        public TextView timeView;

        public RecallViewHolder(@NonNull View view) {
            super(view);
            timeView = (TextView) view.findViewById(R.id.tv_time);
            recallView = (TextView) view.findViewById(R.id.tv_recall);
        }
    }

    public static class MeetTipsViewHolder extends BaseView {
        public TextView tips;

        public MeetTipsViewHolder(@NonNull View view) {
            super(view);
            tips = (TextView) view.findViewById(R.id.tv_tips1);
        }
    }

    public static class HintViewHolder extends BaseView {
        public TextView hintTitle;
        public TextView contentView;

        public HintViewHolder(@NonNull View view) {
            super(view);
            hintTitle = (TextView) view.findViewById(R.id.tv_hint_title);
            contentView = (TextView) view.findViewById(R.id.tv_hint_content);
        }
    }


    public static class ReceivedShareViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp, receiveName, shareTitle, shareContent;
        public LinearLayout picRow;
        public ImageView userHead, image;

        public ReceivedShareViewHolder(View itemView) {
            super(itemView);
            timestamp = (TextView) itemView.findViewById(R.id.timestamp);
            userHead = (ImageView) itemView.findViewById(R.id.iv_userhead);
            receiveName = (TextView) itemView.findViewById(R.id.tv_receive_name);
            picRow = (LinearLayout) itemView.findViewById(R.id.row_rec_pic);
            shareTitle = (TextView) itemView.findViewById(R.id.tv_share_title);
            shareContent = (TextView) itemView.findViewById(R.id.tv_share_content);
            image = (ImageView) itemView.findViewById(R.id.smv_image);
        }
    }



    /**
     * Binds a received share card. Only a present, parseable "shareInfo" object sets the title,
     * content, image and tap action; without it those views are left as they are. A JSONException
     * skips only that part, so the long-press menu is still attached, while any other exception,
     * such as a holder of the wrong class, skips the whole bind.
     */
    public final void bindReceivedShare(RecyclerView.ViewHolder holder, int position, final QfMessage message) {

        try {
            final ChatActivityAdapter.ReceivedShareViewHolder viewHolder = (ChatActivityAdapter.ReceivedShareViewHolder) holder;
            bindTimestamp(viewHolder.timestamp, position);
            bindAvatar(message, viewHolder.userHead);
            bindFromNickname(message, viewHolder.receiveName);
            JSONObject info  = null;
            String shareTitle = "";
            String shareContent = "";
            String shareImage = "";
            String shareDirect = "";
            String shareURL = "";

            try {
                if (message.containsKey("shareInfo")) {
                    info = message.getJsonObjectExt("shareInfo");
                    if (info != null) {
                        shareTitle = info.has("shareTitle") ? info.getString("shareTitle") : "";
                        shareContent = info.has("shareContent") ? info.getString("shareContent") : "";
                        shareImage = info.has("shareImageURL") ? info.getString("shareImageURL") : "";
                        shareDirect = info.has("shareDirect") ? info.getString("shareDirect") : "";
                        shareURL = info.has("shareURL") ? info.getString("shareURL") : "";

                        // An empty or missing shareContent shows the fixed prompt "点击查看详情" in its
                        // place.
                        String finalShareContent = TextUtils.isEmpty(shareContent)?"点击查看详情":shareContent;
                        viewHolder.shareTitle.setText(shareTitle);
                        viewHolder.shareContent.setText(finalShareContent);
                        // An empty image URL shows the app launcher icon. The grey colour serves
                        // as both the placeholder and the error image.
                        if (!TextUtils.isEmpty(shareImage)) {
                            ImageLoader.INSTANCE.loadImage(viewHolder.image, shareImage, ImageOptions.Companion.builder().placeholder(R.color.color_c3c3c3).error(R.color.color_c3c3c3).build());
                        } else {
                            ImageLoader.INSTANCE.loadResource(viewHolder.image, R.mipmap.ic_launcher, ImageOptions.Companion.builder().placeholder(R.color.color_c3c3c3).error(R.color.color_c3c3c3).build());
                        }
                        // shareDirect and shareURL are reassigned above, so the anonymous listener
                        // cannot capture them; these effectively final copies carry their values
                        // into onClick.
                        String finalShareDirect = shareDirect;
                        String finalShareURL = shareURL;
                        viewHolder.picRow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A non-empty shareDirect wins over shareURL. When both are empty,
                                // shareURL is still what gets passed.
                                ActionRouter.open(getAppContext(), !TextUtils.isEmpty(finalShareDirect)?finalShareDirect:finalShareURL, false);
                            }
                        });
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            viewHolder.picRow.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Type 1 marks the received-side menu: quote and delete only, with no recall
                    // item.
                    ChatLongClickPopupWindow.with(getAppContext()).setType(1)
                            .addItem(new QuoteMenuItem(message))
                            .addItem(new DeleteMenuItem(message))
                            .showAt(viewHolder.picRow);
                    // Returning true consumes the long press, so the row's click action does not
                    // also fire.
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Binds a sent share card. It follows the same parsing rules as bindReceivedShare, plus a tap
     * on the avatar and a recall item in the long-press menu.
     */
    public final void bindSentShare(RecyclerView.ViewHolder holder, int position, final QfMessage message) {

        try {
            final SentShareViewHolder viewHolder = (SentShareViewHolder) holder;
            bindTimestamp(viewHolder.timestamp, position);
            bindUserHead(viewHolder.userHead);
            bindTextViews(viewHolder.ack, viewHolder.delivered, message);
            bindVoiceState(position, viewHolder.progress, viewHolder.status);

            JSONObject info  = null;
            String shareTitle = "";
            String shareContent = "";
            String shareImage = "";
            String shareDirect = "";
            String shareURL = "";

            try {

                // info stays null when the key is absent, and the null check below then skips all
                // share fields.
                if (message.containsKey("shareInfo")) {
                    info = message.getJsonObjectExt("shareInfo");
                }

                // Parsing has to finish before any view is set, because a getString failure jumps
                // to the catch with the row only partly filled.
                if (info != null) {
                    shareTitle = info.has("shareTitle") ? info.getString("shareTitle") : "";
                    shareContent = info.has("shareContent") ? info.getString("shareContent") : "";
                    shareImage = info.has("shareImageURL") ? info.getString("shareImageURL") : "";
                    shareDirect = info.has("shareDirect") ? info.getString("shareDirect") : "";
                    shareURL = info.has("shareURL") ? info.getString("shareURL") : "";

                    // The fixed prompt stands in for empty content here, just as it does in the
                    // received card.
                    String finalShareContent = TextUtils.isEmpty(shareContent)?"点击查看详情":shareContent;
                    viewHolder.shareTitle.setText(shareTitle);
                    viewHolder.shareContent.setText(finalShareContent);

                    // Without an image URL the card falls back to the launcher icon.
                    if (!TextUtils.isEmpty(shareImage)) {
                        ImageLoader.INSTANCE.loadImage(viewHolder.image, shareImage, ImageOptions.Companion.builder().error(R.color.color_c3c3c3).placeholder(R.color.color_c3c3c3).build());
                    } else {
                        ImageLoader.INSTANCE.loadResource(viewHolder.image, R.mipmap.ic_launcher, ImageOptions.Companion.builder().error(R.color.color_c3c3c3).placeholder(R.color.color_c3c3c3).build());
                    }

                    String finalShareDirect = shareDirect;
                    String finalShareURL = shareURL;
                    viewHolder.pictureRow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActionRouter.open(getAppContext(), !TextUtils.isEmpty(finalShareDirect)?finalShareDirect:finalShareURL,false);
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            //点击头像
            viewHolder.userHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                    // The "" + prefix turns the uid into a String extra under the "uid" key. The
                    // current user's uid is used because this row is always the user's own
                    // message.
                    intent.putExtra("uid", "" + UserManager.getInstance().getUid());
                    getAppContext().startActivity(intent);
                }
            });
            viewHolder.pictureRow.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Type 2 marks the sent-side menu. Recall is offered here because only one's
                    // own messages are recalled from this row.
                    ChatLongClickPopupWindow.with(getAppContext()).setType(2)
                            .addItem(new QuoteMenuItem(message))
                            .addItem(new DeleteMenuItem(message))
                            .addItem(new RecallMenuItem(message))
                            .showAt(viewHolder.pictureRow);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches on the holder's class rather than on the view type, so every holder created in
     * onCreateViewHolder needs a branch here to be bound. The chain stops at the first instanceof
     * match, so a holder that subclassed another listed holder would take whichever branch comes
     * first.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position must be below messages.size(). The list has to change together with the notify
        // calls, or get() throws IndexOutOfBoundsException.
        final QfMessage message = messages.get(position);
        // This check stands apart from the else-if chain below. Its text is fixed and does not
        // depend on message, so it is rebuilt the same way on every bind.
        if (holder instanceof MeetTipsViewHolder) {
            MeetTipsViewHolder viewHolder = (MeetTipsViewHolder) holder;
            // The tip is HTML with inline font colours. The middle span stands out in red against
            // the grey text around it.
            Spanned tipsText = Html.fromHtml("<font color='#666666'>在交友过程中，需注意</font><font color='#FF3939'>资金财产安全</font>" +
                    "<font color='#666666'>。若对方引导你参与网络设置、赌博、炒币等，并承诺带你赚大钱，那就是诈骗！请务必谨慎！</font>");
            viewHolder.tips.setText(tipsText);
        }

        // Received-side branches also pass the message to resendMessage after binding; sent-side
        // branches never do.
        if (holder instanceof MediaSendHolder) {//文字
            bindMediaSend(holder, position, message);
        } else if (holder instanceof ReceivedReferenceViewHolder) {
            bindTextMessage(holder, position, message);
            // Called on every bind, so it runs again each time a recycled row scrolls back into
            // view.
            resendMessage(message);
        }else if (holder instanceof SentPictureViewHolder) {// 发送的图片
            bindSentPicture(holder, position, message);
        } else if (holder instanceof ReceivePictureViewHolder) {//接收的图片
            bindReceivedPicture(holder, position, message);
            resendMessage(message);
        } else if (holder instanceof SentVoiceViewHolder) {//发送的语音
            bindSentVoice(holder, position, message);
        } else if (holder instanceof ItemVoice_ReceivedViewHolder) {//接收的语音
            bindReceivedVoice(holder, position, message);
        } else if (holder instanceof SentVideoViewHolder) {//发送的视频
            bindSentVideo(holder, position, message);
        } else if (holder instanceof ReceivedVideoViewHolder) {//接收的视频
            bindReceivedVideo(holder, position, message);
        } else if (holder instanceof LocationViewHolder) {//发送的位置
            bindSentLocation(holder, position, message);
        } else if (holder instanceof LocationReceiveViewHolder) {//接收的位置
            bindReceivedLocation(holder, position, message);
            resendMessage(message);
        } else if (holder instanceof RecallViewHolder) {//撤回消息
            bindRecallMessage(holder, position, message);
        } else if (holder instanceof ReceivedRedPacketViewHolder) {
            bindRedPacketMessage(holder, position, message);
            resendMessage(message);
        } else if (holder instanceof SentRedPacketViewHolder) {
            bindSentRedPacket(holder, position, message);
        } else if (holder instanceof ReceivedPictureViewHolder) {
            bindSayHiHolder(holder, position, message);
            resendMessage(message);
        } else if (holder instanceof SentPictureViewHolder2) {
            bindSentSayHiHolder(holder, position, message);
        } else if (holder instanceof ReceivedMatchViewHolder) {
            bindEncounterReceive(holder, position, message);
            resendMessage(message);
        } else if (holder instanceof SentMatchViewHolder) {
            bindEncounterSend(holder, position, message);
        } else if (holder instanceof NoticeViewHolder) {
            bindNotice(holder, position, message);
        } else if (holder instanceof GroupNoticeViewHolder) {
            bindSystemMessage(holder, position, message);
        } else if (holder instanceof ReceivedGiftViewHolder) {
            bindCardNewsHolder(holder, position, message);
            resendMessage(message);
        } else if (holder instanceof SentGiftViewHolder) {
            bindCardPushHolder(holder, position, message);
        } else if (holder instanceof ReceivedShareViewHolder) {
            bindReceivedShare(holder, position, message);
            resendMessage(message);
        } else if (holder instanceof SentShareViewHolder) {
            bindSentShare(holder, position, message);
        } else if (holder instanceof ReceivedPictureViewHolder2) {
            bindShareReceive(holder, position, message);
            resendMessage(message);
        } else if (holder instanceof SentMessageViewHolder) {
            bindShareSend(holder, position, message);
        } else if (holder instanceof SendingButtonViewHolder) {
            bindSendingButton(holder, position, message);
        } else if (holder instanceof ClassifyViewHolder) {
            bindClassifyHolder(holder, position, message);
            resendMessage(message);
        } else if (holder instanceof SentClassifyViewHolder) {
            bindCardHolder(holder, position, message);
        } else if (holder instanceof ServicePushHolder) {
            bindServicePush2(holder, position, message);
        } else if (holder instanceof MixedTopViewHolder) {
            bindServicePush(holder, position, message);
        } else if (holder instanceof KeywordReceivedViewHolder) {
            bindKeywordReply(holder, position, message);
        } else if (holder instanceof HintViewHolder) {//提示消息
            bindHint(holder, position, message);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null unless one of the cases below assigns it.
        RecyclerView.ViewHolder holder = null;
        // Any type not listed here, 16 and 17 included, leaves holder null.
        switch (viewType) {
            case ITEM_TYPE_0:
            case ITEM_TYPE_35:
                holder = new ChatActivityAdapter.ReceivedReferenceViewHolder(inflater.inflate(R.layout.row_received_message, parent, false));
                break;
            case ITEM_TYPE_1:
                holder = new ChatActivityAdapter.MediaSendHolder(inflater.inflate(R.layout.row_sent_message, parent, false));
                break;
            case ITEM_TYPE_2:
                holder = new ChatActivityAdapter.SentPictureViewHolder(inflater.inflate(R.layout.row_sent_picture, parent, false));
                break;
            case ITEM_TYPE_3:
            case ITEM_TYPE_36:
                holder = new ChatActivityAdapter.ReceivePictureViewHolder(inflater.inflate(R.layout.row_received_picture, parent, false));
                break;
            case ITEM_TYPE_4:
                holder = new ChatActivityAdapter.LocationViewHolder(inflater.inflate(R.layout.row_sent_location, parent, false));
                break;
            case ITEM_TYPE_5:
                holder = new ChatActivityAdapter.LocationReceiveViewHolder(inflater.inflate(R.layout.row_received_location, parent, false));
                break;
            case ITEM_TYPE_6:
                holder = new ChatActivityAdapter.SentVoiceViewHolder(inflater.inflate(R.layout.row_sent_voice, parent, false));
                break;
            case ITEM_TYPE_7:
                holder = new ItemVoice_ReceivedViewHolder(inflater.inflate(R.layout.row_received_voice, parent, false));
                break;
            case ITEM_TYPE_8:/*发送视频*/
                holder = new ChatActivityAdapter.SentVideoViewHolder(inflater.inflate(R.layout.row_sent_video, parent, false));
                break;
            case ITEM_TYPE_9: /*接收视频*/
                holder = new ChatActivityAdapter.ReceivedVideoViewHolder(inflater.inflate(R.layout.row_received_video, parent, false));
                break;
            case ITEM_TYPE_10:
                holder = new ChatActivityAdapter.SentFileViewHolder(inflater.inflate(R.layout.row_sent_file, parent, false));
                break;
            case ITEM_TYPE_11:
                holder = new ChatActivityAdapter.ReceivedFileViewHolder(inflater.inflate(R.layout.row_received_file, parent, false));
                break;
            case ITEM_TYPE_12:
                holder = new ChatActivityAdapter.SentTextViewHolder(inflater.inflate(R.layout.row_sent_voice_call, parent, false));
                break;
            case ITEM_TYPE_13:
                holder = new ChatActivityAdapter.ReceiveTextPlainViewHolder(inflater.inflate(R.layout.row_received_voice_call, parent, false));
                break;
            // 14 and 15 are the video-call rows, following the voice-call pair 12 and 13.
            case 14:
                holder = new ChatActivityAdapter.SentTextStatusViewHolder(inflater.inflate(R.layout.row_sent_video_call, parent, false));
                break;
            case 15:
                holder = new ChatActivityAdapter.ReceiveTextViewHolder(inflater.inflate(R.layout.row_received_video_call, parent, false));
                break;
            case ITEM_TYPE_18:/* 接收一个配对指令 */
                holder = new ChatActivityAdapter.ReceivedMatchViewHolder(inflater.inflate(R.layout.row_received_cmd_pair, parent, false));
                break;
            case ITEM_TYPE_19://发送一个配对指令
                holder = new ChatActivityAdapter.SentMatchViewHolder(inflater.inflate(R.layout.row_sent_cmd_pair, parent, false));
                break;
            case ITEM_TYPE_20://接收一个打招呼指令
                holder = new ChatActivityAdapter.ReceivedPictureViewHolder(inflater.inflate(R.layout.row_received_cmd_greet, parent, false));
                break;
            case 21://发送一个打招呼指令
                holder = new ChatActivityAdapter.SentPictureViewHolder2(inflater.inflate(R.layout.row_sent_cmd_greet, parent, false));
                break;
            case ITEM_TYPE_22:
                holder = new ChatActivityAdapter.NoticeViewHolder(inflater.inflate(R.layout.row_group_hint, parent, false));
                break;
            case ITEM_TYPE_23:
                holder = new ChatActivityAdapter.ReceivedGiftViewHolder(inflater.inflate(R.layout.row_received_gift, parent, false));
                break;
            case ITEM_TYPE_24:
                holder = new ChatActivityAdapter.SentGiftViewHolder(inflater.inflate(R.layout.row_sent_gift, parent, false));
                break;
            case ITEM_TYPE_25:
                holder = new ChatActivityAdapter.ReceivedRedPacketViewHolder(inflater.inflate(R.layout.row_received_packet, parent, false));
                break;
            // 26 is the sent red-packet row, paired with the received type 25.
            case 26:
                holder = new ChatActivityAdapter.SentRedPacketViewHolder(inflater.inflate(R.layout.row_sent_packet, parent, false));
                break;
            case ITEM_TYPE_27:
                holder = new ChatActivityAdapter.GroupNoticeViewHolder(inflater.inflate(R.layout.row_hint_red_packet, parent, false));
                break;
            case ITEM_TYPE_28:
                holder = new ChatActivityAdapter.ReceivedShareViewHolder(inflater.inflate(R.layout.row_received_chat_share, parent, false));
                break;
            case ITEM_TYPE_29:
                holder = new ChatActivityAdapter.SentShareViewHolder(inflater.inflate(R.layout.row_sent_chat_share, parent, false));
                break;
            case ITEM_TYPE_30:
                holder = new ChatActivityAdapter.ReceivedPictureViewHolder2(inflater.inflate(R.layout.row_received_chat_share_user, parent, false));
                break;
            case ITEM_TYPE_31:
                holder = new ChatActivityAdapter.SentMessageViewHolder(inflater.inflate(R.layout.row_sent_chat_share_user, parent, false));
                break;
            case ITEM_TYPE_32:
                holder = new ChatActivityAdapter.SentClassifyViewHolder(inflater.inflate(R.layout.row_send_classify_item, parent, false));
                break;
            case ITEM_TYPE_33:
                holder = new ChatActivityAdapter.ClassifyViewHolder(inflater.inflate(R.layout.row_recv_classify_item, parent, false));
                break;
            case ITEM_TYPE_34:
                holder = new ChatActivityAdapter.SendingButtonViewHolder(inflater.inflate(R.layout.raw_local_classify_info, parent, false));
                break;
            // 37 to 42 are the push-template, mixed-push, keyword-reply, recall, safety-tip and
            // sensitive-hint rows, in that order.
            case 37:
                holder = new ChatActivityAdapter.ServicePushHolder(inflater.inflate(R.layout.row_push_template, parent, false));
                break;
            case 38:
                holder = new ChatActivityAdapter.MixedTopViewHolder(inflater.inflate(R.layout.row_mixed_push, parent, false));
                break;
            case 39:
                holder = new KeywordReceivedViewHolder(inflater.inflate(R.layout.row_keyword_reply, parent, false));
                break;
            case 40:
                holder = new ChatActivityAdapter.RecallViewHolder(inflater.inflate(R.layout.row_recall, parent, false));
                break;
            case 41:
                holder = new ChatActivityAdapter.MeetTipsViewHolder(inflater.inflate(R.layout.row_meet_tips, parent, false));
                break;
            case 42:
                holder = new ChatActivityAdapter.HintViewHolder(inflater.inflate(R.layout.row_sensitive_hint, parent, false));
                break;
        }
        return holder;
    }

    /**
     * A long-press menu item that recalls the given message through ChatManager.
     */
    public class RecallMenuItem implements ChatLongClickPopupWindow.PopupItem {
        public final QfMessage message;

        public RecallMenuItem(QfMessage message) {
            this.message = message;
        }

        @NonNull
        @Override
        public String getText() {
            return "撤回";
        }

        @NonNull
        @Override
        public View.OnClickListener getClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only a non-null conversation can trigger a recall. Type 1 uses the
                    // one-to-one recall, and any other type falls through to the group recall.
                    if (getConversation(ChatActivityAdapter.this) != null) {
                        if (getConversation(ChatActivityAdapter.this).getType() == 1) {
                            ChatManager.INSTANCE.recallMessage(message);
                        } else {
                            ChatManager.INSTANCE.recallGroupMessage(message);
                        }
                    }
                }
            };
        }
    }

    /**
     * A long-press menu item that passes the given message to the adapter's message listener.
     */
    public class QuoteMenuItem implements ChatLongClickPopupWindow.PopupItem {
        public final QfMessage message;

        public QuoteMenuItem(QfMessage message) {
            this.message = message;
        }

        @NonNull
        @Override
        public String getText() {
            return "引用";
        }

        @NonNull
        @Override
        public View.OnClickListener getClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The copy callbacks are notified before the message listener, and the
                    // listener is skipped when none is set.
                    notifyCopyCallbacks();
                    // The listener is looked up twice, once for the null check and again for the
                    // call.
                    if (getMessageListener(ChatActivityAdapter.this) != null)
                        getMessageListener(ChatActivityAdapter.this).onMessageClick(message);
                }
            };
        }
    }
}
