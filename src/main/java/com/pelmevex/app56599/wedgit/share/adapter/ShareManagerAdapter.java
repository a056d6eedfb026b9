/*
 * Builds the action cells of a share panel: each integer in actionIds becomes one cell, and the
 * held LocalShareEntity decides that cell's icon, title and click listener. A click does one of
 * three things: it posts a message code to the caller's Handler, opens an activity or URL, or
 * starts a request through HttpManager. Message 999 goes out before most actions; other codes are
 * 1, 4, 7, 10 to 14 and 20. The request methods write their result back into shareEntity or into
 * the forum ext entity, then report through the same Handler: 7 after a collect or follow change
 * and 4 after a delete. Listeners read the shareEntity field when clicked, not a copy taken at
 * bind time, and the video download dialog is built once and kept for reuse.
 */
package com.pelmevex.app56599.wedgit.share.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import permissions.PermissionCallback;
import permissions.PermissionRequester;

import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.activity.My.SetBakNameActivity;
import com.pelmevex.app56599.activity.redpacket.RedPacketDetailsActivity;
import com.pelmevex.app56599.activity.redpacket.SendRedPacketActivity;
import com.pelmevex.app56599.base.retrofit.HostManager;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowForumExtEntity;
import com.pelmevex.app56599.util.ActionRouter;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.my.CollectResponse;
import com.qianfanyun.base.entity.packet.SendPacketEntity;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.util.AccessCheckUtil;
import com.qianfanyun.base.util.ClipboardUtil;
import com.qianfanyun.base.util.PermissionSettingUtil;
import com.qianfanyun.base.util.ReportUtil;
import com.qianfanyun.base.wedgit.collect.CollectToastUtil;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.dialog.permission.StoragePermissionDialog;
import com.qianfanyun.base.wedgit.dialog.videodownload.DownVideoDialog;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.StringUtil;

import dialog.RedPacketTipDialog;

import callback.ResponseCallback;
import callback.SimpleCallback;

import url.UrlProvider;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import api.ForumLikeApi;
import api.ThumbsUpApi;

import config.ConfigManager;

import event.FollowForumEvent;

import http.HttpManager;

import prefs.SharedPrefs;

import push.PushManager;

import retrofit2.Call;

import tips.PermissionTipHelper;

import user.UserManager;

/**
 * 分享Manager适配器
 */
public class ShareManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Built once in the constructor from the given context and used by onCreateViewHolder to
     * inflate every cell.
     */
    public LayoutInflater inflater;
    /**
     * Used both for resources and for startActivity, so any activity started here is launched from
     * this context.
     */
    public Context context;
    /**
     * Receives the integer codes that tell the host what happened. What each code does is decided
     * by the host's handleMessage, not here.
     */
    public Handler handler;
    /**
     * Gives the order of the cells. Each entry picks a case in onBindViewHolder, and the list's
     * size is the item count.
     */
    public List<Integer> actionIds;
    /**
     * Shared state for all cells. The collect, view-master and order toggles change it in place,
     * and the listeners read it again on every click.
     */
    public LocalShareEntity shareEntity;
    /**
     * Created lazily on the first save click and then reused. Both the direct path and the
     * permission-granted path check it for null before use.
     */
    public DownVideoDialog videoDialog;

    /**
     * Stores the collaborators and builds the inflater. shareEntity is still null here and is
     * supplied later through setShareEntity.
     */
    public ShareManagerAdapter(Context context, Handler handler, List<Integer> actionIds) {
        this.context = context;
        this.handler = handler;
        this.actionIds = actionIds;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Shared by the collect, report and set-name cells whenever UserManager reports no logged-in
     * user.
     */
    private void startLoginActivity() {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // One cell per id. An empty actionIds shows nothing, and duplicate ids produce duplicate
        // cells.
        return actionIds.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // 通过id绑定相应的点击事件
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // A recycled holder may still be at 0.5 opacity from a disabled save cell, so full opacity
        // is restored before each bind.
        itemHolder.itemView.setAlpha(1f);
        // Each id in actionIds picks one action cell: its icon, its title and its click behaviour.
        // Ids with no case here leave the recycled holder's icon, title and listener as they were
        // last bound. Every
        // branch reads shareEntity, so setShareEntity must be called before the first bind.
        switch (actionIds.get(position)) {
            // Collect cell. isCollect 0 shows the collect label and 1 shows the uncollect label.
            // Any other value sets neither, so the icon and title stay as last bound.
            case 7:
                int isCollect = shareEntity.getIsCollect();
                if (isCollect == 0) {
                    itemHolder.icon.setImageResource(R.mipmap.icon_collect_normal);
                    itemHolder.title.setText(context.getString(R.string.forum_collect));
                } else if (isCollect == 1) {
                    itemHolder.icon.setImageResource(R.mipmap.icon_collected);
                    itemHolder.title.setText(context.getString(R.string.forum_uncollect));
                }
                itemHolder.newTag.setVisibility(View.GONE);
                // The listener captures position at bind time. collectPost later passes it to
                // notifyItemChanged to redraw this cell.
                itemHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UserManager.getInstance().isLogin()) {
                            try {
                                // The target state is the opposite of the current one. Example:
                                // isCollect 1 gives 0, while 0 or any other value gives 1.
                                int iscollect;
                                if (shareEntity.getIsCollect() == 1) {
                                    iscollect = 0;
                                } else {
                                    iscollect = 1;
                                }
                                String uid = "" + UserManager.getInstance().getUid();
                                // The from value picks the request. 0 uses collectPost with report
                                // type "4", 1 uses collectPai with "6", and 6 uses followForum
                                // with "1". Any other from value does nothing after the login
                                // check.
                                if (shareEntity.getFrom() == 0) {
                                    // 论坛收藏
                                    handler.sendEmptyMessage(999);
                                    // The tid string must be numeric. If the parse fails, the
                                    // catch below shows a failure toast, but message 999 has
                                    // already been posted.
                                    int tid = Integer.valueOf(shareEntity.getTid());
                                    if (iscollect == 1) {
                                        PushManager.getInstance().reportCollect(uid, shareEntity.getTid(), shareEntity.gettTitle(), "4", true);

                                    } else {
                                        PushManager.getInstance().reportCollect(uid, shareEntity.getTid(), shareEntity.gettTitle(), "4", false);
                                    }
                                    // collectPost posts 999 again before its request, so this path
                                    // sends the message twice.
                                    collectPost(tid, iscollect, position);

                                } else if (shareEntity.getFrom() == 1) {
                                    // 派收藏
                                    handler.sendEmptyMessage(999);
                                    if (iscollect == 1) {
                                        PushManager.getInstance().reportCollect(uid, shareEntity.getTid(), shareEntity.gettTitle(), "6", true);
                                    } else {
                                        PushManager.getInstance().reportCollect(uid, shareEntity.getTid(), shareEntity.gettTitle(), "6", false);
                                    }
                                    // Unlike collectPost, collectPai does not redraw this cell.
                                    // The new label shows up on the next bind of the item.
                                    collectPai(iscollect);
                                } else if (shareEntity.getFrom() == 6) {
                                    // 头条关注活动
                                    handler.sendEmptyMessage(999);
                                    if (iscollect == 1) {
                                        PushManager.getInstance().reportCollect(uid, shareEntity.getTid(), shareEntity.gettTitle(), "1", true);
                                    } else {
                                        PushManager.getInstance().reportCollect(uid, shareEntity.getTid(), shareEntity.gettTitle(), "1", false);
                                    }
                                    // The ext entity from getHeadForumInfo is updated in place
                                    // when the follow succeeds and also supplies the fid, name and
                                    // logo for the event.
                                    followForum(iscollect, shareEntity.getHeadForumInfo());
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                Toast.makeText(context, "收藏失败", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            startLoginActivity();
                        }
                    }
                });
                break;
            // Delete cell. When redPacketStatus is 1, the confirm dialog warns that a share red
            // packet is attached. Both dialogs delete through deleteForum when from is 0 and
            // through deletePai for every other from value.
            case 4:
                itemHolder.icon.setImageResource(R.mipmap.icon_btn_delete_normal);
                itemHolder.title.setText(context.getString(R.string.forum_delete));
                itemHolder.newTag.setVisibility(View.GONE);
                itemHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Posted before the confirm dialog appears, so the host gets the code
                        // whether the user confirms or cancels.
                        handler.sendEmptyMessage(999);
                        if (shareEntity.getRedPacketStatus() == 1) {
                            RedPacketTipDialog redPacketDialog = new RedPacketTipDialog(context);
                            redPacketDialog.showInfo("您在内容中设置了“分享红包”，确定要删除此内容吗？", "删除后，余额将在24小时内原路返回至您的账户中", "确定删除", "我再想想");
                            redPacketDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (shareEntity.getFrom() == 0) {
                                        deleteForum();
                                    } else {
                                        deletePai();
                                    }
                                    // Dismissed right after the request is queued. The result
                                    // arrives later as a toast plus message 4.
                                    redPacketDialog.dismiss();
                                }
                            });
                            redPacketDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    redPacketDialog.dismiss();
                                }
                            });
                            redPacketDialog.getConfirmButton().setTextColor(Color.parseColor("#0072FF"));
                            redPacketDialog.getCancelButton().setTextColor(Color.parseColor("#0072FF"));
                        } else {
                            Custom2btnDialog dialog = new Custom2btnDialog(context);
                            dialog.showInfo("确定要删除此内容吗", "确定删除", "我再想想");
                            dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (shareEntity.getFrom() == 0) {
                                        deleteForum();
                                    } else {
                                        deletePai();
                                    }
                                    dialog.dismiss();
                                }
                            });
                            dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });

                        }

                    }
                });
                break;
            // Refresh only posts code 1. The host does the reload; the adapter itself changes no
            // state.
            case 1:
                itemHolder.icon.setImageResource(R.mipmap.icon_refresh);
                itemHolder.title.setText(context.getString(R.string.forum_refresh));
                itemHolder.newTag.setVisibility(View.GONE);
                itemHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.sendEmptyMessage(1);
                    }
                });
                break;
            // Report cell. It needs a logged-in user, then goes by from: 0 reports a thread, 1 a
            // pai, and 2 content, with or without the user depending on reportType. Any other from
            // value does nothing.
            case 9:
                itemHolder.icon.setImageResource(R.mipmap.icon_report);
                itemHolder.title.setText(context.getString(R.string.forum_report));
                itemHolder.newTag.setVisibility(View.GONE);
                itemHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.sendEmptyMessage(999);
                        if (!UserManager.getInstance().isLogin()) {
                            startLoginActivity();
                            return;
                        } else {
                            int from = shareEntity.getFrom();
                            switch (from) {
                                case 0:
                                    // A missing author id or an empty tid ends the click with a
                                    // toast. The break leaves only the inner switch, and onClick
                                    // then returns.
                                    if (shareEntity.getAuthorId() == 0 || TextUtils.isEmpty(shareEntity.getTid())) {
                                        Toast.makeText(context, "举报举报帖子失败，请重新刷新该贴子...", Toast.LENGTH_SHORT).show();
                                        break;
                                    }
                                    // Reached only after the guard above has confirmed a non-empty
                                    // tid and a non-zero author id.
                                    ReportUtil.reportThread(context, Integer.valueOf(shareEntity.getTid()), shareEntity.getAuthorId());
                                    break;
                                case 1:
                                    ReportUtil.reportPai(context, shareEntity.getReportBelongId(), shareEntity.getReportUid());
                                    break;
                                case 2:
                                    // reportType 1 sends the belong id alone. Any other value also
                                    // sends the reported uid.
                                    if (shareEntity.getReportType() == 1) {
                                        ReportUtil.reportContent(context, shareEntity.getReportBelongId());
                                    } else {
                                        ReportUtil.reportContentWithUser(context, shareEntity.getReportBelongId(), shareEntity.getReportUid());
                                    }
                                    break;
                            }
                        }
                    }
                });
                break;
            // Manager cell. The URL depends on from. Example: from 0, tid "123", authorId 45 gives
            // the forum manager URL plus "?tid=123&uid=45". from 2 appends the author id to the
            // audit path, and every other from value uses the pai manager URL with "?id=" and the
            // tid.
            case 3:
                itemHolder.icon.setImageResource(R.mipmap.icon_manager);
                itemHolder.title.setText(context.getString(R.string.forum_manager));
                itemHolder.newTag.setVisibility(View.GONE);
                itemHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = "";
                        if (shareEntity.getFrom() == 2) {
                            url = HostManager.HOST + "audit-view/userManager/" + shareEntity.getAuthorId();
                        } else if (shareEntity.getFrom() == 0) {
                            url = UrlProvider.getUrl(UrlProvider.FORUM_MANAGER) + "?tid=" + shareEntity.getTid() + "&uid=" + shareEntity.getAuthorId();
                        } else {//派
                            url = UrlProvider.getUrl(UrlProvider.PAI_MANAGER) + "?id=" +shareEntity.getTid();
                        }
                        // The URL is opened before 999 is posted, so the page launch is requested
                        // before the host handles that message.
                        ActionRouter.openUrl(context, url, true);
                        handler.sendEmptyMessage(999);
                    }
                });
                break;
            // View-master cell. The label shows the action the next click will take: when
            // viewMaster is true it offers viewing all, otherwise viewing the author.
            case 12:
                if (shareEntity.isViewMaster()) {
                    itemHolder.icon.setImageResource(R.mipmap.icon_view_all);
                    itemHolder.title.setText(context.getString(R.string.forum_view_all));
                } else {
                    itemHolder.icon.setImageResource(R.mipmap.icon_view_author);
                    itemHolder.title.setText(context.getString(R.string.forum_view_author));
                }
                itemHolder.newTag.setVisibility(View.GONE);
                itemHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips viewMaster and sends arg1 equal to the new state. Example: true
                        // becomes false and arg1 is 0; false becomes true and arg1 is 1.
                        Message message = new Message();
                        if (shareEntity.isViewMaster()) {
                            message.arg1 = 0;
                            shareEntity.setViewMaster(false);
                        } else {
                            shareEntity.setViewMaster(true);
                            message.arg1 = 1;
                        }
                        // Rebinding this position redraws the label from the flipped flag before
                        // the host receives message 12.
                        notifyItemChanged(position);
                        message.what = 12;
                        handler.sendMessage(message);
                    }
                });
                break;
            // Sort cell. The icon and title follow orderDesc as it is now; the click flips it.
            case 13:
                if (shareEntity.isOrderDesc()) {
                    itemHolder.icon.setImageResource(R.mipmap.icon_sort_desc);
                    itemHolder.title.setText(context.getString(R.string.forum_sort_desc));
                } else {
                    itemHolder.icon.setImageResource(R.mipmap.icon_sort_asc);
                    itemHolder.title.setText(context.getString(R.string.forum_sort_asc));
                }
                itemHolder.newTag.setVisibility(View.GONE);
                itemHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Here arg1 carries the old state, the reverse of the view-master cell.
                        // Example: orderDesc true sends arg1 1 and sets it to false; false sends 0
                        // and sets it to true.
                        Message message = new Message();
                        message.what = 13;
                        if (shareEntity.isOrderDesc()) {
                            message.arg1 = 1;
                            shareEntity.setOrderDesc(false);
                        } else {
                            message.arg1 = 0;
                            shareEntity.setOrderDesc(true);
                        }
                        notifyItemChanged(position);
                        handler.sendMessage(message);
                    }
                });
                break;
            // Jump-to-page only posts code 14. The host picks the page.
            case 14:
                itemHolder.icon.setImageResource(R.mipmap.icon_to_page);
                itemHolder.title.setText(context.getString(R.string.forum_to_page));
                itemHolder.newTag.setVisibility(View.GONE);
                itemHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.sendEmptyMessage(14);
                    }
                });
                break;
            // Copy cell. It copies shareWord when that is non-empty. Otherwise it copies link,
            // except that from 0 with an empty link falls back to the thread detail URL plus the
            // tid.
            case 2:
                itemHolder.icon.setImageResource(R.mipmap.icon_copy_url);
                itemHolder.title.setText(context.getString(R.string.forum_copy_url));
                itemHolder.newTag.setVisibility(View.GONE);
                itemHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = shareEntity.getLink();
                        if (shareEntity.getFrom() == 0 && StringUtil.isEmpty(url)) {
                            url = UrlProvider.getUrl(UrlProvider.THREAD_DETAIL) +shareEntity.getTid();
                        }
                        if (!TextUtils.isEmpty(shareEntity.getShareWord())) {
                            url = shareEntity.getShareWord();
                        }
                        // The toast runs from the clipboard callback, so it appears only once
                        // ClipboardUtil invokes it.
                        ClipboardUtil.INSTANCE.copy("QFCommand", "" + url, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                Toast.makeText(context, "拷贝链接成功", Toast.LENGTH_SHORT).show();
                                return null;
                            }
                        });
                        handler.sendEmptyMessage(999);
                    }
                });
                break;
            // Edit opens allowEditUrl through ActionRouter and then posts 999. This cell builds no
            // URL of its own.
            case 15:
                itemHolder.icon.setImageResource(R.mipmap.icon_share_edit);
                itemHolder.title.setText(context.getResources().getString(R.string.edit));
                itemHolder.newTag.setVisibility(View.GONE);
                itemHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActionRouter.openUrl(context, shareEntity.getAllowEditUrl(), true);
                        handler.sendEmptyMessage(999);
                    }
                });
                break;
            // Save-video cell. Downloads are blocked when videoAllow is 0 and the logged-in uid
            // differs from authorId. In that case the cell is dimmed and the click only shows a
            // toast. The author can still save.
            case 16:
                itemHolder.icon.setImageResource(R.mipmap.icon_share_save);
                itemHolder.title.setText(context.getResources().getString(R.string.save_to_photo));
                itemHolder.newTag.setVisibility(View.GONE);
                if (shareEntity.getVideoAllow() == 0 && UserManager.getInstance().getUid() != shareEntity.getAuthorId()) {
                    itemHolder.itemView.setAlpha(0.5f);
                    itemHolder.icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(context, "作者已关闭下载功能", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    // Set explicitly so this branch's bound state does not depend on the reset at
                    // the top of the method.
                    itemHolder.itemView.setAlpha(1f);
                    itemHolder.icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // With storage permission already granted, the download starts at
                            // once. Without it, an explanation dialog comes first, and the system
                            // request runs only if the user confirms.
                            if (PermissionRequester.isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                handler.sendEmptyMessage(999);
                                if (!TextUtils.isEmpty(shareEntity.getVideoUrl())) {
                                    if (videoDialog == null) {
                                        videoDialog = new DownVideoDialog();
                                    }
                                    // The fragment manager comes from the activity on top of
                                    // ActivityStack, not from context, and the cast requires that
                                    // activity to be a FragmentActivity.
                                    videoDialog.show(((FragmentActivity) ActivityStack.getTopActivity()).getSupportFragmentManager(), shareEntity.getVideoUrl());
                                } else {
                                    Toast.makeText(context, "视频地址获取失败", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                //弹窗
                                StoragePermissionDialog dialog = new StoragePermissionDialog(context, "保存图片/视频到本地相册");
                                dialog.show();
                                dialog.getCancelView().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.getConfirmView().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        PermissionTipHelper.INSTANCE.show("保存图片/视频到本地相册");
                                        PermissionRequester.with(ActivityStack.getTopActivity()).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new PermissionCallback() {
                                            @Override
                                            public void onDenied(List<String> permissions, boolean all) {
                                                PermissionTipHelper.INSTANCE.dismiss();
                                                if (all) {//拒绝回调 禁止后打开
                                                    PermissionSettingUtil.openSettings(context, 1);
                                                } else {
                                                    Toast.makeText(context, "保存失败，请检查存储权限", Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override
                                            public void onGranted(List<String> permissions, boolean all) {
                                                PermissionTipHelper.INSTANCE.dismiss();
                                                if (all) {
                                                    handler.sendEmptyMessage(999);
                                                    if (!TextUtils.isEmpty(shareEntity.getVideoUrl())) {
                                                        if (videoDialog == null) {
                                                            videoDialog = new DownVideoDialog();
                                                        }
                                                        videoDialog.show(((FragmentActivity) ActivityStack.getTopActivity()).getSupportFragmentManager(), shareEntity.getVideoUrl());
                                                    } else {
                                                        Toast.makeText(context, "视频地址获取失败", Toast.LENGTH_SHORT).show();
                                                    }
                                                } else {
                                                    Toast.makeText(context, "保存失败，请检查存储权限", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                                    }
                                });
                            }
                        }
                    });
                }

                break;
            // Add-red-packet cell. The tid falls back to 0 when it cannot be parsed. from 0
            // targets a post with access check type 1, and every other from value targets a pai
            // with type 2. Both also need the red packet switch to equal 1.
            case 5:
                itemHolder.icon.setImageResource(R.mipmap.icon_add_red_packet);
                itemHolder.title.setText(context.getResources().getString(R.string.add_share_red_packet));
                itemHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int tid = 0;
                        try {
                            tid = Integer.parseInt(shareEntity.getTid());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        if (shareEntity.getFrom() == 0) {
                            handler.sendEmptyMessage(999);
                            if (AccessCheckUtil.check(context, 1) && ConfigManager.getInstance().getRedPacketSwitch() == 1) {
                                SendPacketEntity sendPacketEntity = new SendPacketEntity(SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_POST, tid);
                                // The first successful entry sets the per-kind preference flag and
                                // rebinds, which hides the new tag for that kind from then on.
                                if (!SharedPrefs.getInstance().getBoolean("forum_add_share_red_packet", false)) {
                                    SharedPrefs.getInstance().putBoolean("forum_add_share_red_packet", true);
                                    notifyItemChanged(position);
                                }
                                Intent intent = new Intent(context, SendRedPacketActivity.class);
                                intent.putExtra("red_packet_entity", sendPacketEntity);
                                context.startActivity(intent);
                            }
                        } else {
                            handler.sendEmptyMessage(999);
                            if (AccessCheckUtil.check(context, 2) && ConfigManager.getInstance().getRedPacketSwitch() == 1) {
                                SendPacketEntity sendPacketEntity = new SendPacketEntity(SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_PAI, tid);
                                if (!SharedPrefs.getInstance().getBoolean("pai_add_share_red_packet", false)) {
                                    SharedPrefs.getInstance().putBoolean("pai_add_share_red_packet", true);
                                    notifyItemChanged(position);
                                }
                                Intent intent = new Intent(context, SendRedPacketActivity.class);
                                intent.putExtra("red_packet_entity", sendPacketEntity);
                                context.startActivity(intent);
                            }
                        }
                    }
                });
                // The new tag stays visible until the matching preference flag is set, with one
                // key for from 0 and one for all other from values. It is set on each bind, so a
                // recycled holder never keeps a stale tag.
                if (shareEntity.getFrom() == 0) {
                    if (SharedPrefs.getInstance().getBoolean("forum_add_share_red_packet", false)) {
                        itemHolder.newTag.setVisibility(View.GONE);
                    } else {
                        itemHolder.newTag.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (SharedPrefs.getInstance().getBoolean("pai_add_share_red_packet", false)) {
                        itemHolder.newTag.setVisibility(View.GONE);
                    } else {
                        itemHolder.newTag.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Red packet record opens the details screen with the entity's pid and then posts 999.
            case 6:
                itemHolder.icon.setImageResource(R.mipmap.icon_red_packet_record);
                itemHolder.title.setText(context.getResources().getString(R.string.red_packet_record));
                itemHolder.newTag.setVisibility(View.GONE);
                itemHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, RedPacketDetailsActivity.class);
                        intent.putExtra("pid", shareEntity.getPid());
                        context.startActivity(intent);
                        handler.sendEmptyMessage(999);
                    }
                });
                break;
            // Set-name cell. It needs a logged-in user. An empty remarkName sends otherName with
            // first_enter true; otherwise the existing remark is sent with first_enter false.
            case 8:
                itemHolder.icon.setImageResource(R.mipmap.icon_bakname);
                itemHolder.newTag.setVisibility(View.GONE);
                itemHolder.title.setText(context.getResources().getString(R.string.set_bak_name));
                itemHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!UserManager.getInstance().isLogin()) {
                            startLoginActivity();
                            return;
                        }
                        String name = "";
                        boolean isFirst = true;
                        if (TextUtils.isEmpty(shareEntity.getRemarkName())) {
                            name = shareEntity.getOtherName();
                            isFirst = true;
                        } else {
                            name = shareEntity.getRemarkName();
                            isFirst = false;
                        }
                        Intent intent = new Intent(context, SetBakNameActivity.class);
                        intent.putExtra("user_name", name);
                        // In this cell the tid field holds the user id and is parsed to an int for
                        // the name screen.
                        intent.putExtra("user_id", Integer.parseInt(shareEntity.getTid()));
                        intent.putExtra("first_enter", isFirst);
                        context.startActivity(intent);
                        handler.sendEmptyMessage(999);
                    }
                });
                break;
            // Blacklist cell. The label offers removal when isIntoBlackList is true and adding
            // otherwise.
            case 10:
                if (shareEntity.isIntoBlackList()) {// 用户已经被拉入黑名单，此处显示拉出黑名单
                    itemHolder.icon.setImageResource(R.mipmap.icon_pull_out_blacklist);
                    itemHolder.title.setText(context.getResources().getString(R.string.person_pull_out_blacklist));
                } else {
                    itemHolder.icon.setImageResource(R.mipmap.icon_pull_into_blacklist);
                    itemHolder.title.setText(context.getResources().getString(R.string.person_pull_into_blacklist));
                }
                itemHolder.newTag.setVisibility(View.GONE);
                itemHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click only posts 11 to remove or 10 to add. The adapter does not
                        // change isIntoBlackList, so the label updates only after the host changes
                        // the entity and rebinds.
                        if (shareEntity.isIntoBlackList()) {
                            handler.sendEmptyMessage(11);
                        } else {
                            handler.sendEmptyMessage(10);
                        }
                    }
                });
                break;
            // Remove-fan cell. It only posts 20, and the host does the removal.
            case 20:
                itemHolder.icon.setImageResource(R.mipmap.icon_remove_fan);
                itemHolder.title.setText(context.getResources().getString(R.string.remove_fan));
                itemHolder.newTag.setVisibility(View.GONE);
                itemHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.sendEmptyMessage(20);
                    }
                });
                break;
        }
    }

    /**
     * All ids share one layout. viewType is ignored, and onBindViewHolder gives each holder its
     * content.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflater.inflate(R.layout.item_share_dialog_detail, parent, false));
    }

    /**
     * Every cell listener is attached to icon, not to itemView, so taps on the title area do
     * nothing.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public LinearLayout itemLayout;
        public TextView newTag;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // The layout holds two icon views. This hides icon_share and shows icon_share_cus,
            // which bind then fills.
            itemView.findViewById(R.id.icon_share).setVisibility(View.GONE);
            icon = itemView.findViewById(R.id.icon_share_cus);
            icon.setVisibility(View.VISIBLE);
            title = itemView.findViewById(R.id.text_title);
            itemLayout = itemView.findViewById(R.id.ll_item);
            newTag = itemView.findViewById(R.id.imv_new);
        }
    }

    /**
     * Sends the tid and the fid as a string. On success it shows a toast and posts 4 so the host
     * can react to the removal. Only onSuccess is overridden here.
     */
    public final void deleteForum() {
        HttpManager
                .getInstance()
                .create(ThumbsUpApi.class)
                .deleteThread(shareEntity.getTid(), "" + shareEntity.getFid())
                .enqueue(new SimpleCallback<BaseEntity<Void>>() {
                    @Override
                    public void onSuccess(BaseEntity<Void> entity) {
                        Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                        handler.sendEmptyMessage(4);
                    }
                });
    }

    /**
     * Posts 999 and then requests the target state. On success the entity takes iscollect, the
     * cell at position is redrawn, and message 7 carries iscollect in arg1. A non-success code or
     * a failure leaves the entity and the cell unchanged.
     */
    public final void collectPost(final int tid, final int iscollect, final int position) {
        handler.sendEmptyMessage(999);
        HttpManager
                .getInstance()
                .create(ThumbsUpApi.class)
                .collectThread(tid, iscollect)
                .enqueue(new ResponseCallback<BaseEntity<CollectResponse>>() {
                    @Override
                    public void onSuc(BaseEntity<CollectResponse> entity) {
                        shareEntity.setIsCollect(iscollect);
                        notifyItemChanged(position);
                        if (iscollect == 1) {
                            // A new collect shows CollectToastUtil with the returned favorite
                            // data, the tid and kind 2. Removing a collect shows a plain toast.
                            CollectToastUtil.INSTANCE.show(entity.getData().getFavorite(), tid, 2);
                        } else if (iscollect == 0) {
                            Toast.makeText(context, "" + "取消收藏成功", Toast.LENGTH_SHORT).show();
                        }
                        Message message = new Message();
                        message.arg1 = iscollect;
                        message.what = 7;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onOtherRet(BaseEntity<CollectResponse> entity, int ret_code) {
                    }

                    @Override
                    public void onFail(Call<BaseEntity<CollectResponse>> call, Throwable t, int ret_code) {
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }

    /**
     * The pai request sends only the tid, with no target state. iscollect decides the toast and
     * the arg1 of message 7; shareEntity's collect flag follows it, as in collectPost.
     */
    public final void collectPai(final int iscollect) {
        HttpManager
                .getInstance()
                .create(ForumLikeApi.class)
                .collectPai("" + shareEntity.getTid())
                .enqueue(new ResponseCallback<BaseEntity<CollectResponse>>() {
                    @Override
                    public void onSuc(BaseEntity<CollectResponse> entity) {
                        // The cell is not redrawn here. The entity's flag and message 7 are the
                        // only state changes on success.
                        shareEntity.setIsCollect(iscollect);
                        if (iscollect == 0) {
                            Toast.makeText(context, "取消收藏成功", Toast.LENGTH_SHORT).show();
                        } else if (iscollect == 1) {
                            // Kind 1 marks a pai collect for the toast. The tid is parsed again at
                            // this point, after the response arrives.
                            CollectToastUtil.INSTANCE.show(entity.getData().getFavorite(), Integer.parseInt(shareEntity.getTid()), 1);
                        }
                        Message message = new Message();
                        message.arg1 = iscollect;
                        message.what = 7;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onOtherRet(BaseEntity<CollectResponse> entity, int ret_code) {

                    }

                    @Override
                    public void onFail(Call<BaseEntity<CollectResponse>> call, Throwable t, int ret_code) {

                    }

                    @Override
                    public void onAfter() {

                    }
                });


    }


    /**
     * A tid that is not numeric becomes pid 0, and the request is still sent with that value.
     */
    public final void deletePai() {
        int pid = 0;
        try {
            pid = Integer.parseInt(shareEntity.getTid());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        HttpManager
                .getInstance()
                .create(ForumLikeApi.class)
                .deletePai(pid)
                .enqueue(new ResponseCallback<BaseEntity<Void>>() {
                    @Override
                    public void onSuc(BaseEntity<Void> entity) {
                        Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                        handler.sendEmptyMessage(4);
                    }

                    @Override
                    public void onOtherRet(BaseEntity<Void> entity, int ret_code) {
                        // When the server returns a non-success code, its text is shown as a
                        // toast. A network failure shows nothing.
                        Toast.makeText(context, "" + entity.getText(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFail(Call<BaseEntity<Void>> call, Throwable t, int ret_code) {

                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }

    /**
     * Sends the tid with followStatus 0 or 1. On success it updates ext.isfavor, then notifies
     * several listeners in turn: MyApplication.followForumPlate, a FollowForumEvent on the app
     * bus, a toast, and message 7 with followStatus in arg1.
     */
    public final void followForum(final int followStatus, final InfoFlowForumExtEntity ext) {
        HttpManager
                .getInstance()
                .create(ThumbsUpApi.class)
                .followForum(shareEntity.getTid(), followStatus)
                .enqueue(new ResponseCallback<BaseEntity<Void>>() {
                    @Override
                    public void onSuc(BaseEntity<Void> baseEntity) {
                        String msg = "收藏成功";
                        if (followStatus == 0) {
                            msg = "取消收藏成功";
                            ext.setIsfavor(0);
                        } else {
                            ext.setIsfavor(1);
                        }
                        // The local named tid holds the forum's fid from ext, and that fid goes
                        // into both the event and followForumPlate.
                        int tid = ext.getFid();
                        String name = ext.getName();
                        String logo = ext.getLogo();
                        FollowForumEvent event = new FollowForumEvent();
                        event.setFollowStatus(followStatus);
                        event.setFromAllPlat(shareEntity.isFromSourceByAllPlat());
                        event.setFid(tid);
                        event.setName(name);
                        event.setLogo(logo);
                        // The child plat index is added only when the share came from the all-plat
                        // source. Otherwise the event keeps its default.
                        if (shareEntity.isFromSourceByAllPlat()) {
                            event.setChildPlatIndex(shareEntity.getChildPlatIndex());
                        }
                        MyApplication.followForumPlate("" + tid, followStatus);
                        MyApplication.getBus().post(event);
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        Message message = new Message();
                        message.arg1 = followStatus;
                        message.what = 7;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onOtherRet(BaseEntity<Void> entity, int ret_code) {

                    }

                    @Override
                    public void onFail(Call<BaseEntity<Void>> call, Throwable t, int ret_code) {

                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }

    /**
     * Only replaces the reference and does not redraw any cells. The host calls it before the
     * first bind. Listeners that are already bound read the field when clicked, so they act on the
     * new entity from then on.
     */
    public void setShareEntity(LocalShareEntity entity) {
        this.shareEntity = entity;
    }
}
