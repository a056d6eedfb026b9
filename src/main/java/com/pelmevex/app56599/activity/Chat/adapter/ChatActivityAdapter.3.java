package com.pelmevex.app56599.activity.Chat.adapter;

import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.My.PersonHomeActivity;
import com.pelmevex.app56599.util.ActionRouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.i0_2;
import com.bumptech.glide.load.resource.bitmap.n_2;
import com.bumptech.glide.request.RequestListener;
import com.qianfan.qfim.core.ChatManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfConversation;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfImageMessageContent;
import com.qianfanyun.base.entity.chat.KeyWordReplyEntity;
import com.qianfanyun.base.entity.chat.ServicePushImageEntity;
import com.qianfanyun.base.entity.event.chat.SendClassifyEvent;
import com.qianfanyun.base.util.ImageHelper;
import com.qianfanyun.base.wedgit.ChatLongClickPopupWindow;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.ClickUtil;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtil;

import fileuri.FileUriUtil;
import imageloader.ImageDisplayOptions;
import imageloader.ImageLoader;
import resolver.LocalFileResolver;
import target.ImageTarget;
import transform.CombinedTransformation;
import usercenter.UserManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import org.json.JSONObject;

public class ChatActivityAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Static, so it is shared by every adapter instance and kept after the owning activity
         * ends. File URIs and dp conversion use it.
         */
        public static Context appContext;
        public boolean enabled;
        public final LayoutInflater inflater;
        public final ClipboardManager clipboardManager;
        public ProgressDialog progressDialog;
        public Custom2btnDialog confirmDialog;
        public final String chatType;
        public final String chatId;
        public final String chatName;
        public final String chatAvatar;
        public final String chatTargetId;
        public final String chatPassword;
        public String extraInfo;
        public final AppCompatActivity activity;
        public final ChatManager.SendListener sendListener;
        public final Handler uiHandler;
        public final QfConversation conversation;
        public final float maxImageWidth;
        public final float maxImageHeight;
        public List<QfMessage> bindSenderStatus;
        /**
         * Hashtable, so single get and put calls on the timer map are synchronized.
         */
        public final Map<String, Timer> timers = new Hashtable<>();
        public final List<String> pendingIds = new ArrayList<>();
        public final List<String> failedIds = new ArrayList<>();
        /**
         * Taken from the top activity when the adapter is built, so an activity must be on
         * ActivityStack at that point.
         */
        public final Drawable cornerDrawable = ActivityStack.getTopActivity()
                .getDrawable(R.drawable.corner_3_c3c3c3);
        /**
         * ITEM_TYPE_2 and ITEM_TYPE_ALT_2 share the value 2, so getItemViewType cannot tell them
         * apart.
         */
        public static final int ITEM_TYPE_2 = 2;
        public static final int ITEM_TYPE_ALT_2 = 2;
        public static final int ITEM_TYPE_37 = 37;
        /**
         * Fully transparent placeholder, so nothing shows while the friend image loads.
         */
        public final ColorDrawable transparentDrawable = new ColorDrawable(Color.parseColor("#00000000"));
        public List<QfMessage> messages = new ArrayList<>();

        public final void bindNotice(RecyclerView.ViewHolder viewHolder, int position, QfMessage message) {
            try {
                // The cast is inside the try, so a holder of the wrong type is printed rather than
                // thrown.
                NoticeViewHolder noticeViewHolder = (NoticeViewHolder) viewHolder;
                bindTimestamp(noticeViewHolder.timeText, position);
                String content = message.getContent();
                noticeViewHolder.groupNotice.setText(content);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void bindSayHi(RecyclerView.ViewHolder viewHolder, final int position, final QfMessage message) {
            // The cast is outside the try, so a holder of the wrong type throws to the caller
            // rather than being printed.
            final SentPictureViewHolder2 verificationReceiveViewHolder = (SentPictureViewHolder2) viewHolder;
            try {
                bindTimestamp(verificationReceiveViewHolder.timeText, position);
                bindVoiceState(position, verificationReceiveViewHolder.progress, verificationReceiveViewHolder.preview);
                bindTextViews(verificationReceiveViewHolder.ack, verificationReceiveViewHolder.delivered, message);

                JSONObject jsonExt = message.getJsonObjectExt("sayHi");
                String friendHead = "";
                String redirect_url = "";
                if (jsonExt != null) {
                    // org.json getString throws when a key is missing. A sayHi object lacking age,
                    // distance, height, image or msg therefore aborts the rest of this binding,
                    // though the values themselves are not kept.
                    jsonExt.getString("age");
                    jsonExt.getString("distance");
                    jsonExt.getString("height");
                    friendHead = jsonExt.getString("image");
                    jsonExt.getString("msg");
                    // redirect_url is optional; without it the container click opens the profile
                    // page instead.
                    if (jsonExt.has("redirect_url")) {
                        redirect_url = jsonExt.getString("redirect_url");
                    }

                    if(friendHead==null){
                        friendHead = "";
                    }
                }

                // Uses the conversation-level chatAvatar, not the avatar from the message. A null
                // avatar is parsed as the text "null".
                ImageHelper.INSTANCE.loadAvatar(verificationReceiveViewHolder.userIcon, Uri.parse(""+chatAvatar));

                ImageLoader.INSTANCE.loadUrl(verificationReceiveViewHolder.iv_friend_avatar, LocalFileResolver.resolve(friendHead),
                        ImageDisplayOptions.Companion.builder().placeholder(this.transparentDrawable).error(R.mipmap.icon_pai_friend_failure).build());

                String finalRedirect_url = redirect_url;
                verificationReceiveViewHolder.ly_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Launch failures from the router or startActivity are printed and the tap
                        // does nothing.
                        try {
                            // 没有跳转地址时打开个人主页
                            if(StringUtil.isEmpty(finalRedirect_url)){
                                Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                                // Both listeners open the profile for the id returned by
                                // UserManager, not for chatId or chatTargetId. Only the container
                                // click adds enter_type.
                                intent.putExtra("uid",String.valueOf(UserManager.getInstance().getUserId()));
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
                        intent.putExtra("uid",String.valueOf(UserManager.getInstance().getUserId()));
                        getAppContext().startActivity(intent);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        public void scheduleRefresh() {
            // A refresh (what 0) already queued covers this request, so a burst of calls collapses
            // into one message instead of one redraw per call.
            if(this.mainHandler.hasMessages(0)){
                return;
            }
            Message msgMessage = this.mainHandler.obtainMessage(0);
            this.mainHandler.sendMessage(msgMessage);
        }

        public final void bindSentPicture(RecyclerView.ViewHolder holder, final int adapterPosition, QfMessage messageEntity) {
            try {
                final SentPictureViewHolder viewHolder = (SentPictureViewHolder) holder;
                bindTimestamp(viewHolder.timeText, adapterPosition);
                bindUserHead(viewHolder.userIcon);
                bindTextViews(viewHolder.ack, viewHolder.delivered, messageEntity);

                QfImageMessageContent sntMsgBody = (QfImageMessageContent) messageEntity.getContentObject();
                final String originalImg = sntMsgBody.getLocal_path();

                // A local file is preferred while it still exists on disk, so the sender sees
                // their own image without a download. Otherwise the row falls back to the uploaded
                // URL.
                if (originalImg != null && new File(originalImg).exists()) {
                    LogUtil.e("图片", "文件存在");
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    // Reads only the header to get the dimensions; no bitmap is allocated. If
                    // decoding fails, outWidth and outHeight are not positive, and the branch
                    // below takes the fixed size.
                    opt.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(originalImg, opt);
                    ImageSize imgSize = new ImageSize();
                    imgSize.width = (float) Float.valueOf(opt.outWidth);
                    imgSize.height = (float) Float.valueOf(opt.outHeight);

                    LogUtil.e("bitmap","bitmapWidth==>"+imgSize.width);
                    LogUtil.e("bitmap","bitmapHeight==>"+imgSize.height);

                    // Only positive sizes are scaled through fitImageSize. An unreadable or empty
                    // file gets a fixed 200×200 px box.
                    if (opt.outWidth > 0 && opt.outHeight > 0) {
                        imgSize = fitImageSize(imgSize);
                    } else {
                        imgSize.width = 200;
                        imgSize.height = 200;
                    }
                    viewHolder.content.setGravity(Gravity.RIGHT);
                    // The float size is truncated to whole pixels, e.g. 150.7 becomes 150.
                    LinearLayout.LayoutParams params=new LinearLayout.LayoutParams((int)imgSize.width,(int)imgSize.height);
                    viewHolder.picture.setLayoutParams(params);

                    Uri bitmapUri = FileUriUtil.getUri(appContext,originalImg);

                    ImageLoader.INSTANCE.loadUri(
                            viewHolder.picture,
                            bitmapUri,
                            ImageDisplayOptions.Companion.builder()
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
                    // An empty cover falls back to the full image URL.
                    if (StringUtil.isEmpty(coverUrl)) {
                        coverUrl = httpUrl;
                    }
                    ImageSize imgSize = new ImageSize();

                    imgSize.width = (float) sntMsgBody.getWidth();
                    imgSize.height = (float) sntMsgBody.getHeight();

                    this.fitImageSize(imgSize);
                    LinearLayout.LayoutParams params=new LinearLayout.LayoutParams((int)imgSize.width,(int)imgSize.height);

                    viewHolder.picture.setLayoutParams(params);

                    Uri coverUri = Uri.parse(coverUrl);

                    Glide.with(viewHolder.picture)
                            .load(coverUri)
                            .A0(cornerDrawable)
                            .z(R.color.color_c3c3c3)
                            .t1(new RequestListener<Drawable>(){
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, ImageTarget<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, ImageTarget<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // Returning false here and in onLoadFailed leaves the result
                                    // to Glide's normal handling. The ack and delivered texts are
                                    // refreshed only once the cover is ready.
                                    ChatActivityAdapter.refreshTextViews(ChatActivityAdapter.this, viewHolder.ack, viewHolder.delivered, messageEntity);
                                    return false;
                                }
                            })
                            .Q0(new CombinedTransformation<>(
                                    new n_2(),
                                    new i0_2(DensityUtil.dp2px(appContext,3.0F))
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
                        // Returning true consumes the long press, so the click listener on the
                        // same picture does not also fire.
                        return true;
                    }
                });

                bindVoiceState(adapterPosition, viewHolder.progress, viewHolder.preview);
                // Only a message still sending (status 1) gets a listener. Its callbacks are
                // posted through runOnUiThread before touching views, so they may arrive on any
                // thread.
                if (messageEntity.getSend_status() == 1) {
                    viewHolder.percentage.setVisibility(TextView.VISIBLE);
                    // Starts at 0% until the first progress callback, and each update prints the
                    // raw integer, e.g. 42 gives "42%".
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
                                            viewHolder.progress.setVisibility(ProgressBar.GONE);
                                            viewHolder.percentage.setVisibility(TextView.GONE);
                                            // On failure the progress views are hidden and the
                                            // preview view is shown again.
                                            viewHolder.preview.setVisibility(View.VISIBLE);
                                        }
                                    }
                            );
                        }
                    });
                } else {
                    viewHolder.percentage.setVisibility(TextView.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void bindReceivePicture(RecyclerView.ViewHolder holder, final int adapterPosition, final QfMessage messageEntity) {
            final ReceivePictureViewHolder viewHolder = (ReceivePictureViewHolder) holder;
            // Any exception below is printed and swallowed, leaving the row bound only up to the
            // failing step. The cast above is outside the try, so a wrong holder type reaches the
            // caller.
            try {
                bindTimestamp(viewHolder.timeText, adapterPosition);
                bindAvatar(messageEntity, viewHolder.avatarView);
                //显示昵称
                bindFromNickname(messageEntity, viewHolder.nameText);
                // Tagging the progress bar with its position lets code that handles it later find
                // the row it was bound for.
                viewHolder.progress.setTag(adapterPosition);

                String coverUrl;
                String httpUrl;
                ImageSize imgSize = new ImageSize();
                int width;
                int height;
                // Only ITEM_TYPE_3 rows carry a QfImageMessageContent. Every other type routed
                // here must hold ServicePushImageEntity JSON in the "showData" ext, and its icon
                // serves as both cover and full image URL.
                if(getItemViewType(adapterPosition) == ITEM_TYPE_3){
                    QfImageMessageContent imageMsgBody = (QfImageMessageContent) messageEntity.getContentObject();
                    width  = imageMsgBody.getWidth();
                    height = imageMsgBody.getHeight();
                    coverUrl = imageMsgBody.getCover();
                    httpUrl = imageMsgBody.getUrl();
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

                imgSize = this.fitImageSize(imgSize);

                RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams((int)imgSize.width,(int)imgSize.height);

                viewHolder.picture.setLayoutParams(params);

                // Concatenating with "" gives Uri.parse a non-null argument; a null cover becomes
                // the text "null".
                Uri coverUri = Uri.parse(""+coverUrl);


                ImageLoader.INSTANCE.loadUri(
                        viewHolder.picture,
                        coverUri,
                        ImageDisplayOptions.Companion.builder()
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
                        // URLs containing "bigface" open showBigFace instead of the save, quote
                        // and delete menu.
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

        /**
         * Both messages go to the same handler without delay, so the refresh (what 0) is handled
         * before the what 2 message carrying the index in arg1. Unlike scheduleRefresh, this does
         * not skip an already queued refresh.
         */
        public void refreshToLastData(int index) {
            Handler handler = this.mainHandler;
            handler.sendMessage(handler.obtainMessage(0));
            Message message = this.mainHandler.obtainMessage(2);
            message.arg1 = index;
            this.mainHandler.sendMessage(message);
        }

        /**
         * Coalesces bursts of refresh requests: each call drops any queued refresh (what 0) and
         * list update (what 1) and reposts both 50 ms later. Calls arriving less than 50 ms apart
         * keep pushing the work back, so only the last pair runs.
         */
        public void refreshDelayed() {
            // 合并刷新请求，50ms 后统一刷新
            mainHandler.removeMessages(0);
            mainHandler.removeMessages(1);
            mainHandler.sendEmptyMessageDelayed(0, 50L);
            mainHandler.sendEmptyMessageDelayed(1, 50L);
        }

        public final void bindClassify(RecyclerView.ViewHolder holder, final int position, QfMessage message) {

            SendingButtonViewHolder sendingButtonViewHolder = (SendingButtonViewHolder) holder;
            bindTimestamp(sendingButtonViewHolder.timeText, position);

            try {
                JSONObject classifyInfo = null;
                // Without a "classify_temp" ext the method returns after setting only the
                // timestamp. The text, image and click listener are not set.
                if(message.containsKey("classify_temp")){
                    classifyInfo = message.getJsonObjectExt("classify_temp");
                }

                if(classifyInfo == null){
                    return;
                }

                String content = "";
                String image = "";
                // Each key is optional. A missing content or image keeps the "" default, and an
                // empty image shows the no-image placeholder.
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
                ImageLoader.INSTANCE.loadUrl(sendingButtonViewHolder.messageImage, image,
                        ImageDisplayOptions.Companion.withPlaceholder(R.mipmap.bg_classify_noimage)
                                .error(R.mipmap.bg_classify_noimage).centerCrop().build());
                sendingButtonViewHolder.buttonBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Debounces repeated taps so one burst posts a single SendClassifyEvent.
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
         * Status 1 is set before dispatch so the rebuilt row shows the sending state.
         * bindSentPicture shows a percentage and attaches a progress listener only for status 1.
         * Types 1 to 5 map to text, image, voice, video and file senders. Any other type is not
         * resent but is still marked 1 and refreshed.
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
         * Runs only when enabled. The entry is found by QfMessage equality against a probe
         * carrying only the "meet_tips" ext, and List.remove drops just the first equal element.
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
         * This binder has no try block, so a parse or cast failure reaches the caller instead of
         * being printed.
         */
        public final void bindKeyword(RecyclerView.ViewHolder viewHolder, final int position, final QfMessage message){
            final KeywordReceivedViewHolder keywordReceivedViewHolder = (KeywordReceivedViewHolder) viewHolder;
            List<KeyWordReplyEntity> replyList = JSON.parseArray(message.getStringExt("showData"),KeyWordReplyEntity.class);
            bindTimestamp(keywordReceivedViewHolder.timeText, position);
            bindAvatar(message, keywordReceivedViewHolder.avatarView);
            bindFromNickname(message, keywordReceivedViewHolder.nameText);

            // A null or empty reply list leaves the keyword view without new data or a click
            // listener.
            if (replyList != null && replyList.size() > 0) {
                keywordReceivedViewHolder.keywordReply.setData(replyList);
                // Tapping a keyword sends its text as a new message through dispatchText.
                keywordReceivedViewHolder.keywordReply.setOnKeywordClickListener(keyword -> dispatchText(keyword));
            }

        }

        public static final int ITEM_TYPE_10 = 10;
        public static final int ITEM_TYPE_3 = 3;
        public static final int ITEM_TYPE_4 = 4;
        public static final int ITEM_TYPE_5 = 5;
        public static final int ITEM_TYPE_6 = 6;
        public static final int ITEM_TYPE_7 = 7;

        public static final int ITEM_TYPE_22 = 22;

        public static final int ITEM_TYPE_31 = 31;
        public static final int ITEM_TYPE_32 = 32;

        /**
         * 图片尺寸
         */
        public class ImageSize {
            public float width;

            public float height;
        }

        /**
         * Each field is looked up by id from the row layout and stays null if that layout lacks
         * the view.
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

        public static class NoticeViewHolder extends RecyclerView.ViewHolder {
            public TextView timeText;
            public TextView groupNotice;

            public NoticeViewHolder(View itemView) {
                super(itemView);
                this.timeText = itemView.findViewById(R.id.timestamp);
                this.groupNotice = itemView.findViewById(R.id.tv_group_notice);

            }

        }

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
                        // Nothing happens without a conversation. Type 1 recalls as a single chat
                        // message, and every other type recalls as a group message.
                        if (ChatActivityAdapter.getConversation(ChatActivityAdapter.this) != null) {
                            if (ChatActivityAdapter.getConversation(ChatActivityAdapter.this).getType() == 1) {
                                ChatManager.INSTANCE.recallSingleChatMessage(message);
                            } else {
                                ChatManager.INSTANCE.recallGroupChatMessage(message);
                            }
                        }
                    }
                };
            }
        }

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
                        // Copy callbacks are notified first, then the quote goes to the message
                        // listener only if one is set.
                        notifyCopyCallbacks();
                        if(ChatActivityAdapter.getMessageListener(ChatActivityAdapter.this) !=null){
                            ChatActivityAdapter.getMessageListener(ChatActivityAdapter.this).onMessageClick(message);
                        }
                    }
                };
            }
        }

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
}
