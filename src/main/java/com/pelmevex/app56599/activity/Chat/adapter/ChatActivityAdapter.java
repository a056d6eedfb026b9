/*
 * Adapts a chat conversation to a RecyclerView: getItemViewType picks a row layout for each
 * QfMessage from its content type, direction (0 received, 1 sent) and extension keys, and
 * onBindViewHolder binds by holder class, per row kind. Refreshes go through the bindSenderInfo
 * handler, also named mainHandler: what 0 re-reads and sorts the conversation, inserts the safety
 * tip and rebuilds the image preview index, 1 scrolls to the end, 2 scrolls to arg1, so deletes
 * and resends queue 0 before 2. Long-press menus call back into delete, quote, recall, save and
 * sticker helpers through the static accessors at the end.
 */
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
import com.pelmevex.app56599.activity.DatingGiftActivity;
import com.qianfan.qfim.core.ChatManager;
import com.qianfan.qfim.core.ConversationManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfConversation;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfImageMessageContent;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfVoiceMessageContent;
import com.qianfanyun.base.entity.chat.ServicePushImageEntity;
import com.qianfanyun.base.util.VideoSaver;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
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
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.My.PersonHomeActivity;
import com.pelmevex.app56599.activity.photo.PhotoSeeAndSaveChatActivity;
import com.pelmevex.app56599.util.ActionRouter;
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;
import com.qianfanyun.base.wedgit.ChatLongClickPopupWindow;
import com.wangjing.utilslibrary.StringUtil;
import org.json.JSONException;
import org.json.JSONObject;
import user.UserManager;
import config.ConfigManager;
import imageloader.ImageLoader;
import resolver.LocalFileResolver;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.Gravity;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import com.pelmevex.app56599.MyApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.qianfanyun.base.entity.chat.KeyWordReplyEntity;
import com.qianfanyun.base.entity.event.chat.SendClassifyEvent;
import com.qianfanyun.base.util.ImageHelper;
import com.wangjing.utilslibrary.ClickUtil;
import com.wangjing.utilslibrary.LogUtil;
import fileuri.FileUriUtil;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.MultiTransformation;
import android.text.Html;
import android.text.Spanned;
import androidx.core.content.ContextCompat;
import callback.MapAddressCallback;
import imageloader.ImageOptions;
import com.pelmevex.app56599.activity.Pai.LocationMessageSender;
import com.pelmevex.app56599.util.LatLng;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfLocationMessageContent;
import com.qianfanyidong.bury_point.BuryPointManager;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.entity.chat.ServicePushMixedEntity;
import com.qianfanyun.base.wedgit.freecopy.SelectableTextHelper;
import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import com.pelmevex.app56599.entity.chat.ChatAdminDirectEntity;
import com.pelmevex.app56599.util.ChatTimeUtils;
import com.pelmevex.app56599.util.SmileUtils;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfVideoMessageContent;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.chat.ChatRedPacketEntity;
import com.qianfanyun.base.entity.packet.SendPacketEntity;
import com.qianfanyun.base.util.ContentFormatUtil;
import com.qianfanyun.base.util.RedPacketHelper;
import java.util.Date;
import org.json.JSONArray;
import listener.NoDoubleClickListener;
import dateutil.DurationFormatter;
import android.media.MediaPlayer;
import download.DownloadListener;
import download.VoiceDownloader;
import api.ExpressionApi;
import callback.ResponseCallback;
import com.pelmevex.app56599.activity.Pai.VideoPlayActivity;
import com.pelmevex.app56599.util.MessageSummaryUtil;
import com.pelmevex.app56599.wedgit.dialog.DisplayTextDialog;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.util.ImageSaver;
import com.qianfanyun.base.wedgit.expression.entity.EveryBigSmileExpression;
import com.qianfanyun.base.wedgit.expression.entity.ExpressionCollectionState;
import http.HttpManager;
import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import media.AudioHelper;
import com.pelmevex.app56599.activity.Chat.ServiceDetailActivity;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfTextMessageContent;
import com.qianfanyun.base.entity.chat.ServicePushTemplateEntity;
import com.qianfanyun.base.entity.chat.ServicePushTextEntity;
import com.wangjing.utilslibrary.PlatformInstallUtil;
import limit.LimitedMessageChecker;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import com.pelmevex.app56599.wedgit.MaxWidthRecyclerView;
import android.widget.Button;
import com.pelmevex.app56599.wedgit.FullyLinearLayoutManager;
import com.qianfanyun.base.wedgit.button.VariableStateButton;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Sent rows add send state through updateSendStatus and read state through showReadStatus.
 * Received rows add the sender's avatar and, outside one-to-one chats, the sender's nickname.
 */
public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType returns bare numbers, and onCreateViewHolder switches on a mix of these
     * names and literals, so a value changed here has to change in both places. The inline notes
     * name the row each value stands for.
     */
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
    public static final int ITEM_TYPE_14 = 14;
    public static final int ITEM_TYPE_15 = 15;
    public static final int ITEM_TYPE_16 = 16;
    public static final int ITEM_TYPE_17 = 17;
    public static final int ITEM_TYPE_18 = 18;//接收一个配对指令
    public static final int ITEM_TYPE_19 = 19;//发送一个配对指令
    public static final int ITEM_TYPE_20 = 20;//接收一个打招呼指令
    public static final int ITEM_TYPE_21 = 21;
    public static final int ITEM_TYPE_22 = 22;//群聊提醒消息
    public static final int ITEM_TYPE_23 = 23;//接收礼物
    public static final int ITEM_TYPE_24 = 24;//发送礼物
    public static final int ITEM_TYPE_25 = 25;//接收一个红包
    public static final int ITEM_TYPE_26 = 26;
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
    public static final int ITEM_TYPE_37 = 37;
    public static final int ITEM_TYPE_38 = 38;
    public static final int ITEM_TYPE_39 = 39;
    public static final int ITEM_TYPE_40 = 40;
    public static final int ITEM_TYPE_41 = 41;
    public static final int ITEM_TYPE_42 = 42;
    public static final int ITEM_TYPE_ALT_0 = 0;
    public static final int ITEM_TYPE_ALT_1 = 1;
    public static final int ITEM_TYPE_ALT_2 = 2;
    public static final String TAG = "ChatActivityAdapter";
    /**
     * Static, so every adapter instance shares it. The selection helper of each long-pressed text
     * adds itself here, notifyCopyCallbacks dismisses all of them, and a helper reset empties the
     * list.
     */
    public static List<SelectableTextHelper> copiedItems = new ArrayList<>();
    /**
     * Overwritten by each constructor. View holders, toasts, dialogs and activity starts in this
     * class all go through it.
     */
    public static Context appContext;
    public final LayoutInflater inflater;
    public final AppCompatActivity activity;
    /**
     * Handed to the message sender on each resend in resendMessage(QfMessage, int), so whoever
     * created the adapter hears how a resent message ends.
     */
    public final ChatManager.SendMessageCallback sendListener;
    /**
     * Returned by getUserId. Greeting and pairing rows put it in the uid extra when they open the
     * chat peer's profile.
     */
    public final String chatId;
    public final String chatType;
    public final String chatName;
    /**
     * The peer's avatar. One-to-one rows show it in bindAvatar(QfMessage, ImageView) when it is
     * not empty, the received pairing row shows it as the small avatar, and saveRedPacket sends it
     * as the peer's avatar.
     */
    public final String avatarUrl;
    /**
     * The current user's avatar. Sent rows show it through bindAvatar(ImageView), both pairing
     * rows use it as the own picture, and saveRedPacket sends it when the packet is one's own.
     */
    public final String chatAvatar;
    // Handler
    public final Handler uiHandler;
    /**
     * Copied into the red packet entity as its eid in saveRedPacket.
     */
    public final String chatPassword;
    /**
     * Looked up once from ConversationManager by chatId and conversation type, and may be null, in
     * which case a reload keeps messages as it was. Its type 1 selects one-to-one recall, and its
     * type is passed to the sender on resend.
     */
    public final QfConversation conversation;
    /**
     * Built on the first resend prompt and reused afterwards; showResendDialog replaces its button
     * listeners on every call.
     */
    public Custom2btnDialog confirmDialog;
    public String selectedContent;
    // 剪贴板
    public final ClipboardManager clipboardManager;
    /**
     * Fixed at construction to the number of stored messages, or 0 when there are none. With 30
     * messages at construction, every reload puts the tip at index 30, so messages that arrive
     * later sort in below it.
     */
    public int meetTipsIndex;
    /**
     * Picture bubble limits for computeImageSize, in pixels, all fixed ratios of 145 dp. At
     * density 3: baseSize is 435, maxImageWidth 475.89 (width of very wide images), rightPadding
     * 543.75 (height of very tall images), copyToClipboard 190.36 (least height of very wide
     * images) and bottomPadding 217.5 (least width of very tall images).
     */
    public final float baseSize;
    public final float maxImageWidth;
    public final float rightPadding;
    public final float copyToClipboard;
    public final float bottomPadding;
    /**
     * When false, insertMeetTips and removeMeetTips return without touching the list, so no safety
     * tip row appears.
     */
    public boolean enabled;
    public final Map<String, Timer> timers = new Hashtable<>();
    public final List<String> pendingIds = new ArrayList<>();
    /**
     * Image sources of the conversation in display order, rebuilt by each reload: the remote URL,
     * or the local path for a sent image not at send_status 2. Each image message keeps its index
     * here as its image position, and openImagePreview hands the whole list to the viewer starting
     * at that index.
     */
    public final List<String> failedIds = new ArrayList<>();
    /**
     * -1 by default. A value of 0 or more turns taps on a received avatar into a
     * ServiceDetailActivity launch with this value as service_id, instead of opening the sender's
     * profile.
     */
    public int currentPosition = -1;
    public boolean showingPopup = false;
    /**
     * Receives the message of every quote menu tap; quotes do nothing while it is null.
     */
    public QuoteListener messageListener;
    /**
     * Receives the keyword tapped in a keyword reply row, through dispatchText; taps are dropped
     * while it is null.
     */
    public OnStringListener quoteListener;
    /**
     * null means nothing is selected. getSelectedId returns it and hasSelectedTarget tests it.
     */
    public String pendingUrl;
    /**
     * Voice click listener per message id, replaced each time that voice row is bound. A tap on a
     * quoted voice message plays through the entry for its id when there is one; otherwise the
     * audio is downloaded and played on a player of its own.
     */
    public Map<String, VoiceClickListener> holderMap = new HashMap<>();
    /**
     * Received voice holders keyed by message id, written on every bind of such a row.
     */
    public Map<String, ItemVoice_ReceivedViewHolder> voiceHolders = new HashMap<>();
    /**
     * The rows as shown, tip row included. reloadMessages replaces it with the list getMessageList
     * returns, so until the first reload (what 0) it is this empty list and getItemCount is 0.
     */
    public List<QfMessage> messages = new ArrayList<>();
    /**
     * The voice listener of the last tapped voice row, read through getSelectedHolder; setListener
     * replaces it from outside.
     */
    public VoiceClickListener listener = null;
    /**
     * Received voice messages not yet listened to, in send-time order, rebuilt by every reload.
     */
    public List<QfMessage> bindSenderStatus;
    /**
     * Rounded grey placeholder for picture rows. It is loaded through whatever activity
     * ActivityStack reports as current while the adapter is built, so an activity must be current
     * then.
     */
    public final Drawable cornerDrawable = ActivityStack.getCurrentActivity().getDrawable(com.pelmevex.app56599.R.drawable.corner_3_c3c3c3);
    /**
     * Fully transparent placeholder, so greeting images show nothing until they have loaded.
     */
    public final ColorDrawable transparentDrawable = new ColorDrawable(Color.parseColor("#00000000"));
    /**
     * The list's own handler, also reachable as mainHandler. A Handler built without a Looper
     * takes the looper of the constructing thread, so the adapter must be created on a looper
     * thread, normally the UI thread; the reloads and scrolls below then run there.
     */
    public Handler bindSenderInfo = new Handler() {
        public void handleMessage(Message message) {
            switch (message.what) {
                // what 0: rebuild the list and notify the whole adapter.
                case 0:
                     reloadMessages();
                     return;
                case 1:
                     try {
                         // what 1: bring the last row into view. Scrolling needs ChatActivity's
                         // layout manager, so with any other host activity nothing happens; an
                         // empty list is skipped.
                         if (activity instanceof ChatActivity) {
                             LinearLayoutManager linearLayoutManager = ((ChatActivity)activity).getListView();
                             if (messages.size() > 0) {
                                 linearLayoutManager.scrollToPositionWithOffset(messages.size() - 1, 0);
                             }
                         }
                     } catch (Exception e) {
                         e.printStackTrace();
                     }
                     return;
                case 2:
                     try {
                         // what 2: scroll to the row index carried in arg1, as queued by
                         // deleteMessage, refreshToLastData and the popup delete.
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

        private void reloadMessages() {
            try {
                // Both lists are rebuilt from scratch below. Without clearing, image positions
                // would count entries left over from the previous reload.
                pendingIds.clear();
                failedIds.clear();
                bindSenderStatus = new ArrayList<>();
                if (conversation != null) {
                    List<QfMessage> messageList = conversation.getMessageList();
                    // messages becomes whatever list getMessageList returned, and the sort and tip
                    // insertion below change that list in place.
                    messages = messageList;
                    // Sorted before the image index is built, so image positions follow display
                    // order.
                    sortMessages(messageList);
                    // Read state is updated only while the activity is alive. A reload that runs
                    // after the screen is destroyed still rebuilds the list but marks nothing
                    // read.
                    if (!activity.isDestroyed()) {
                        conversation.markAllMessageRead(MessageDeleter.INSTANCE.getCurrentUid());
                    }
                }
                // Inserted after the sort, so the tip keeps its fixed index whatever send time it
                // carries. With a null conversation this inserts into the current messages list.
                insertMeetTips(messages);
                for (QfMessage qfMessage : messages) {
                    // Type 2 is an image message, and each one adds exactly one source to
                    // failedIds.
                    if (qfMessage.getType() == 2) {
                        QfImageMessageContent qfImageMessageContent = (QfImageMessageContent)qfMessage.getContentObject();
                        // Received images (direct 0) and sent images at send_status 2 use the URL;
                        // a sent image at any other status uses its local file. Example: a photo
                        // being sent at status 1 adds its local path, and after a later reload at
                        // status 2 it adds its URL.
                        if (qfMessage.getDirect() == 0 || (qfMessage.getDirect() == 1 && qfMessage.getSend_status() == 2)) {
                            failedIds.add(qfImageMessageContent.getUrl());
                        } else {
                            failedIds.add(qfImageMessageContent.getLocal_path());
                        }
                        // The index just appended: the third image of the chat gets 2.
                        qfMessage.setImagePosition(failedIds.size() - 1);
                    }
                    if (qfMessage.getType() == 1) {
                        // showType 200 marks a pushed image row (view type 36); its icon serves as
                        // its full image in the preview.
                        boolean showsPushImage = qfMessage.containsKey("showType") && qfMessage.getIntExt("showType") == 200;
                        if (showsPushImage) {
                            failedIds.add(((ServicePushImageEntity)JSON.parseObject(qfMessage.getStringExt("showData"), ServicePushImageEntity.class)).getIcon());
                        }
                        // Every type 1 message records the last index so far, which is -1 before
                        // any image; openImagePreview ignores negative positions.
                        qfMessage.setImagePosition(failedIds.size() - 1);
                    }
                    // Only voice messages (type 3) that were received (direct 0) and are not yet
                    // listened to are collected; the three checks skip everything else.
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
                // A full notify, since the sort and the tip may have moved every row.
                notifyDataSetChanged();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    };
    /**
     * Built by the first video download and reused by later ones. The download callbacks read this
     * field, not a local copy.
     */
    public ProgressDialog progressDialog;
    /**
     * Receives uid and nickname when a group member's avatar is long-pressed; nothing is sent
     * while it is null.
     */
    public OnTwoStringListener actionSheet;
    /**
     * The text the selection helper last reported through onTextSelected; CopyMenuItem copies it.
     */
    public String copyText = "";

    /**
     * context must be an AppCompatActivity, since it is cast without a check. conversationType
     * picks which of ConversationManager's conversations for chatId is used.
     */
    public ChatActivityAdapter(Context context, String chatId, String chatName, String chatType, String avatarUrl, String chatAvatar, int conversationType, String chatPassword, Handler handler, ChatManager.SendMessageCallback sendListener, boolean enabled) {
        this.inflater = LayoutInflater.from(context);
        // Static, so each new adapter replaces the context seen by getAppContext, and a chat screen that resumes sets it back.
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
            // Everything is marked read as soon as the adapter exists, before any row is shown.
            qfConversation.markAllMessageRead(MessageDeleter.INSTANCE.getCurrentUid());
        }
        this.sendListener = sendListener;
        this.clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 145 dp in pixels is the edge of a square bubble; the other four limits are ratios of it.
        this.baseSize = DensityUtil.dp2px(context, 145.0f);
        this.maxImageWidth = this.baseSize * 1.094f;
        this.rightPadding = this.baseSize * 1.25f;
        // Clamped images never exceed 2.5:1 in either direction. The least height of a wide image
        // is its width cap divided by 2.5 (475.89 / 2.5 = 190.36 px at density 3), and tall images
        // get the same treatment through bottomPadding.
        this.copyToClipboard = this.maxImageWidth / 2.5f;
        this.bottomPadding = this.rightPadding / 2.5f;
        // The message count at this point fixes meetTipsIndex; a missing list gives index 0.
        List<QfMessage> messageList = this.conversation != null ? this.conversation.getMessageList() : null;
        if (messageList == null) {
            messageList = new ArrayList<>();
            this.meetTipsIndex = 0;
        } else {
            this.meetTipsIndex = messageList.size();
        }
        // This inserts into the conversation's own list, not into messages; the tip appears once a
        // reload adopts that list.
        insertMeetTips(messageList);
    }

    /**
     * 清除监听
     */
    public void clearCopyCallbacks() {
        // Drops the helpers without dismissing them; notifyCopyCallbacks is the call that hides
        // their selections.
        if (!copiedItems.isEmpty()) {
            copiedItems.clear();
        }
    }

    public final void copyTextToClipboard() {
        // Without a clipboard service there is no copy and no toast 内容已复制 (copied), but the
        // selections are dismissed either way.
        if (this.clipboardManager != null) {
            this.clipboardManager.setPrimaryClip(ClipData.newPlainText(null, this.copyText + ""));
            Toast.makeText(appContext, "内容已复制", Toast.LENGTH_SHORT).show();
        }
        notifyCopyCallbacks();
    }

    /**
     * desc:删除消息
     */
    public final void deleteMessage(QfMessage qfMessage, int position) {
        // position indexes the conversation's list, which is where DeleteMenuItem looks it up. A
        // null message skips the removal but still refreshes.
        try {
            if (qfMessage != null) {
                // Removed from the in-memory list before MessageDeleter deletes it. An index out
                // of range throws here, the catch logs it, and nothing is deleted or refreshed.
                this.conversation.getMessageList().remove(position);
                MessageDeleter.INSTANCE.delete(qfMessage);
            }
            // The reload (what 0) is queued before the scroll (what 2), so the handler runs them
            // in that order. getItemCount is read now, before the reload has run, so the target is
            // the last index of the list as it stands.
            this.bindSenderInfo.sendEmptyMessage(0);
            Message obtainMessage = this.bindSenderInfo.obtainMessage(2);
            obtainMessage.arg1 = getItemCount() - 1;
            this.bindSenderInfo.sendMessage(obtainMessage);
            // Any open text selection may point at a row that has moved, so all of them are
            // dismissed.
            notifyCopyCallbacks();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * desc:下载视频
     */
    public final void downloadVideo(String url, String fileName) {
        // The file is kept under VIDEO_DIR as fileName.mp4. If it already exists, the save is
        // reported at once and nothing is downloaded.
        String filePath = PathConstants.VIDEO_DIR + fileName + ".mp4";
        if (new File(filePath).exists()) {
            Toast.makeText(appContext, "保存成功", Toast.LENGTH_SHORT).show();
            return ;
        }
        // One dialog per adapter, shared by all later downloads.
        if (this.progressDialog == null) {
            ProgressDialog progressDialog = LoadingDialogs.create(appContext);
            this.progressDialog = progressDialog;
            // 0 is ProgressDialog.STYLE_SPINNER, so the percentage appears only in the message
            // text.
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
                // Posted with runOnUiThread, so the dialog is updated on the UI thread whatever
                // thread reports progress.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Whole percent from bytes: 512 of 2048 gives 0.25 × 100 = 25, shown as
                        // 正在下载中25% (downloading 25%).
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
                        // The dialog may not be showing yet, or may already be gone, so it is
                        // dismissed only when shown. 保存失败 means the save failed.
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
                        // A finishing activity can no longer show a window, so the dialog stays
                        // hidden then.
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
                        // The downloaded file is copied into the gallery, and only the end of that
                        // copy closes the dialog, with 保存成功 (saved) or 保存失败 (save failed).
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

    public final void uploadImage(QfMessage qfMessage, final int position) {
        // Only a successful upload redraws the row at position; failure, progress and start leave
        // it untouched. position is the one given at call time, even if rows have moved since.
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

    public QfMessage getFirstMessage() {
        // The first row may be the tip row. An empty list throws IndexOutOfBoundsException.
        return this.messages.get(0);
    }

    public String getSelectedId() {
        return this.pendingUrl;
    }

    public QfConversation getConversation() {
        return this.conversation;
    }

    public ImageSize computeImageSize(ImageSize imageSize) {
        // Keeps the aspect ratio and writes the result into the same ImageSize it returns. A width
        // or height of 0 becomes baseSize, so an unknown size shows as a square bubble.
        float result = imageSize.width;
        float result2 = imageSize.height;
        if (result == 0.0f) {
            result = this.baseSize;
        }
        if (result2 == 0.0f) {
            result2 = this.baseSize;
        }
        // Wider than tall, up to 2:1: the width is baseSize. At density 3, 1200 × 600 becomes 435
        // × 217.5.
        if (result > result2) {
            float ratio = result / result2;
            if (ratio <= 2.0f) {
                result = this.baseSize;
                result2 = result / ratio;
            } else {
                // Wider than 2:1: the width is maxImageWidth and the height has a floor. 3000 ×
                // 1000 gives 475.89 × 158.63, and the height is raised to 190.36.
                result = this.maxImageWidth;
                result2 = result / ratio;
                if (result2 < this.copyToClipboard) {
                    result2 = this.copyToClipboard;
                }
            }
        } else {
            // Square or taller. 800 × 800 comes here with ratio 1 and becomes 435 × 435; 600 ×
            // 1000, ratio 1.67, becomes 261 × 435.
            float ratio = result2 / result;
            if (ratio < 2.0f) {
                result2 = this.baseSize;
                result = result2 / ratio;
            } else {
                // 2:1 or taller: the height is rightPadding and the width has a floor. 500 × 2000
                // gives 135.94 × 543.75, and the width is raised to 217.5. A ratio of exactly 2 is
                // split differently on the two sides: 1200 × 600 stays at baseSize width, while
                // 600 × 1200 lands here as 271.88 × 543.75.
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

    public final synchronized void insertMeetTips(List<QfMessage> list) {
        // Locks both the adapter and the list, so a reload and another insert cannot interleave on
        // the same list.
        synchronized (list) {
            try {
                if (this.enabled) {
                    // The tip row is a bare QfMessage carrying only the meet_tips extension, which
                    // getItemViewType maps to view type 41.
                    QfMessage qfMessage = new QfMessage();
                    qfMessage.putExt("meet_tips", "tips");
                    // An equal tip already in the list is removed first, so reloads keep a single
                    // tip as far as QfMessage.equals recognises the earlier one.
                    if (list.contains(qfMessage)) {
                        list.remove(qfMessage);
                    }
                    // Throws when meetTipsIndex is larger than the list, for example after
                    // messages were deleted; the catch then leaves the list without a tip.
                    list.add(this.meetTipsIndex, qfMessage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void notifyCopyCallbacks() {
        // Dismisses the helper of every long-pressed text in every adapter, since the list is
        // static; the list itself is not cleared.
        try {
            if (!copiedItems.isEmpty() && copiedItems.size() > 0) {
                for (SelectableTextHelper helper : copiedItems) {
                    helper.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindTextViews(@Nullable TextView pbTalkTime, @Nullable TextView pbRead, QfMessage qfMessage) {
        showReadStatus(pbTalkTime, pbRead, qfMessage);
    }

    public final void bindFromNickname(QfMessage qfMessage, TextView textView) {
        // Chat type 1 (one-to-one) hides the nickname; other chats show from_nickname. A null
        // message changes nothing, so a recycled row keeps its old state.
        if (qfMessage != null && qfMessage.getChat_type() == 1) {
            textView.setVisibility(View.GONE);
        } else if (qfMessage != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(qfMessage.getStringExt("from_nickname"));
        }
    }

    public static Context getAppContext() {
        // The context of the adapter constructed most recently.
        return appContext;
    }

    public static List getCopyCallbacks() {
        return copiedItems;
    }

    /**
     * Mutable pixel size: callers fill it from the image, and computeImageSize rewrites it in
     * place.
     */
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

    // ---- Merged from piece ChatActivityAdapter.2.java ----
    public String chatTargetId;

    /**
     * Views of a received classify card, view type 33, bound by bindClassifyHolder.
     */
    public static class ClassifyViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView userHead;
        public ImageView classifyImage;
        public TextView content;
        public LinearLayout classifyLayout;

        public ClassifyViewHolder(View convertView) {
            super(convertView);
            timestamp = convertView.findViewById(R.id.timestamp);
            userHead = convertView.findViewById(R.id.iv_userhead);
            classifyImage = convertView.findViewById(R.id.sdv_classify);
            content = convertView.findViewById(R.id.tv_content);
            classifyLayout = convertView.findViewById(R.id.row_recv_classify);
        }
    }

    public final boolean isVipUser() {
        // True only when the configured vip type is 1.
        return ConfigManager.getInstance().getVipType() == 1;
    }

    // Version of QuoteMenuItem from piece 2 (the class uses QuoteMenuItem).
    public class QuoteMenuItemV2 implements ChatLongClickPopupWindow.PopupItem {
        /**
         * The message this 引用 (quote) entry passes to messageListener, after dismissing the open
         * text selections.
         */
        public final QfMessage message;

        public QuoteMenuItemV2(QfMessage entity) {
            this.message = entity;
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
                public void onClick(View v) {
                    notifyCopyCallbacks();
                    if (getMessageListener(ChatActivityAdapter.this) != null) {
                        getMessageListener(ChatActivityAdapter.this).onMessageClick(message);
                    }
                }
            };
        }
    }

    // Version of RecallMenuItem from piece 2 (the class uses RecallMenuItem).
    public class RecallMenuItemV2 implements ChatLongClickPopupWindow.PopupItem {
        /**
         * The message this 撤回 (recall) entry recalls: one-to-one conversations (type 1) use
         * recallMessage, others recallGroupMessage.
         */
        public final QfMessage message;

        public RecallMenuItemV2(QfMessage entity) {
            this.message = entity;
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
                public void onClick(View v) {
                    // Without a conversation the tap does nothing.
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
     * Binds a received classify card from the classify_info extension: content text, an image
     * (bg_classify_noimage when the URL is empty) and a tap that routes to classify_info_direct.
     * Absent keys read as empty strings.
     */
    public final void bindClassifyHolder(final RecyclerView.ViewHolder holder, int position, QfMessage chatMsgEntity) {
        try {
            final ClassifyViewHolder clsHolder = (ClassifyViewHolder) holder;
            bindTimestamp(clsHolder.timestamp, position);
            bindAvatar(chatMsgEntity, clsHolder.userHead);

            JSONObject jsonObject = null;
            try {
                if (chatMsgEntity.containsKey("classify_info")) {
                    jsonObject = chatMsgEntity.getJsonObjectExt("classify_info");
                }
                if (jsonObject != null) {
                    String classify_info_content = jsonObject.has("classify_info_content") ? jsonObject.getString("classify_info_content") : "";
                    String classify_info_image = jsonObject.has("classify_info_image") ? jsonObject.getString("classify_info_image") : "";
                    final String classify_info_direct = jsonObject.has("classify_info_direct") ? jsonObject.getString("classify_info_direct") : "";

                    clsHolder.content.setText(classify_info_content);

                    if (!TextUtils.isEmpty(classify_info_image)) {
                        ImageLoader.INSTANCE.loadImage(clsHolder.classifyImage, classify_info_image, ImageOptions.Companion.builder()
                                .placeholder(R.color.color_c3c3c3).error(R.color.color_c3c3c3).build());
                    } else {
                        ImageLoader.INSTANCE.loadResource(clsHolder.classifyImage, R.mipmap.bg_classify_noimage,
                                ImageOptions.Companion.builder().placeholder(R.color.color_c3c3c3).error(R.color.color_c3c3c3).build());
                    }

                    clsHolder.classifyLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActionRouter.open(getAppContext(), classify_info_direct, false);
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Set outside the JSON block, so quote and delete stay available even when
            // classify_info is absent or malformed.
            clsHolder.classifyLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ChatLongClickPopupWindow.with(getAppContext())
                            .setType(1)
                            .addItem(new QuoteMenuItem(chatMsgEntity))
                            .addItem(new DeleteMenuItem(chatMsgEntity))
                            .showAt(clsHolder.classifyLayout);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sent classify card, view type 32: the same classify_info content as the received card, plus
     * own avatar, read state and send state, and recall in the long-press menu.
     */
    public final void bindCardHolder(RecyclerView.ViewHolder viewHolder, int i, QfMessage chatMsgEntity) {
        try {
            final SentClassifyViewHolder sventClsHolder = (SentClassifyViewHolder) viewHolder;

            bindTimestamp(sventClsHolder.timestamp, i);
            bindAvatar(sventClsHolder.userHead);
            bindTextViews(sventClsHolder.ack, sventClsHolder.delivered, chatMsgEntity);
            bindVoiceState(i, sventClsHolder.progressBar, sventClsHolder.statusImage);

            JSONObject jsonObject = null;
            try {
                if (chatMsgEntity.containsKey("classify_info")) {
                    jsonObject = chatMsgEntity.getJsonObjectExt("classify_info");
                }
                if (jsonObject != null) {
                    String classify_info_content = jsonObject.has("classify_info_content") ? jsonObject.getString("classify_info_content") : "";
                    String classify_info_image = jsonObject.has("classify_info_image") ? jsonObject.getString("classify_info_image") : "";
                    final String classify_info_direct = jsonObject.has("classify_info_direct") ? jsonObject.getString("classify_info_direct") : "";

                    sventClsHolder.content.setText(classify_info_content);

                    if (!TextUtils.isEmpty(classify_info_image)) {
                        ImageLoader.INSTANCE.loadImage(sventClsHolder.classifyImage, classify_info_image, ImageOptions.Companion.builder()
                                .error(R.color.color_c3c3c3).placeholder(R.color.color_c3c3c3).build());
                    } else {
                        ImageLoader.INSTANCE.loadResource(sventClsHolder.classifyImage, R.mipmap.bg_classify_noimage,
                                ImageOptions.Companion.builder().error(R.color.color_c3c3c3).placeholder(R.color.color_c3c3c3).build());
                    }

                    sventClsHolder.classifyLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActionRouter.open(getAppContext(), classify_info_direct, false);
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Replaces the listener bindAvatar(ImageView) set a few lines up with one that has the
            // same target, the current user's profile.
            sventClsHolder.userHead.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    Intent personIntent = new Intent(getAppContext(), PersonHomeActivity.class);
                    personIntent.putExtra("uid", ("" + UserManager.getInstance().getUid()));
                    getAppContext().startActivity(personIntent);
                }
            });

            sventClsHolder.classifyLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ChatLongClickPopupWindow.with(getAppContext())
                            .setType(2)
                            .addItem(new QuoteMenuItem(chatMsgEntity))
                            .addItem(new DeleteMenuItem(chatMsgEntity))
                            .addItem(new RecallMenuItem(chatMsgEntity))
                            .showAt(sventClsHolder.classifyLayout);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean hasSelectedTarget() {
        return pendingUrl != null;
    }

    /**
     * Received card, view type 23, from the card extension: icon, title, desc, right text, an
     * optional bottom line, a url opened on tap, and a type that decides the buy button. Absent
     * keys leave empty strings and type 0.
     */
    public final void bindCardNewsHolder(final RecyclerView.ViewHolder viewHolder, int i, QfMessage chatMsgEntity) {
        try {
            final ReceivedGiftViewHolder giftHolder = (ReceivedGiftViewHolder) viewHolder;

            bindTimestamp(giftHolder.timestamp, i);
            bindAvatar(chatMsgEntity, giftHolder.userHead);

            JSONObject jsonObject = null;
            String icon = "";
            String title = "";
            String desc = "";
            String right = "";
            String bottom = "";
            String url = "";
            int type = 0;

            try {
                jsonObject = chatMsgEntity.getJsonObjectExt("card");
                if (jsonObject.has("icon")) {
                    icon = jsonObject.getString("icon");
                }
                if (jsonObject.has("title")) {
                    title = jsonObject.getString("title");
                }
                if (jsonObject.has("desc")) {
                    desc = jsonObject.getString("desc");
                }
                if (jsonObject.has("right")) {
                    right = jsonObject.getString("right");
                }
                if (jsonObject.has("bottom")) {
                    bottom = jsonObject.getString("bottom");
                }
                if (jsonObject.has("url")) {
                    url = jsonObject.getString("url");
                }
                if (jsonObject.has("type")) {
                    type = jsonObject.getInt("type");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            final String finalUrl = url;
            ImageLoader.INSTANCE.loadImage(giftHolder.picture, icon, ImageOptions.Companion.builder()
                    .placeholder(R.color.color_c3c3c3).error(R.color.color_c3c3c3).build());
            giftHolder.giftName.setText(title);
            giftHolder.giftHot.setText(desc);
            giftHolder.giftValue.setText(right);

            // The bottom text and its separator show together only when the text is not empty.
            // Both hide otherwise, so a recycled row loses them.
            if (!TextUtils.isEmpty(bottom)) {
                giftHolder.detail.setVisibility(View.VISIBLE);
                giftHolder.detail.setText(bottom);
                giftHolder.detailLine.setVisibility(View.VISIBLE);
            } else {
                giftHolder.detail.setVisibility(View.GONE);
                giftHolder.detailLine.setVisibility(View.GONE);
            }

            giftHolder.pictureRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActionRouter.open(getAppContext(), finalUrl, false);
                }
            });

            // Only type 1 shows the buy button, which opens DatingGiftActivity through
            // handleCardAction.
            if (type == 1) {
                giftHolder.buyGiftLayout.setVisibility(View.VISIBLE);
                giftHolder.buyGift.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleCardAction(ChatActivityAdapter.this);
                    }
                });
            } else {
                giftHolder.buyGiftLayout.setVisibility(View.GONE);
            }

            giftHolder.pictureRow.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ChatLongClickPopupWindow.with(getAppContext())
                            .setType(1)
                            .addItem(new DeleteMenuItem(chatMsgEntity))
                            .showAt(giftHolder.pictureRow);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void openImagePreview(String clickUrl, QfMessage message) {
        // Opens the viewer over every image of the chat in failedIds, starting at this message's
        // image position. With no images, or a position of -1, no viewer opens.
        if (failedIds.size() <= 0 || message.getImagePosition() < 0) {
            return;
        }
        List<PhotoPreviewEntity> entities = new ArrayList<>();
        for (int i = 0; i < failedIds.size(); i++) {
            PhotoPreviewEntity photoPreviewEntity = new PhotoPreviewEntity();
            photoPreviewEntity.src = failedIds.get(i);
            entities.add(photoPreviewEntity);
        }
        if (entities.size() > 0) {
            PhotoSeeAndSaveChatActivity.navToActivity(appContext, entities, message.getImagePosition(), true);
        }
    }

    /**
     * Sent card, view type 24. It has the same card fields as the received one, plus own avatar
     * and send state, with no buy button, and delete plus recall on long press.
     */
    public final void bindCardPushHolder(final RecyclerView.ViewHolder viewHolder, int i, QfMessage chatMsgEntity) {
        try {
            final SentGiftViewHolder sendGiftHolder = (SentGiftViewHolder) viewHolder;
            bindTimestamp(sendGiftHolder.timestamp, i);
            bindAvatar(sendGiftHolder.userHead);
            bindVoiceState(i, sendGiftHolder.progress, sendGiftHolder.status);

            JSONObject jsonObject = null;
            String icon = "";
            String title = "";
            String desc = "";
            String right = "";
            String bottom = "";
            String url = "";

            try {
                jsonObject = chatMsgEntity.getJsonObjectExt("card");
                if (jsonObject.has("icon")) {
                    icon = jsonObject.getString("icon");
                }
                if (jsonObject.has("title")) {
                    title = jsonObject.getString("title");
                }
                if (jsonObject.has("desc")) {
                    desc = jsonObject.getString("desc");
                }
                if (jsonObject.has("right")) {
                    right = jsonObject.getString("right");
                }
                if (jsonObject.has("bottom")) {
                    bottom = jsonObject.getString("bottom");
                }
                if (jsonObject.has("url")) {
                    url = jsonObject.getString("url");
                }
                if (jsonObject.has("type")) {
                    jsonObject.getInt("type");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            final String finalUrl = url;
            ImageLoader.INSTANCE.loadImage(sendGiftHolder.picture, icon, ImageOptions.Companion.builder()
                    .error(R.color.color_c3c3c3).placeholder(R.color.color_c3c3c3).build());
            sendGiftHolder.giftName.setText(title);
            sendGiftHolder.giftHot.setText(desc);
            sendGiftHolder.giftValue.setText(right);

            // bottom shows in sendMore, together with its line, only when it is not empty.
            if (!TextUtils.isEmpty(bottom)) {
                sendGiftHolder.sendMore.setVisibility(View.VISIBLE);
                sendGiftHolder.detailLine.setVisibility(View.VISIBLE);
                sendGiftHolder.sendMore.setText(bottom);
            } else {
                sendGiftHolder.sendMore.setVisibility(View.GONE);
                sendGiftHolder.detailLine.setVisibility(View.GONE);
            }

            sendGiftHolder.pictureRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActionRouter.open(getAppContext(), finalUrl, false);
                }
            });

            sendGiftHolder.pictureRow.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ChatLongClickPopupWindow.with(getAppContext())
                            .setType(2)
                            .addItem(new DeleteMenuItem(chatMsgEntity))
                            .addItem(new RecallMenuItem(chatMsgEntity))
                            .showAt(sendGiftHolder.pictureRow);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void dispatchText(String id) {
        // Forwards a tapped keyword to quoteListener; the keyword is dropped when no listener is
        // set.
        OnStringListener listener = quoteListener;
        if (listener != null) {
            listener.onCallback(id);
        }
    }

    /**
     * Received greeting, view type 20, from the sayHi JSON: image and message text. A tap opens
     * redirect_url or, without one, the chat peer's profile (chatId) with enter_type enter_jiayou.
     */
    public final void bindSayHiHolder(final RecyclerView.ViewHolder vh, int position, QfMessage chatMsgEntity) {
        final ReceivedPictureViewHolder pictureHolder = (ReceivedPictureViewHolder) vh;
        try {
            bindTimestamp(pictureHolder.timestamp, position);
            bindAvatar(chatMsgEntity, pictureHolder.userHead);

            final JSONObject jsonObject = chatMsgEntity.getJsonObjectExt("sayHi");
            chatMsgEntity.getStringExt("from_nickname");
            String photoUrl = "";
            String message = "";
            String redirect = "";

            if (jsonObject != null) {
                // org.json getString throws JSONException for an absent key. A sayHi object
                // without age, distance, height, image or msg therefore ends the bind at that key
                // through the outer catch.
                jsonObject.getString("age");
                jsonObject.getString("distance");
                jsonObject.getString("height");
                photoUrl = jsonObject.getString("image");
                message = jsonObject.getString("msg");
                if (jsonObject.has("redirect_url")) {
                    redirect = jsonObject.getString("redirect_url");
                }
                if (photoUrl == null) {
                    photoUrl = "";
                }
                if (message == null) {
                    message = "";
                }
            }

            // A failed load shows icon_pai_friend_failure.
            ImageLoader.INSTANCE.loadImage(pictureHolder.pictureImage, LocalFileResolver.resolve(photoUrl), ImageOptions.Companion.builder()
                    .placeholder(transparentDrawable)
                    .error(R.mipmap.icon_pai_friend_failure).build());

            final String pendingRedirect = redirect;
            pictureHolder.pictureLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    try {
                        if (StringUtil.isEmpty(pendingRedirect)) {
                            Intent personIntent = new Intent(getAppContext(), PersonHomeActivity.class);
                            personIntent.putExtra("uid", getUserId(ChatActivityAdapter.this));
                            personIntent.putExtra("enter_type", "enter_jiayou");
                            getAppContext().startActivity(personIntent);
                        } else {
                            ActionRouter.open(getAppContext(), pendingRedirect, false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // The avatar opens the chat peer's profile, with the uid passed as a string.
            pictureHolder.userHead.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    Intent personIntent = new Intent(getAppContext(), PersonHomeActivity.class);
                    personIntent.putExtra("uid", ("" + getUserId(ChatActivityAdapter.this)));
                    getAppContext().startActivity(personIntent);
                }
            });

            pictureHolder.progressBar.setTag(Integer.valueOf(position));
            pictureHolder.content.setText(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void resendMessage(QfMessage message) {
        // Runs on each bind of several received row kinds (see onBindViewHolder). It acts only on
        // one-to-one messages (chat type 1) whose status is not 2, handing them to
        // ChatManager.sendMessage; null and every other message are ignored.
        if (message == null || message.getStatus() == 2 || message.getChat_type() != 1) {
            return;
        }
        ChatManager.INSTANCE.sendMessage(message);
    }

    // ---- Merged from piece ChatActivityAdapter.3.java ----
        public String extraInfo;
        public float maxImageHeight;

        /**
         * Group hint row, view type 22: the timestamp and the message's plain content.
         */
        public final void bindNotice(RecyclerView.ViewHolder viewHolder, int position, QfMessage message) {
            try {
                NoticeViewHolder noticeViewHolder = (NoticeViewHolder) viewHolder;
                bindTimestamp(noticeViewHolder.timeText, position);
                String content = message.getContent();
                noticeViewHolder.groupNotice.setText(content);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Sent greeting, view type 21, from the same sayHi JSON as the received one: own avatar,
         * send and read state, and the image. A tap opens redirect_url or, without one, the
         * current user's profile with enter_type enter_jiayou.
         */
        public final void bindSayHi(RecyclerView.ViewHolder viewHolder, final int position, final QfMessage message) {
            final SentPictureViewHolder2 verificationReceiveViewHolder = (SentPictureViewHolder2) viewHolder;
            try {
                bindTimestamp(verificationReceiveViewHolder.timeText, position);
                bindVoiceState(position, verificationReceiveViewHolder.progress, verificationReceiveViewHolder.preview);
                bindTextViews(verificationReceiveViewHolder.ack, verificationReceiveViewHolder.delivered, message);

                JSONObject jsonExt = message.getJsonObjectExt("sayHi");
                String friendHead = "";
                String redirect_url = "";
                if (jsonExt != null) {
                    // Same rule as in bindSayHiHolder: an absent age, distance, height, image or
                    // msg throws, and the catch skips the rest of the bind.
                    jsonExt.getString("age");
                    jsonExt.getString("distance");
                    jsonExt.getString("height");
                    friendHead = jsonExt.getString("image");
                    jsonExt.getString("msg");
                    if (jsonExt.has("redirect_url")) {
                        redirect_url = jsonExt.getString("redirect_url");
                    }

                    if(friendHead==null){
                        friendHead = "";
                    }
                }

                ImageHelper.INSTANCE.loadAvatar(verificationReceiveViewHolder.userIcon, Uri.parse(""+chatAvatar));

                ImageLoader.INSTANCE.loadImage(verificationReceiveViewHolder.iv_friend_avatar, LocalFileResolver.resolve(friendHead),
                        ImageOptions.Companion.builder().placeholder(this.transparentDrawable).error(R.mipmap.icon_pai_friend_failure).build());

                String finalRedirect_url = redirect_url;
                verificationReceiveViewHolder.ly_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // 没有跳转地址时打开个人主页
                            if(StringUtil.isEmpty(finalRedirect_url)){
                                Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                                intent.putExtra("uid",String.valueOf(UserManager.getInstance().getUid()));
                                intent.putExtra("enter_type","enter_jiayou");
                                getAppContext().startActivity(intent);
                            }else{
                                ActionRouter.open(getAppContext(), finalRedirect_url,false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                verificationReceiveViewHolder.userIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //点击跳转用户个人中心
                        Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                        intent.putExtra("uid",String.valueOf(UserManager.getInstance().getUid()));
                        getAppContext().startActivity(intent);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        public void scheduleRefresh() {
            // If a reload is already waiting, this call does nothing, so a burst of calls costs
            // one reload.
            if(this.mainHandler.hasMessages(0)){
                return;
            }
            Message msgMessage = this.mainHandler.obtainMessage(0);
            this.mainHandler.sendMessage(msgMessage);
        }

        /**
         * Sent picture, view type 2: sized and loaded from the local file while it exists,
         * otherwise from the cover or URL at the server's size. A tap opens the image viewer, a
         * long press offers delete, quote and recall, and while the image is sending the
         * percentage follows the upload.
         */
        public final void bindSentPicture(RecyclerView.ViewHolder holder, final int adapterPosition, QfMessage messageEntity) {
            try {
                final SentPictureViewHolder viewHolder = (SentPictureViewHolder) holder;
                bindTimestamp(viewHolder.timeText, adapterPosition);
                bindAvatar(viewHolder.userIcon);
                bindTextViews(viewHolder.ack, viewHolder.delivered, messageEntity);

                QfImageMessageContent sntMsgBody = (QfImageMessageContent) messageEntity.getContentObject();
                final String originalImg = sntMsgBody.getLocal_path();

                if (originalImg != null && new File(originalImg).exists()) {
                    LogUtil.e("图片", "文件存在");
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    // inJustDecodeBounds reads only the header: outWidth and outHeight are filled
                    // and decodeFile returns no bitmap, so no pixels are held.
                    opt.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(originalImg, opt);
                    ImageSize imgSize = new ImageSize();
                    imgSize.width = (float) Float.valueOf(opt.outWidth);
                    imgSize.height = (float) Float.valueOf(opt.outHeight);

                    LogUtil.e("bitmap","bitmapWidth==>"+imgSize.width);
                    LogUtil.e("bitmap","bitmapHeight==>"+imgSize.height);

                    if (opt.outWidth > 0 && opt.outHeight > 0) {
                        imgSize = computeImageSize(imgSize);
                    } else {
                        // A header that cannot be read leaves -1 sizes. The bubble is then a fixed
                        // 200 × 200 px instead of going through computeImageSize.
                        imgSize.width = 200;
                        imgSize.height = 200;
                    }
                    // Only this branch right-aligns the picture in the sent layout.
                    viewHolder.content.setGravity(Gravity.RIGHT);
                    LinearLayout.LayoutParams params=new LinearLayout.LayoutParams((int)imgSize.width,(int)imgSize.height);
                    viewHolder.picture.setLayoutParams(params);

                    // The local path is turned into a Uri through FileUriUtil before loading.
                    Uri bitmapUri = FileUriUtil.getUri(appContext,originalImg);

                    ImageLoader.INSTANCE.loadUri(
                            viewHolder.picture,
                            bitmapUri,
                            ImageOptions.Companion.builder()
                                    .error(R.color.color_c3c3c3)
                                    .roundCorner(3)
                                    .placeholder(cornerDrawable)
                                    .build()
                    );

                    viewHolder.picture.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChatActivityAdapter.invokeMessageUpdate(ChatActivityAdapter.this, originalImg, messageEntity);
                        }
                    });
                    bindTextViews(viewHolder.ack, viewHolder.delivered, messageEntity);
                } else {
                    String httpUrl = sntMsgBody.getUrl();
                    String coverUrl = sntMsgBody.getCover();
                    // Without a cover, the full image URL is loaded.
                    if (StringUtil.isEmpty(coverUrl)) {
                        coverUrl = httpUrl;
                    }
                    ImageSize imgSize = new ImageSize();

                    imgSize.width = (float) sntMsgBody.getWidth();
                    imgSize.height = (float) sntMsgBody.getHeight();

                    // A server width or height of 0 becomes baseSize inside computeImageSize.
                    this.computeImageSize(imgSize);
                    LinearLayout.LayoutParams params=new LinearLayout.LayoutParams((int)imgSize.width,(int)imgSize.height);

                    viewHolder.picture.setLayoutParams(params);

                    Uri coverUri = Uri.parse(coverUrl);

                    // Loaded with Glide directly so a listener can refresh read state once the
                    // image is ready. The transform applies center-crop first and then 3 dp
                    // rounded corners, so the corners are cut from the cropped image.
                    Glide.with(viewHolder.picture)
                            .load(coverUri)
                            .placeholder(cornerDrawable)
                            .error(R.color.color_c3c3c3)
                            .listener(new RequestListener<Drawable>(){
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // Returning false lets Glide still set the drawable after the
                                    // read state is refreshed.
                                    ChatActivityAdapter.refreshTextViews(ChatActivityAdapter.this, viewHolder.ack, viewHolder.delivered, messageEntity);
                                    return false;
                                }
                            })
                            .transform(new MultiTransformation<>(
                                    new CenterCrop(),
                                    new RoundedCorners(DensityUtil.dp2px(appContext,3.0F))
                                    )
                            )
                            .into(viewHolder.picture);


                    viewHolder.picture.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChatActivityAdapter.invokeMessageUpdate(ChatActivityAdapter.this, httpUrl, messageEntity);
                        }
                    });
                }

                viewHolder.picture.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        ChatLongClickPopupWindow.with(getAppContext())
                                .addItem(new DeleteMenuItem(messageEntity))
                                .addItem(new QuoteMenuItem(messageEntity))
                                .addItem(new RecallMenuItem(messageEntity))
                                .setType(2).show(viewHolder.picture);
                        return true;
                    }
                });

                bindVoiceState(adapterPosition, viewHolder.progress, viewHolder.preview);
                // send_status 1: the percentage starts at 0% and follows the upload through the
                // message's status listener, with each update posted to the UI thread.
                if (messageEntity.getSend_status() == 1) {
                    viewHolder.percentage.setVisibility(TextView.VISIBLE);
                    viewHolder.percentage.setText("0%");
                    messageEntity.setMessageSendStatusListener(new QfMessage.MessageSendStatusListener() {
                        @Override
                        public void onSuccess() {
                            ChatActivityAdapter.getActivity(ChatActivityAdapter.this).runOnUiThread(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            viewHolder.progress.setVisibility(ProgressBar.GONE);
                                            viewHolder.percentage.setVisibility(TextView.GONE);
                                        }
                                    }
                            );
                        }

                        @Override
                        public void onProgress(int progress) {
                            ChatActivityAdapter.getActivity(ChatActivityAdapter.this).runOnUiThread(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            // Progress arrives as a whole percent and is shown,
                                            // for example, as 40%.
                                            viewHolder.percentage.setText(progress + "%");
                                        }
                                    }
                            );
                        }

                        @Override
                        public void onError(int code, String desc) {
                            ChatActivityAdapter.getActivity(ChatActivityAdapter.this).runOnUiThread(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            // On error the spinner and percentage go away and the
                                            // status image shows.
                                            viewHolder.progress.setVisibility(ProgressBar.GONE);
                                            viewHolder.percentage.setVisibility(TextView.GONE);
                                            viewHolder.preview.setVisibility(View.VISIBLE);
                                        }
                                    }
                            );
                        }
                    });
                } else {
                    // Any other send state hides the percentage that a recycled row may still
                    // show.
                    viewHolder.percentage.setVisibility(TextView.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Received picture, view types 3 and 36: sized through computeImageSize. A tap opens the
         * image viewer; a long press offers save, quote and delete, or the sticker menu for
         * bigface images. The nickname shows outside one-to-one chats.
         */
        public final void bindReceivePicture(RecyclerView.ViewHolder holder, final int adapterPosition, final QfMessage messageEntity) {
            final ReceivePictureViewHolder viewHolder = (ReceivePictureViewHolder) holder;
            try {
                bindTimestamp(viewHolder.timeText, adapterPosition);
                bindAvatar(messageEntity, viewHolder.avatarView);
                //显示昵称
                bindFromNickname(messageEntity, viewHolder.nameText);
                viewHolder.progress.setTag(adapterPosition);

                String coverUrl;
                String httpUrl;
                ImageSize imgSize = new ImageSize();
                int width;
                int height;
                // View type 3 reads the image content. View type 36 (a showType 200 push) reads
                // width, height and icon from the showData JSON, and the icon serves as both cover
                // and full image.
                if(getItemViewType(adapterPosition) == ITEM_TYPE_3){
                    QfImageMessageContent imageMsgBody = (QfImageMessageContent) messageEntity.getContentObject();
                    width  = imageMsgBody.getWidth();
                    height = imageMsgBody.getHeight();
                    coverUrl = imageMsgBody.getCover();
                    httpUrl = imageMsgBody.getUrl();
                    // Without a cover, the full image URL is loaded.
                    if (StringUtil.isEmpty(coverUrl)) {
                        coverUrl = httpUrl;
                    }
                }else{
                    ServicePushImageEntity imageEntity = JSON.parseObject(messageEntity.getStringExt("showData"), ServicePushImageEntity.class);
                    width = imageEntity.getWidth();
                    height = imageEntity.getHeight();
                    coverUrl = imageEntity.getIcon() ;
                    httpUrl = imageEntity.getIcon();
                }

                imgSize.width = (float) width;
                imgSize.height = (float) height;

                imgSize = this.computeImageSize(imgSize);

                RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams((int)imgSize.width,(int)imgSize.height);

                viewHolder.picture.setLayoutParams(params);

                Uri coverUri = Uri.parse(""+coverUrl);


                ImageLoader.INSTANCE.loadUri(
                        viewHolder.picture,
                        coverUri,
                        ImageOptions.Companion.builder()
                                .roundCorner(3)
                                .placeholder(cornerDrawable)
                                .error(R.color.color_c3c3c3)
                                .build()
                );

                viewHolder.picture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChatActivityAdapter.invokeMessageUpdate(ChatActivityAdapter.this, httpUrl, messageEntity);
                    }
                });

                viewHolder.picture.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        LogUtil.e("setOnLongClickListener","iv_receive_Picture");
                        // URLs containing bigface are stickers; their menu waits for the server's
                        // answer in showEmojiMenu.
                        if(httpUrl.contains("bigface")){
                            ChatActivityAdapter.showBigFace(ChatActivityAdapter.this, viewHolder.picture, httpUrl, messageEntity);
                        }else {
                            ChatLongClickPopupWindow.with(getAppContext())
                                    .setType(1)
                                    .addItem(new SaveImageMenuItem(httpUrl))
                                    .addItem(new QuoteMenuItem(messageEntity))
                                    .addItem(new DeleteMenuItem(messageEntity))
                                    .show(viewHolder.picture);
                        }
                        return true;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void refreshToLastData(int index) {
            // Reload first, then scroll to index. The handler keeps the order, so the scroll sees
            // the reloaded list.
            Handler handler = this.mainHandler;
            handler.sendMessage(handler.obtainMessage(0));
            Message message = this.mainHandler.obtainMessage(2);
            message.arg1 = index;
            this.mainHandler.sendMessage(message);
        }

        public void refreshDelayed() {
            // 合并刷新请求，50ms 后统一刷新
            mainHandler.removeMessages(0);
            mainHandler.removeMessages(1);
            // The reload is queued before the scroll with the same delay, so both run 50 ms after
            // the last call, in that order.
            mainHandler.sendEmptyMessageDelayed(0, 50L);
            mainHandler.sendEmptyMessageDelayed(1, 50L);
        }

        /**
         * Local classify template row, view type 34, from classify_temp: text, an image
         * (bg_classify_noimage as placeholder and on error), and a button that posts
         * SendClassifyEvent on the app bus. Without classify_temp only the timestamp is bound.
         */
        public final void bindClassify(RecyclerView.ViewHolder holder, final int position, QfMessage message) {

            SendingButtonViewHolder sendingButtonViewHolder = (SendingButtonViewHolder) holder;
            bindTimestamp(sendingButtonViewHolder.timeText, position);

            try {
                JSONObject classifyInfo = null;
                if(message.containsKey("classify_temp")){
                    classifyInfo = message.getJsonObjectExt("classify_temp");
                }

                if(classifyInfo == null){
                    return;
                }

                String content = "";
                String image = "";
                if (classifyInfo.has("classify_info_content")) {
                    content = classifyInfo.getString("classify_info_content");
                }
                if (classifyInfo.has("classify_info_image")) {
                    image = classifyInfo.getString("classify_info_image");
                }
                if (classifyInfo.has("classify_info_direct")) {
                    classifyInfo.getString("classify_info_direct");
                }

                sendingButtonViewHolder.messageText.setText(""+content);
                ImageLoader.INSTANCE.loadImage(sendingButtonViewHolder.messageImage, image,
                        ImageOptions.Companion.builder().placeholder(R.mipmap.bg_classify_noimage)
                                .error(R.mipmap.bg_classify_noimage).centerCrop().build());
                sendingButtonViewHolder.buttonBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // ClickUtil drops fast repeated taps, so a burst of taps posts one event.
                        if (!ClickUtil.isFastClick()) {
                            MyApplication.getBus().post(new SendClassifyEvent());
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Marks the message as sending (status 1) and passes it to the sender method for its
         * content type: 1 text, 2 image, 3 voice, 4 video, 5 file. Other types are only marked.
         * Either way the list then reloads and scrolls to position.
         */
        public final void resendMessage(QfMessage messageEntity, int position) {
            messageEntity.setSend_status(1);
            switch (messageEntity.getType()) {
                case 1:
                    ChatManager.INSTANCE.getMessageSender().sendTextMessage(conversation.getType(), messageEntity, sendListener);
                    break;
                case 2:
                    ChatManager.INSTANCE.getMessageSender().sendImageMessage(conversation.getType(), messageEntity, sendListener);
                    break;
                case 3:
                    ChatManager.INSTANCE.getMessageSender().sendVoiceMessage(conversation.getType(), messageEntity, sendListener);
                    break;
                case 4:
                    ChatManager.INSTANCE.getMessageSender().sendVideoMessage(conversation.getType(), messageEntity, sendListener);
                    break;
                case 5:
                    ChatManager.INSTANCE.getMessageSender().sendFileMessage(conversation.getType(), messageEntity, sendListener);
                    break;
            }
            this.refreshToLastData(position);
        }

        /**
         * Removes the tip row from messages when tips are enabled, relying on QfMessage.equals as
         * insertMeetTips does. Nothing is notified, and the next reload puts the tip back.
         */
        public void removeMeetTips(){
            if(!enabled){
                return;
            }
            QfMessage message = new QfMessage();
            message.putExt("meet_tips","tips");
            if(messages !=null &&  messages.contains(message) ){
                messages.remove(message);
            }
        }

        public final void bindEmpty(QfMessage prependMessage) {
        }

        /**
         * Keyword reply row, view type 39: showData holds a JSON array of replies shown in
         * keywordReply. Tapping a keyword sends it to quoteListener through dispatchText.
         */
        public final void bindKeyword(RecyclerView.ViewHolder viewHolder, final int position, final QfMessage message){
            final KeywordReceivedViewHolder keywordReceivedViewHolder = (KeywordReceivedViewHolder) viewHolder;
            List<KeyWordReplyEntity> replyList = JSON.parseArray(message.getStringExt("showData"),KeyWordReplyEntity.class);
            bindTimestamp(keywordReceivedViewHolder.timeText, position);
            bindAvatar(message, keywordReceivedViewHolder.avatarView);
            bindFromNickname(message, keywordReceivedViewHolder.nameText);

            if (replyList != null && replyList.size() > 0) {
                keywordReceivedViewHolder.keywordReply.setData(replyList);
                keywordReceivedViewHolder.keywordReply.setOnKeywordClickListener(keyword -> dispatchText(keyword));
            }

        }

        /**
         * Views of a received picture row, view types 3 and 36, bound by bindReceivePicture.
         */
        public static class ReceivePictureViewHolder extends RecyclerView.ViewHolder {
            public TextView timeText, nameText, percentage; //时间文本，昵称文本
            public ImageView avatarView, picture; //头像控件，预览图片
            public ProgressBar progress;

            public ReceivePictureViewHolder(View itemView) {
                super(itemView);
                this.timeText = itemView.findViewById(R.id.timestamp);
                this.nameText = itemView.findViewById(R.id.tv_receive_name);
                this.avatarView = itemView.findViewById(R.id.iv_userhead);
                this.picture = itemView.findViewById(R.id.iv_receive_Picture);
                this.progress = itemView.findViewById(R.id.progressBar);
                this.percentage = itemView.findViewById(R.id.percentage);
            }
        }

        /**
         * Views of a group hint row, view type 22, bound by bindNotice.
         */
        public static class NoticeViewHolder extends RecyclerView.ViewHolder {
            public TextView timeText;
            public TextView groupNotice;

            public NoticeViewHolder(View itemView) {
                super(itemView);
                this.timeText = itemView.findViewById(R.id.timestamp);
                this.groupNotice = itemView.findViewById(R.id.tv_group_notice);

            }

        }

    // Version of RecallMenuItem from piece 3 (the class uses RecallMenuItem).
        public class RecallMenuItemV3 implements ChatLongClickPopupWindow.MenuItem {

            /**
             * The message this 撤回 (recall) entry passes to the one-to-one or group recall, chosen
             * by conversation type.
             */
            public final QfMessage message;

            public RecallMenuItemV3(QfMessage message) {
                this.message = message;
            }

            @Override
            @NonNull
            public String getText() {
                return "撤回";
            }

            @Override
            @NonNull
            public View.OnClickListener getClickListener() {
                return new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ChatActivityAdapter.getConversation(ChatActivityAdapter.this) != null) {
                            if (ChatActivityAdapter.getConversation(ChatActivityAdapter.this).getType() == 1) {
                                ChatManager.INSTANCE.recallMessage(message);
                            } else {
                                ChatManager.INSTANCE.recallGroupMessage(message);
                            }
                        }
                    }
                };
            }
        }

    // Version of QuoteMenuItem from piece 3 (the class uses QuoteMenuItem).
        public class QuoteMenuItemV3 implements ChatLongClickPopupWindow.MenuItem {

            /**
             * The message this 引用 (quote) entry passes to messageListener, after dismissing text
             * selections.
             */
            public final QfMessage message;

            public QuoteMenuItemV3(QfMessage message) {
                this.message = message;
            }

            @Override
            @NonNull
            public String getText() {
                return "引用";
            }

            @Override
            @NonNull
            public View.OnClickListener getClickListener() {
                return new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        notifyCopyCallbacks();
                        if(ChatActivityAdapter.getMessageListener(ChatActivityAdapter.this) !=null){
                            ChatActivityAdapter.getMessageListener(ChatActivityAdapter.this).onMessageClick(message);
                        }
                    }
                };
            }
        }

        /**
         * Popup entry 保存 (save): saves the image at its URL through saveImage.
         */
        public class SaveImageMenuItem implements ChatLongClickPopupWindow.MenuItem {

            public final String content;

            public SaveImageMenuItem(String content) {
                this.content = content;
            }

            @Override
            @NonNull
            public String getText() {
                return "保存";
            }

            @Override
            @NonNull
            public View.OnClickListener getClickListener() {
                return new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChatActivityAdapter.saveImage(ChatActivityAdapter.this, content);
                    }
                };
            }
        }

    // ---- Merged from piece ChatActivityAdapter.4.java ----

    public static class LocationReceiveViewHolder extends RecyclerView.ViewHolder {

        public TextView receiveName;

        public TextView timestamp;

        public ImageView userHead;

        public TextView locationText;

        public RelativeLayout locationLayout;

        public LocationReceiveViewHolder(View view) {

            super(view);
            receiveName = (TextView) view.findViewById(R.id.tv_receive_name);
            timestamp = (TextView) view.findViewById(R.id.timestamp);
            userHead = (ImageView) view.findViewById(R.id.iv_userhead);
            locationText = (TextView) view.findViewById(R.id.tv_location);
            locationLayout = (RelativeLayout) view.findViewById(R.id.rel_location);
        }
    }

    /**
     * Tap handler of a location row: opens the map at the stored point with its address text. Taps
     * within ClickUtil's double-click window are ignored. Coordinates are passed as decimal
     * strings, latitude first, and the map callback's result is not used.
     */
    public class LocationClickListener implements View.OnClickListener {

        public LatLng location;

        public String text;

        public LocationClickListener(LatLng location, String text) {

            this.location = location;
            this.text = text;
        }

        @Override
        public void onClick(View view) {

            if (ClickUtil.isFastDoubleClick()) {

                return;
            }

            LocationMessageSender.openMap(getAppContext(), "" + location.latitude, "" + location.longitude, text, true, "聊天发送位置信息",
                     new MapAddressCallback<MapAddressResultData>() {

                        @Override
                        public void getData(MapAddressResultData mapAddressResultData) {

                        }
                    });
        }
    }

    /**
     * Received location, view type 5: address text, a tap that opens the map, and a long press
     * that offers quote and delete. The nickname shows outside one-to-one chats.
     */
    public final void bindReceivedLocation(RecyclerView.ViewHolder holder, int position, QfMessage message) {

        LocationReceiveViewHolder viewHolder = (LocationReceiveViewHolder)holder;
        bindTimestamp(viewHolder.timestamp, position);
        bindAvatar(message, viewHolder.userHead);
        bindFromNickname(message, viewHolder.receiveName);

        QfLocationMessageContent content = (QfLocationMessageContent)message.getContentObject();
        String address = content.getAddress();
        double longitude = content.getLng();
        double latitude = content.getLat();
        viewHolder.locationText.setText(address);
        LatLng location = new LatLng(latitude, longitude);
        viewHolder.locationLayout.setOnClickListener(new LocationClickListener(location, address));

        viewHolder.locationLayout.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {

                ChatLongClickPopupWindow.create(getAppContext())
                                        .setType(1)
                                        .addItem(new QuoteMenuItem(message))
                                        .addItem(new DeleteMenuItem(message))
                                        .show(viewHolder.locationLayout);
                return true;
            }
        });
    }

    /**
     * Sent location, view type 4: the same address and map tap as the received row, plus own
     * avatar, read and send state, and recall in the long-press menu.
     */
    public final void bindSentLocation(RecyclerView.ViewHolder holder, int position, QfMessage message) {

        LocationViewHolder viewHolder = (LocationViewHolder)holder;
        bindTimestamp(viewHolder.time, position);
        bindAvatar(viewHolder.headImage);

        bindTextViews(viewHolder.ack, viewHolder.delivered, message);

        QfLocationMessageContent content = (QfLocationMessageContent)message.getContentObject();
        String address = content.getAddress();
        double longitude = content.getLng();
        double latitude = content.getLat();
        viewHolder.locationText.setText(address);
        LatLng location = new LatLng(latitude, longitude);
        viewHolder.locationLayout.setOnClickListener(new LocationClickListener(location, address));

        viewHolder.locationLayout.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {

                ChatLongClickPopupWindow.create(getAppContext())
                                        .setType(2)
                                        .addItem(new QuoteMenuItem(message))
                                        .addItem(new DeleteMenuItem(message))
                                        .addItem(new RecallMenuItem(message))
                                        .show(viewHolder.locationLayout);
                return true;
            }
        });
        bindVoiceState(position, viewHolder.progressBar, viewHolder.statusImage);
    }

    // Bubble width: 60dp, plus 2dp per second from 3 s on, fixed at 180dp beyond 60 s
    public final void setVoiceLayoutWidth(int duration, RelativeLayout layout) {

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        int width = DensityUtil.dp2px(appContext, 60.0F);
        int step = DensityUtil.dp2px(appContext, 2.0F);
        if (duration > 2) {

            if (duration <= 60) {

                // Example: 10 s gives 60 + 10 × 2 = 80 dp, and 60 s reaches 180 dp, so the cap
                // above 60 s joins without a jump. 1 or 2 s stay at 60 dp.
                width += duration * step;
            } else {

                width = DensityUtil.dp2px(appContext, 180.0F);
            }
        }
        layoutParams.width = width;
        layout.setLayoutParams(layoutParams);
    }

    /**
     * Shows the send state of the message at position on these two views through updateSendStatus.
     * Every sent row kind uses it, not only voice rows.
     */
    public final void bindVoiceState(int position, ProgressBar bar, ImageView view) {

        updateSendStatus(position, bar, view);
    }

    /**
     * Makes the text selectable: a long press selects everything and shows the chat menu (copy,
     * quote, delete, and recall when canRecall is true) in place of the helper's own popup. The
     * helper adds itself to copiedItems on long press, reports the selection for copying, and
     * empties copiedItems on reset.
     */
    public void showTextPopup(QfMessage message, TextView textView, int position, boolean canRecall) {

        try {

            new SelectableTextHelper.Builder(textView)
                                    .setCursorHandleColor(ContextCompat.getColor(appContext, R.color.color_ff5964))
                                    .setCursorHandleSize(12f)
                                    .setSelectedColor(ContextCompat.getColor(appContext, R.color.label_unselected))
                                    .setSelectAll(true)
                                    .setScrollShow(false)
                                    .setShowPop(false)
                                    .setMagnifierShow(false)
                                    .setPopSpanCount(2)
                                    .build()
                                    .setSelectListener(new SelectableTextHelper.OnSelectListener() {

                                        @Override
                                        public void onShowCustomPop() {

                                            ChatLongClickPopupWindow window = ChatLongClickPopupWindow.create(getAppContext())
                                                                           .setType(canRecall ? 2 : 1)
                                                                           .addItem(new CopyMenuItem())
                                                                           .addItem(new QuoteMenuItem(message))
                                                                           .addItem(new DeleteMenuItem(message));
                                            if (canRecall) {

                                                window.addItem(new RecallMenuItem(message));
                                            }

                                            window.show(textView);
                                        }

                                        @Override
                                        public void onDismissCustomPop() {

                                            LogUtil.d("====", "onDismissCustomPop--" + getCopyCallbacks().size());
                                        }

                                        @Override
                                        public void onClickUrl(@Nullable String url) {

                                            LogUtil.d("====", "onClickUrl--" + getCopyCallbacks().size());
                                        }

                                        @Override
                                        public void onTextSelected(@Nullable String url) {

                                            // Keeps the selected text for CopyMenuItem.
                                            setCopyText(ChatActivityAdapter.this, url + "");
                                        }

                                        @Override
                                        public void onSelectAllShowCustomPop() {

                                            LogUtil.d("====", "onSelectAllShowCustomPop--" + getCopyCallbacks().size());
                                        }

                                        @Override
                                        public void onLongClick(@Nullable View view, SelectableTextHelper callback) {

                                            LogUtil.d("====", "onLongClick--" + getCopyCallbacks().size());
                                            // Registered so that notifyCopyCallbacks can dismiss
                                            // this selection later.
                                            getCopyCallbacks().add(callback);
                                        }

                                        @Override
                                        public void onScrolling() {

                                            LogUtil.d("====", "onScrolling--" + getCopyCallbacks().size());
                                        }

                                        @Override
                                        public void onReset() {

                                            LogUtil.d("====", "onReset--" + getCopyCallbacks().size());
                                            getCopyCallbacks().clear();
                                        }

                                        @Override
                                        public void onClick(@Nullable View view, @Nullable String url) {

                                            LogUtil.d("====", "onClick--" + getCopyCallbacks().size());
                                        }

                                        @Override
                                        public void onDismiss() {

                                            LogUtil.d("====", "onDismiss--" + getCopyCallbacks().size());
                                        }
                                    });
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    public void setQuoteListener(OnStringListener listener) {

        quoteListener = listener;
    }

    /**
     * The listener receives uid and nickname when a group member's avatar is long-pressed (see
     * bindAvatar).
     */
    public void setActionSheet(OnTwoStringListener listener) {

        actionSheet = listener;
    }

    public void setMessageListener(QuoteListener listener) {

        messageListener = listener;
    }

    public void setChatTargetId(String targetId) {

        chatTargetId = targetId;
    }

    /**
     * A value of 0 or more switches received-avatar taps to ServiceDetailActivity with this value
     * as service_id (see bindAvatar).
     */
    public void setCurrentPosition(int position) {

        currentPosition = position;
    }

    /**
     * Popup entry 引用 (quote) used by the row menus: dismisses every open text selection, then
     * passes its message to messageListener when one is set.
     */
    public class QuoteMenuItem implements ChatLongClickPopupWindow.MenuItem {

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
                public void onClick(View v) {

                    notifyCopyCallbacks();
                    if (getMessageListener(ChatActivityAdapter.this) != null) {

                        getMessageListener(ChatActivityAdapter.this).onMessageClick(message);
                    }
                }
            };
        }
    }

    /**
     * Popup entry 复制 (copy): copies copyText, the text the selection helper last reported, and
     * dismisses the selections.
     */
    public class CopyMenuItem implements ChatLongClickPopupWindow.MenuItem {

        @NonNull
        @Override
        public String getText() {

            return "复制";
        }

        @NonNull
        @Override
        public View.OnClickListener getClickListener() {

            return new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    invokeCopyText(ChatActivityAdapter.this);
                }
            };
        }
    }

    // Version of RecallMenuItem from piece 4 (the class uses RecallMenuItem).
    public class RecallMenuItemV4 implements ChatLongClickPopupWindow.MenuItem {

        /**
         * The message this 撤回 (recall) entry passes to the one-to-one or group recall, chosen by
         * conversation type.
         */
        public final QfMessage message;

        public RecallMenuItemV4(QfMessage message) {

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
    }

    /**
     * Mixed push, view type 38: showData is a JSON array of entries, and each entry gets the
     * message's service_message_id for click reporting. The first entry fills the top image and
     * title. With one entry the title shows outside the image and the list hides; with more, the
     * title shows inside and the remaining entries fill the nested list.
     */
    public final void bindServicePush(RecyclerView.ViewHolder holder, int p, QfMessage message) {

        MixedTopViewHolder viewHolder = (MixedTopViewHolder)holder;
        String s = message.getStringExt("showData");
        List<ServicePushMixedEntity> data = JSON.parseArray(s, ServicePushMixedEntity.class);
        bindTimestamp(viewHolder.timestamp, p);
        final String service_message_id = message.getStringExt("service_message_id");

        for (ServicePushMixedEntity servicePushMixedEntity : data) {

            servicePushMixedEntity.setService_message_id(service_message_id);
        }
        if (data.size() > 0) {

            final ServicePushMixedEntity entity = data.get(0);

            ImageLoader.INSTANCE.loadImage(viewHolder.topImage, entity.getIcon(),
                                      ImageOptions.Companion.builder().placeholder(R.color.color_c3c3c3).error(R.color.color_c3c3c3).circle(true).build());
            viewHolder.topImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Each tap reports the entry id and service message id through
                    // BuryPointManager before routing to the entry's direct link.
                    BuryPointManager.getInstance().toutiaoClick(entity.getId(), entity.getService_message_id() + "");
                    ActionRouter.route(getAppContext(), entity.getDirect(), false);
                }
            });

            if (data.size() == 1) {

                viewHolder.innerTitle.setVisibility(View.GONE);
                viewHolder.outerTitle.setVisibility(View.VISIBLE);
                viewHolder.outerTitle.setText(entity.getTitle());
                viewHolder.outerTitle.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        BuryPointManager.getInstance().toutiaoClick(entity.getId(), entity.getService_message_id() + "");
                        ActionRouter.route(getAppContext(), entity.getDirect(), false);
                    }
                });
                viewHolder.recyclerView.setVisibility(View.GONE);
            } else {

                viewHolder.outerTitle.setVisibility(View.GONE);
                viewHolder.innerTitle.setVisibility(View.VISIBLE);
                viewHolder.innerTitle.setText(entity.getTitle());
                viewHolder.recyclerView.setVisibility(View.VISIBLE);

                // subList(1, size) is a view of the parsed list without its first entry, which is
                // already shown on top.
                viewHolder.getAdapter().setData(data.subList(1, data.size()));
            }
        }
    }

    /**
     * Received pairing notice, view type 18, from the encounter JSON: both avatars, age and
     * height, and the line 你和 <name> 互相喜欢了对方 (you and <name> like each other). The name is
     * chatName unless encounter has from_nickname; the other avatar comes from encounter's
     * from_avatar, otherwise from the message's.
     */
    public final void bindEncounterReceive(RecyclerView.ViewHolder holder, int p, QfMessage message) {

        try {

            ReceivedMatchViewHolder viewHolder = (ReceivedMatchViewHolder)holder;
            String hisName = chatName;
            bindTimestamp(viewHolder.timestamp, p);
            JSONObject ext = message.getJsonObjectExt("encounter");

            String age = "";
            String height = "";

            String he_avatar = message.getStringExt("from_avatar");
            String redirect_url = "";
            // Inside this block, org.json getString throws for an absent age or height, and the
            // outer catch then skips the rest of the bind. The optional keys are read only when
            // has() finds them.
            if (ext != null) {

                age = ext.getString("age");
                // read only so that a missing key fails like the others
                ext.getString("distance");
                height = ext.getString("height");

                if (ext.has("from_nickname")) {

                    hisName = ext.getString("from_nickname");
                }

                if (ext.has("from_avatar")) {

                    he_avatar = ext.getString("from_avatar");
                }

                if (ext.has("redirect_url")) {

                    redirect_url = ext.getString("redirect_url");
                }

                if (age == null) {

                    age = "";
                }
                if (height == null) {

                    height = "";
                }
            }

            ImageHelper.INSTANCE.loadAvatar(viewHolder.myHeader, Uri.parse(chatAvatar + ""));
            ImageHelper.INSTANCE.loadAvatar(viewHolder.heHeader, Uri.parse(he_avatar + ""));

            ImageHelper.INSTANCE.loadAvatar(viewHolder.userHead, Uri.parse(avatarUrl + ""));
            viewHolder.userHead.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                    intent.putExtra("uid", getUserId(ChatActivityAdapter.this) + "");
                    getAppContext().startActivity(intent);
                }
            });
            String finalRedirect_url = redirect_url;
            viewHolder.pictureLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    try {

                        // Without redirect_url, the tap opens the chat peer's profile (chatId)
                        // with enter_type enter_jiayou.
                        if (StringUtil.isEmpty(finalRedirect_url)) {

                            Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                            intent.putExtra("uid", getUserId(ChatActivityAdapter.this));
                            intent.putExtra("enter_type", "enter_jiayou");
                            getAppContext().startActivity(intent);
                        } else {

                            ActionRouter.route(getAppContext(), finalRedirect_url, false);
                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
            });

            // An age of 0岁 (0 years), or an empty age, hides both the age and its divider.
            if ("0岁".equals(age) || StringUtil.isEmpty(age)) {

                viewHolder.age.setVisibility(View.GONE);
                viewHolder.divider.setVisibility(View.GONE);
            } else {

                viewHolder.age.setVisibility(View.VISIBLE);
                viewHolder.divider.setVisibility(View.VISIBLE);
                viewHolder.age.setText(age);
            }

            // The name is inserted into the markup as it is and shown in bold.
            Spanned htmlText = Html.fromHtml("你和 <b><font>" + hisName + "</font></b> 互相喜欢了对方");
            viewHolder.pairDesc.setText(htmlText);
            viewHolder.height.setText(height);
        } catch (Exception e) {


            e.printStackTrace();
        }
    }

    /**
     * Sent pairing notice, view type 19: like the received one, plus read and send state. Own
     * avatar goes in both userHead and myHeader, the other person's avatar comes from to_avatar,
     * and the text uses chatName.
     */
    public final void bindEncounterSend(RecyclerView.ViewHolder holder, int p, QfMessage message) {

        try {

            SentMatchViewHolder viewHolder = (SentMatchViewHolder)holder;
            bindTimestamp(viewHolder.timestamp, p);
            bindTextViews(viewHolder.ack, viewHolder.delivered, message);
            bindVoiceState(p, viewHolder.progressBar, viewHolder.statusImage);
            JSONObject ext = message.getJsonObjectExt("encounter");

            String age = "";
            String height = "";
            String redirect_url = "";

            if (ext != null) {

                age = ext.getString("age");
                // read only so that a missing key fails like the others
                ext.getString("distance");
                height = ext.getString("height");

                if (ext.has("redirect_url")) {

                    redirect_url = ext.getString("redirect_url");
                }

                if (age == null) {

                    age = "";
                }
                if (height == null) {

                    height = "";
                }
            }
            String heAvatar = message.getStringExt("to_avatar");
            ImageHelper.INSTANCE.loadAvatar(viewHolder.userHead, Uri.parse(chatAvatar + ""));
            ImageHelper.INSTANCE.loadAvatar(viewHolder.myHeader, Uri.parse(chatAvatar + ""));
            ImageHelper.INSTANCE.loadAvatar(viewHolder.heHeader, Uri.parse(heAvatar + ""));
            viewHolder.userHead.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                    // The avatar opens the current user's profile.
                    intent.putExtra("uid", UserManager.getInstance().getUid() + "");
                    getAppContext().startActivity(intent);
                }
            });

            String finalRedirect_url = redirect_url;
            viewHolder.pictureLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    try {

                        if (StringUtil.isEmpty(finalRedirect_url)) {

                            Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                            intent.putExtra("uid", getUserId(ChatActivityAdapter.this));
                            intent.putExtra("enter_type", "enter_jiayou");
                            getAppContext().startActivity(intent);
                        } else {

                            ActionRouter.route(getAppContext(), finalRedirect_url, false);
                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }

            });

            if ("0岁".equals(age) || StringUtil.isEmpty(age)) {

                viewHolder.age.setVisibility(View.GONE);
                viewHolder.divider.setVisibility(View.GONE);
            } else {

                viewHolder.age.setVisibility(View.VISIBLE);
                viewHolder.divider.setVisibility(View.VISIBLE);
                viewHolder.age.setText(age);
            }

            Spanned htmlText = Html.fromHtml("你和 <b><font>" + chatName + "</font></b> 互相喜欢了对方");
            viewHolder.pairDesc.setText(htmlText);
            viewHolder.height.setText(height);
        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    // Only one of the two views is shown, and only when the read-status switch is on for this chat and send state
    public final void showReadStatus(TextView view, TextView view1, QfMessage message) {

        if (ConfigManager.getInstance().getReadStatusSwitch() == 1 && message.getChat_type() == 1 && message.getSend_status() == 2) {

            // Example with the switch on, a one-to-one chat and send_status 2: status 1 shows the
            // second view (delivered, in every caller) and hides the first (ack); any other status
            // does the reverse. Hidden views are INVISIBLE, so they keep their space.
            if (message.getStatus() != 1) {

                if (view1 != null) {

                    view1.setVisibility(View.INVISIBLE);
                }
                if (view != null) {

                    view.setVisibility(View.VISIBLE);
                }
            } else {

                if (view != null) {

                    view.setVisibility(View.INVISIBLE);
                }
                if (view1 != null) {

                    view1.setVisibility(View.VISIBLE);
                }
            }
        } else {

            if (view != null) {

                view.setVisibility(View.INVISIBLE);
            }
            if (view1 != null) {

                view1.setVisibility(View.INVISIBLE);
            }
        }
    }


    // ---- Merged from piece ChatActivityAdapter.5.java ----
    public float topPadding;

    /**
     * Chooses the row layout, and the order of checks settles overlaps. The tip marker comes
     * first, then messages LimitedMessageChecker flags, which show as plain text rows 0 or 1
     * whatever their type, then the content type, and for types 0 and 1 the extension keys in a
     * fixed order. Direction 0 picks the received layout of each pair, 1 the sent one.
     */
    @Override
    public int getItemViewType(int position) {

        QfMessage message = messages.get(position);
        if (message == null) {

            return -1;
        }

        try {
            // Problems reading the extension here are only logged, and the checks below still run.
            if (!StringUtil.isEmpty(message.getStringExt("meet_tips"))) {
                return 41;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (LimitedMessageChecker.isLimited(message)) {
            if (message.getDirect() == 0) {
                return 0;
            }
            return 1;
        }


        switch (message.getType()) {

            // Type -1 shows as a recall notice (40).
            case -1:
                return 40;
            case 0:
                // Type 0 with sys_msg is a system notice (27). Otherwise type 0, like type 1, goes
                // on to the extension checks below.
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
                // Unknown types show as plain text rows.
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
        // An empty sayHi string does not count, and the message falls through to later checks.
        if (message.containsKey("sayHi") && !TextUtils.isEmpty(message.getStringExt("sayHi"))) {
            return message.getDirect() == 0 ? 20 : 21;
        }
        // encounter must hold a non-empty JSON object; an empty {} falls through.
        if (message.containsKey("encounter") && message.getJsonObjectExt("encounter") != null
                && message.getJsonObjectExt("encounter").length() > 0) {
            return message.getDirect() == 0 ? 18 : 19;
        }
        if (message.containsKey("sys_msg")) {
            return 27;
        }
        // A group message without from_uid is a group hint (22). A group message with from_uid and
        // group_notice 1 reaches the same layout at the end.
        if (message.getChat_type() == 2 && TextUtils.isEmpty(message.getStringExt("from_uid"))) {
            return 22;
        }
        if (message.containsKey("showType")) {
            // Pushed rows: 100 is text (35, received text layout), 101 template (37), 200 image
            // (36, received picture layout), 201 mixed list (38) and 300 keyword reply (39). Other
            // values fall through.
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
            // shareType 5 uses the card layout of bindShareReceive and bindShareSend (30/31);
            // other share types use the link card (28/29).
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
        return messages == null ? 0 : messages.size();
    }

    public final void requestRefresh() {
        // Goes to uiHandler, the handler passed in, not to bindSenderInfo, where what 2 would mean
        // a scroll.
        uiHandler.sendEmptyMessage(2);
    }

    /**
     * Views of a recall notice, view type 40.
     */
    public class RecallViewHolder extends BaseView {

        public TextView timeView;
        public TextView recallView;

        public RecallViewHolder(@NonNull View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tv_time);
            recallView = itemView.findViewById(R.id.tv_recall);
        }
    }
    /**
     * Views of a system notice, view type 27.
     */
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
        // Own recalled messages (direct 1) show the send_recall string; others show the message's
        // content.
        if (message.getDirect() == 1) {
            viewHolder.recallView.setText(appContext.getString(R.string.send_recall));
        } else {
            String recallView = message.getContent();
            viewHolder.recallView.setText(recallView);
        }


    }

    /**
     * System notice, view type 27. Text and icon type come from sys_msg when present; otherwise
     * the plain content is shown with no icon. Emoji codes become images, and each redirct entry
     * turns its name into a link to its URL.
     */
    public final void bindSystemMessage(RecyclerView.ViewHolder holder, int position, QfMessage message) {

        try {
            GroupNoticeViewHolder viewHolder = (GroupNoticeViewHolder)holder;

            bindTimestamp(viewHolder.timestamp, position);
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
            // type 0 clears any icon a recycled row may carry. type 1 puts the red packet icon
            // before the text at its minimum size, with a 14 px gap.
            if (type == 0) {
                viewHolder.groupNotice.setCompoundDrawables(null, null, null, null);
            } else if (type == 1) {
                Drawable drawable = appContext.getResources().getDrawable(R.mipmap.icon_chat_red_packet);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewHolder.groupNotice.setCompoundDrawables(drawable, null, null, null);
                viewHolder.groupNotice.setCompoundDrawablePadding(14);
            }
            // The links below are added to this same builder before it is set on the view.
            SpannableStringBuilder textWithSmiles = SmileUtils.getSmiledText(appContext, text, viewHolder.groupNotice, R.color.color_15bfff);
            if (message.containsKey("redirct")) {
                try {
                    jsonArray = message.getJsonArrayExt("redirct");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (jsonArray != null) {
                List<ChatAdminDirectEntity> list = JSON.parseArray(jsonArray.toString(), ChatAdminDirectEntity.class);
                for (ChatAdminDirectEntity chatAdminDirectEntity : list) {
                    ContentFormatUtil.addRedirectLink(appContext, viewHolder.groupNotice, textWithSmiles, chatAdminDirectEntity.getRedirect_name(), chatAdminDirectEntity.getRedirct_url(), R.color.color_15bfff);
                }
            }
            viewHolder.groupNotice.setText(textWithSmiles);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Received red packet, view type 25: text from red_packet_msg and a status label. Statuses 2,
     * 3 and 4 show 已领取 (claimed), 红包已领完 (all claimed) and 红包已失效 (expired) on the faded background;
     * anything else shows 查看红包 (open packet) on the full colour. A tap opens the packet through
     * saveRedPacket.
     */
    public final void bindRedPacketMessage(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        try {
            ReceivedRedPacketViewHolder viewHolder = (ReceivedRedPacketViewHolder) holder;
            bindTimestamp(viewHolder.timestamp, position);
            bindAvatar(message, viewHolder.userHead);
            bindFromNickname(message, viewHolder.receiveName);
            com.alibaba.fastjson.JSONObject jsonObject = message.getFastJsonObjectExt("red_packet");
            String redMsg = jsonObject.getString("red_packet_msg");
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
                    // The long press offers delete only.
                    ChatLongClickPopupWindow.create(ChatActivityAdapter.getAppContext()).setType(1).setListener(
                            new DeleteMenuItem(message)
                    ).show(viewHolder.packetLayout);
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


    public final void updateSendStatus(final int position, ProgressBar progressBar, ImageView statusImg) {
        // Shows send state only for sent rows (direct 1); received rows leave both views
        // untouched. send_status 3 shows the status image, whose tap asks whether to resend; 2
        // hides both views; any other value, 1 included, shows the spinner.
        final QfMessage message = messages.get(position);

        // message status and set status
        if (1 == message.getDirect()) {
            switch (message.getSend_status()) {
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
        // The first row always shows its time. A later row shows it only when DurationFormatter
        // finds it not close to the row above, so a quick run of messages shares one stamp.
        long mstime= messages.get(position).getSend_time();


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


    public Context getContext() {
        return appContext;
    }


    public final void saveRedPacket(QfMessage message) {
        // Opens a red packet from the red_packet extension. what 4 is posted to uiHandler before
        // the fast-click check, so even an ignored tap posts it. Absent keys give pid 0, status 0
        // and empty texts; without red_packet nothing opens.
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

            // The user fields describe whoever sent the packet: the current user when direct is 1,
            // otherwise the chat peer (one-to-one: uid from ChatActivity.toUserUid, avatar from
            // avatarUrl) or the from_* extensions (groups). A uid that is not a number throws
            // NumberFormatException, which is caught, and nothing opens.
            if (message.getChat_type() == 1) {
                entity.setTargetType(SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_CHAT);
                if (message.getDirect() == 1) {
                    entity.setUid(UserManager.getInstance().getUid());
                    entity.setUserName(UserManager.getInstance().getUserName());
                    entity.setUserAvatar(chatAvatar);
                } else {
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


    /**
     * Row popup used by the video (type 4) and voice (type 5) long presses. type sets the first
     * button: 1 copy text, 2 cancel, 3 save image or, for bigface URLs, add to stickers, 4 save
     * video, 5 and 6 none, anything else cancel. Recall appears on own messages, and delete
     * removes position from the conversation.
     */
    public final void showPopupMenu(View view, String content, int type, int position) {
        // Open text selections are dismissed before the menu shows.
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

        // Full width and content height; the last argument makes the window focusable.
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);


        popupWindow.setTouchable(true);

        popupWindow.setOutsideTouchable(true);

        // 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));


        int[] location = new int[2];

        // The anchor's screen position places the window's top-left corner.
        view.getLocationOnScreen(location);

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
                // A bigface URL offers 添加到表情 (add to stickers); any other image offers 保存 (save).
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
                        QfVideoMessageContent quebeeVideoMessageContent = (QfVideoMessageContent) message.getContentObject();
                        String videoUrl = quebeeVideoMessageContent.getUrl();
                        // The millisecond timestamp makes each file name new, so every save
                        // downloads again rather than taking downloadVideo's existing-file
                        // shortcut.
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
        // Recall is offered only on own messages (direct 1): conversation type 1 uses
        // recallMessage, other types recallGroupMessage.
        if (message.getDirect() == 1) {
            diverRecall.setVisibility(View.VISIBLE);
            recall.setVisibility(View.VISIBLE);
            recall.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    QfConversation qfConversation = ChatActivityAdapter.getConversation(ChatActivityAdapter.this);
                    if (qfConversation.getType() == 1){

                        ChatManager.INSTANCE.recallMessage(message);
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
                        // The same steps as deleteMessage: remove by position from the
                        // conversation, delete, then queue a reload and a scroll to the last
                        // index.
                        ChatActivityAdapter.getConversation(ChatActivityAdapter.this).getMessageList().remove(position);
                        MessageDeleter.INSTANCE.delete(message);
                    }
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


    // ---- Merged from piece ChatActivityAdapter.6.java ----
    public String chatExtra;

    public final void showResendDialog(QfMessage message, int position) {
        // Asks before resending. 重发 (resend) closes the dialog and resends through
        // resendMessage(message, position); 取消 (cancel) only closes it. The dialog is built once
        // on appContext, and both listeners are replaced on every call, so they act on the latest
        // message.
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
    // Version of QuoteMenuItem from piece 6 (the class uses QuoteMenuItem).
    public class QuoteMenuItemV6 implements ChatLongClickPopupWindow.ActionItem {
        public final QfMessage message;

        public QuoteMenuItemV6(QfMessage message) {
            this.message = message;
        }

        @Override
        @NonNull
        public View.OnClickListener getClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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

    /**
     * Views of a sensitive hint, view type 42.
     */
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
    // Version of RecallMenuItem from piece 6 (the class uses RecallMenuItem).
    public class RecallMenuItemV6 implements ChatLongClickPopupWindow.ActionItem {
        public final QfMessage message;

        public RecallMenuItemV6(QfMessage message) {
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

    public final void bindHint(final RecyclerView.ViewHolder holder, final int position, final QfMessage message) {
        // sensitive_hint holds a JSON string with title and des. fastjson returns null for an
        // absent key, and setText(null) shows nothing.
        HintViewHolder holder1 = (HintViewHolder) holder;
        String hintMsg = message.getStringExt("sensitive_hint");
        com.alibaba.fastjson.JSONObject hintMsgJson = JSON.parseObject(hintMsg);
        holder1.hintTitle.setText(hintMsgJson.getString("title"));
        holder1.contentView.setText(hintMsgJson.getString("des"));
    }

    /**
     * Menu item labelled "保存" that saves the image at the given content string.
     */
    // Version of SaveImageMenuItem from piece 6 (the class uses SaveImageMenuItem).
    public class SaveImageMenuItemV6 implements ChatLongClickPopupWindow.ActionItem {

        public final String content;

        public SaveImageMenuItemV6(String content) {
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
     * Popup entry 添加到表情 (add to stickers): adds the sticker URL to the user's collection through
     * collectEmoji.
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

    /**
     * Sent red packet, view type 26: own avatar, send state, message, and a status label with the
     * same statuses as the received row, but tinting pictureRow rather than packetLayout. A tap
     * opens the packet through saveRedPacket; a long press offers delete and recall.
     */
    public final void bindRedPacket(final RecyclerView.ViewHolder holder, int position, QfMessage message) {
        // The whole bind runs inside a catch-all that only logs, so a failure at any step
        // leaves the recycled holder with whatever the earlier steps set and views from its
        // previous message for the rest.
        try {
            String redPacketMsg = "";
            SentRedPacketViewHolder holder1 = (SentRedPacketViewHolder) holder;

            bindTimestamp(holder1.timestamp, position);
            bindAvatar(holder1.userHead);
            bindVoiceState(position, holder1.progress, holder1.status);


            int status = 0;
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
                // Statuses 1 and 0, and any unknown status, all read 查看红包 (open packet) on the
                // full colour.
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
            e.printStackTrace();
        }
    }

    /**
     * Shows the quoted message above a text row when reference_message is present, and hides the
     * box otherwise. The quote is parsed from JSON into a QfMessage on every bind. A tap acts by
     * the quoted type: 2 opens the image viewer, 1 opens a classify or share link or the full text
     * in a dialog, 5 opens the map, 4 the video player, and 3 plays the voice.
     */
    public final void bindReference(ViewGroup copyView, QfMessage qfMessage) {
        if (qfMessage.containsKey("reference_message")) {
            String refMessageString = qfMessage.getStringExt("reference_message");
            QfMessage reference = JSON.parseObject(refMessageString, QfMessage.class);
            copyView.setVisibility(View.VISIBLE);
            // The quoted line is the sender's nickname, a full-width colon, and
            // MessageSummaryUtil's summary of the quoted message, with emoji codes shown as
            // images.
            TextView tvReference = copyView.findViewById(R.id.tv_reference);
            String content = reference.getStringExt("from_nickname") + "：" + MessageSummaryUtil.getSummary(reference);
            CharSequence smiledText = SmileUtils.getSmiledText(appContext, content, tvReference, R.color.color_15bfff);
            tvReference.setText(smiledText);
            copyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (reference.getType()) {
                        // A quoted image opens the viewer on that single image.
                        case 2: {
                            QfImageMessageContent v2QfImageMessage = (QfImageMessageContent) reference.getContentObject();
                            String url = v2QfImageMessage.getUrl();

                            List<PhotoPreviewEntity> temp = new ArrayList<>();
                            PhotoPreviewEntity photoPreviewEntity = new PhotoPreviewEntity();
                            photoPreviewEntity.src = url;
                            temp.add(photoPreviewEntity);

                            PhotoSeeAndSaveChatActivity.navToActivity(getAppContext(), temp, 0, true);
                            break;
                        }
                        case 1: {
                            // A quoted classify card routes to classify_info_direct.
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
                                            ActionRouter.route(getAppContext(), classifyDirect, false);
                                        } catch (JSONException e) {
                                            throw new RuntimeException(e);
                                        }
                                    }
                                }

                            } else if (reference.containsKey("shareInfo")) {
                                com.alibaba.fastjson.JSONObject joShare = reference.getFastJsonObjectExt("shareInfo");
                                // shareType 5 (user card) routes to shareDirect; other share types
                                // route to shareDirect, or to shareURL when shareDirect is empty.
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
                                                ActionRouter.route(getAppContext(), TextUtils.isEmpty(classifyDirect) ? classifyLink : classifyDirect, false);
                                            } catch (JSONException e) {
                                                throw new RuntimeException(e);
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Plain quoted text opens in a dialog showing the whole content.
                                DisplayTextDialog displayTextDialog = new DisplayTextDialog();
                                displayTextDialog.setText(reference.getContent());
                                displayTextDialog.show(getActivity(ChatActivityAdapter.this).getSupportFragmentManager(), "");
                            }
                            break;
                        }
                        case 5: {
                            // A quoted location opens the map at its point.
                            QfLocationMessageContent v2QfLocationMessageContent = (QfLocationMessageContent) reference.getContentObject();
                            String address = v2QfLocationMessageContent.getAddress();
                            double lng = v2QfLocationMessageContent.getLng();
                            double lat = v2QfLocationMessageContent.getLat();
                            com.pelmevex.app56599.activity.Pai.LocationMessageSender.openMap(getAppContext(), lat + "", lng + "", address, true, "聊天发送位置信息", new MapAddressCallback<MapAddressResultData>() {
                                @Override
                                public void getData(MapAddressResultData entity) {
                                }
                            });
                            break;
                        }
                        case 4: {
                            QfVideoMessageContent v2QfVideoMessageContent = (QfVideoMessageContent) reference.getContentObject();

                            // A quoted video plays in VideoPlayActivity with the same extras a
                            // video row uses.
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
                            // A voice row bound earlier registered its listener under the message
                            // id. Playing through it with fromReference TRUE marks the start as
                            // coming from a quote.
                            if (holderMap.containsKey(reference.getId())) {
                                VoiceClickListener voiceListener = holderMap.get(reference.getId());
                                voiceListener.setFromReference(Boolean.TRUE);
                                voiceListener.play();
                            } else {
                                // Otherwise the audio is fetched first; start, progress and
                                // failure are ignored.
                                VoiceDownloader.INSTANCE.download(reference, new DownloadListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onProgress(int progress) {

                                    }

                                    @Override
                                    public void onSuccess(@NonNull String localPath) {
                                        // A new MediaPlayer is made per tap and released when
                                        // playback completes, or at once when the file cannot be
                                        // prepared, in which case the error is logged.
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
                                            mp.release();
                                            e.printStackTrace();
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
            // Hidden when there is no quote, so a recycled row does not keep an old one.
            copyView.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the server whether the sticker is already collected and shows the menu only once it
     * answers. Status 0 (not collected) adds 添加到表情 (add to stickers) before quote, save and
     * delete; any other status leaves it out. A failed request, another return code or missing
     * data shows nothing.
     */
    public final void showEmojiMenu(final View v, String emojiText, final QfMessage message) {

        HttpManager.getInstance().create(ExpressionApi.class).getCollectionState(emojiText).enqueue(new ResponseCallback<BaseEntity<ExpressionCollectionState>>() {
            @Override
            public void onFail(retrofit2.Call<BaseEntity<ExpressionCollectionState>> call, Throwable cause, int code) {

            }

            @Override
            public void onSuc(BaseEntity<ExpressionCollectionState> data) {
                new ArrayList<ChatLongClickPopupWindow.ActionItem>();

                if (data.getData() != null) {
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

    public final void bindAvatar(final ImageView iv_userhead) {
        // Own avatar for sent rows: loads chatAvatar, and a tap opens the current user's profile.
        ImageHelper.INSTANCE.loadImage(iv_userhead, Uri.parse("" + chatAvatar));

        iv_userhead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                intent.putExtra("uid", "" + UserManager.getInstance().getUid());
                getAppContext().startActivity(intent);
            }
        });
    }

    public final void collectEmoji(String emojiText) {
        // Adds the sticker URL to the user's collection on the server. Success toasts 收藏成功
        // (collected); failures are silent.
        HttpManager.getInstance().create(ExpressionApi.class).collectExpression(emojiText).enqueue(new ResponseCallback<BaseEntity<EveryBigSmileExpression>>() {
            @Override
            public void onFail(retrofit2.Call<BaseEntity<EveryBigSmileExpression>> call, Throwable cause, int code) {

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

    public final void saveImage(final String imgUrl) {
        // Saves through ImageSaver. Success toasts 保存成功 (saved); an error toasts the text
        // ImageSaver reports.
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


    // ---- Merged from piece ChatActivityAdapter.7.java ----
    public String currentText = "";

    /**
     * Views of the safety tip row, view type 41; its text is set in onBindViewHolder.
     */
    public static class MeetTipsViewHolder extends BaseView {
        public TextView tips;

        public MeetTipsViewHolder(@NonNull View view) {
            super(view);
            tips = (TextView) view.findViewById(R.id.tv_tips1);
        }
    }


    /**
     * Views of a received link card, view type 28.
     */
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
     * Received link card, view type 28, from shareInfo: the title, the content or 点击查看详情 (tap for
     * details) when the content is empty, and the image or the launcher icon. A tap opens
     * shareDirect, or shareURL when shareDirect is empty; a long press offers quote and delete.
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

                        String finalShareContent = TextUtils.isEmpty(shareContent)?"点击查看详情":shareContent;
                        viewHolder.shareTitle.setText(shareTitle);
                        viewHolder.shareContent.setText(finalShareContent);
                        if (!TextUtils.isEmpty(shareImage)) {
                            ImageLoader.INSTANCE.loadImage(viewHolder.image, shareImage, ImageOptions.Companion.builder().placeholder(R.color.color_c3c3c3).error(R.color.color_c3c3c3).build());
                        } else {
                            ImageLoader.INSTANCE.loadResource(viewHolder.image, R.mipmap.ic_launcher, ImageOptions.Companion.builder().placeholder(R.color.color_c3c3c3).error(R.color.color_c3c3c3).build());
                        }
                        String finalShareDirect = shareDirect;
                        String finalShareURL = shareURL;
                        viewHolder.picRow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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
                    ChatLongClickPopupWindow.with(getAppContext()).setType(1)
                            .addItem(new QuoteMenuItem(message))
                            .addItem(new DeleteMenuItem(message))
                            .showAt(viewHolder.picRow);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sent link card, view type 29: the same shareInfo content as the received card, plus own
     * avatar, read and send state, and recall in the long-press menu.
     */
    public final void bindSentShare(RecyclerView.ViewHolder holder, int position, final QfMessage message) {

        try {
            final SentShareViewHolder viewHolder = (SentShareViewHolder) holder;
            bindTimestamp(viewHolder.timestamp, position);
            bindAvatar(viewHolder.userHead);
            bindTextViews(viewHolder.ack, viewHolder.delivered, message);
            bindVoiceState(position, viewHolder.progress, viewHolder.status);

            JSONObject info  = null;
            String shareTitle = "";
            String shareContent = "";
            String shareImage = "";
            String shareDirect = "";
            String shareURL = "";

            try {

                if (message.containsKey("shareInfo")) {
                    info = message.getJsonObjectExt("shareInfo");
                }

                if (info != null) {
                    shareTitle = info.has("shareTitle") ? info.getString("shareTitle") : "";
                    shareContent = info.has("shareContent") ? info.getString("shareContent") : "";
                    shareImage = info.has("shareImageURL") ? info.getString("shareImageURL") : "";
                    shareDirect = info.has("shareDirect") ? info.getString("shareDirect") : "";
                    shareURL = info.has("shareURL") ? info.getString("shareURL") : "";

                    String finalShareContent = TextUtils.isEmpty(shareContent)?"点击查看详情":shareContent;
                    viewHolder.shareTitle.setText(shareTitle);
                    viewHolder.shareContent.setText(finalShareContent);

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
                    intent.putExtra("uid", "" + UserManager.getInstance().getUid());
                    getAppContext().startActivity(intent);
                }
            });
            viewHolder.pictureRow.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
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
     * Dispatches on the holder's class, not on the view type. The tip row is checked on its own
     * because its holder matches none of the branches below. Several received row kinds also call
     * the one-argument resendMessage, which acts only under its own conditions.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final QfMessage message = messages.get(position);
        if (holder instanceof MeetTipsViewHolder) {
            MeetTipsViewHolder viewHolder = (MeetTipsViewHolder) holder;
            // Fixed HTML in grey, with the phrase about the safety of money and property in red.
            // It warns that anyone who steers you into network setups, gambling or coin trading
            // with promises of big earnings is committing fraud.
            Spanned tipsText = Html.fromHtml("<font color='#666666'>在交友过程中，需注意</font><font color='#FF3939'>资金财产安全</font>" +
                    "<font color='#666666'>。若对方引导你参与网络设置、赌博、炒币等，并承诺带你赚大钱，那就是诈骗！请务必谨慎！</font>");
            viewHolder.tips.setText(tipsText);
        }

        if (holder instanceof MediaSendHolder) {//文字
            bindMediaSend(holder, position, message);
        } else if (holder instanceof ReceivedReferenceViewHolder) {
            // Covers view types 0 and 35; bindTextMessage tells them apart by view type.
            bindTextMessage(holder, position, message);
            resendMessage(message);
        }else if (holder instanceof SentPictureViewHolder) {// 发送的图片
            bindSentPicture(holder, position, message);
        } else if (holder instanceof ReceivePictureViewHolder) {//接收的图片
            // Covers view types 3 and 36.
            bindReceivePicture(holder, position, message);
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
            bindRedPacket(holder, position, message);
        } else if (holder instanceof ReceivedPictureViewHolder) {
            bindSayHiHolder(holder, position, message);
            resendMessage(message);
        } else if (holder instanceof SentPictureViewHolder2) {
            bindSayHi(holder, position, message);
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
            bindClassify(holder, position, message);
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
            bindKeyword(holder, position, message);
        } else if (holder instanceof HintViewHolder) {//提示消息
            bindHint(holder, position, message);
        }
    }

    /**
     * Inflates one layout per view type: 0 and 35 share the received text layout, and 3 and 36 the
     * received picture layout. The holder class chosen here is what onBindViewHolder dispatches
     * on.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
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
                holder = new ChatActivityAdapter.ReceivedTextViewHolder(inflater.inflate(R.layout.row_received_voice_call, parent, false));
                break;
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
     * Popup entry 撤回 (recall) used by the row menus. Conversation type 1 recalls through
     * recallMessage and any other type through recallGroupMessage; without a conversation nothing
     * happens.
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
    // Version of QuoteMenuItem from piece 7 (the class uses QuoteMenuItem).
    public class QuoteMenuItemV7 implements ChatLongClickPopupWindow.PopupItem {
        public final QfMessage message;

        public QuoteMenuItemV7(QfMessage message) {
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
                    notifyCopyCallbacks();
                    if (getMessageListener(ChatActivityAdapter.this) != null)
                        getMessageListener(ChatActivityAdapter.this).onMessageClick(message);
                }
            };
        }
    }

    // ---- Merged from piece ChatActivityAdapter.8.java ----

    /**
     * Long-press menu entry that recalls a message. Conversation type 1 recalls only on this side,
     * any other type recalls for everyone, and without a conversation the tap does nothing.
     */
    // Version of RecallMenuItem from piece 8 (the class uses RecallMenuItem).
    public class RecallMenuItemV8 implements ChatLongClickPopupWindow.MenuItem {

        public final QfMessage message;

        public RecallMenuItemV8(QfMessage message) {
            this.message = message;
        }

        @Override
        @NonNull
        public String getText() {
            return "撤回";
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
    }

    /**
     * Long-press menu entry that quotes a message. The copy callbacks always run first; the
     * message listener is called only when one is set.
     */
    // Version of QuoteMenuItem from piece 8 (the class uses QuoteMenuItem).
    public class QuoteMenuItemV8 implements ChatLongClickPopupWindow.MenuItem {

        public final QfMessage message;

        public QuoteMenuItemV8(QfMessage message) {
            this.message = message;
        }

        @Override
        @NonNull
        public String getText() {
            return "引用";
        }

        @Override
        @NonNull
        public View.OnClickListener getClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyCopyCallbacks();
                    if (getMessageListener(ChatActivityAdapter.this) != null) {
                        getMessageListener(ChatActivityAdapter.this).onMessageClick(message);
                    }
                }
            };
        }
    }

    /**
     * Views of a received user card, view type 30.
     */
    public static class ReceivedPictureViewHolder2 extends RecyclerView.ViewHolder {

        public ImageView headView;
        public TextView timeView;
        public ImageView avatar;
        public TextView receiveName;
        public TextView userName;
        public LinearLayout picRow;
        public TextView msg;

        public ReceivedPictureViewHolder2(View itemView) {
            super(itemView);
            headView = itemView.findViewById(R.id.iv_userhead);
            timeView = itemView.findViewById(R.id.timestamp);
            avatar = itemView.findViewById(R.id.smv_avatar);
            receiveName = itemView.findViewById(R.id.tv_receive_name);
            userName = itemView.findViewById(R.id.tv_user_name);
            picRow = itemView.findViewById(R.id.row_recv_pic);
            msg = itemView.findViewById(R.id.tv_msg);
        }
    }

    /**
     * Received user card, view type 30, from shareInfo: shareTitle as the name, shareImageURL or
     * the launcher icon, and a card label. A tap opens shareDirect through ActionRouter.openUrl; a
     * long press offers quote and delete.
     */
    public final void bindShareReceive(RecyclerView.ViewHolder holder, final int position, final QfMessage message) {
        try {
            ReceivedPictureViewHolder2 viewHolder = (ReceivedPictureViewHolder2) holder;
            bindTimestamp(viewHolder.timeView, position);
            bindAvatar(message, viewHolder.headView);
            bindFromNickname(message, viewHolder.receiveName);
            try {
                if (message.containsKey("shareInfo")) {
                    JSONObject jsonObjectExt = message.getJsonObjectExt("shareInfo");
                    if (jsonObjectExt != null) {
                        String shareTitle = "";
                        final String shareImageUrl;
                        String shareDirect = "";

                        if (jsonObjectExt.has("shareTitle")) {
                            shareTitle = jsonObjectExt.getString("shareTitle");
                        }

                        if (jsonObjectExt.has("shareImageURL")) {
                            shareImageUrl = jsonObjectExt.getString("shareImageURL");
                        } else {
                            shareImageUrl = "";
                        }
                        // is_user of 1, or no is_user at all, labels the card 个人名片 (personal
                        // card); any other value labels it 企业名片 (business card).
                        if (jsonObjectExt.has("is_user")) {
                            if (jsonObjectExt.getInt("is_user") == 1) {
                                viewHolder.msg.setText("个人名片");
                            } else {
                                viewHolder.msg.setText("企业名片");
                            }
                        } else {
                            viewHolder.msg.setText("个人名片");
                        }
                        if (jsonObjectExt.has("shareDirect")) {
                            shareDirect = jsonObjectExt.getString("shareDirect");
                        }
                        final String direct = shareDirect;
                        viewHolder.userName.setText(shareTitle);
                        if (!TextUtils.isEmpty(shareImageUrl)) {
                            ImageLoader.INSTANCE.loadImage(viewHolder.avatar, shareImageUrl,
                                    ImageOptions.Companion.builder().placeholder(R.color.color_c3c3c3)
                                            .error(R.color.color_c3c3c3).build());
                        } else {
                            ImageLoader.INSTANCE.loadResource(viewHolder.avatar, R.mipmap.ic_launcher,
                                    ImageOptions.Companion.builder().placeholder(R.color.color_c3c3c3)
                                            .error(R.color.color_c3c3c3).build());
                        }

                        viewHolder.picRow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActionRouter.openUrl(getAppContext(), direct, false);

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
                    ChatLongClickPopupWindow.create(getAppContext())
                            .setPopupType(1)
                            .addItem(new QuoteMenuItem(message))
                            .addItem(new DeleteMenuItem(message))
                            .show(viewHolder.picRow);
                    return true;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sent user card, view type 31: like the received one, plus own avatar, send state and recall
     * in the long-press menu.
     */
    public final void bindShareSend(RecyclerView.ViewHolder holder, final int position, final QfMessage message) {
        try {
            ChatActivityAdapter.SentMessageViewHolder viewHolder = (ChatActivityAdapter.SentMessageViewHolder) holder;
            bindTimestamp(viewHolder.timestamp, position);
            bindAvatar(viewHolder.userHead);
            bindVoiceState(position, viewHolder.sendingProgress, viewHolder.status);
            try {
                if (message.containsKey("shareInfo")) {
                    JSONObject jsonObjectExt = message.getJsonObjectExt("shareInfo");
                    String shareTitle = "";
                    final String shareImageUrl;
                    String shareDirect = "";

                    if (jsonObjectExt.has("shareTitle")) {
                        shareTitle = jsonObjectExt.getString("shareTitle");
                    }

                    if (jsonObjectExt.has("shareImageURL")) {
                        shareImageUrl = jsonObjectExt.getString("shareImageURL");
                    } else {
                        shareImageUrl = "";
                    }
                    if (jsonObjectExt.has("is_user")) {
                        if (jsonObjectExt.getInt("is_user") == 1) {
                            viewHolder.msg.setText("个人名片");
                        } else {
                            viewHolder.msg.setText("企业名片");
                        }
                    } else {
                        viewHolder.msg.setText("个人名片");
                    }
                    if (jsonObjectExt.has("shareDirect")) {
                        shareDirect = jsonObjectExt.getString("shareDirect");
                    }
                    final String direct = shareDirect;
                    viewHolder.userName.setText(shareTitle);
                    if (!TextUtils.isEmpty(shareImageUrl)) {
                        ImageLoader.INSTANCE.loadImage(viewHolder.avatar, shareImageUrl,
                                ImageOptions.Companion.builder().error(R.color.color_c3c3c3)
                                        .placeholder(R.color.color_c3c3c3).build());
                    } else {
                        ImageLoader.INSTANCE.loadResource(viewHolder.avatar, R.mipmap.ic_launcher,
                                ImageOptions.Companion.builder().error(R.color.color_c3c3c3)
                                        .placeholder(R.color.color_c3c3c3).build());
                    }

                    viewHolder.pictureRow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActionRouter.openUrl(getAppContext(), direct, false);


                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            viewHolder.pictureRow.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ChatLongClickPopupWindow.create(getAppContext())
                            .setPopupType(2)
                            .addItem(new QuoteMenuItem(message))
                            .addItem(new DeleteMenuItem(message))
                            .addItem(new RecallMenuItem(message))
                            .show(viewHolder.pictureRow);
                    return true;
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Template push, view type 37, from showData: title, date, an optional list of setting rows,
     * optional content and an optional detail link.
     */
    public final void bindServicePush2(RecyclerView.ViewHolder holder, final int position, final QfMessage message) {
        ServicePushHolder viewHolder = (ServicePushHolder) holder;


        bindTimestamp(viewHolder.timestamp, position);
        final ServicePushTemplateEntity template = JSON.parseObject(message.getStringExt("showData"), ServicePushTemplateEntity.class);

        viewHolder.title.setText(template.getTitle());
        viewHolder.date.setText(template.getDate());
        if (template.getSetting() != null) {
            if (template.getSetting().size() > 0) {
                viewHolder.recyclerView.setVisibility(View.VISIBLE);
                viewHolder.getAdapter().setData(template.getSetting());
            } else {
                viewHolder.recyclerView.setVisibility(View.GONE);
            }
        } else {
            viewHolder.recyclerView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(template.getContent())) {
            viewHolder.content.setVisibility(View.VISIBLE);
            viewHolder.content.setText(template.getContent());

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewHolder.content.getLayoutParams();

            // The content's top margin is 0 when the settings list is hidden and
            // template_content_margin_top when the list shows, so the gap appears only between
            // list and content.
            if (viewHolder.recyclerView.getVisibility() == View.GONE) {
                lp.topMargin = 0;
            } else {
                lp.topMargin = (int) PlatformInstallUtil.getDimen(R.dimen.template_content_margin_top);
            }
        } else {
            viewHolder.content.setVisibility(View.GONE);
        }


        // With a URL, the detail row and divider show and a tap anywhere on the row opens it;
        // without one, they hide.
        if (!TextUtils.isEmpty(template.getUrl())) {
            viewHolder.detailLayout.setVisibility(View.VISIBLE);
            viewHolder.divider.setVisibility(View.VISIBLE);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActionRouter.openUrl(getAppContext(), template.getUrl(), false);
                }
            });
        } else {
            viewHolder.detailLayout.setVisibility(View.GONE);
            viewHolder.divider.setVisibility(View.GONE);

        }

    }

    /**
     * Received text, view types 0 and 35: the text with emoji images and admin links, selectable
     * with the chat menu, and the quote box when the message quotes another.
     */
    public final void bindTextMessage(RecyclerView.ViewHolder holder, final int position, final QfMessage message) {
        try {
            ReceivedReferenceViewHolder viewHolder = (ReceivedReferenceViewHolder) holder;
            bindTimestamp(viewHolder.timestamp, position);
            bindAvatar(message, viewHolder.userHead);
            bindFromNickname(message, viewHolder.receiveName);
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            String body = "";
            // View type 0 reads the text content; 35 reads a pushed text from showData.
            if (getItemViewType(position) == 0) {
                if (message.getContentObject() instanceof QfTextMessageContent) {
                    body = ((QfTextMessageContent) message.getContentObject()).getMessageText();
                }
            } else {
                ServicePushTextEntity entity = JSON.parseObject(message.getStringExt("showData"), ServicePushTextEntity.class);
                body = entity.getContent();
            }
            // Limited messages show limitedStr, or 暂不支持此类型消息 (this message type is not supported
            // yet) when limitedStr is empty.
            if (LimitedMessageChecker.isLimited(message)) {
                String limitedStr = message.getStringExt("limitedStr");
                if (TextUtils.isEmpty(limitedStr)) {
                    limitedStr = "暂不支持此类型消息";
                }
                spannable = SmileUtils.getSmiledText(appContext, limitedStr);
            } else {
                spannable = SmileUtils.getSmiledText(appContext, body, viewHolder.content, R.color.color_15bfff);
            }
            // Turn the admin redirect entries into links inside the text
            try {
                JSONArray array = null;
                try {
                    array = message.getJsonArrayExt("redirct");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (array != null) {
                    List<ChatAdminDirectEntity> chatAdminDirectEntity = JSON.parseArray(array.toString(), ChatAdminDirectEntity.class);
                    for (ChatAdminDirectEntity entity : chatAdminDirectEntity) {
                        ContentFormatUtil.addRedirectLink(appContext, viewHolder.content, spannable, entity.getRedirect_name(), entity.getRedirct_url(), R.color.color_15bfff);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            viewHolder.content.setText(spannable, TextView.BufferType.SPANNABLE);
            // Received text cannot be recalled, hence false.
            showTextPopup(message, viewHolder.content, position, false);
            // Shows or hides the quote box for this message.
            bindReference(viewHolder.referenceLayout, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sent text, view type 1: own avatar, read and send state, the quote box, and the text with
     * emoji images, selectable with a menu that includes recall.
     */
    public final void bindMediaSend(RecyclerView.ViewHolder holder, final int position, final QfMessage message) {
        try {
            MediaSendHolder viewHolder = (MediaSendHolder) holder;
            bindTimestamp(viewHolder.time, position);
            bindAvatar(viewHolder.userHead);
            bindTextViews(viewHolder.ack, viewHolder.delivered, message);
            bindVoiceState(position, viewHolder.progress, viewHolder.sendFail);
            bindReference(viewHolder.referenceLayout, message);
            String body = ((QfTextMessageContent) message.getContentObject()).getMessageText();
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            // String.matches needs the whole body to match the resource string read as a regular
            // expression, and replace then swaps its literal occurrences for replace_chat_error.
            // The five placeholders are tried in order: file, map, picture, voice, video.
            if (body.matches(appContext.getResources().getString(R.string.chat_file))) {
                String text = body.replace(appContext.getResources().getString(R.string.chat_file), appContext.getResources().getString(R.string.replace_chat_error));
                spannable = SmileUtils.getSmiledText(appContext, text);
            } else if (body.matches(appContext.getResources().getString(R.string.chat_map))) {
                String text = body.replace(appContext.getResources().getString(R.string.chat_map), appContext.getResources().getString(R.string.replace_chat_error));
                spannable = SmileUtils.getSmiledText(appContext, text);
            } else if (body.matches(appContext.getResources().getString(R.string.chat_picture))) {
                String text = body.replace(appContext.getResources().getString(R.string.chat_picture), appContext.getResources().getString(R.string.replace_chat_error));
                spannable = SmileUtils.getSmiledText(appContext, text);
            } else if (body.matches(appContext.getResources().getString(R.string.chat_voice))) {
                String text = body.replace(appContext.getResources().getString(R.string.chat_voice), appContext.getResources().getString(R.string.replace_chat_error));
                spannable = SmileUtils.getSmiledText(appContext, text);
            } else if (body.matches(appContext.getResources().getString(R.string.chat_video))) {
                String text = body.replace(appContext.getResources().getString(R.string.chat_video), appContext.getResources().getString(R.string.replace_chat_error));
                spannable = SmileUtils.getSmiledText(appContext, text);
            } else if (LimitedMessageChecker.isLimited(message)) {
                String limitedStr = message.getStringExt("limitedStr");
                if (TextUtils.isEmpty(limitedStr)) {
                    limitedStr = "暂不支持此类型消息";
                }
                spannable = SmileUtils.getSmiledText(appContext, limitedStr);
            } else {
                // Own text styles its links with color_b0edff, while received text uses
                // color_15bfff.
                spannable = SmileUtils.getSmiledText(appContext, body, viewHolder.content, R.color.color_b0edff);
            }
            viewHolder.content.setText(spannable, TextView.BufferType.SPANNABLE);

            // Own text can be recalled, hence true.
            showTextPopup(message, viewHolder.content, position, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindTimestamp(TextView timeView, int position) {
        showMessageTime(timeView, position);
    }

    /**
     * Received-row avatar: picks the image, a tap opens the sender's profile or a service detail,
     * and a long press in group chats reports the sender to actionSheet.
     */
    public final void bindAvatar(QfMessage message, ImageView imageView) {
        String avatar = message.getStringExt("from_avatar");
        // In one-to-one chats the peer avatar passed in wins when it is set; group rows use the
        // sender's from_avatar.
        if (!TextUtils.isEmpty(avatarUrl) && message.getChat_type() == 1) {
            ImageHelper.INSTANCE.loadAvatar(imageView, Uri.parse("" + avatarUrl));
        } else {
            ImageHelper.INSTANCE.loadAvatar(imageView, Uri.parse("" + avatar));
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // currentPosition below 0 opens the sender's profile by from_uid; 0 or more opens
                // ServiceDetailActivity with that value as service_id.
                if (getSelectedPosition(ChatActivityAdapter.this) < 0) {
                    Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                    intent.putExtra("uid", message.getStringExt("from_uid"));
                    getAppContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(getAppContext(), ServiceDetailActivity.class);
                    intent.putExtra("service_id", getSelectedPosition(ChatActivityAdapter.this));
                    getAppContext().startActivity(intent);
                }
            }
        });
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only group rows (chat type other than 1) report uid and nickname to actionSheet;
                // the press is consumed either way.
                if (message.getChat_type() != 1) {
                    String nickname = message.getStringExt("from_nickname");
                    String uid = message.getStringExt("from_uid");
                    if (getDownloadListener(ChatActivityAdapter.this) != null) {
                        getDownloadListener(ChatActivityAdapter.this).onAction(uid, nickname);
                    }
                }
                return true;
            }
        });
    }


    // ---- Merged from piece ChatActivityAdapter.9.java ----
    public String copyContent;
    /**
     * The same handler as bindSenderInfo, under the name the refresh methods use. bindSenderInfo
     * is initialised earlier in field order, so this is never null.
     */
    public final Handler mainHandler = bindSenderInfo;

    /**
     * Received video, view type 9: time, sender avatar and nickname, then the shared cover and
     * playback binding.
     */
    public final void bindReceivedVideo(RecyclerView.ViewHolder holder, int position, QfMessage qfMessage) {
        final ReceivedVideoViewHolder viewHolder = (ReceivedVideoViewHolder) holder;
        showMessageTime(viewHolder.timestamp, position);
        bindAvatar(qfMessage, viewHolder.userHead);
        bindFromNickname(qfMessage, viewHolder.receiveName);
        bindVideo(qfMessage, viewHolder.coverImage, viewHolder.statusButton, position);
    }

    /**
     * Sent video, view type 8: time, own avatar, the shared cover and playback binding, then read
     * and send state.
     */
    public final void bindSentVideo(RecyclerView.ViewHolder holder, int position, QfMessage qfMessage) {
        final SentVideoViewHolder viewHolder = (SentVideoViewHolder) holder;
        showMessageTime(viewHolder.time, position);
        bindAvatar(viewHolder.headImage);
        bindVideo(qfMessage, viewHolder.coverImage, viewHolder.statusButton, position);
        bindTextViews(viewHolder.ack, viewHolder.delivered, qfMessage);
        bindVoiceState(position, viewHolder.progressBar, viewHolder.statusImage);
    }

    // Cover and tap (full-screen player, as for a quoted video) of a video row; a long press opens the video menu (save, delete, recall of one's own).
    public final void bindVideo(final QfMessage qfMessage, ImageView cover, View playButton, int position) {
        final QfVideoMessageContent video = (QfVideoMessageContent) qfMessage.getContentObject();
        ImageLoader.INSTANCE.loadImage(cover, video.getCover(), ImageOptions.Companion.builder().placeholder(R.color.color_c3c3c3).error(R.color.color_c3c3c3).build());
        View.OnClickListener play = v -> {
            Intent intent = new Intent(activity, VideoPlayActivity.class);
            intent.putExtra("video_path", video.getUrl());
            intent.putExtra("show_long_click_dialog", false);
            intent.putExtra("cover_url", video.getCover());
            intent.putExtra("width", video.getWidth());
            intent.putExtra("height", video.getHeight());
            intent.putExtra("no_loop", false);
            activity.startActivity(intent);
        };
        cover.setOnClickListener(play);
        playButton.setOnClickListener(play);
        cover.setOnLongClickListener(v -> {
            showPopupMenu(v, video.getUrl(), 4, position);
            return true;
        });
    }

    /**
     * Received voice, view type 7: time, sender avatar and nickname, the unread dot, and the
     * shared voice binding.
     */
    public final void bindReceivedVoice(RecyclerView.ViewHolder holder, int position, QfMessage qfMessage) {
        final ItemVoice_ReceivedViewHolder viewHolder = (ItemVoice_ReceivedViewHolder) holder;
        showMessageTime(viewHolder.timestamp, position);
        bindAvatar(qfMessage, viewHolder.userHead);
        bindFromNickname(qfMessage, viewHolder.receiveName);
        QfVoiceMessageContent voice = (QfVoiceMessageContent) qfMessage.getContentObject();
        // The unread dot shows until the voice has been listened to.
        viewHolder.unreadImage.setVisibility(voice.getListened() ? View.GONE : View.VISIBLE);
        voiceHolders.put(qfMessage.getId(), viewHolder);
        bindVoice(qfMessage, voice, viewHolder.voiceLayout, viewHolder.voiceImage, viewHolder.lengthText, viewHolder.unreadImage, position);
    }

    /**
     * Sent voice, view type 6: like the received row but with own avatar, no unread dot (null is
     * passed), and read and send state.
     */
    public final void bindSentVoice(RecyclerView.ViewHolder holder, int position, QfMessage qfMessage) {
        final SentVoiceViewHolder viewHolder = (SentVoiceViewHolder) holder;
        showMessageTime(viewHolder.time, position);
        bindAvatar(viewHolder.headImage);
        bindVoice(qfMessage, (QfVoiceMessageContent) qfMessage.getContentObject(), viewHolder.voiceLayout, viewHolder.voiceImage, viewHolder.lengthText, null, position);
        bindTextViews(viewHolder.ack, viewHolder.delivered, qfMessage);
        bindVoiceState(position, viewHolder.progressBar, viewHolder.statusImage);
    }

    // Length, bubble width and playback of a voice row; the listener is kept by message id so a quote can play it.
    public final void bindVoice(final QfMessage qfMessage, QfVoiceMessageContent voice, RelativeLayout layout, ImageView voiceImage, TextView lengthText, View unread, int position) {
        // Duration in whole seconds followed by a double quote mark, e.g. 12" for 12 s.
        lengthText.setText(voice.getDuration() + "\"");
        setVoiceLayoutWidth(voice.getDuration(), layout);
        VoiceClickListener voiceListener = new VoiceClickListener(qfMessage, voiceImage, unread);
        holderMap.put(qfMessage.getId(), voiceListener);
        layout.setOnClickListener(v -> {
            // The tapped listener becomes listener before playing, so getSelectedHolder returns
            // it.
            listener = voiceListener;
            // FALSE marks a tap on the row itself rather than playback started from a quote.
            voiceListener.setFromReference(Boolean.FALSE);
            voiceListener.play();
        });
        layout.setOnLongClickListener(v -> {
            showPopupMenu(v, null, 5, position);
            return true;
        });
    }

    /** "删除": removes the message from the conversation and the list. */
    public class DeleteMenuItem implements ChatLongClickPopupWindow.MenuItem {
        public final QfMessage message;

        public DeleteMenuItem(QfMessage message) {
            this.message = message;
        }

        @Override
        public String getText() {
            return "删除";
        }

        @Override
        public View.OnClickListener getClickListener() {
            // Looks the message up in the conversation's list at tap time, so the index reflects
            // any deletions since the row was bound.
            return v -> deleteMessage(message, getConversation(ChatActivityAdapter.this).getMessageList().indexOf(message));
        }
    }

    // ---- Merged from piece ChatActivityAdapter.10.java ----
    public static final int CONSTANT_TWO = 2;
    public boolean flag;

    /**
     * Views of a sent location row, view type 4.
     */
    public static class LocationViewHolder extends RecyclerView.ViewHolder {
        public TextView time;
        public ImageView headImage;
        public TextView locationText;
        public ImageView statusImage;
        public TextView ack;
        public TextView delivered;
        public ProgressBar progressBar;
        public RelativeLayout locationLayout;

        public LocationViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.tv_time);
            headImage = itemView.findViewById(R.id.sdv_head);
            locationText = itemView.findViewById(R.id.tv_location);
            statusImage = itemView.findViewById(R.id.msg_status);
            ack = itemView.findViewById(R.id.tv_ack);
            delivered = itemView.findViewById(R.id.tv_delivered);
            progressBar = itemView.findViewById(R.id.pb_sending);
            locationLayout = itemView.findViewById(R.id.rel_location);
        }
    }

    /**
     * Views of a received voice row, view type 7.
     */
    public static class ItemVoice_ReceivedViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public TextView receiveName;
        public ImageView userHead;
        public RelativeLayout voiceLayout;
        public ImageView voiceImage;
        public TextView lengthText;
        public ImageView unreadImage;
        public ProgressBar progressBar;

        public ItemVoice_ReceivedViewHolder(View itemView) {
            super(itemView);
            timestamp = itemView.findViewById(R.id.timestamp);
            receiveName = itemView.findViewById(R.id.tv_receive_name);
            userHead = itemView.findViewById(R.id.iv_userhead);
            voiceLayout = itemView.findViewById(R.id.ll_voice);
            voiceImage = itemView.findViewById(R.id.iv_voice);
            lengthText = itemView.findViewById(R.id.tv_length);
            unreadImage = itemView.findViewById(R.id.iv_unread_voice);
            progressBar = itemView.findViewById(R.id.pb_sending);
        }
    }

    /**
     * Views of a sent voice row, view type 6.
     */
    public static class SentVoiceViewHolder extends RecyclerView.ViewHolder {
        public TextView time;
        public ImageView headImage;
        public RelativeLayout voiceLayout;
        public ImageView voiceImage;
        public TextView lengthText;
        public ImageView statusImage;
        public TextView ack;
        public TextView delivered;
        public ProgressBar progressBar;

        public SentVoiceViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.tv_time);
            headImage = itemView.findViewById(R.id.sdv_head);
            voiceLayout = itemView.findViewById(R.id.ll_voice);
            voiceImage = itemView.findViewById(R.id.iv_voice);
            lengthText = itemView.findViewById(R.id.tv_length);
            statusImage = itemView.findViewById(R.id.msg_status);
            ack = itemView.findViewById(R.id.tv_ack);
            delivered = itemView.findViewById(R.id.tv_delivered);
            progressBar = itemView.findViewById(R.id.pb_sending);
        }
    }

    /**
     * Views of a received video row, view type 9.
     */
    public static class ReceivedVideoViewHolder extends RecyclerView.ViewHolder {
        public TextView receiveName;
        public TextView timestamp;
        public ImageView userHead;
        public ImageView contentImage;
        public TextView sizeText;
        public TextView lengthText;
        public ImageView statusButton;
        public ImageView coverImage;

        public ReceivedVideoViewHolder(View itemView) {
            super(itemView);
            receiveName = itemView.findViewById(R.id.tv_receive_name);
            timestamp = itemView.findViewById(R.id.timestamp);
            userHead = itemView.findViewById(R.id.iv_userhead);
            contentImage = itemView.findViewById(R.id.chatting_content_iv);
            sizeText = itemView.findViewById(R.id.chatting_size_iv);
            lengthText = itemView.findViewById(R.id.chatting_length_iv);
            statusButton = itemView.findViewById(R.id.chatting_status_btn);
            coverImage = itemView.findViewById(R.id.sdv_cover);
        }
    }

    /**
     * Views of a sent video row, view type 8.
     */
    public static class SentVideoViewHolder extends RecyclerView.ViewHolder {
        public TextView time;
        public ImageView headImage;
        public ImageView contentImage;
        public TextView sizeText;
        public TextView lengthText;
        public ImageView statusButton;
        public ProgressBar progressBar;
        public TextView percentage;
        public ImageView statusImage;
        public TextView ack;
        public TextView delivered;
        public ImageView coverImage;

        public SentVideoViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.tv_time);
            headImage = itemView.findViewById(R.id.sdv_head);
            contentImage = itemView.findViewById(R.id.chatting_content_iv);
            sizeText = itemView.findViewById(R.id.chatting_size_iv);
            lengthText = itemView.findViewById(R.id.chatting_length_iv);
            statusButton = itemView.findViewById(R.id.chatting_status_btn);
            progressBar = itemView.findViewById(R.id.progressBar);
            percentage = itemView.findViewById(R.id.percentage);
            statusImage = itemView.findViewById(R.id.msg_status);
            ack = itemView.findViewById(R.id.tv_ack);
            delivered = itemView.findViewById(R.id.tv_delivered);
            coverImage = itemView.findViewById(R.id.sdv_cover);
        }
    }

    /**
     * Views inflated for view type 11.
     */
    public static class ReceivedFileViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public TextView receiveName;
        public ImageView userHead;
        public LinearLayout fileContainer;
        public TextView fileName;
        public TextView fileSize;
        public TextView fileState;
        public ProgressBar progressBar;
        public ImageView gifImage;

        public ReceivedFileViewHolder(View itemView) {
            super(itemView);
            timestamp = itemView.findViewById(R.id.timestamp);
            receiveName = itemView.findViewById(R.id.tv_receive_name);
            userHead = itemView.findViewById(R.id.iv_userhead);
            fileContainer = itemView.findViewById(R.id.ll_file_container);
            fileName = itemView.findViewById(R.id.tv_file_name);
            fileSize = itemView.findViewById(R.id.tv_file_size);
            fileState = itemView.findViewById(R.id.tv_file_state);
            progressBar = itemView.findViewById(R.id.pb_sending);
            gifImage = itemView.findViewById(R.id.sdv_gif);
        }
    }

    /**
     * Views inflated for view type 10.
     */
    public static class SentFileViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView userHead;
        public LinearLayout fileContainer;
        public TextView fileName;
        public TextView fileSize;
        public TextView fileState;
        public ImageView statusImage;
        public TextView ack;
        public TextView delivered;
        public ProgressBar progressBar;
        public TextView percentage;
        public LinearLayout gifContainer;
        public ImageView gifImage;

        public SentFileViewHolder(View itemView) {
            super(itemView);
            timestamp = itemView.findViewById(R.id.timestamp);
            userHead = itemView.findViewById(R.id.iv_userhead);
            fileContainer = itemView.findViewById(R.id.ll_file_container);
            fileName = itemView.findViewById(R.id.tv_file_name);
            fileSize = itemView.findViewById(R.id.tv_file_size);
            fileState = itemView.findViewById(R.id.tv_file_state);
            statusImage = itemView.findViewById(R.id.msg_status);
            ack = itemView.findViewById(R.id.tv_ack);
            delivered = itemView.findViewById(R.id.tv_delivered);
            progressBar = itemView.findViewById(R.id.pb_sending);
            percentage = itemView.findViewById(R.id.percentage);
            gifContainer = itemView.findViewById(R.id.fl_gif);
            gifImage = itemView.findViewById(R.id.sdv_gif);
        }
    }

    /**
     * Non-static views of a received greeting row, view type 20, bound by bindSayHiHolder.
     */
    public class ReceivedPictureViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView userHead;
        public ImageView pictureImage;
        public TextView name;
        public TextView content;
        public VariableStateButton viewButton;
        public ProgressBar progressBar;
        public TextView percentage;
        public RelativeLayout pictureLayout;

        public ReceivedPictureViewHolder(View itemView) {
            super(itemView);
            timestamp = itemView.findViewById(R.id.timestamp);
            userHead = itemView.findViewById(R.id.iv_userhead);
            pictureImage = itemView.findViewById(R.id.iv_receive_Picture);
            name = itemView.findViewById(R.id.tv_name);
            content = itemView.findViewById(R.id.tv_content);
            viewButton = itemView.findViewById(R.id.bt_view);
            progressBar = itemView.findViewById(R.id.progressBar);
            percentage = itemView.findViewById(R.id.percentage);
            pictureLayout = itemView.findViewById(R.id.row_recv_pic);
        }
    }

    /**
     * Views of a sent greeting row, view type 21; the second set of names points at the same
     * views.
     */
    public class SentPictureViewHolder2 extends RecyclerView.ViewHolder {

        public TextView timestamp;
        public ImageView userHead;
        public ImageView pictureImage;
        public TextView content;
        public VariableStateButton viewButton;
        public ProgressBar progressBar;
        public TextView percentage;
        public ImageView statusImage;
        public TextView ack;
        public TextView delivered;
        public RelativeLayout pictureLayout;


        public SentPictureViewHolder2(View itemView) {
            super(itemView);
            timestamp = itemView.findViewById(R.id.timestamp);
            userHead = itemView.findViewById(R.id.iv_userhead);
            pictureImage = itemView.findViewById(R.id.iv_send_Picture);
            content = itemView.findViewById(R.id.tv_content);
            viewButton = itemView.findViewById(R.id.bt_view);
            progressBar = itemView.findViewById(R.id.progressBar);
            percentage = itemView.findViewById(R.id.percentage);
            statusImage = itemView.findViewById(R.id.msg_status);
            ack = itemView.findViewById(R.id.tv_ack);
            delivered = itemView.findViewById(R.id.tv_delivered);
            pictureLayout = itemView.findViewById(R.id.row_sent_pic);
            timeText = timestamp;
            progress = progressBar;
            preview = statusImage;
            userIcon = userHead;
            iv_friend_avatar = pictureImage;
            ly_container = pictureLayout;
        }

        // The names bindSayHi uses for the views above.
        public TextView timeText;
        public ProgressBar progress;
        public ImageView preview;
        public ImageView userIcon;
        public ImageView iv_friend_avatar;
        public RelativeLayout ly_container;
    }

    /**
     * Views of a received pairing notice, view type 18.
     */
    public class ReceivedMatchViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView userHead;
        public ImageView myHeader;
        public ImageView heHeader;
        public TextView age;
        public TextView height;
        public TextView pairDesc;
        public View divider;
        public RelativeLayout pictureLayout;

        public ReceivedMatchViewHolder(View itemView) {
            super(itemView);
            timestamp = itemView.findViewById(R.id.timestamp);
            userHead = itemView.findViewById(R.id.iv_userhead);
            myHeader = itemView.findViewById(R.id.smv_my_header);
            heHeader = itemView.findViewById(R.id.smv_he_header);
            age = itemView.findViewById(R.id.tv_age);
            divider = itemView.findViewById(R.id.line1);
            height = itemView.findViewById(R.id.tv_height);
            pairDesc = itemView.findViewById(R.id.tv_pair_des);
            pictureLayout = itemView.findViewById(R.id.row_sent_pic);
        }
    }

    /**
     * Views of a sent pairing notice, view type 19.
     */
    public class SentMatchViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView userHead;
        public ImageView myHeader;
        public ImageView heHeader;
        public TextView age;
        public TextView height;
        public TextView pairDesc;
        public ImageView statusImage;
        public TextView ack;
        public TextView delivered;

        public ProgressBar progressBar;
        public View divider;
        public RelativeLayout pictureLayout;

        public SentMatchViewHolder(View itemView) {
            super(itemView);
            timestamp = itemView.findViewById(R.id.timestamp);
            userHead = itemView.findViewById(R.id.iv_userhead);
            myHeader = itemView.findViewById(R.id.smv_my_header);
            heHeader = itemView.findViewById(R.id.smv_he_header);
            age = itemView.findViewById(R.id.tv_age);
            height = itemView.findViewById(R.id.tv_height);
            pairDesc = itemView.findViewById(R.id.tv_pair_des);
            statusImage = itemView.findViewById(R.id.msg_status);
            ack = itemView.findViewById(R.id.tv_ack);
            delivered = itemView.findViewById(R.id.tv_delivered);
            progressBar = itemView.findViewById(R.id.pb_sending);
            divider = itemView.findViewById(R.id.line1);
            pictureLayout = itemView.findViewById(R.id.row_sent_pic);
        }
    }

    /**
     * Views of a sent classify card, view type 32.
     */
    public static class SentClassifyViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView userHead;
        public LinearLayout classifyLayout;
        public ImageView classifyImage;
        public TextView content;
        public ImageView statusImage;
        public TextView ack;
        public TextView delivered;
        public ProgressBar progressBar;

        public SentClassifyViewHolder(View itemView) {
            super(itemView);
            timestamp = itemView.findViewById(R.id.timestamp);
            userHead = itemView.findViewById(R.id.iv_userhead);
            classifyLayout = itemView.findViewById(R.id.row_sent_classify);
            classifyImage = itemView.findViewById(R.id.sdv_classify);
            content = itemView.findViewById(R.id.tv_content);
            statusImage = itemView.findViewById(R.id.msg_status);
            ack = itemView.findViewById(R.id.tv_ack);
            delivered = itemView.findViewById(R.id.tv_delivered);
            progressBar = itemView.findViewById(R.id.pb_sending);
        }
    }

    /**
     * Views of the local classify template row, view type 34.
     */
    public static class SendingButtonViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView statusImage;
        public TextView ack;
        public TextView delivered;
        public ProgressBar progressBar;
        public ImageView image;
        public TextView content;
        public Button sendButton;

        public SendingButtonViewHolder(View itemView) {
            super(itemView);
            timestamp = itemView.findViewById(R.id.timestamp);
            statusImage = itemView.findViewById(R.id.msg_status);
            ack = itemView.findViewById(R.id.tv_ack);
            delivered = itemView.findViewById(R.id.tv_delivered);
            progressBar = itemView.findViewById(R.id.pb_sending);
            image = itemView.findViewById(R.id.imageView);
            content = itemView.findViewById(R.id.tv_content);
            sendButton = itemView.findViewById(R.id.btn_send);
            timeText = timestamp;
            messageText = content;
            messageImage = image;
            buttonBg = sendButton;
        }

        // The names bindClassify uses for the views above.
        public TextView timeText;
        public TextView messageText;
        public ImageView messageImage;
        public Button buttonBg;
    }

    /**
     * Views of a template push row, view type 37, with a nested list for the template's setting
     * rows.
     */
    public class ServicePushHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public TextView title;
        public TextView date;
        public RecyclerView recyclerView;
        public TextView content;
        public RelativeLayout detailLayout;
        public View divider;
        public final TemplateItemAdapter adapter;

        public ServicePushHolder(@NonNull View itemView) {
            super(itemView);
            timestamp = itemView.findViewById(R.id.tv_timestamp);
            title = itemView.findViewById(R.id.tv_title);
            date = itemView.findViewById(R.id.tv_date);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            content = itemView.findViewById(R.id.tv_content);
            detailLayout = itemView.findViewById(R.id.rl_detail);
            divider = itemView.findViewById(R.id.divider);
            // Nested scrolling is off, so the inner list does not scroll apart from the chat.
            recyclerView.setLayoutManager(new FullyLinearLayoutManager(ChatActivityAdapter.getAppContext()));
            recyclerView.setNestedScrollingEnabled(false);
            // One adapter per holder, refilled by bindServicePush2 on each bind.
            adapter = new TemplateItemAdapter(ChatActivityAdapter.getAppContext());
            recyclerView.setAdapter(adapter);
        }

        public TemplateItemAdapter getAdapter() {
            return adapter;
        }
    }

    /**
     * Views of a mixed push row, view type 38; the nested list holds every entry after the first.
     */
    public class MixedTopViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView topImage;
        public TextView innerTitle;
        public TextView outerTitle;
        public RecyclerView recyclerView;
        public MixedItemAdapter adapter;

        public MixedTopViewHolder(@NonNull View view) {
            super(view);
            timestamp = view.findViewById(R.id.tv_timestamp);
            topImage = view.findViewById(R.id.sdv_top);
            innerTitle = view.findViewById(R.id.tv_top_inner_title);
            outerTitle = view.findViewById(R.id.tv_top_outer_title);
            recyclerView = view.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(ChatActivityAdapter.getAppContext()));
            // One adapter per holder, refilled by bindServicePush with the entries after the
            // first; the item divider goes between them.
            adapter = new MixedItemAdapter(ChatActivityAdapter.getAppContext());
            recyclerView.addItemDecoration(new MixedItemAdapter.ItemDivider(ChatActivityAdapter.getAppContext()));
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(adapter);
        }

        public MixedItemAdapter getAdapter() {
            return adapter;
        }
    }

    // ---- Merged from piece ChatActivityAdapter.11.java ----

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
     * Views inflated for view type 13.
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
     * Views inflated for view type 12.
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

    /**
     * Views of a sent picture row, view type 2, bound by bindSentPicture.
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
            timeText = time;
            userIcon = userHead;
            content = sentLayout;
            preview = status;
        }

        // The names bindSentPicture uses for the views above.
        public TextView timeText;
        public ImageView userIcon;
        public LinearLayout content;
        public ImageView preview;
    }

    /**
     * Views inflated for view type 15.
     */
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

    /**
     * Views inflated for view type 14.
     */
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

    /**
     * Views of a received text row, view types 0 and 35, including the quote box.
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
     * Views of a sent link card, view type 29.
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
     * Views of a sent text row, view type 1, including the quote box.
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

    /**
     * Views of a sent card, view type 24.
     */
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

    /**
     * Views of a received card, view type 23.
     */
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
     * Views of a sent red packet, view type 26.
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
     * Views of a received red packet, view type 25.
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

    /**
     * Views of a sent user card, view type 31.
     */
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
    // The binders above reach the adapter's state and helpers through these (called as name(adapter, ...)).
    static QfConversation getConversation(ChatActivityAdapter adapter) { return adapter.conversation; }
    static QuoteListener getMessageListener(ChatActivityAdapter adapter) { return adapter.messageListener; }
    static AppCompatActivity getActivity(ChatActivityAdapter adapter) { return adapter.activity; }
    static Custom2btnDialog getConfirmDialog(ChatActivityAdapter adapter) { return adapter.confirmDialog; }
    static ClipboardManager getClipboardManager(ChatActivityAdapter adapter) { return adapter.clipboardManager; }
    /**
     * currentPosition, which bindAvatar treats as a service id when it is 0 or more.
     */
    static int getSelectedPosition(ChatActivityAdapter adapter) { return adapter.currentPosition; }
    /**
     * actionSheet, the listener for long presses on group avatars.
     */
    static OnTwoStringListener getDownloadListener(ChatActivityAdapter adapter) { return adapter.actionSheet; }
    static String getUserId(ChatActivityAdapter adapter) { return adapter.chatId; }
    static void setCopyText(ChatActivityAdapter adapter, String text) { adapter.copyText = text; }
    static void invokeCopyText(ChatActivityAdapter adapter) { adapter.copyTextToClipboard(); }
    static void invokeMessageUpdate(ChatActivityAdapter adapter, String url, QfMessage message) { adapter.openImagePreview(url, message); }
    static void refreshTextViews(ChatActivityAdapter adapter, TextView ack, TextView delivered, QfMessage message) { adapter.bindTextViews(ack, delivered, message); }
    static void showBigFace(ChatActivityAdapter adapter, View view, String url, QfMessage message) { adapter.showEmojiMenu(view, url, message); }
    static void saveImage(ChatActivityAdapter adapter, String url) { adapter.saveImage(url); }
    static void onSaveImage(ChatActivityAdapter adapter, String url) { adapter.saveImage(url); }
    static void invokeSaveImage(ChatActivityAdapter adapter, String url) { adapter.saveImage(url); }
    static void onAddEmoji(ChatActivityAdapter adapter, String url) { adapter.collectEmoji(url); }
    static void invokeAddToSmiles(ChatActivityAdapter adapter, String url) { adapter.collectEmoji(url); }
    static void invokeDownloadVideo(ChatActivityAdapter adapter, String url, String fileName) { adapter.downloadVideo(url, fileName); }
    /**
     * Both red packet rows end in saveRedPacket: received taps through here, and sent taps through
     * doSeeRedPacketDetail.
     */
    static void invokeSaveRedPacket(ChatActivityAdapter adapter, QfMessage message) { adapter.saveRedPacket(message); }
    static void doSeeRedPacketDetail(ChatActivityAdapter adapter, QfMessage message) { adapter.saveRedPacket(message); }
    /**
     * A tap on the failure icon goes through the confirmation dialog before anything is resent.
     */
    static void invokeResend(ChatActivityAdapter adapter, QfMessage message, int position) { adapter.showResendDialog(message, position); }
    static void resend(ChatActivityAdapter adapter, QfMessage message, int position) { adapter.resendMessage(message, position); }

    // The buy button of a gift card: the gift screen (the one the mymeetgift link opens).
    static void handleCardAction(ChatActivityAdapter adapter) {
        adapter.activity.startActivity(new Intent(adapter.activity, DatingGiftActivity.class));
    }
}
