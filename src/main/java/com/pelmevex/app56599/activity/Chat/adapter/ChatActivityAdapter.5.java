package com.pelmevex.app56599.activity.Chat.adapter;

import android.content.ClipData;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.Chat.ChatActivity;
import com.pelmevex.app56599.entity.chat.ChatAdminDirectEntity;
import com.pelmevex.app56599.util.ChatTimeUtils;
import com.pelmevex.app56599.util.SmileUtils;
import com.qianfan.qfim.core.ChatManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfConversation;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfVideoMessageContent;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.chat.ChatRedPacketEntity;
import com.qianfanyun.base.entity.packet.SendPacketEntity;
import com.qianfanyun.base.util.ContentFormatUtil;
import com.qianfanyun.base.util.RedPacketHelper;
import com.qianfanyun.base.wedgit.ChatLongClickPopupWindow;
import com.qianfanyun.base.wedgit.freecopy.FreeCopyItem;
import com.wangjing.utilslibrary.ClickUtil;
import com.wangjing.utilslibrary.StringUtil;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;

import clicklistener.NoDoubleClickListener;
import dateutil.DurationFormatter;
import messagecheck.MessageTypeChecker;
import messagestore.MessageDeleter;
import user.UserManager;

public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AppCompatActivity activity;
    public final QfConversation conversation;
    public final String chatId;
    public final String chatType;
    public final String chatName;
    public final String chatPassword;
    public final String chatAvatar;
    public final String avatarUrl;
    public final LayoutInflater inflater;

    public static final int ITEM_TYPE_2 = 2;
    public static final int ITEM_TYPE_15 = 15;
    public static final int ITEM_TYPE_16 = 16;
    public static final int ITEM_TYPE_17 = 17;
    public static final int ITEM_TYPE_18 = 18;

    public static final int ITEM_TYPE_19 = 19;
    public static final int ITEM_TYPE_31 = 31;
    public static final int ITEM_TYPE_32 = 32;

    public static Context appContext;
    public final float baseSize;
    public final float rightPadding;
    public final float topPadding;
    public final float bottomPadding;
    public boolean enabled;

    public final Handler uiHandler;

    public final Map<String, Timer> timers = new Hashtable<>();

    @Override
    public int getItemViewType(int position) {

        // Direction 0 maps to the first number of each pair and any other direction to the second,
        // e.g. a type 2 message with direct 0 gives view type 3.
        QfMessage message = messages.get(position);
        if (message == null) {

            // A null slot gets view type -1, so the view holder factory has to accept -1.
            return -1;
        }

        try {
            if (!StringUtil.isEmpty(message.getStringExt("meet_tips"))) {
                return 41;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (MessageTypeChecker.isPlainMessage(message)) {
            if (message.getDirect() == 0) {
                return 0;
            }
            return 1;
        }


        // The order of checks decides the view type: a non-empty meet_tips wins over everything,
        // plain messages come next, and only types 0 (without sys_msg) and 1 fall through to the
        // extension checks below. Types -1 and 2 to 5 are settled here by type and direction
        // alone, whatever extensions they carry.
        switch (message.getType()) {

            case -1:
                return 40;
            case 0:
                if (message.containsKey("sys_msg")) {
                    return 27;
                }
                break;
            case 1:
                break;
            case 2:
                return message.getDirect() == 0 ? 3 : 2;
            case 3:
                return message.getDirect() == 0 ? 7 : 6;
            case 4:
                return message.getDirect() == 0 ? 9 : 8;
            case 5:
                return message.getDirect() == 0 ? 5 : 4;
            default:
                return message.getDirect() == 0 ? 0 : 1;
        }
        // text messages: the view type depends on their extension fields
        if (message.containsKey("sensitive_hint")) {
            return 42;
        }
        if (message.containsKey("red_packet")) {
            return message.getDirect() == 0 ? 25 : 26;
        }
        if (message.containsKey("card")) {
            return message.getDirect() == 0 ? 23 : 24;
        }
        if (message.containsKey("sayHi") && !TextUtils.isEmpty(message.getStringExt("sayHi"))) {
            return message.getDirect() == 0 ? 20 : 21;
        }
        if (message.containsKey("encounter") && message.getJsonObjectExt("encounter") != null
                && message.getJsonObjectExt("encounter").length() > 0) {
            return message.getDirect() == 0 ? 18 : 19;
        }
        if (message.containsKey("sys_msg")) {
            return 27;
        }
        // In a group chat (chat_type 2), a message with no from_uid gets type 22 before showType
        // and share checks run. The group_notice check further down only handles group messages
        // that do have a sender.
        if (message.getChat_type() == 2 && TextUtils.isEmpty(message.getStringExt("from_uid"))) {
            return 22;
        }
        // Only showType 100, 101, 200, 201 and 300 have their own type. Any other value falls
        // through to the classify and share checks.
        if (message.containsKey("showType")) {
            int showType = message.getIntExt("showType");
            if (showType == 100) {
                return 35;
            }
            if (showType == 101) {
                return 37;
            }
            if (showType == 200) {
                return 36;
            }
            if (showType == 201) {
                return 38;
            }
            if (showType == 300) {
                return 39;
            }
        }
        if (message.containsKey("classify_temp")) {
            return 34;
        }
        if (message.containsKey("classify_info")) {
            return message.getDirect() == 0 ? 33 : 32;
        }
        if (message.containsKey("shareInfo")) {
            if (message.getFastJsonObjectExt("shareInfo").getInteger("shareType").intValue() == 5) {
                return message.getDirect() == 0 ? 30 : 31;
            }
            return message.getDirect() == 0 ? 28 : 29;
        }
        if (message.getChat_type() == 2 && message.getIntExt("group_notice") == 1) {
            return 22;
        }
        return message.getDirect() == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null, so binding and type lookups are never asked for a
        // position.
        return messages == null ? 0 : messages.size();
    }

    public List<QfMessage> messages = new ArrayList<>();

    public final List<String> pendingIds = new ArrayList<>();
    public final List<String> failedIds = new ArrayList<>();

    /**
     * Refreshing goes through the UI handler's message 2 instead of notifying the adapter
     * directly.
     */
    public final void requestRefresh() {
        uiHandler.sendEmptyMessage(2);
    }

    public class RecallViewHolder extends BaseView {

        public TextView timeView;
        public TextView recallView;

        public RecallViewHolder(@NonNull View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tv_time);
            recallView = itemView.findViewById(R.id.tv_recall);
        }
    }
    public static class GroupNoticeViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public TextView groupNotice;

        public GroupNoticeViewHolder(View itemView) {
            super(itemView);
            timestamp = itemView.findViewById(R.id.timestamp);
            groupNotice=itemView.findViewById(R.id.tv_group_notice);
        }
    }

    public final void bindRecallMessage(RecyclerView.ViewHolder holder, int position, QfMessage message) {


        RecallViewHolder viewHolder = (RecallViewHolder) holder;

        bindTimestamp(viewHolder.timeView, position);
        if (message.getDirect() == 1) {
            viewHolder.recallView.setText(appContext.getString(R.string.send_recall));
        } else {
            String recallView = message.getContent();
            viewHolder.recallView.setText(recallView);
        }


    }

    public final void bindSystemMessage(RecyclerView.ViewHolder holder, int position, QfMessage message) {

        try {
            GroupNoticeViewHolder viewHolder = (GroupNoticeViewHolder)holder;

            bindTimestamp(viewHolder.timestamp, position);
            // The message content is the text used when sys_msg is absent or cannot be parsed. A
            // parse failure leaves type at 0, so no icon is shown.
            String text = message.getContent();
            int type = 0;
            try {
                if (message.containsKey("sys_msg")) {
                    org.json.JSONObject jsonObject = message.getJsonObjectExt("sys_msg");
                    type = jsonObject.getInt("type");
                    text = jsonObject.getString("text");
                }

            } catch (org.json.JSONException e) {
                e.printStackTrace();
            }
            JSONArray jsonArray = null;
            // Type 0 clears drawables explicitly because view holders are reused and may still
            // show the red packet icon from an earlier bind.
            if (type == 0) {
                viewHolder.groupNotice.setCompoundDrawables(null, null, null, null);
            } else if (type == 1) {
                Drawable drawable = appContext.getResources().getDrawable(R.mipmap.icon_chat_red_packet);
                // setCompoundDrawables uses the drawable's bounds as they stand, so the bounds
                // have to be set first or the icon is drawn at zero size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewHolder.groupNotice.setCompoundDrawables(drawable, null, null, null);
                viewHolder.groupNotice.setCompoundDrawablePadding(14);
            }
            SpannableStringBuilder textWithSmiles = SmileUtils.getSmiledText(appContext, text, viewHolder.groupNotice, R.color.color_15bfff);
            if (message.containsKey("redirct")) {
                try {
                    jsonArray = message.getJsonArrayExt("redirct");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Redirect links are added onto the same builder that already holds the smiley spans,
            // and only then is it set on the view, so both kinds of span end up on the text.
            if (jsonArray != null) {
                List<ChatAdminDirectEntity> list = JSON.parseArray(jsonArray.toString(), ChatAdminDirectEntity.class);
                for (ChatAdminDirectEntity chatAdminDirectEntity : list) {
                    ContentFormatUtil.addRedirectLink(appContext, viewHolder.groupNotice, textWithSmiles, chatAdminDirectEntity.getRedirect_name(), chatAdminDirectEntity.getRedirct_url(), R.color.color_15bfff);
                }
            }
            viewHolder.groupNotice.setText(textWithSmiles);
        } catch (Exception e) {

        }

    }


    public final void bindRedPacketMessage(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        try {
            ReceivedRedPacketViewHolder viewHolder = (ReceivedRedPacketViewHolder) holder;
            bindTimestamp(viewHolder.timestamp, position);
            bindAvatar(message, viewHolder.userHead);
            bindFromNickname(message, viewHolder.receiveName);
            com.alibaba.fastjson.JSONObject jsonObject = message.getFastJsonObjectExt("red_packet");
            String redMsg = jsonObject.getString("red_packet_msg");
            // A red packet with no red_packet_status counts as status 0 and gets the full-colour
            // "查看红包" state. Only statuses 2, 3 and 4 get the faded tint.
            int status = 0;
            if (jsonObject.containsKey("red_packet_status")) {
                status = jsonObject.getIntValue("red_packet_status");
            }
            viewHolder.msg.setText(redMsg);
            if (status == 2) {
                viewHolder.statusText.setText("已领取");
                viewHolder.packetLayout.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f_40)));
            } else if (status == 3) {
                viewHolder.statusText.setText("红包已领完");
                viewHolder.packetLayout.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f_40)));
            } else if (status == 4) {
                viewHolder.statusText.setText("红包已失效");
                viewHolder.packetLayout.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f_40)));
            } else {
                viewHolder.statusText.setText("查看红包");
                viewHolder.packetLayout.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f)));
            }
            viewHolder.packetLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChatActivityAdapter.invokeSaveRedPacket(ChatActivityAdapter.this, message);
                }
            });
            viewHolder.packetLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ChatLongClickPopupWindow.create(ChatActivityAdapter.getAppContext()).setType(1).setListener(
                            new DeleteMenuItem(message)
                    ).show(viewHolder.packetLayout);
                    // Returning true consumes the long press, so the click listener that opens the
                    // packet does not also fire.
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setListener(VoiceClickListener listener) {
        this.listener = listener;
    }

    public VoiceClickListener listener = null;


    public final void updateSendStatus(final int position, ProgressBar progressBar, ImageView statusImg) {
        final QfMessage message = messages.get(position);

        // message status and set status
        if (1 == message.getDirect()) {
            switch (message.getSend_status()) {
                // Status 3 shows the retry icon, and tapping it resends this message at this
                // position. Status 2 hides both views, and any other status counts as still
                // sending and shows the spinner.
                case 3:
                    progressBar.setVisibility(View.GONE);
                    statusImg.setVisibility(View.VISIBLE);

                    statusImg.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {

                            ChatActivityAdapter.invokeResend(ChatActivityAdapter.this, message, position);

                        }
                    });
                    break;

                case 2:
                    progressBar.setVisibility(View.GONE);
                    statusImg.setVisibility(View.GONE);

                    break;

                default:
                    progressBar.setVisibility(View.VISIBLE);
                    statusImg.setVisibility(View.GONE);

                    break;

            }
        }
    }

    public final void showMessageTime(TextView viewById, int position) {
        long mstime= messages.get(position).getSend_time();


        // The first row always shows its time. A later row hides it only when the previous message
        // exists and was sent close in time to this one. Visibility is set on both branches
        // because reused rows keep the old state.
        if (position==0){

            viewById.setText(ChatTimeUtils.formatTime(new Date(mstime)));

            viewById.setVisibility(View.VISIBLE);

        }else {


            QfMessage message = messages.get(position-1);
            if (message != null && DurationFormatter.isCloseInTime(mstime, message.getSend_time())) {

                viewById.setVisibility(View.GONE);
            } else {
                viewById.setText(ChatTimeUtils.formatTime(new Date(mstime)));
                viewById.setVisibility(View.VISIBLE);
            }

        }
    }


    public Map<String, VoiceClickListener> holderMap = new HashMap<>();


    public Map<String, ItemVoice_ReceivedViewHolder> voiceHolders = new HashMap<>();


    public Context getContext() {
        return appContext;
    }


    public final void saveRedPacket(QfMessage message) {
        // Message 4 goes to the handler before the fast-click check, so it is sent even for a
        // click that is then ignored.
        uiHandler.sendEmptyMessage(4);
        if (ClickUtil.isFastClick()) {
            return;
        }
        try {

            org.json.JSONObject ext = null;
            if (message.containsKey("red_packet")) {
                ext = message.getJsonObjectExt("red_packet");
            }
            if (ext == null) {
                return;
            }

            // Missing keys fall back to pid 0, an empty message, status 0 and an empty failure
            // text instead of failing.
            int pid = 0;
            if (ext.has("red_packet_id")) {
                pid = ext.getInt("red_packet_id");
            }
            String packetMsg = "";
            if (ext.has("red_packet_msg")) {
                packetMsg = ext.getString("red_packet_msg");
            }
            int red_packet_status = 0;
            if (ext.has("red_packet_status")) {
                red_packet_status = ext.getInt("red_packet_status");
            }
            String failure_msg = "";
            if (ext.has("red_packet_failure_msg")) {
                failure_msg = ext.getString("red_packet_failure_msg");
            }
            ChatRedPacketEntity entity = new ChatRedPacketEntity();
            entity.setEmMessageId(message.getId());
            entity.setEid(chatPassword);

            // Chat type 1 opens the packet as a one-to-one chat packet. Any other chat type is
            // treated as a group packet.
            if (message.getChat_type() == 1) {
                entity.setTargetType(SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_CHAT);
                if (message.getDirect() == 1) {
                    entity.setUid(UserManager.getInstance().getUid());
                    entity.setUserName(UserManager.getInstance().getUserName());
                    entity.setUserAvatar(chatAvatar);
                } else {
                    // A sender uid that is not a number throws NumberFormatException. The catch
                    // below takes it, and the packet is then not opened.
                    entity.setUid(Integer.parseInt(ChatActivity.toUserUid));
                    entity.setUserName(chatType);
                    entity.setUserAvatar(avatarUrl);
                }
            } else {
                entity.setTargetType(SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_GROUP);
                if (message.getDirect() == 1) {
                    entity.setUid(UserManager.getInstance().getUid());
                    entity.setUserName(UserManager.getInstance().getUserName());
                    entity.setUserAvatar(chatAvatar);
                } else {
                    // For group messages the sender comes from the message's own from_uid,
                    // from_nickname and from_avatar extensions, not from the adapter's fields.
                    entity.setUid(Integer.parseInt(message.getStringExt("from_uid")));
                    entity.setUserName(message.getStringExt("from_nickname"));
                    entity.setUserAvatar(message.getStringExt("from_avatar"));
                }
            }
            entity.setPid(pid);
            entity.setStatus(red_packet_status);
            entity.setMsg(packetMsg);
            entity.setFailureMsg(failure_msg);
            RedPacketHelper.openRedPacket(entity);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }


    public final void showPopupMenu(View view, String content, int type, int position) {
        // Copy callbacks are notified before the menu is built.
        notifyCopyCallbacks();
        QfMessage message = messages.get(position);
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(appContext).inflate(R.layout.chat_popwindow_choose, null);

        TextView copy = (TextView) contentView.findViewById(R.id.tv_copy);
        TextView del = (TextView) contentView.findViewById(R.id.tv_delete);
        TextView addSmile = (TextView) contentView.findViewById(R.id.tv_add_smile);
        contentView.findViewById(R.id.add_smile_divier);
        addSmile.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
            }
        });
        View diver = contentView.findViewById(R.id.divier);

        // The last argument makes the popup focusable. Together with the outside-touchable flag
        // and the background set below, this lets a touch outside or Back dismiss it.
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);


        popupWindow.setTouchable(true);

        popupWindow.setOutsideTouchable(true);

        // 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));


        int[] location = new int[2];

        view.getLocationOnScreen(location);

        // Type 1 copies text, 2 and unknown values only offer cancel, 3 adds to smiles for
        // "bigface" content and saves any other image, 4 saves a video, and 5 and 6 hide the first
        // item together with its divider.
        switch (type) {
            case 1:
                copy.setVisibility(View.VISIBLE);
                diver.setVisibility(View.VISIBLE);
                copy.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (ChatActivityAdapter.getClipboardManager(ChatActivityAdapter.this) != null) {
                            try {
                                if (message != null) {
                                    ChatActivityAdapter.getClipboardManager(ChatActivityAdapter.this)
                                            .setPrimaryClip(ClipData.newPlainText(null, message.getContent()+""));
                                    Toast.makeText(copy.getContext(), "复制成功", Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        popupWindow.dismiss();
                    }
                });
                break;
            case 2: //取消
                copy.setVisibility(View.VISIBLE);
                diver.setVisibility(View.VISIBLE);
                copy.setText("取消");
                copy.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                break;
            case 3:
                // content must be non-null for type 3, because contains is called on it directly.
                if (content.contains("bigface")) {
                    copy.setVisibility(View.VISIBLE);
                    diver.setVisibility(View.VISIBLE);
                    copy.setText("添加到表情");
                    copy.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            ChatActivityAdapter.invokeAddToSmiles(ChatActivityAdapter.this, content);
                            popupWindow.dismiss();
                        }
                    });
                } else {
                    copy.setVisibility(View.VISIBLE);
                    diver.setVisibility(View.VISIBLE);
                    copy.setText("保存");
                    copy.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            ChatActivityAdapter.invokeSaveImage(ChatActivityAdapter.this, content);
                            popupWindow.dismiss();
                        }
                    });
                }
                break;
            case 4:
                copy.setVisibility(View.VISIBLE);
                diver.setVisibility(View.VISIBLE);
                copy.setText("保存");
                copy.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        // Type 4 expects the message content to be a QfVideoMessageContent. The
                        // download key gets the current time appended so each save has its own
                        // key.
                        QfVideoMessageContent quebeeVideoMessageContent = (QfVideoMessageContent) message.getContentObject();
                        String videoUrl = quebeeVideoMessageContent.getUrl();
                        String seed = "qf_im_video_" + System.currentTimeMillis();
                        ChatActivityAdapter.invokeDownloadVideo(ChatActivityAdapter.this, videoUrl, seed);
                    }
                });
                break;
            case 5:
                copy.setVisibility(View.GONE);
                diver.setVisibility(View.GONE);
                break;
            case 6:
                copy.setVisibility(View.GONE);
                diver.setVisibility(View.GONE);
                break;
            default:
                copy.setVisibility(View.VISIBLE);
                diver.setVisibility(View.VISIBLE);
                copy.setText("取消");
                copy.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                break;
        }

        View diverRecall = contentView.findViewById(R.id.divier_recall);
        TextView recall = (TextView) contentView.findViewById(R.id.tv_recall);
        // Recall is offered only on outgoing messages. Conversation type 1 uses the one-to-one
        // recall and every other type uses the group recall.
        if (message.getDirect() == 1) {
            diverRecall.setVisibility(View.VISIBLE);
            recall.setVisibility(View.VISIBLE);
            recall.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    QfConversation qfConversation = ChatActivityAdapter.getConversation(ChatActivityAdapter.this);
                    if (qfConversation.getType() == 1){

                        ChatManager.INSTANCE.recallChatMessage(message);
                    }else {
                        ChatManager.INSTANCE.recallGroupMessage(message);
                    }
                    popupWindow.dismiss();
                }
            });

        } else {
            diverRecall.setVisibility(View.GONE);
            recall.setVisibility(View.GONE);
        }

        del.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {

                    if (message != null) {
                        // The entry is removed from the conversation's list by the position
                        // captured when the menu opened, and the message is then deleted from
                        // storage.
                        ChatActivityAdapter.getConversation(ChatActivityAdapter.this).getMessageList().remove(position);
                        MessageDeleter.INSTANCE.delete(message);
                    }
                    // After deleting, message 0 is sent, followed by message 2 with arg1 set to
                    // the index of the last item that remains.
                    bindSenderInfo.sendEmptyMessage(0);
                    Message message = bindSenderInfo.obtainMessage(2);
                    message.arg1 = getItemCount() - 1;
                    bindSenderInfo.sendMessage(message);
                    popupWindow.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        // 设置好参数之后再show
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1] - popupWindow.getHeight());
    }


    public static List<FreeCopyItem> copiedItems = new ArrayList<>();

}
