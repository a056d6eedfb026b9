package com.pelmevex.app56599.activity.Chat.adapter;

import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.My.PersonHomeActivity;
import com.pelmevex.app56599.activity.photo.PhotoSeeAndSaveChatActivity;
import com.pelmevex.app56599.util.ActionRouter;
import com.qianfan.qfim.core.ChatManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;
import com.qianfanyun.base.wedgit.ChatLongClickPopupWindow;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.StringUtil;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import org.json.JSONException;
import org.json.JSONObject;

import account.UserManager;
import config.ConfigManager;
import imageloader.ImageDisplayOptions;
import imageloader.ImageLoader;
import resolver.LocalFileResolver;

public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "ChatActivityAdapter";
    /**
     * This is static, so one value is shared by every adapter instance.
     */
    public static Context appContext;
    public final AppCompatActivity activity;
    public final String chatId;
    public final String chatType;
    public final LayoutInflater inflater;
    public final ClipboardManager clipboardManager;
    public OnTwoStringListener actionSheet;
    public Custom2btnDialog confirmDialog;
    public String pendingUrl;
    public OnStringListener quoteListener;
    public String chatTargetId;
    public final String avatarUrl;
    public final String chatAvatar;
    public static final int ITEM_TYPE_0 = 0;
    public static final int ITEM_TYPE_1 = 1;
    public static final int ITEM_TYPE_2 = 2;
    public static final int ITEM_TYPE_10 = 10;
    public static final int ITEM_TYPE_22 = 22;
    public static final int ITEM_TYPE_31 = 31;
    public static final int ITEM_TYPE_32 = 32;
    public boolean enabled;
    public final String chatName;
    public final String chatPassword;
    public final Handler uiHandler;
    /**
     * Hashtable synchronises each call, so single get or put operations on the timer map are safe
     * from threads other than the UI thread.
     */
    public final Map<String, Timer> timers = new Hashtable<>();
    public final List<String> pendingIds = new ArrayList<>();
    public final List<String> failedIds = new ArrayList<>();
    /**
     * This colour has alpha 0 and is shared by every row as a fully transparent image placeholder.
     */
    public final ColorDrawable transparentDrawable = new ColorDrawable(Color.parseColor("#00000000"));
    public String copyText = "";
    public ProgressDialog progressDialog;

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

    /**
     * Only VIP type 1 counts; every other value returns false.
     */
    public final boolean isVipUser() {
        return ConfigManager.getInstance().getVipType() == 1;
    }

    public interface OnStringListener {
        void onCallback(String text);
    }

    public class QuoteMenuItem implements ChatLongClickPopupWindow.PopupItem {
        public final QfMessage message;

        public QuoteMenuItem(QfMessage entity) {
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
            // The copy callbacks run before the message listener. The listener is looked up again
            // for the call, so it is invoked only if it is still set.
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

    public class RecallMenuItem implements ChatLongClickPopupWindow.PopupItem {
        public final QfMessage message;

        public RecallMenuItem(QfMessage entity) {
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
                    // With no conversation nothing happens. Type 1 uses the single-chat recall;
                    // every other type uses the group recall.
                    if (getConversation(ChatActivityAdapter.this) != null) {
                        if (getConversation(ChatActivityAdapter.this).getType() == 1) {
                            ChatManager.INSTANCE.recallSingle(message);
                        } else {
                            ChatManager.INSTANCE.recallGroup(message);
                        }
                    }
                }
            };
        }
    }

    public final void bindClassifyHolder(final RecyclerView.ViewHolder holder, int position, QfMessage chatMsgEntity) {
        // The cast fails if the holder is not a ClassifyViewHolder; the outer catch then only logs
        // it and leaves the row unbound.
        try {
            final ClassifyViewHolder clsHolder = (ClassifyViewHolder) holder;
            bindTimestamp(clsHolder.timestamp, position);
            bindAvatar(chatMsgEntity, clsHolder.userHead);

            JSONObject jsonObject = null;
            // JSON errors are caught here rather than by the outer try, so the long-click menu
            // below is still installed when the classify payload cannot be read.
            try {
                // Without a "classify_info" entry the text, image and tap listener are left
                // untouched.
                if (chatMsgEntity.containsKey("classify_info")) {
                    jsonObject = chatMsgEntity.getJsonObjectExt("classify_info");
                }
                if (jsonObject != null) {
                    // Each absent field falls back to an empty string. An empty direct target is
                    // still passed to ActionRouter on tap.
                    String classify_info_content = jsonObject.has("classify_info_content") ? jsonObject.getString("classify_info_content") : "";
                    String classify_info_image = jsonObject.has("classify_info_image") ? jsonObject.getString("classify_info_image") : "";
                    final String classify_info_direct = jsonObject.has("classify_info_direct") ? jsonObject.getString("classify_info_direct") : "";

                    clsHolder.content.setText(classify_info_content);

                    // An empty image URL shows the bundled no-image background instead, with the
                    // same grey loading and error colours.
                    if (!TextUtils.isEmpty(classify_info_image)) {
                        ImageLoader.INSTANCE.display(clsHolder.classifyImage, classify_info_image, ImageDisplayOptions.DEFAULTS.toBuilder()
                                .loading(R.color.color_c3c3c3).error(R.color.color_c3c3c3).build());
                    } else {
                        ImageLoader.INSTANCE.displayResource(clsHolder.classifyImage, R.mipmap.bg_classify_noimage,
                                ImageDisplayOptions.DEFAULTS.toBuilder().loading(R.color.color_c3c3c3).error(R.color.color_c3c3c3).build());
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

            // The menu offers quote and delete only; the classify layout in bindCardHolder also
            // offers recall.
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

    public final void bindCardHolder(RecyclerView.ViewHolder viewHolder, int i, QfMessage chatMsgEntity) {
        try {
            // Any failure, including a wrong holder type, is logged and the remaining binding
            // steps are skipped.
            final SentClassifyViewHolder sventClsHolder = (SentClassifyViewHolder) viewHolder;

            bindTimestamp(sventClsHolder.timestamp, i);
            bindUserAvatar(sventClsHolder.userHead);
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
                        ImageLoader.INSTANCE.display(sventClsHolder.classifyImage, classify_info_image, ImageDisplayOptions.DEFAULTS.toBuilder()
                                .error(R.color.color_c3c3c3).loading(R.color.color_c3c3c3).build());
                    } else {
                        ImageLoader.INSTANCE.displayResource(sventClsHolder.classifyImage, R.mipmap.bg_classify_noimage,
                                ImageDisplayOptions.DEFAULTS.toBuilder().error(R.color.color_c3c3c3).loading(R.color.color_c3c3c3).build());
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

            // The avatar tap always opens the logged-in user's own home page, not the chat
            // partner's. The uid is passed as a String.
            sventClsHolder.userHead.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    Intent personIntent = new Intent(getAppContext(), PersonHomeActivity.class);
                    personIntent.putExtra("uid", ("" + UserManager.getInstance().getUid()));
                    getAppContext().startActivity(personIntent);
                }
            });

            // Same as the classify menu, plus recall, using popup type 2.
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
        // This becomes true as soon as pendingUrl is assigned any value, including an empty
        // string.
        return pendingUrl != null;
    }

    public final void bindCardNewsHolder(final RecyclerView.ViewHolder viewHolder, int i, QfMessage chatMsgEntity) {
        // Any exception other than JSONException, for example a null "card" object, ends the bind
        // here, after the timestamp and avatar are set.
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
                // Every card field defaults to an empty string, and "type" defaults to 0, when its
                // key is absent.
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
            ImageLoader.INSTANCE.display(giftHolder.picture, icon, ImageDisplayOptions.DEFAULTS.toBuilder()
                    .loading(R.color.color_c3c3c3).error(R.color.color_c3c3c3).build());
            giftHolder.giftName.setText(title);
            giftHolder.giftHot.setText(desc);
            giftHolder.giftValue.setText(right);

            // Both branches set visibility because holders are recycled. Setting only one side
            // would leave a reused row showing the previous card's detail line.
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

            // Only a card whose type is exactly 1 shows the buy row, and its button delegates to
            // handleCardAction. Every other type hides the row, again so that a recycled holder
            // does not keep it.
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

            // Received cards can only be deleted from the long-press menu. bindCardPushHolder adds
            // recall.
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
        // Nothing opens when failedIds is empty or the message's image position is negative.
        // Otherwise every entry of failedIds becomes one preview source, and the message's image
        // position selects the starting page.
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

    public final void bindCardPushHolder(final RecyclerView.ViewHolder viewHolder, int i, QfMessage chatMsgEntity) {
        try {
            final SentGiftViewHolder sendGiftHolder = (SentGiftViewHolder) viewHolder;
            bindTimestamp(sendGiftHolder.timestamp, i);
            bindUserAvatar(sendGiftHolder.userHead);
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
            ImageLoader.INSTANCE.display(sendGiftHolder.picture, icon, ImageDisplayOptions.DEFAULTS.toBuilder()
                    .error(R.color.color_c3c3c3).loading(R.color.color_c3c3c3).build());
            sendGiftHolder.giftName.setText(title);
            sendGiftHolder.giftHot.setText(desc);
            sendGiftHolder.giftValue.setText(right);

            // As in bindCardNewsHolder, both branches set visibility so a recycled row never keeps
            // the previous detail line.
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

            // Delete and recall only; this menu has no quote item.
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
        // The field is read once into a local, so the null check and the call always use the same
        // listener even if the field is reassigned in between.
        OnStringListener listener = quoteListener;
        if (listener != null) {
            listener.onCallback(id);
        }
    }

    public final void bindSayHiHolder(final RecyclerView.ViewHolder vh, int position, QfMessage chatMsgEntity) {
        final ReceivedPictureViewHolder pictureHolder = (ReceivedPictureViewHolder) vh;
        try {
            bindTimestamp(pictureHolder.timestamp, position);
            bindAvatar(chatMsgEntity, pictureHolder.userHead);

            // The sayHi object must carry "age", "distance", "height", "image" and "msg".
            // getString throws when any of them is absent, and the outer catch then skips the rest
            // of this bind, including both click listeners and the text.
            final JSONObject jsonObject = chatMsgEntity.getJsonObjectExt("sayHi");
            chatMsgEntity.getStringExt("from_nickname");
            String photoUrl = "";
            String message = "";
            String redirect = "";

            if (jsonObject != null) {
                jsonObject.getString("age");
                jsonObject.getString("distance");
                jsonObject.getString("height");
                photoUrl = jsonObject.getString("image");
                message = jsonObject.getString("msg");
                // "redirect_url" is optional. Without it, a tap on the picture falls back to the
                // chat partner's home page.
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

            // The picture URL goes through LocalFileResolver before loading. The transparent
            // placeholder keeps the area empty until the image or the failure icon arrives.
            ImageLoader.INSTANCE.display(pictureHolder.pictureImage, LocalFileResolver.resolve(photoUrl), ImageDisplayOptions.DEFAULTS.toBuilder()
                    .placeholder(transparentDrawable)
                    .error(R.mipmap.icon_pai_friend_failure).build());

            final String pendingRedirect = redirect;
            pictureHolder.pictureLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    try {
                        // An empty redirect opens the partner's page tagged with enter_type
                        // "enter_jiayou". Any non-empty redirect goes through ActionRouter.
                        // Failures are caught so that a tap never propagates an exception.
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

            pictureHolder.userHead.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    Intent personIntent = new Intent(getAppContext(), PersonHomeActivity.class);
                    personIntent.putExtra("uid", ("" + getUserId(ChatActivityAdapter.this)));
                    getAppContext().startActivity(personIntent);
                }
            });

            // The row position is stored on the progress bar as a boxed Integer, so any code
            // reading it back must cast to Integer.
            pictureHolder.progressBar.setTag(Integer.valueOf(position));
            pictureHolder.content.setText(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void resendMessage(QfMessage message) {
        // Only a non-null message whose status is not 2 and whose chat type is 1 is handed back to
        // the sender. Anything else returns silently.
        if (message == null || message.getStatus() == 2 || message.getChat_type() != 1) {
            return;
        }
        ChatManager.INSTANCE.sendMessage(message);
    }
}
