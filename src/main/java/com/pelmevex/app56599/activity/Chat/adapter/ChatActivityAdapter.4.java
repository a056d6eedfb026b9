package com.pelmevex.app56599.activity.Chat.adapter;

import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import account.UserDataManager;
import callback.MapAddressCallback;
import config.ConfigProvider;
import imageloader.ImageLoader;
import imageloader.ImageOptions;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.My.PersonHomeActivity;
import com.pelmevex.app56599.activity.Pai.LocationMessageSender;
import com.pelmevex.app56599.util.ActionRouter;
import com.pelmevex.app56599.util.LatLng;
import com.qianfan.qfim.core.ChatManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfLocationMessageContent;
import com.qianfanyidong.bury_point.BuryPointManager;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.entity.chat.ServicePushMixedEntity;
import com.qianfanyun.base.util.ImageHelper;
import com.qianfanyun.base.wedgit.ChatLongClickPopupWindow;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.freecopy.SelectableTextHelper;
import com.wangjing.utilslibrary.ClickUtil;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import org.json.JSONObject;

public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "ChatActivityAdapter";

    /**
     * Hashtable synchronizes each access and rejects null keys and values.
     */
    public final Map<String, Timer> timers = new Hashtable<>();

    public final List<String> pendingIds = new ArrayList<>();

    public int meetTipsIndex;

    public final List<String> failedIds = new ArrayList<>();

    public ProgressDialog progressDialog;

    /**
     * This stays -1 until setCurrentPosition is called.
     */
    public int currentPosition = -1;

    public static final int ITEM_TYPE_0 = 0;

    public static final int ITEM_TYPE_1 = 1;

    public static final int ITEM_TYPE_2 = 2;

    public static final int ITEM_TYPE_8 = 8;

    public static final int ITEM_TYPE_9 = 9;

    public static final int ITEM_TYPE_10 = 10;

    public static final int ITEM_TYPE_11 = 11;

    public static final int ITEM_TYPE_12 = 12;

    public static final int ITEM_TYPE_13 = 13;

    public static final int ITEM_TYPE_14 = 14;

    public static final int ITEM_TYPE_15 = 15;

    public static final int ITEM_TYPE_16 = 16;

    public static final int ITEM_TYPE_22 = 22;

    public static final int ITEM_TYPE_31 = 31;

    public static final int ITEM_TYPE_32 = 32;

    public Custom2btnDialog confirmDialog;

    public OnStringListener quoteListener;

    public String pendingUrl;

    public Map<String, VoiceClickListener> holderMap = new HashMap<>();

    public Map<String, ItemVoice_ReceivedViewHolder> voiceHolders = new HashMap<>();

    public final AppCompatActivity activity;

    public final LayoutInflater inflater;

    public OnTwoStringListener actionSheet;

    public boolean enabled;

    public final String chatId;

    public final String chatType;

    public final String chatAvatar;

    public final String avatarUrl;

    public final String chatName;

    public String copyText = "";

    public static Context appContext;

    public final ClipboardManager clipboardManager;

    public QuoteListener messageListener;

    public String chatTargetId;

    public final Handler uiHandler;

    public interface QuoteListener {

        void onMessageClick(QfMessage message);
    }

    public interface OnTwoStringListener {

        void onAction(String action, String tag);
    }

    public interface OnStringListener {

        void onCallback(String msg);
    }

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

    public class LocationClickListener implements View.OnClickListener {

        public LatLng location;

        public String text;

        public LocationClickListener(LatLng location, String text) {

            this.location = location;
            this.text = text;
        }

        @Override
        public void onClick(View view) {

            // Rapid repeated taps are dropped, so sendLocation runs once per burst.
            if (ClickUtil.isFastDoubleClick()) {

                return;
            }

            // Coordinates are passed as decimal strings through "" concatenation, and the empty
            // callback ignores the result.
            LocationMessageSender.sendLocation(getAppContext(), "" + location.latitude, "" + location.longitude, text, true, "聊天发送位置信息",
                     new MapAddressCallback<MapAddressResultData>() {

                        @Override
                        public void getData(MapAddressResultData mapAddressResultData) {

                        }
                    });
        }
    }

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

                // Type 1 goes with a menu that has no recall item, the same pairing showTextPopup
                // uses when canRecall is false.
                ChatLongClickPopupWindow.create(getAppContext())
                                        .setType(1)
                                        .addItem(new QuoteMenuItem(message))
                                        .addItem(new DeleteMenuItem(message))
                                        .show(viewHolder.locationLayout);
                return true;
            }
        });
    }

    public final void bindSentLocation(RecyclerView.ViewHolder holder, int position, QfMessage message) {

        LocationViewHolder viewHolder = (LocationViewHolder)holder;
        bindTimestamp(viewHolder.time, position);
        bindHeadImage(viewHolder.headImage);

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

                // Type 2 goes with the extra recall item; received locations use type 1 without
                // it.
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
        // Durations of 0, 1 or 2 seconds, and negative ones, keep the 60dp base width.
        if (duration > 2) {

            if (duration <= 60) {

                // Each second adds the rounded pixel size of 2dp. For example, 10 s gives 60dp +
                // 10 × 2dp = 80dp, and 60 s gives 180dp, so the cap beyond 60 s continues without
                // a jump.
                width += duration * step;
            } else {

                width = DensityUtil.dp2px(appContext, 180.0F);
            }
        }
        layoutParams.width = width;
        layout.setLayoutParams(layoutParams);
    }

    public final void bindVoiceState(int position, ProgressBar bar, ImageView view) {

        updateSendState(position, bar, view);
    }

    public void showTextPopup(QfMessage message, TextView textView, int position, boolean canRecall) {

        // Any exception while building the selection helper is printed, and the text then gets no
        // selection popup.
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

                                            // The popup type follows canRecall, and recall is
                                            // added only in that case, so the type always matches
                                            // the item list.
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

                                            // A null selection is stored as the text "null"
                                            // because of the appended "".
                                            setCopyText(ChatActivityAdapter.this, url + "");
                                        }

                                        @Override
                                        public void onSelectAllShowCustomPop() {

                                            LogUtil.d("====", "onSelectAllShowCustomPop--" + getCopyCallbacks().size());
                                        }

                                        @Override
                                        public void onLongClick(@Nullable View view, SelectableTextHelper callback) {

                                            LogUtil.d("====", "onLongClick--" + getCopyCallbacks().size());
                                            // The list grows by one helper per long press and is
                                            // emptied only in onReset.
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

    public void setActionSheet(OnTwoStringListener listener) {

        actionSheet = listener;
    }

    public void setMessageListener(QuoteListener listener) {

        messageListener = listener;
    }

    public void setChatTargetId(String targetId) {

        chatTargetId = targetId;
    }

    public void setCurrentPosition(int position) {

        currentPosition = position;
    }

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

                    // Copy callbacks are notified before the quote listener runs; when no listener
                    // is set, only the quote itself is skipped.
                    notifyCopyCallbacks();
                    if (getMessageListener(ChatActivityAdapter.this) != null) {

                        getMessageListener(ChatActivityAdapter.this).onMessageClick(message);
                    }
                }
            };
        }
    }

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

    public class RecallMenuItem implements ChatLongClickPopupWindow.MenuItem {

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
                public void onClick(View v) {

                    // Without a conversation the recall does nothing. Type 1 recalls as a
                    // single-chat message, and any other type as a group message.
                    if (getConversation(ChatActivityAdapter.this) != null) {

                        if (getConversation(ChatActivityAdapter.this).getType() == 1) {

                            ChatManager.INSTANCE.recallSingleMessage(message);
                        } else {

                            ChatManager.INSTANCE.recallGroupMessage(message);
                        }
                    }
                }
            };
        }
    }

    public final void bindServicePush(RecyclerView.ViewHolder holder, int p, QfMessage message) {

        MixedTopViewHolder viewHolder = (MixedTopViewHolder)holder;
        String s = message.getStringExt("showData");
        List<ServicePushMixedEntity> data = JSON.parseArray(s, ServicePushMixedEntity.class);
        bindTimestamp(viewHolder.timestamp, p);
        final String service_message_id = message.getStringExt("service_message_id");

        // The id is copied onto every entry before any listener is set, so each entry carries it,
        // including those handed to the nested list.
        for (ServicePushMixedEntity servicePushMixedEntity : data) {

            servicePushMixedEntity.setService_message_id(service_message_id);
        }
        // An empty list binds only the timestamp; the image, titles and nested list keep the state
        // the recycled holder had.
        if (data.size() > 0) {

            final ServicePushMixedEntity entity = data.get(0);

            ImageLoader.INSTANCE.load(viewHolder.topImage, entity.getIcon(),
                                      ImageOptions.Companion.newBuilder().placeholder(R.color.color_c3c3c3).error(R.color.color_c3c3c3).circle(true).build());
            viewHolder.topImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    BuryPointManager.getInstance().toutiaoClick(entity.getId(), entity.getService_message_id() + "");
                    ActionRouter.route(getAppContext(), entity.getDirect(), false);
                }
            });

            // The first entry fills the top image and title. When there are more entries, the rest
            // from index 1 go to the nested list, so 4 entries give 3 list rows.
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

                // subList is a view over data, which is rebuilt by JSON parsing on every bind.
                viewHolder.getAdapter().setData(data.subList(1, data.size()));
            }
        }
    }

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
            if (ext != null) {

                // org.json getString throws when a key is missing. The outer catch then ends
                // binding part way, and the age, avatars and listeners below stay as the recycled
                // holder last had them.
                age = ext.getString("age");
                // read only so that a missing key fails like the others
                ext.getString("distance");
                height = ext.getString("height");

                // The nickname and avatar from the encounter data replace the chat-level name and
                // the message's from_avatar only when those keys are present.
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

            // Appending "" turns a null value into the text "null", so Uri.parse never receives
            // null; the loader gets that string as the URI instead.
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
            // redirect_url is reassigned above, so only this effectively final copy may be
            // captured by the anonymous listener.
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

            // An age of "0岁" is treated like a missing age, and the divider is hidden with it so
            // no lone separator shows.
            if ("0岁".equals(age) || StringUtil.isEmpty(age)) {

                viewHolder.age.setVisibility(View.GONE);
                viewHolder.divider.setVisibility(View.GONE);
            } else {

                viewHolder.age.setVisibility(View.VISIBLE);
                viewHolder.divider.setVisibility(View.VISIBLE);
                viewHolder.age.setText(age);
            }

            Spanned htmlText = Html.fromHtml("你和 <b><font>" + hisName + "</font></b> 互相喜欢了对方");
            viewHolder.pairDesc.setText(htmlText);
            viewHolder.height.setText(height);
        } catch (Exception e) {


            e.printStackTrace();
        }
    }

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

                // The same rule applies as on the received card: a missing age, distance or height
                // key throws, and the catch below skips the rest of the binding.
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
            // Both the row avatar and the left pair avatar use chatAvatar; the other side's image
            // comes from the message's to_avatar extra.
            ImageHelper.INSTANCE.loadAvatar(viewHolder.userHead, Uri.parse(chatAvatar + ""));
            ImageHelper.INSTANCE.loadAvatar(viewHolder.myHeader, Uri.parse(chatAvatar + ""));
            ImageHelper.INSTANCE.loadAvatar(viewHolder.heHeader, Uri.parse(heAvatar + ""));
            // On a sent card the row avatar opens the current user's profile, while the picture
            // below opens the profile for getUserId.
            viewHolder.userHead.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                    intent.putExtra("uid", UserDataManager.getInstance().getUid() + "");
                    getAppContext().startActivity(intent);
                }
            });

            // This copy exists for the same reason: the reassigned redirect_url cannot be captured
            // by the listener.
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

        // INVISIBLE keeps the views' space, so the bubble layout does not shift when the marks
        // toggle.
        if (ConfigProvider.getInstance().getReadStatusSwitch() == 1 && message.getChat_type() == 1 && message.getSend_status() == 2) {

            // A status other than 1 shows the first view, and status 1 shows the second instead.
            // Either view may be null and is then skipped.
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

}
