package com.pelmevex.app56599.activity.Chat.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.Chat.ServiceDetailActivity;
import com.pelmevex.app56599.activity.My.PersonHomeActivity;
import com.pelmevex.app56599.entity.chat.ChatAdminDirectEntity;
import com.pelmevex.app56599.util.SmileUtils;
import com.pelmevex.app56599.util.ActionRouter;
import com.qianfan.qfim.core.ChatManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfTextMessageContent;
import com.qianfanyun.base.entity.chat.ServicePushTemplateEntity;
import com.qianfanyun.base.entity.chat.ServicePushTextEntity;
import com.qianfanyun.base.util.ImageHelper;
import com.qianfanyun.base.util.ContentFormatUtil;
import com.qianfanyun.base.wedgit.ChatLongClickPopupWindow;
import com.wangjing.utilslibrary.PlatformInstallUtil;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import imageloader.ImageLoader;
import imageloader.ImageOptions;
import limit.LimitedMessageChecker;

/**
 * RecyclerView adapter for the chat screen. Each bind method casts the holder to the type its
 * layout expects, and most wrap their whole body in try/catch so a bad message leaves that row
 * partly bound.
 */
public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AppCompatActivity activity;
    public final LayoutInflater inflater;
    public final String chatType;
    public final Handler uiHandler;
    public ProgressDialog progressDialog;
    /**
     * Static, and read directly by bindTextMessage and bindMediaSend when building spans, so it
     * must be set before any text row binds.
     */
    public static Context appContext;
    public boolean enabled;
    public final String chatId;
    public final String avatarUrl;
    public final String chatName;
    public final String chatAvatar;
    public int currentPosition = -1;

    public static final int ITEM_TYPE_2 = 2;
    public static final int ITEM_TYPE_10 = 10;

    public static final int ITEM_TYPE_16 = 16;
    public static final int ITEM_TYPE_21 = 21;
    public static final int ITEM_TYPE_22 = 22;
    public static final int ITEM_TYPE_27 = 27;
    public static final int ITEM_TYPE_28 = 28;
    public static final int ITEM_TYPE_29 = 29;
    public static final int ITEM_TYPE_30 = 30;
    public static final int ITEM_TYPE_31 = 31;
    public static final int ITEM_TYPE_32 = 32;
    /**
     * Hashtable rejects null keys and values, so any id or timer stored here must be non-null.
     */
    public final Map<String, Timer> timers = new Hashtable<String, Timer>();
    public final List<String> pendingIds = new ArrayList<>();
    public final List<String> failedIds = new ArrayList<>();

    /**
     * Long-press menu entry that recalls a message. Conversation type 1 recalls only on this side,
     * any other type recalls for everyone, and without a conversation the tap does nothing.
     */
    public class RecallMenuItem implements ChatLongClickPopupWindow.MenuItem {

        public final QfMessage message;

        public RecallMenuItem(QfMessage message) {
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
                            ChatManager.instance.recallSelf(message);
                        } else {
                            ChatManager.instance.recallForAll(message);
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
    public class QuoteMenuItem implements ChatLongClickPopupWindow.MenuItem {

        public final QfMessage message;

        public QuoteMenuItem(QfMessage message) {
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
     * Holder for a received card row: sender head, timestamp, card avatar, sender name, card
     * title, the tappable row and the card label.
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
     * Binds a received card from the "shareInfo" extension. Missing title, image or target keys
     * fall back to empty strings. An "is_user" of 1 or an absent key gives the first label; any
     * other value gives the second.
     */
    public final void bindShareReceive(RecyclerView.ViewHolder holder, final int position, final QfMessage message) {
        try {
            ReceivedPictureViewHolder2 viewHolder = (ReceivedPictureViewHolder2) holder;
            bindTimestamp(viewHolder.timeView, position);
            bindAvatar(message, viewHolder.headView);
            bindFromNickname(message, viewHolder.receiveName);
            // JSON errors are caught here, apart from the outer catch, so the long-press menu
            // below is still attached when the card data cannot be read.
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
                        // Copied into a final local because the click listener captures it, while
                        // shareDirect is reassigned above.
                        final String direct = shareDirect;
                        viewHolder.userName.setText(shareTitle);
                        // An empty image URL shows the launcher icon instead. Both loads use the
                        // same grey colour as placeholder and error image.
                        if (!TextUtils.isEmpty(shareImageUrl)) {
                            ImageLoader.instance.displayImage(viewHolder.avatar, shareImageUrl,
                                    ImageOptions.factory.newBuilder().placeholder(R.color.color_c3c3c3)
                                            .error(R.color.color_c3c3c3).build());
                        } else {
                            ImageLoader.instance.displayResource(viewHolder.avatar, R.mipmap.ic_launcher,
                                    ImageOptions.factory.newBuilder().placeholder(R.color.color_c3c3c3)
                                            .error(R.color.color_c3c3c3).build());
                        }

                        viewHolder.picRow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The target may be an empty string when "shareDirect" was absent;
                                // it is passed on unchanged.
                                ActionRouter.openUrl(getAppContext(), direct, false);

                            }
                        });
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Returning true consumes the long press, so the row's click listener does not also
            // fire. Received cards get popup type 1 with quote and delete only.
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
     * Sent counterpart of bindShareReceive. It also shows the sending progress and failure state
     * and reads the same "shareInfo" keys with the same defaults.
     */
    public final void bindShareSend(RecyclerView.ViewHolder holder, final int position, final QfMessage message) {
        try {
            ChatActivityAdapter.SentMessageViewHolder viewHolder = (ChatActivityAdapter.SentMessageViewHolder) holder;
            bindTimestamp(viewHolder.timestamp, position);
            bindSenderAvatar(viewHolder.userHead);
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
                        ImageLoader.instance.displayImage(viewHolder.avatar, shareImageUrl,
                                ImageOptions.factory.newBuilder().error(R.color.color_c3c3c3)
                                        .placeholder(R.color.color_c3c3c3).build());
                    } else {
                        ImageLoader.instance.displayResource(viewHolder.avatar, R.mipmap.ic_launcher,
                                ImageOptions.factory.newBuilder().error(R.color.color_c3c3c3)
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

            // Sent cards use popup type 2 and add recall to quote and delete.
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
     * Binds a service push card from the "showData" JSON, parsed into a ServicePushTemplateEntity
     * with fastjson. The settings list shows only when it is non-null and non-empty.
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

            // The top margin depends on the list visibility set just above, so this step must stay
            // after it. A hidden list gives 0; a visible one gives template_content_margin_top.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewHolder.content.getLayoutParams();

            if (viewHolder.recyclerView.getVisibility() == View.GONE) {
                lp.topMargin = 0;
            } else {
                lp.topMargin = (int) PlatformInstallUtil.getDimen(R.dimen.template_content_margin_top);
            }
        } else {
            viewHolder.content.setVisibility(View.GONE);
        }


        // A non-empty URL shows the detail row and divider and makes the whole item open that URL.
        // Otherwise both are hidden.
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
     * Binds a received text row. View type 0 reads text from a QfTextMessageContent, leaving the
     * body empty for any other content. Other types read "content" from the "showData" JSON.
     */
    public final void bindTextMessage(RecyclerView.ViewHolder holder, final int position, final QfMessage message) {
        try {
            ReceivedReferenceViewHolder viewHolder = (ReceivedReferenceViewHolder) holder;
            bindTimestamp(viewHolder.timestamp, position);
            bindAvatar(message, viewHolder.userHead);
            bindFromNickname(message, viewHolder.receiveName);
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            String body = "";
            if (getItemViewType(position) == 0) {
                if (message.getContentObject() instanceof QfTextMessageContent) {
                    body = ((QfTextMessageContent) message.getContentObject()).getMessageText();
                }
            } else {
                ServicePushTextEntity entity = JSON.parseObject(message.getStringExt("showData"), ServicePushTextEntity.class);
                body = entity.getContent();
            }
            // Limited messages show their "limitedStr" extension in place of the body. The fixed
            // fallback text is used when that is empty.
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
                // A missing or unreadable extension is caught here and leaves the array null, so
                // no links are applied and the text is still set below.
                try {
                    array = message.getJsonArrayExt("redirct");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (array != null) {
                    List<ChatAdminDirectEntity> chatAdminDirectEntity = JSON.parseArray(array.toString(), ChatAdminDirectEntity.class);
                    for (ChatAdminDirectEntity entity : chatAdminDirectEntity) {
                        ContentFormatUtil.applyRedirect(appContext, viewHolder.content, spannable, entity.getRedirect_name(), entity.getRedirct_url(), R.color.color_15bfff);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // SPANNABLE keeps the smiley and link spans on the text.
            viewHolder.content.setText(spannable, TextView.BufferType.SPANNABLE);
            // The last argument is false on this received path and true on the sent path in
            // bindMediaSend.
            showTextSelectPopup(message, viewHolder.content, position, false);
            bindReference(viewHolder.referenceLayout, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds a sent text row. The cast assumes text content; anything else throws, is caught below,
     * and leaves the content unset.
     */
    public final void bindMediaSend(RecyclerView.ViewHolder holder, final int position, final QfMessage message) {
        try {
            MediaSendHolder viewHolder = (MediaSendHolder) holder;
            bindTimestamp(viewHolder.time, position);
            bindSenderAvatar(viewHolder.userHead);
            bindTextViews(viewHolder.ack, viewHolder.delivered, message);
            bindVoiceState(position, viewHolder.progress, viewHolder.sendFail);
            bindReference(viewHolder.referenceLayout, message);
            String body = ((QfTextMessageContent) message.getContentObject()).getMessageText();
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            // String.matches treats each resource string as a regex over the whole body, while
            // replace swaps it as literal text. The replace changes the body only where the
            // literal string appears in it.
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
                // Sent text uses color_b0edff for its spans, and received text uses color_15bfff.
                spannable = SmileUtils.getSmiledText(appContext, body, viewHolder.content, R.color.color_b0edff);
            }
            viewHolder.content.setText(spannable, TextView.BufferType.SPANNABLE);

            showTextSelectPopup(message, viewHolder.content, position, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindTimestamp(TextView timeView, int position) {
        setTimestamp(timeView, position);
    }

    /**
     * Binds a sender avatar with tap and long-press actions. In chat type 1 with a non-empty
     * avatarUrl, that URL wins over the message's "from_avatar".
     */
    public final void bindAvatar(QfMessage message, ImageView imageView) {
        String avatar = message.getStringExt("from_avatar");
        if (!TextUtils.isEmpty(avatarUrl) && message.getChat_type() == 1) {
            // Prefixing "" turns a null value into the text "null", so Uri.parse never receives
            // null.
            ImageHelper.instance.displayAvatar(imageView, Uri.parse("" + avatarUrl));
        } else {
            ImageHelper.instance.displayAvatar(imageView, Uri.parse("" + avatar));
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A negative value opens the sender's profile with "from_uid". Otherwise that same
                // value is sent as "service_id" to ServiceDetailActivity.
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
                // Only chats other than type 1 pass the sender's uid and nickname to the listener.
                // The press is consumed either way.
                if (message.getChat_type() != 1) {
                    String nickname = message.getStringExt("from_nickname");
                    String uid = message.getStringExt("from_uid");
                    if (getDownloadListener(ChatActivityAdapter.this) != null) {
                        getDownloadListener(ChatActivityAdapter.this).onCallback(uid, nickname);
                    }
                }
                return true;
            }
        });
    }

}
