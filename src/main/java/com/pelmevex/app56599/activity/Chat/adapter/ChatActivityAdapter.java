package com.pelmevex.app56599.activity.Chat.adapter;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import upload.ImageUploader;
import upload.UploadCallback;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app56599.activity.Chat.ChatActivity;
import com.qianfan.qfim.core.ChatManager;
import com.qianfan.qfim.core.ConversationManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfConversation;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfImageMessageContent;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfVoiceMessageContent;
import com.qianfanyun.base.entity.chat.ServicePushImageEntity;
import com.qianfanyun.base.util.VideoSaver;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.freecopy.FreeCopyHelper;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.video.VideoUtils;

import constants.PathConstants;
import dialog.LoadingDialogs;
import download.DownloadCallback;
import download.FileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import okhttp3.Call;

import im.MessageDeleter;

public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_TYPE_0 = 0;
    public static final int ITEM_TYPE_1 = 1;
    public static final int ITEM_TYPE_2 = 2;
    public static final int ITEM_TYPE_3 = 3;
    public static final int ITEM_TYPE_4 = 4;
    public static final int ITEM_TYPE_5 = 5;
    public static final int ITEM_TYPE_6 = 6;
    public static final int ITEM_TYPE_7 = 7;
    public static final int ITEM_TYPE_8 = 8;
    public static final int ITEM_TYPE_9 = 9;
    public static final int ITEM_TYPE_10 = 10;
    public static final int ITEM_TYPE_11 = 11;
    public static final int ITEM_TYPE_12 = 12;
    public static final int ITEM_TYPE_13 = 13;
    public static final int ITEM_TYPE_14 = 14;
    public static final int ITEM_TYPE_15 = 15;
    public static final int ITEM_TYPE_16 = 16;
    public static final int ITEM_TYPE_17 = 17;
    public static final int ITEM_TYPE_18 = 18;
    public static final int ITEM_TYPE_19 = 19;
    public static final int ITEM_TYPE_20 = 20;
    public static final int ITEM_TYPE_21 = 21;
    public static final int ITEM_TYPE_22 = 22;
    public static final int ITEM_TYPE_23 = 23;
    public static final int ITEM_TYPE_24 = 24;
    public static final int ITEM_TYPE_25 = 25;
    public static final int ITEM_TYPE_26 = 26;
    public static final int ITEM_TYPE_27 = 27;
    public static final int ITEM_TYPE_28 = 28;
    public static final int ITEM_TYPE_29 = 29;
    public static final int ITEM_TYPE_30 = 30;
    public static final int ITEM_TYPE_31 = 31;
    public static final int ITEM_TYPE_32 = 32;
    public static final int ITEM_TYPE_33 = 33;
    public static final int ITEM_TYPE_34 = 34;
    public static final int ITEM_TYPE_35 = 35;
    public static final int ITEM_TYPE_36 = 36;
    public static final int ITEM_TYPE_37 = 37;
    public static final int ITEM_TYPE_38 = 38;
    public static final int ITEM_TYPE_39 = 39;
    public static final int ITEM_TYPE_40 = 40;
    public static final int ITEM_TYPE_41 = 41;
    public static final int ITEM_TYPE_42 = 42;
    /**
     * These share values with ITEM_TYPE_0 to ITEM_TYPE_2, so one switch cannot tell them apart.
     */
    public static final int ITEM_TYPE_ALT_0 = 0;
    public static final int ITEM_TYPE_ALT_1 = 1;
    public static final int ITEM_TYPE_ALT_2 = 2;
    public static final String TAG = "ChatActivityAdapter";
    /**
     * Static, so copy popups are shared by every adapter instance.
     */
    public static List<FreeCopyHelper> copiedItems = new ArrayList<>();
    public static Context appContext;
    public final LayoutInflater inflater;
    public final AppCompatActivity activity;
    public final ChatManager.SendListener sendListener;
    public final String chatId;
    public final String chatType;
    public final String chatName;
    public final String avatarUrl;
    public final String chatAvatar;
    public final Handler uiHandler;
    public final String chatPassword;
    public final QfConversation conversation;
    public Custom2btnDialog confirmDialog;
    public String selectedContent;
    public final ClipboardManager clipboardManager;
    public int meetTipsIndex;
    public final float baseSize;
    public final float maxImageWidth;
    public final float rightPadding;
    public final float copyToClipboard;
    public final float bottomPadding;
    public boolean enabled;
    /**
     * Hashtable, so single calls on it are synchronized.
     */
    public final Map<String, Timer> timers = new Hashtable<>();
    public final List<String> pendingIds = new ArrayList<>();
    public final List<String> failedIds = new ArrayList<>();
    public int currentPosition = -1;
    public boolean showingPopup = false;
    public QuoteListener messageListener;
    public OnStringListener quoteListener;
    public String pendingUrl;
    public Map<String, VoiceClickListener> holderMap = new HashMap<>();
    public Map<String, ItemVoice_ReceivedViewHolder> voiceHolders = new HashMap<>();
    public List<QfMessage> messages = new ArrayList<>();
    public VoiceClickListener listener = null;
    public List<QfMessage> bindSenderStatus;
    /**
     * Field initializers run before the constructor body, so a current activity must exist when
     * the adapter is built.
     */
    public final Drawable cornerDrawable = ActivityStack.getCurrentActivity().getDrawable(com.pelmevex.app56599.R.drawable.corner_3_c3c3c3);
    public final ColorDrawable transparentDrawable = new ColorDrawable(Color.parseColor("#00000000"));
    /**
     * What codes: 0 reloads the list, 1 scrolls to the last message, 2 scrolls to arg1. The
     * no-argument Handler binds to the Looper of the thread running the constructor.
     */
    public Handler bindSenderInfo = new Handler() {
        public void handleMessage(Message message) {
            switch (message.what) {
                case 0:
                     reloadMessages();
                     return;
                case 1:
                     try {
                         if (activity instanceof ChatActivity) {
                             LinearLayoutManager linearLayoutManager = ((ChatActivity)activity).getListView();
                             if (messages.size() > 0) {
                                 // Offset 0 puts the last item's start edge at the list's start
                                 // edge.
                                 linearLayoutManager.scrollToPositionWithOffset(messages.size() - 1, 0);
                             }
                         }
                     } catch (Exception e) {
                         e.printStackTrace();
                     }
                     return;
                case 2:
                     try {
                         int position = message.arg1;
                         if (activity instanceof ChatActivity) {
                        LinearLayoutManager linearLayoutManager = ((ChatActivity)activity).getListView();
                             linearLayoutManager.scrollToPosition(position);
                         }
                     } catch (Exception e) {
                         e.printStackTrace();
                     }
                     return;
                default:
                     return;
            }
        }

        // Rebuilds the derived state from the conversation's own list, which becomes the adapter's
        // list. The meet-tips marker is therefore inserted into that shared list. Any exception
        // stops the rebuild before notifyDataSetChanged.
        private void reloadMessages() {
            try {
                pendingIds.clear();
                failedIds.clear();
                bindSenderStatus = new ArrayList<>();
                if (conversation != null) {
                    List<QfMessage> messageList = conversation.getMessageList();
                    messages = messageList;
                    bindMessages(messageList);
                    if (!activity.isDestroyed()) {
                        conversation.markAllMessageRead(MessageDeleter.INSTANCE.getCurrentUid());
                    }
                }
                insertMeetTips(messages);
                for (QfMessage qfMessage : messages) {
                    if (qfMessage.getType() == 2) {
                        QfImageMessageContent qfImageMessageContent = (QfImageMessageContent)qfMessage.getContentObject();
                        // Received images, and sent images with send status 2, use the remote URL.
                        // Other images use the local path. Each image records its index in
                        // failedIds.
                        if (qfMessage.getDirect() == 0 || (qfMessage.getDirect() == 1 && qfMessage.getSend_status() == 2)) {
                            failedIds.add(qfImageMessageContent.getUrl());
                        } else {
                            failedIds.add(qfImageMessageContent.getLocal_path());
                        }
                        qfMessage.setImagePosition(failedIds.size() - 1);
                    }
                    if (qfMessage.getType() == 1) {
                        // Type 1 messages with showType 200 carry their image as JSON in showData,
                        // and its icon is added to the same index list.
                        boolean showsPushImage = qfMessage.containsKey("showType") && qfMessage.getIntExt("showType") == 200;
                        if (showsPushImage) {
                            failedIds.add(((ServicePushImageEntity)JSON.parseObject(qfMessage.getStringExt("showData"), ServicePushImageEntity.class)).getIcon());
                        }
                        qfMessage.setImagePosition(failedIds.size() - 1);
                    }
                    // Only received voice messages that have not been listened to are collected
                    // into bindSenderStatus.
                    if (qfMessage.getType() != 3) {
                        continue;
                    }
                    if (qfMessage.getDirect() != 0) {
                        continue;
                    }
                    QfVoiceMessageContent qfVoiceMessageContent = (QfVoiceMessageContent)qfMessage.getContentObject();
                    if (qfVoiceMessageContent.getListened()) {
                        continue;
                    }
                    bindSenderStatus.add(qfMessage);
                }
                notifyDataSetChanged();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    };
    public ProgressDialog progressDialog;
    public OnTwoStringListener actionSheet;
    public String copyText = "";

    public ChatActivityAdapter(Context context, String chatId, String chatName, String chatType, String avatarUrl, String chatAvatar, int conversationType, String chatPassword, Handler handler, ChatManager.SendListener sendListener, boolean enabled) {
        this.inflater = LayoutInflater.from(context);
        // Static, so each new adapter replaces the context seen by getAppContext.
        appContext = context;
        this.activity = (AppCompatActivity) context;
        this.chatId = chatId;
        this.chatName = chatName;
        this.avatarUrl = avatarUrl;
        this.chatAvatar = chatAvatar;
        this.uiHandler = handler;
        this.chatType = chatType;
        this.chatPassword = chatPassword;
        this.conversation = ConversationManager.INSTANCE.getConversation(chatId, conversationType);
        this.enabled = enabled;
        QfConversation qfConversation = this.conversation;
        if (qfConversation != null) {
            // Opening the chat marks every message read for the current user.
            qfConversation.markAllMessageRead(MessageDeleter.INSTANCE.getCurrentUid());
        }
        this.sendListener = sendListener;
        this.clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The other size limits are fixed multiples of this value. See computeImageSize.
        this.baseSize = DensityUtil.dp2px(context, 145.0f);
        this.maxImageWidth = this.baseSize * 1.094f;
        this.rightPadding = this.baseSize * 1.25f;
        this.copyToClipboard = this.maxImageWidth / 2.5f;
        this.bottomPadding = this.rightPadding / 2.5f;
        List<QfMessage> messageList = this.conversation.getMessageList();
        if (messageList == null) {
            messageList = new ArrayList<>();
            this.meetTipsIndex = 0;
        } else {
            // The meet tip goes after the messages that exist now. A missing list starts the index
            // at 0.
            this.meetTipsIndex = messageList.size();
        }
        insertMeetTips(messageList);
    }

    /**
     * 清除监听
     */
    public void clearCopyCallbacks() {
        if (!copiedItems.isEmpty()) {
            copiedItems.clear();
        }
    }

    public final void copyTextToClipboard() {
        if (this.clipboardManager != null) {
            this.clipboardManager.setPrimaryClip(ClipData.newPlainText(null, this.copyText + ""));
            Toast.makeText(appContext, "内容已复制", Toast.LENGTH_SHORT).show();
        }
        // Copy popups are dismissed even when no clipboard service is available.
        notifyCopyCallbacks();
    }

    /**
     * desc:删除消息
     */
    public final void deleteMessage(QfMessage qfMessage, int position) {
        // The position must be an index into the conversation's message list. Removal goes by
        // index, not by the message object.
        try {
            if (qfMessage != null) {
                this.conversation.getMessageList().remove(position);
                MessageDeleter.INSTANCE.delete(qfMessage);
            }
            // Reload is queued before the scroll on the same handler, so it runs first. The scroll
            // target is computed now, before the reload. A null message still triggers both.
            this.bindSenderInfo.sendEmptyMessage(0);
            Message obtainMessage = this.bindSenderInfo.obtainMessage(2);
            obtainMessage.arg1 = getItemCount() - 1;
            this.bindSenderInfo.sendMessage(obtainMessage);
            notifyCopyCallbacks();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * desc:下载视频
     */
    public final void downloadVideo(String url, String fileName) {
        // An already downloaded file is reported as saved without downloading again.
        String filePath = PathConstants.VIDEO_DIR + fileName + ".mp4";
        if (new File(filePath).exists()) {
            Toast.makeText(appContext, "保存成功", Toast.LENGTH_SHORT).show();
            return ;
        }
        // One dialog is created lazily and reused across downloads.
        if (this.progressDialog == null) {
            ProgressDialog progressDialog = LoadingDialogs.create(appContext);
            this.progressDialog = progressDialog;
            progressDialog.setProgressStyle(0);
        }
        this.progressDialog.setMessage("正在下载中0%");
        FileDownloader.getInstance().download(url, new DownloadCallback() {
            @Override
            public void onCancel() {
            }

            /**
             * desc:下载进度
             */
            @Override
            public void onDownloadProgress(final long current, final long total, boolean boolean1) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Example: 512 of 2048 bytes shows 25%. A total of 0 gives NaN or
                        // Infinity, which the int cast turns into 0 or Integer.MAX_VALUE.
                        progressDialog.setMessage("正在下载中" + ((int) ((current * 1.0f) / (total * 1.0f) * 100.0f))+"%");
                    }
                });
            }

            /**
             * desc:下载失败
             */
            @Override
            public void onDownloadFailure(final String message) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        Toast.makeText(getAppContext(), "保存失败", Toast.LENGTH_SHORT).show();
                    }
                });

            }

            /**
             * desc:开始下载
             */
            @Override
            public void onStartDownload(Call call) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog is not shown once the activity is finishing.
                        if (!activity.isFinishing()) {
                            progressDialog.show();
                        }
                    }
                });
            }

            /**
             * desc:下载完成后
             */
            @Override
            public void onDownloadSuccess(final String path) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog is dismissed only after the gallery save finishes, not when
                        // the download ends.
                        VideoSaver.saveToGallery(getAppContext(), path, new VideoUtils.SaveCallback() {
                            @Override
                            public void onFail() {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                Toast.makeText(getAppContext(), "保存失败", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess() {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                Toast.makeText(getAppContext(), "保存成功", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });

            }
        });
    }

    /**
     * Only success has an effect. It refreshes the row at the position captured when the upload
     * started, even if the list has shifted since.
     */
    public final void uploadImage(QfMessage qfMessage, final int position) {
        ImageUploader.INSTANCE.upload(qfMessage, new UploadCallback() {
            @Override
            public void onFailure(String error) {
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String result) {
                notifyItemChanged(position);
            }
        });
    }

    /**
     * Throws when the list is empty.
     */
    public QfMessage getFirstMessage() {
        return this.messages.get(0);
    }

    public String getSelectedId() {
        return this.pendingUrl;
    }

    public QfConversation getConversation() {
        return this.conversation;
    }

    /**
     * Scales an image's size to its bubble size in place and returns the same object. A width or
     * height of 0 is treated as baseSize. Example with baseSize 435 px: maxImageWidth ≈ 475.9,
     * rightPadding 543.75, copyToClipboard ≈ 190.4 and bottomPadding 217.5.
     */
    public ImageSize computeImageSize(ImageSize imageSize) {
        float result = imageSize.width;
        float result2 = imageSize.height;
        if (result == 0.0f) {
            result = this.baseSize;
        }
        if (result2 == 0.0f) {
            result2 = this.baseSize;
        }
        // A wide image with a ratio of at most 2 gets width baseSize. Above 2 it gets width
        // maxImageWidth, and its height is floored at copyToClipboard. At 435 px, a 1000x100 image
        // gets 475.9 by 47.6, which is raised to 190.4.
        if (result > result2) {
            float ratio = result / result2;
            if (ratio <= 2.0f) {
                result = this.baseSize;
                result2 = result / ratio;
            } else {
                result = this.maxImageWidth;
                result2 = result / ratio;
                if (result2 < this.copyToClipboard) {
                    result2 = this.copyToClipboard;
                }
            }
        } else {
            float ratio = result2 / result;
            if (ratio < 2.0f) {
                result2 = this.baseSize;
                result = result2 / ratio;
            } else {
                result2 = this.rightPadding;
                result = result2 / ratio;
                if (result < this.bottomPadding) {
                    result = this.bottomPadding;
                }
            }
        }
        imageSize.height = result2;
        imageSize.width = result;
        return imageSize;
    }

    public VoiceClickListener getSelectedHolder() {
        return this.listener;
    }

    /**
     * Adds the meet-tips marker only when enabled. It goes at meetTipsIndex, which is the message
     * count when the adapter was built. An equal marker already in the list is removed first, so
     * repeated reloads keep a single one. An index beyond the list size throws, and the exception
     * is swallowed.
     */
    public final synchronized void insertMeetTips(List<QfMessage> list) {
        synchronized (list) {
            try {
                if (this.enabled) {
                    QfMessage qfMessage = new QfMessage();
                    qfMessage.putExt("meet_tips", "tips");
                    if (list.contains(qfMessage)) {
                        list.remove(qfMessage);
                    }
                    list.add(this.meetTipsIndex, qfMessage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dismisses every popup but keeps them in the list. clearCopyCallbacks empties it.
     */
    public void notifyCopyCallbacks() {
        try {
            if (!copiedItems.isEmpty() && copiedItems.size() > 0) {
                for (FreeCopyHelper helper : copiedItems) {
                    helper.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindTextViews(@Nullable TextView pbTalkTime, @Nullable TextView pbRead, QfMessage qfMessage) {
        updateSendStatus(pbTalkTime, pbRead, qfMessage);
    }

    public final void bindFromNickname(QfMessage qfMessage, TextView textView) {
        // Chat type 1 hides the nickname. A null message leaves the view unchanged.
        if (qfMessage != null && qfMessage.getChat_type() == 1) {
            textView.setVisibility(View.GONE);
        } else if (qfMessage != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(qfMessage.getStringExt("from_nickname"));
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static List getCopyCallbacks() {
        return copiedItems;
    }

    public class ImageSize {
        public float width;
        public float height;
    }

    public interface OnStringListener {
        void onCallback(String content);
    }

    public interface QuoteListener {
        void onMessageClick(QfMessage qfMessage);
    }

    public interface OnTwoStringListener {
        void onAction(String action, String message);
    }
}
