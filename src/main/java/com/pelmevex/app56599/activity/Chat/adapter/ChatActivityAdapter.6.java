package com.pelmevex.app56599.activity.Chat.adapter;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import download.DownloadListener;
import download.VoiceDownloader;

import api.ExpressionApi;
import callback.ResponseCallback;
import com.alibaba.fastjson.JSON;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.My.PersonHomeActivity;
import com.pelmevex.app56599.activity.Pai.VideoPlayActivity;
import com.pelmevex.app56599.activity.photo.PhotoSeeAndSaveChatActivity;
import com.pelmevex.app56599.util.MessageSummaryUtil;
import com.pelmevex.app56599.util.SmileUtils;
import com.pelmevex.app56599.util.ActionRouter;
import com.pelmevex.app56599.wedgit.dialog.DisplayTextDialog;
import com.qianfan.qfim.core.ChatManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfImageMessageContent;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfLocationMessageContent;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfVideoMessageContent;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;
import com.qianfanyun.base.util.ImageHelper;
import com.qianfanyun.base.util.ImageSaver;
import com.qianfanyun.base.wedgit.ChatLongClickPopupWindow;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.expression.entity.EveryBigSmileExpression;
import com.qianfanyun.base.wedgit.expression.entity.ExpressionCollectionState;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.LogUtil;
import http.HttpManager;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import map.MapAddressCallback;
import media.AudioHelper;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import user.UserManager;

public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_TYPE_2 = 2;
    public static final int ITEM_TYPE_10 = 10;
    public static final int ITEM_TYPE_20 = 20;

    public static final int ITEM_TYPE_21 = 21;
    public static final int ITEM_TYPE_22 = 22;
    public static final int ITEM_TYPE_23 = 23;
    public static final int ITEM_TYPE_31 = 31;

    /**
     * Hashtable, so single puts and gets are synchronized for timer callbacks that may run off the
     * main thread.
     */
    public final Map<String, Timer> timers = new Hashtable<>();

    public final String chatType;

    public final String chatId;
    public final String chatAvatar;

    /**
     * Static, so it is shared by every adapter instance and supplies the dialog context and color
     * resources used while binding.
     */
    public static Context appContext;

    public final String chatName;
    public final String chatExtra;

    public final List<String> pendingIds = new ArrayList<String>();

    /**
     * Loaded once when the adapter is built, from the context ActivityStack gives at that moment.
     */
    public final Drawable cornerDrawable = ActivityStack.getContext().getDrawable(R.drawable.corner_3_c3c3c3);
    public final String avatarUrl;
    /**
     * Keyed by message id, this lets a tap on a quoted voice message reuse the listener already
     * bound to that message's row.
     */
    public Map<String, VoiceClickListener> holderMap = new HashMap<>();

    public final float baseSize;

    // 剪贴板
    public final ClipboardManager clipboardManager;

    // Handler
    public final Handler uiHandler;

    public final List<String> failedIds = new ArrayList<String>();

    public final AppCompatActivity activity;

    public final LayoutInflater inflater;

    public boolean enabled;

    public Custom2btnDialog confirmDialog;

    /**
     * The dialog is created once and reused, and both button listeners are replaced on every call,
     * so only the message and position from the latest call get resent.
     */
    public final void showResendDialog(QfMessage message, int position) {
        if (confirmDialog == null) {
            confirmDialog = new Custom2btnDialog(appContext);
        }
        confirmDialog.showInfo("重发该消息？", "重发", "取消");
        confirmDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getConfirmDialog(ChatActivityAdapter.this).dismiss();
                resend(ChatActivityAdapter.this, message, position);
            }
        });
        confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getConfirmDialog(ChatActivityAdapter.this).dismiss();

            }
        });
    }

    /**
     * Menu item labelled "引用" that passes its message to the message listener as a click.
     */
    public class QuoteMenuItem implements ChatLongClickPopupWindow.ActionItem {
        public final QfMessage message;

        public QuoteMenuItem(QfMessage message) {
            this.message = message;
        }

        @Override
        @NonNull
        public View.OnClickListener getClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copy callbacks are notified before the message is handed on. With no message
                    // listener set, the callbacks still run and nothing else happens.
                    notifyCopyCallbacks();
                    if (getMessageListener(ChatActivityAdapter.this) != null) {
                        getMessageListener(ChatActivityAdapter.this).onMessageClick(message);
                    }
                }
            };
        }

        @Override
        @NonNull
        public String getText() {
            return "引用";
        }
    }

    public static class HintViewHolder extends BaseView {
        public TextView hintTitle;
        public TextView contentView;

        public HintViewHolder(@NonNull View itemView) {
            super(itemView);
            hintTitle = itemView.findViewById(R.id.tv_hint_title);
            contentView = itemView.findViewById(R.id.tv_hint_content);
        }
    }

    /**
     * Menu item that recalls its message: conversation type 1 uses the one-to-one recall and any
     * other type the group recall. With no conversation, a tap does nothing.
     */
    public class RecallMenuItem implements ChatLongClickPopupWindow.ActionItem {
        public final QfMessage message;

        public RecallMenuItem(QfMessage message) {
            this.message = message;
        }


        @Override
        @NonNull
        public View.OnClickListener getClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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

        @Override
        @NonNull
        public String getText() {
            return "撤回";
        }
    }

    /**
     * Expects the "sensitive_hint" ext to hold a JSON object whose "title" and "des" strings fill
     * the hint row.
     */
    public final void bindHint(final RecyclerView.ViewHolder holder, final int position, final QfMessage message) {
        HintViewHolder holder1 = (HintViewHolder) holder;
        String hintMsg = message.getStringExt("sensitive_hint");
        com.alibaba.fastjson.JSONObject hintMsgJson = JSON.parseObject(hintMsg);
        holder1.hintTitle.setText(hintMsgJson.getString("title"));
        holder1.contentView.setText(hintMsgJson.getString("des"));
    }

    /**
     * Menu item labelled "保存" that saves the image at the given content string.
     */
    public class SaveImageMenuItem implements ChatLongClickPopupWindow.ActionItem {

        public final String content;

        public SaveImageMenuItem(String content) {
            this.content = content;
        }

        @Override
        @NonNull
        public String getText() {
            return "保存";
        }

        @NonNull
        @Override
        public View.OnClickListener getClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSaveImage(ChatActivityAdapter.this, content);
                }
            };
        }
    }

    /**
     * Menu item labelled "添加到表情" that collects the given emoji text.
     */
    public class AddEmojiMenuItem implements ChatLongClickPopupWindow.ActionItem {
        public final String emojiText;

        public AddEmojiMenuItem(String emojiText) {

            this.emojiText = emojiText;
        }

        @Override
        @NonNull
        public String getText() {
            return "添加到表情";
        }

        @NonNull
        @Override
        public View.OnClickListener getClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAddEmoji(ChatActivityAdapter.this, emojiText);
                }
            };
        }
    }

    public final void bindRedPacket(final RecyclerView.ViewHolder holder, int position, QfMessage message) {
        // The whole bind runs inside a catch-all that does nothing, so a failure at any step
        // leaves the recycled holder with whatever the earlier steps set and views from its
        // previous message for the rest.
        try {
            String redPacketMsg = "";
            SentRedPacketViewHolder holder1 = (SentRedPacketViewHolder) holder;

            bindTimestamp(holder1.timestamp, position);
            bindAvatar(holder1.userHead);
            bindVoiceState(position, holder1.progress, holder1.status);


            int status = 0;
            // status starts at 0 and redPacketMsg at "", so a JSONException partway through keeps
            // any values already read and leaves the rest at these defaults.
            try {
                JSONObject namedJson = null;
                if (message.containsKey("red_packet")) {
                    namedJson = message.getJsonObjectExt("red_packet");
                }
                if (namedJson.has("red_packet_msg")) {
                    redPacketMsg = namedJson.getString("red_packet_msg");
                }
                if (namedJson.has("red_packet_status")) {
                    status = namedJson.getInt("red_packet_status");
                }
                LogUtil.debug("绑定红包状态 -->" + namedJson.toString());

            } catch (JSONException e) {
                e.printStackTrace();
            }
            holder1.msg.setText(redPacketMsg);
            switch (status) {
                // Statuses 2, 3 and 4 share the color_cf3a3f_40 tint and differ only in label.
                case 2:
                    holder1.statusText.setText("已领取");
                    holder1.pictureRow.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f_40)));
                    break;
                case 3:
                    holder1.statusText.setText("红包已领完");
                    holder1.pictureRow.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f_40)));
                    break;
                case 4:
                    holder1.statusText.setText("红包已失效");
                    holder1.pictureRow.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f_40)));
                    break;
                default:
                // Case 1 comes after default with no break in between, so status 0 (nothing read),
                // 1 and any unknown value all show "查看红包" with the full color_cf3a3f tint.
                case 1:
                    holder1.statusText.setText("查看红包");
                    holder1.pictureRow.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f)));
                    break;
            }
            holder1.pictureRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSeeRedPacketDetail(ChatActivityAdapter.this, message);
                }
            });
            // The red packet long-press menu uses mode 2 and offers only delete and recall, with
            // no quote or copy.
            holder1.pictureRow.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ChatLongClickPopupWindow.with(getAppContext())
                            .setMode(2)
                            .addItem(new DeleteMenuItem(message))
                            .addItem(new RecallMenuItem(message))
                            .show(holder1.pictureRow);

                    return true;
                }

            });

        } catch (Exception e) {

        }
    }

    /**
     * Shows the quoted-message bar only when the message carries a "reference_message" ext, and
     * hides it otherwise. Holders are recycled, so the GONE branch is what clears a bar left over
     * from an earlier message.
     */
    public final void bindReference(ViewGroup copyView, QfMessage qfMessage) {
        if (qfMessage.containsKey("reference_message")) {
            String refMessageString = qfMessage.getStringExt("reference_message");
            QfMessage reference = JSON.parseObject(refMessageString, QfMessage.class);
            copyView.setVisibility(View.VISIBLE);
            TextView tvReference = copyView.findViewById(R.id.tv_reference);
            // The bar text is the sender nickname, a full-width colon, then the summary, with
            // smileys rendered in color_15bfff.
            String content = reference.getStringExt("from_nickname") + "：" + MessageSummaryUtil.getSummary(reference);
            CharSequence smiledText = SmileUtils.getSmiledText(appContext, content, tvReference, R.color.color_15bfff);
            tvReference.setText(smiledText);
            copyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the bar dispatches on the quoted message type: 2 image preview, 1
                    // text or card, 5 location, 4 video, 3 voice. Other types do nothing.
                    switch (reference.getType()) {
                        case 2: {
                            QfImageMessageContent v2QfImageMessage = (QfImageMessageContent) reference.getContentObject();
                            String url = v2QfImageMessage.getUrl();

                            List<PhotoPreviewEntity> temp = new ArrayList<>();
                            PhotoPreviewEntity photoPreviewEntity = new PhotoPreviewEntity();
                            photoPreviewEntity.src = url;
                            temp.add(photoPreviewEntity);

                            // The preview list has a single entry, so index 0 is always the quoted
                            // image.
                            PhotoSeeAndSaveChatActivity.navToActivity(getAppContext(), temp, 0, true);
                            break;
                        }
                        case 1: {
                            // Text-type references are checked in order: a classify_info card,
                            // then a shareInfo card, and only then plain text shown in a
                            // DisplayTextDialog.
                            if (reference.containsKey("classify_info")) {
                                if (reference.containsKey("classify_info")) {
                                    String classifyMessage = "";
                                    String classifyImage = "";
                                    String classifyDirect = "";
                                    JSONObject namedJson = reference.getJsonObjectExt("classify_info");

                                    if (namedJson != null) {
                                        try {
                                            if (namedJson.has("classify_info_content")) {
                                                classifyMessage = namedJson.getString("classify_info_content");
                                            }
                                            if (namedJson.has("classify_info_image")) {
                                                classifyImage = namedJson.getString("classify_info_image");
                                            }

                                            if (namedJson.has("classify_info_direct")) {
                                                classifyDirect = namedJson.getString("classify_info_direct");
                                            }
                                            // Routes even when classify_info_direct is absent, in
                                            // which case ActionRouter receives "".
                                            ActionRouter.route(getAppContext(), classifyDirect, false);
                                        } catch (JSONException e) {
                                            throw new RuntimeException(e);
                                        }
                                    }
                                }

                            } else if (reference.containsKey("shareInfo")) {
                                com.alibaba.fastjson.JSONObject joShare = reference.getFastJsonObjectExt("shareInfo");
                                // shareType 5 routes by shareDirect alone. Every other share type
                                // falls back to shareURL when shareDirect is empty.
                                if (joShare.getInteger("shareType") == 5) {
                                    if (reference.containsKey("shareInfo")) {
                                        String classifyDirect = "";
                                        JSONObject namedJson = reference.getJsonObjectExt("shareInfo");

                                        try {
                                            if (namedJson.has("shareDirect")) {
                                                classifyDirect = namedJson.getString("shareDirect");
                                            }
                                            ActionRouter.route(getAppContext(), classifyDirect, false);
                                        } catch (JSONException e) {
                                            throw new RuntimeException(e);
                                        }
                                    }
                                } else {
                                    if (reference.containsKey("shareInfo")) {
                                        String classifyMessage = "";
                                        String classifyImage = "";
                                        String classifyTitle = "";
                                        String classifyDirect = "";
                                        String classifyLink = "";
                                        JSONObject namedJson = reference.getJsonObjectExt("shareInfo");

                                        if (namedJson != null) {
                                            try {

                                                if (namedJson.has("shareTitle")) {
                                                    classifyTitle = namedJson.getString("shareTitle");
                                                }
                                                if (namedJson.has("shareContent")) {
                                                    classifyMessage = namedJson.getString("shareContent");
                                                }
                                                if (namedJson.has("shareImageURL")) {
                                                    classifyImage = namedJson.getString("shareImageURL");
                                                }

                                                if (namedJson.has("shareDirect")) {
                                                    classifyDirect = namedJson.getString("shareDirect");
                                                }
                                                if (namedJson.has("shareURL")) {
                                                    classifyLink = namedJson.getString("shareURL");
                                                }

                                                if (TextUtils.isEmpty(classifyMessage)) {
                                                    classifyMessage = classifyTitle;
                                                }
                                                // For example, shareDirect "" with shareURL set
                                                // routes to shareURL, and when both are set
                                                // shareDirect wins.
                                                ActionRouter.route(getAppContext(), TextUtils.isEmpty(classifyDirect) ? classifyLink : classifyDirect, false);
                                            } catch (JSONException e) {
                                                throw new RuntimeException(e);
                                            }
                                        }
                                    }
                                }
                            } else {
                                DisplayTextDialog displayTextDialog = new DisplayTextDialog();
                                displayTextDialog.setText(reference.getContent());
                                displayTextDialog.show(getActivity(ChatActivityAdapter.this).getSupportFragmentManager(), "");
                            }
                            break;
                        }
                        case 5: {
                            QfLocationMessageContent v2QfLocationMessageContent = (QfLocationMessageContent) reference.getContentObject();
                            String address = v2QfLocationMessageContent.getAddress();
                            double lng = v2QfLocationMessageContent.getLng();
                            double lat = v2QfLocationMessageContent.getLat();
                            // The result callback is empty, so the map is shown for viewing only
                            // and nothing is read back.
                            com.pelmevex.app56599.activity.Pai.LocationMessageSender.showLocation(getAppContext(), lat + "", lng + "", address, true, "聊天发送位置信息", new MapAddressCallback<MapAddressResultData>() {
                                @Override
                                public void getData(MapAddressResultData entity) {
                                }
                            });
                            break;
                        }
                        case 4: {
                            QfVideoMessageContent v2QfVideoMessageContent = (QfVideoMessageContent) reference.getContentObject();

                            // Video references open full screen with the long-press dialog
                            // disabled, passing the stored cover and size.
                            Intent intent = new Intent(getActivity(ChatActivityAdapter.this), VideoPlayActivity.class);
                            intent.putExtra("video_path", v2QfVideoMessageContent.getUrl());
                            intent.putExtra("show_long_click_dialog", false);
                            intent.putExtra("cover_url", v2QfVideoMessageContent.getCover());
                            intent.putExtra("width", v2QfVideoMessageContent.getWidth());
                            intent.putExtra("height", v2QfVideoMessageContent.getHeight());
                            intent.putExtra("no_loop", false);// 是否循环播放视频
                            getActivity(ChatActivityAdapter.this).startActivity(intent);
                            break;
                        }
                        case 3: {
                            // If the quoted voice message is also bound in this list, its existing
                            // listener plays it, flagged as coming from a reference. Otherwise the
                            // file is downloaded and played once with a fresh MediaPlayer.
                            if (holderMap.containsKey(reference.getId())) {
                                VoiceClickListener voiceListener = holderMap.get(reference.getId());
                                voiceListener.setFromReference(Boolean.TRUE);
                                voiceListener.play();
                            } else {
                                VoiceDownloader.INSTANCE.download(reference, new DownloadListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onProgress(int progress) {

                                    }

                                    @Override
                                    public void onSuccess(@NonNull String localPath) {
                                        // A new MediaPlayer is made per tap and released only when
                                        // playback completes. A prepare or start failure is
                                        // rethrown as a RuntimeException.
                                        AudioHelper.INSTANCE.prepare(ActivityStack.getTopActivity());
                                        MediaPlayer mp = new MediaPlayer();
                                        try {
                                            mp.setDataSource(localPath);
                                            mp.prepare();
                                            mp.start();
                                            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                @Override
                                                public void onCompletion(MediaPlayer player) {
                                                    mp.release();
                                                }
                                            });
                                        } catch (IOException e) {
                                            throw new RuntimeException(e);
                                        }
                                    }

                                    @Override
                                    public void onFailure(@NonNull String message) {

                                    }
                                });
                            }
                        }
                    }
                }
            });
        } else {
            copyView.setVisibility(View.GONE);
        }
    }

    /**
     * The menu appears only after the collection-state request succeeds with data. On failure,
     * another ret code or null data, the long press shows nothing.
     */
    public final void showEmojiMenu(final View v, String emojiText, final QfMessage message) {

        HttpManager.getInstance().create(ExpressionApi.class).getCollectionState(emojiText).enqueue(new ResponseCallback<BaseEntity<ExpressionCollectionState>>() {
            @Override
            public void onFail(Call<BaseEntity<ExpressionCollectionState>> call, Throwable cause, int code) {

            }

            @Override
            public void onSuc(BaseEntity<ExpressionCollectionState> data) {
                new ArrayList<ChatLongClickPopupWindow.ActionItem>();

                if (data.getData() != null) {
                    // Status 0 adds "添加到表情" at the top, and any other status leaves it out. Quote,
                    // save and delete are always present, in that order.
                    if (data.getData().getStatus() == 0) {// 未收藏
                        ChatLongClickPopupWindow.with(getAppContext())
                                .setMode(1).addItem(new AddEmojiMenuItem(emojiText)).addItem(new QuoteMenuItem(message)).addItem(new SaveImageMenuItem(emojiText)).addItem(new DeleteMenuItem(message)).show(v);
                    } else {// 收藏
                        ChatLongClickPopupWindow.with(getAppContext()).setMode(1).addItem(new QuoteMenuItem(message)).addItem(new SaveImageMenuItem(emojiText)).addItem(new DeleteMenuItem(message)).show(v);

                    }
                }

            }

            @Override
            public void onOtherRet(BaseEntity<ExpressionCollectionState> data, int ret) {

            }

            @Override
            public void onAfter() {

            }
        });
    }

    /**
     * Sorts in place by send time, ascending. Collections.sort is stable, so messages with equal
     * send times keep their incoming order.
     */
    public void sortMessages(List<QfMessage> messages) {
        //排序，最新在最底部
        Collections.sort(messages, new Comparator<QfMessage>() {
            @Override
            public int compare(QfMessage tDetailOne, QfMessage tDetailTwo) {
                if (tDetailOne.getSend_time() > tDetailTwo.getSend_time()) {
                    return 1;
                } else if (tDetailOne.getSend_time() == tDetailTwo.getSend_time()) {
                    return 0;
                } else {
                    return -1;
                }

            }
        });
    }

    /**
     * Concatenating with "" turns a null chatAvatar into the text "null" instead of passing null
     * to Uri.parse.
     */
    public final void bindAvatar(final ImageView iv_userhead) {
        ImageHelper.INSTANCE.load(iv_userhead, Uri.parse("" + chatAvatar));

        iv_userhead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile opened carries the uid from UserManager, not one taken from the
                // message or chat.
                Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                intent.putExtra("uid", "" + UserManager.getInstance().getUid());
                getAppContext().startActivity(intent);
            }
        });
    }

    /**
     * Only success gives feedback, a short "收藏成功" toast. Failures and other ret codes are silent.
     */
    public final void collectEmoji(String emojiText) {
        HttpManager.getInstance().create(ExpressionApi.class).collectExpression(emojiText).enqueue(new ResponseCallback<BaseEntity<EveryBigSmileExpression>>() {
            @Override
            public void onFail(Call<BaseEntity<EveryBigSmileExpression>> call, Throwable cause, int code) {

            }

            @Override
            public void onSuc(BaseEntity<EveryBigSmileExpression> data) {
                Toast.makeText(getAppContext(), "收藏成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOtherRet(BaseEntity<EveryBigSmileExpression> data, int ret) {

            }

            @Override
            public void onAfter() {

            }
        });
    }

    /**
     * Success shows a long "保存成功" toast, and failure shows the message ImageSaver returns as a
     * long toast.
     */
    public final void saveImage(final String imgUrl) {
        ImageSaver.save(imgUrl, new ImageSaver.SaveCallback() {
            @Override
            public void onSuccess(String s) {
                Toast.makeText(getAppContext(), "保存成功", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(String msg) {
                Toast.makeText(getAppContext(), msg, Toast.LENGTH_LONG).show();
            }
        });
    }

}
