/*
 * Binds a list of met-user records into a RecyclerView, with one extra footer row at the end that
 * shows paging state. The owning screen fills the list through setData or addData and moves the
 * footer through setFooterState. It receives a message on the Handler when the retry text in a
 * failed footer is tapped. Each user row shows profile details, and its action button opens a
 * chat, shows a pay dialog or loads greetings for a say-hi dialog, chosen by login state, chatType
 * and mode. deleteMeetRecord calls the server and, on success, drops the matching row and redraws
 * the list.
 */
package com.pelmevex.app56599.fragment.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.Chat.ChatActivity;
import com.pelmevex.app56599.activity.DatingHomeActivity;
import com.pelmevex.app56599.activity.My.PayMakeFriendsActivity;
import com.pelmevex.app56599.activity.My.PersonHomeActivity;
import com.pelmevex.app56599.entity.MeetRecordListUserEntity;
import com.pelmevex.app56599.util.DatingHiUtil;
import com.pelmevex.app56599.util.IntentHelper;
import com.pelmevex.app56599.wedgit.dialog.SayHiDialog;
import com.pelmevex.app56599.wedgit.dialog.MakeFriendsPayDialog;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.BackgroundUtil;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import dialog.LoadingDialogs;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import retrofit2.Call;

import user.UserManager;
import callback.ResponseCallback;
import api.DatingApi;
import http.HttpManager;
import config.ConfigManager;
import event.BusEvent;

/**
 * Uses the raw RecyclerView.Adapter type, so onBindViewHolder tells the two holder classes apart
 * with instanceof rather than by generic type.
 */
public class MyMeetFragmentAdapter extends RecyclerView.Adapter {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to differ from each other.
     */
    public static final int TYPE_FOOTER = 1203;
    public static final int TYPE_ITEM = 1204;

    public static final String TAG = MyMeetFragmentAdapter.class.getSimpleName();
    public Context context;

    /**
     * The adapter replaces or extends the contents of this list in place, so entities index i is
     * adapter position i and the footer sits at position entities.size().
     */
    public List<MeetRecordListUserEntity> entities;
    public LayoutInflater inflater;
    // footer state: 1103 loading, 1104 load more, 1105 no more, 1106 failed
    public int footerState = 1103;
    /**
     * Receives message 1106 when the retry text in a failed footer is tapped; the owner decides
     * what to reload.
     */
    public Handler handler;
    /**
     * 15dp converted to pixels once here, then passed to BackgroundUtil.setRoundBackground for
     * every age badge.
     */
    public int strokeWidth;
    /**
     * Set by setData and read at bind and click time: 1 shows the online marker and last-login
     * text and lets the action button open a chat; any other value hides both and routes the
     * button to the pay dialog.
     */
    public int mode;
    /**
     * Fixed per adapter: 2 makes the action button a message button, any other value a say-hi
     * button; the value 1 also makes a successful delete post BusEvent(2).
     */
    public int chatType;
    /**
     * Created lazily by deleteMeetRecord and reused, so repeated deletes share one dialog.
     */
    public ProgressDialog progressDialog;
    public Custom2btnDialog confirmDialog;

    public MyMeetFragmentAdapter(Context context, Handler handler, int chatType) {
        this.context = context;
        this.handler = handler;
        inflater = LayoutInflater.from(context);
        this.chatType = chatType;
        this.entities = new ArrayList<>();
        this.strokeWidth = DensityUtil.dp2px(this.context, 15f);
    }

    /**
     * Replaces all rows. A null list keeps the old rows and triggers no refresh, yet mode is still
     * updated, so rows already bound keep the old mode until they are rebound.
     */
    public void setData(List<MeetRecordListUserEntity> list, int mode) {
        this.mode = mode;
        if (list != null) {
            this.entities.clear();
            entities.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends a page of rows; null is ignored. The whole list is redrawn, footer included.
     */
    public void addData(List<MeetRecordListUserEntity> list) {
        if (list != null) {
            this.entities.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * The footer is always the last position, so only that row is rebound; with 3 rows this
     * notifies position 3.
     */
    public void setFooterState(int state) {
        this.footerState = state;
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer, so an empty list still shows a footer at position 0.
        return entities.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer: with 3 rows the count is 4, so position 3 gives
        // TYPE_FOOTER and positions 0 to 2 give TYPE_ITEM.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MeetViewHolder) {
            final MeetViewHolder meetViewHolder = (MeetViewHolder) holder;
            final MeetRecordListUserEntity userEntity = entities.get(position);
            // The default avatar serves both as the placeholder while loading and as the image
            // when loading fails.
            ImageLoader.INSTANCE.loadImage(meetViewHolder.avatarImage, userEntity.getData().getAvatar(), ImageOptions.Companion.builder().placeholder(R.mipmap.icon_default_avatar).error(R.mipmap.icon_default_avatar).build());
            if (mode == 1) {
                if (userEntity.getData().is_online() == 1) {
                    meetViewHolder.lineImage.setVisibility(View.VISIBLE);
                } else {
                    meetViewHolder.lineImage.setVisibility(View.GONE);
                }
                // An empty or null last-login value hides the description; otherwise the value is
                // shown followed by the localized online suffix.
                if (TextUtils.isEmpty(userEntity.getData().getLast_login())) {
                    meetViewHolder.descText.setVisibility(View.GONE);
                } else {
                    meetViewHolder.descText.setVisibility(View.VISIBLE);
                    meetViewHolder.descText.setText(userEntity.getData().getLast_login() + context.getString(R.string.online));
                }
            } else {
                meetViewHolder.lineImage.setVisibility(View.GONE);
                meetViewHolder.descText.setVisibility(View.GONE);
            }
            meetViewHolder.nameText.setText(userEntity.getData().getUsername());

            if (userEntity.getData().is_vip() == 1) {
                meetViewHolder.vipImage.setVisibility(View.VISIBLE);
            } else {
                meetViewHolder.vipImage.setVisibility(View.GONE);
            }

            // Gender 1 gets one badge color and the boy icon; every other value, 0 included, gets
            // the other color and icon.
            if (userEntity.getData().getGender()== 1) {
                BackgroundUtil.setRoundBackground(meetViewHolder.ageLayout, Color.parseColor("#3BC9FF"), strokeWidth);
                meetViewHolder.sexImage.setImageResource(R.mipmap.icon_boy);
            } else {
                BackgroundUtil.setRoundBackground(meetViewHolder.ageLayout, Color.parseColor("#FF6596"), strokeWidth);
                meetViewHolder.sexImage.setImageResource(R.mipmap.icon_gril);
            }
            meetViewHolder.ageText.setText(userEntity.getData().getAge());

            // Height and education are hidden when empty or null and made visible again otherwise,
            // so a recycled holder does not keep a hidden state from another user.
            if (TextUtils.isEmpty(userEntity.getData().getHeight())) {
                meetViewHolder.heightText.setVisibility(View.GONE);
            } else {
                meetViewHolder.heightText.setVisibility(View.VISIBLE);
                meetViewHolder.heightText.setText(userEntity.getData().getHeight());
            }

            if (TextUtils.isEmpty(userEntity.getData().getEducation())) {
                meetViewHolder.educationText.setVisibility(View.GONE);
            } else {
                meetViewHolder.educationText.setVisibility(View.VISIBLE);
                meetViewHolder.educationText.setText(userEntity.getData().getEducation());
            }

            // The label follows chatType, matching the branch the click handler below takes.
            if (chatType == 2) {
                meetViewHolder.optionText.setText("发消息");
            } else {
                meetViewHolder.optionText.setText("打招呼");
            }

            // A new listener is set on every bind so it captures this row's entity, and a recycled
            // holder never acts on its previous user.
            meetViewHolder.optionText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A logged-out user is sent to login and nothing else happens for this tap.
                    if (!UserManager.getInstance().isLogin()) {
                        IntentHelper.startLoginTask();
                        return;
                    }
                    if (chatType == 2) {
                        // In mode 1 the chat opens directly; the user id is turned into a String
                        // by concatenation before it goes into the extras.
                        if (mode == 1) {
                            Intent intent = new Intent(context, ChatActivity.class);
                            intent.putExtra("isShowMeetTips", true);
                            intent.putExtra("uid", "" + userEntity.getData().getUser_id());
                            intent.putExtra("nickname",userEntity.getData().getUsername());
                            intent.putExtra("headimagename",userEntity.getData().getAvatar());
                            context.startActivity(intent);
                        } else {
                            // In other modes a pay dialog is shown; its callback ignores the
                            // Integer it gets and opens the pay screen, and returning null
                            // satisfies the Kotlin Unit return type.
                            new MakeFriendsPayDialog(context, 1, "", new Function1<Integer, Unit>() {
                                @Override
                                public Unit invoke(Integer integer) {
                                    context.startActivity(new Intent(context, PayMakeFriendsActivity.class));
                                    return null;
                                }
                            }).show();
                        }
                    } else {
                        trySendHi(userEntity);
                    }
                }
            });

            // Tapping the row opens a profile: dating mode 1 uses DatingHomeActivity with the
            // extra user_id, any other mode uses PersonHomeActivity with the extra uid.
            meetViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ConfigManager.getInstance().getDatingMode() == 1) {
                        Intent datingintent = new Intent(context, DatingHomeActivity.class);
                        datingintent.putExtra("user_id", "" + userEntity.getData().getUser_id());
                        context.startActivity(datingintent);
                    } else {
                        Intent intent = new Intent(context, PersonHomeActivity.class);
                        intent.putExtra("uid", "" + userEntity.getData().getUser_id());
                        context.startActivity(intent);
                    }
                }
            });
        } else if (holder instanceof FooterViewHolder) {
            // Footer rows are rebound from footerState alone, not from the position.
            updateFooter(holder);
        }
    }

    /**
     * Loads greetings for the user. When the callback reports code 0, a null or empty list shows
     * the server's text as a toast, and a non-empty one opens a say-hi dialog. Other codes do
     * nothing here. The user id string is parsed to an int for both the request and the dialog, so
     * a non-numeric id throws NumberFormatException.
     */
    public final void trySendHi(MeetRecordListUserEntity userEntity) {
        DatingHiUtil.INSTANCE.loadHiData(Integer.parseInt(userEntity.getData().getUser_id()),(data,code)->{
            if(code==0) {
                if (data.getData() != null && data.getData().size() > 0) {
                    // A new dialog is made for each tap; the VIP flag passed on is true only when
                    // is_vip is 1.
                    SayHiDialog confirmDialog = new SayHiDialog(context, "MyMeetActivity");
                    confirmDialog.showGreetings(Integer.parseInt(userEntity.getData().getUser_id()), data.getData(), userEntity.getData().getAvatar(), userEntity.getData().getUsername(), userEntity.getData().is_vip()==1);
                } else {
                    Toast.makeText(context, data.getText() + "", Toast.LENGTH_SHORT).show();
                }
            }
            // The Kotlin callback expects Unit, and null is returned for it from Java.
            return null;
        });
    }

    /**
     * 更新底部刷新状态
     */
    private void updateFooter(RecyclerView.ViewHolder holder) {
        FooterViewHolder viewHolder = (FooterViewHolder) holder;
        // Every known state sets all four views, so a recycled footer keeps nothing from its
        // previous state; a value outside 1103 to 1106 leaves the views as they were.
        switch (footerState) {
            case 1103:
                viewHolder.progressBar.setVisibility(View.VISIBLE);
                viewHolder.loadMoreText.setVisibility(View.GONE);
                viewHolder.noMoreText.setVisibility(View.GONE);
                viewHolder.retryText.setVisibility(View.GONE);
                break;
            case 1104:
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.loadMoreText.setVisibility(View.VISIBLE);
                viewHolder.noMoreText.setVisibility(View.GONE);
                viewHolder.retryText.setVisibility(View.GONE);
                break;
            case 1105:
                viewHolder.loadMoreText.setVisibility(View.GONE);
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.noMoreText.setVisibility(View.VISIBLE);
                viewHolder.retryText.setVisibility(View.GONE);
                break;
            case 1106:
                viewHolder.loadMoreText.setVisibility(View.GONE);
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.noMoreText.setVisibility(View.GONE);
                viewHolder.retryText.setVisibility(View.VISIBLE);
                // The retry listener is attached only in the failed state and posts 1106 to the
                // owner's handler; in other states the text is hidden, so a listener left over
                // from an earlier state cannot be tapped.
                viewHolder.retryText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.sendEmptyMessage(1106);
                    }
                });
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       // Only the two codes from getItemViewType reach this switch; any other value is logged and
       // gives null.
       switch (viewType) {
            case TYPE_FOOTER:
                return new FooterViewHolder(inflater.inflate(R.layout.item_footer, parent, false));
            case TYPE_ITEM:
                return new MeetViewHolder(inflater.inflate(R.layout.item_my_meet, parent, false));
            default:
                LogUtil.e(TAG, "onCreateViewHolder,no such type");
                return null;
        }
    }

    /**
     * Deletes one meet record on the server. targetId goes to the API, and position only picks
     * which local row to drop on success. A loading dialog covers the request and is dismissed on
     * failure, on another return code or on success. In the two non-success cases the list is left
     * unchanged.
     */
    public final void deleteMeetRecord(int targetId, int position) {
        if (progressDialog == null) {
            progressDialog = LoadingDialogs.create(context);
        }
        progressDialog.setMessage("正在加载中");
        progressDialog.show();
        // A fresh API proxy is created on each call from the shared HttpManager.
        DatingApi meetApi = HttpManager.getInstance().create(DatingApi.class);
        // The row is captured before the request is sent, so positions shifting while it runs do
        // not change which record is dropped; a position out of range, such as 5 with 3 rows,
        // gives null.
        final MeetRecordListUserEntity target = position >= 0 && position < entities.size() ? entities.get(position) : null;
        meetApi.deleteMeetRecord(targetId).enqueue(new ResponseCallback<BaseEntity<Void>>() {
            @Override
            public void onAfter() {
            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable throwable, int code) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<Void> entity, int code) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onSuc(BaseEntity<Void> entity) {
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // The row shown at position when the request started is looked up again when
                    // the response arrives, so a changed list still loses only that record. If it
                    // is no longer in the list the index is -1, which throws here and is caught
                    // below and only printed, so the notify and the bus post are skipped.
                    entities.remove(entities.indexOf(target));
                    notifyDataSetChanged();
                    // Only an adapter with chatType 1 announces the removal on the app bus, with
                    // BusEvent(2).
                    if (chatType == 1) {
                        MyApplication.getBus().post(new BusEvent(2));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Holds the footer's state views; updateFooter shows exactly one of the four for each known
     * state.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public TextView loadMoreText;
        public ProgressBar progressBar;
        public TextView noMoreText;
        public TextView retryText;
        public LinearLayout footerLayout;

        public FooterViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.pro_footer);
            noMoreText = itemView.findViewById(R.id.tv_footer_nomore);
            retryText = itemView.findViewById(R.id.tv_footer_again);
            loadMoreText = itemView.findViewById(R.id.tv_footer_loadmore);
            footerLayout = itemView.findViewById(R.id.ll_footer);
        }

    }


    /**
     * Looks up the row's views once at creation, so onBindViewHolder does no view lookups.
     */
    public class MeetViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatarImage;
        public ImageView lineImage;
        public TextView nameText;
        public ImageView vipImage;
        public LinearLayout ageLayout;
        public ImageView sexImage;
        public TextView ageText;
        public TextView heightText;
        public TextView educationText;
        public TextView optionText;
        public TextView descText;

        public MeetViewHolder(View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(R.id.iv_avatar_item_meet);
            lineImage = itemView.findViewById(R.id.iv_line_item_meet);
            nameText = itemView.findViewById(R.id.tv_name);
            vipImage = itemView.findViewById(R.id.iv_vip_item_meet);
            ageLayout = itemView.findViewById(R.id.ll_age_item_meet);
            sexImage = itemView.findViewById(R.id.iv_sex_item_meet);
            ageText = itemView.findViewById(R.id.tv_age_item_meet);
            heightText = itemView.findViewById(R.id.tv_height_item_meet);
            educationText = itemView.findViewById(R.id.tv_education_item_meet);
            optionText = itemView.findViewById(R.id.tv_option_item_meet);
            descText = itemView.findViewById(R.id.tv_des_my_meet);
        }
    }
}
