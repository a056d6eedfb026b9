package com.pelmevex.app56599.activity.Chat.adapter;

import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.Pai.VideoPlayActivity;
import com.pelmevex.app56599.wedgit.MaxWidthRecyclerView;
import com.qianfan.qfim.core.ChatManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfConversation;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfVideoMessageContent;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfVoiceMessageContent;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.wedgit.ChatLongClickPopupWindow;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.freecopy.FreeCopyItem;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.DensityUtil;
import fileutil.FileSizeFormatter;
import imageloader.ImageDisplayOptions;
import imageloader.ImageLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import messagestore.MessageDeleter;
import pathutil.LocalFileResolver;
import timeutil.DurationFormatter;

/**
 * This RecyclerView adapter binds the QfMessage rows of one QfConversation.
 */
public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Item types only need distinct values, so the gaps in the numbering are allowed.
     */
    public static final int ITEM_TYPE_2 = 2;
    public static final int ITEM_TYPE_10 = 10;
    public static final int ITEM_TYPE_22 = 22;
    public static final int ITEM_TYPE_31 = 31;
    public static final int ITEM_TYPE_32 = 32;
    public static final int ITEM_TYPE_33 = 33;
    public static final int ITEM_TYPE_34 = 34;
    public static final int ITEM_TYPE_35 = 35;
    public static final int ITEM_TYPE_36 = 36;
    public static final int ITEM_TYPE_41 = 41;
    public static final int ITEM_TYPE_0 = 0;
    /**
     * This is static, so the last value assigned is shared by every instance and outlives any
     * single adapter.
     */
    public static Context appContext;
    public final AppCompatActivity activity;
    public final ClipboardManager clipboardManager;
    public final LayoutInflater inflater;
    public final String chatName;
    public final String avatarUrl;
    public final String chatId;
    public final QfConversation conversation;
    /**
     * This list is static, so all adapter instances share one copy until it is cleared.
     */
    public static List<FreeCopyItem> copiedItems = new ArrayList<>();
    /**
     * Every Hashtable method is synchronized, unlike the HashMaps below, and a Hashtable rejects
     * null keys and null values.
     */
    public final Map<String, Timer> timers = new Hashtable<>();
    public final List<String> pendingIds = new ArrayList<>();
    public final List<String> failedIds = new ArrayList<>();
    public boolean enabled;
    public final float topPadding;
    public final float bottomPadding;
    public final String chatType;
    public final String chatTargetId;
    public OnChatItemListener chatItemListener;
    /**
     * This is read from whichever activity is on top of ActivityStack when the adapter is built,
     * not from the activity field. Field initializers run before the constructor body assigns that
     * field.
     */
    public final Drawable cornerDrawable = ActivityStack.getTopActivity()
            .getDrawable(R.drawable.corner_3_c3c3c3);
    /**
     * In "#00000000" the first byte is alpha, and an alpha of 00 makes the drawable fully
     * transparent.
     */
    public final ColorDrawable transparentDrawable = new ColorDrawable(Color.parseColor("#00000000"));
    public Map<String, VoiceClickListener> holderMap = new HashMap<>();
    public Map<String, ItemVoice_ReceivedViewHolder> voiceHolders = new HashMap<>();
    public final String chatAvatar;
    public Custom2btnDialog confirmDialog;
    public String copyContent;
    public ProgressDialog progressDialog;
    public final Handler mainHandler;
    public final ChatManager.MessageListener messageListener;

    public final void bindReceivedVideo(RecyclerView.ViewHolder holder, int position, QfMessage qfMessage) {
        final g3ReceivedVideo vhPlaceholder = null;
    }
}
