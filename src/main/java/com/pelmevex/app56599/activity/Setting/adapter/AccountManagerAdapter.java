/*
 * Shows the saved login accounts as a list headed by an "add account" row, and lets the user
 * switch to one of them or log out of the current one. Row 0 is always the add row and row n shows
 * accounts[n-1], so selectedPosition is a row index, one higher than the list index of the marked
 * account. A switch goes through AccountUtil.switchAccount, then clears the config and cookies and
 * reloads base settings; the selection mark moves only when those come back with data. Switching
 * and logging out share a single progress dialog whose message is reset for each use, and
 * loggedOut records that the previous session ended.
 */
package com.pelmevex.app56599.activity.Setting.adapter;

import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.js.system.SystemCookieUtil;
import com.pelmevex.app56599.util.AccountUtil;
import com.qianfanyun.base.entity.event.LoginOutEvent;
import com.qianfanyun.base.util.ImageHelper;
import com.qianfanyun.base.util.UserSessionUtil;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.wangjing.dbhelper.model.UserLoginEntity;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtil;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import session.SessionManager;

import user.UserManager;

import dialog.LoadingDialogs;

import config.BaseSettingListener;
import config.ConfigManager;

import java.util.ArrayList;
import java.util.List;

public class AccountManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_ADD_ACCOUNT = 0;
    public static final int TYPE_ACCOUNT = 1;

    public int selectedPosition = 1; //默认选择最新的账号,添加列表Position为0，所以初始化为1
    /**
     * Backing list of accounts; setAccounts swaps this reference, so getAccounts returns whatever
     * list was last set.
     */
    public List<UserLoginEntity> accounts = new ArrayList<>();
    public Context context;
    /**
     * Created once and shared by switching and logout; it is not cancelable, so it stays up until
     * a callback dismisses it.
     */
    public ProgressDialog progressDialog;
    public boolean loggedOut = false; //已退出

    /**
     * The dialog starts with the switching message; logout overwrites it, and binding an account
     * row sets it back.
     */
    public AccountManagerAdapter(Context context) {
        this.context = context;
        progressDialog = LoadingDialogs.create(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("正在切换账号");
    }

    @Override
    public int getItemCount() {
        // Adds one row for the add entry: 3 accounts give 4 rows, row 0 for adding and rows 1 to 3
        // for the accounts, and an empty list still gives 1.
        return accounts.size() + 1; //包含添加账号的item
    }

    @Override
    public int getItemViewType(int position) {
        // Only row 0 is the add row; every other position is an account row.
        if (position == 0) {
            return TYPE_ADD_ACCOUNT;
        }
        return TYPE_ACCOUNT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the layout for the type first, then wraps it in a holder.
        return onCompatCreateViewHolder(onCreateContentView(parent, viewType), viewType);
    }

    /**
     * Both known types get the same BaseViewHolder; an unknown type is logged and yields null.
     */
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View view, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_ADD_ACCOUNT:
                viewHolder = new BaseViewHolder(view);
                break;
            case TYPE_ACCOUNT:
                viewHolder = new BaseViewHolder(view);
                break;
            default:
                LogUtil.log("不支持的布局类型");
                break;
        }
        return viewHolder;
    }

    /**
     * Picks the layout by row type and inflates it without attaching it to parent, so RecyclerView
     * can add it itself; an unknown type is logged and gives null.
     */
    public View onCreateContentView(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case TYPE_ADD_ACCOUNT:
                view = LayoutInflater.from(context).inflate(R.layout.item_add_account, parent, false);
                break;
            case TYPE_ACCOUNT:
                view = LayoutInflater.from(context).inflate(R.layout.item_choose_account, parent, false);
                break;
            default:
                LogUtil.log("不支持的布局类型");
                break;
        }
        return view;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder made by this adapter is a BaseViewHolder, so the cast holds for both row
        // types.
        BaseViewHolder baseHolder = (BaseViewHolder) holder;
        if (getItemViewType(position) == TYPE_ADD_ACCOUNT) {
            baseHolder.setOnClickListener(R.id.ll_add_account, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A restricted account ends the click here, without logging out or opening the
                    // login screen.
                    if (AccountUtil.isAccountRestricted(context)) {
                        return;
                    }

                    // 判断本地是否已有登录用户
                    UserManager userManager = UserManager.getInstance();
                    // A logged-in user is logged out first, and logout opens LoginActivity itself
                    // on success; otherwise the login screen opens straight away, both paths with
                    // fill_account and check_login false.
                    if (userManager.isLoggedIn()) {
                        // 退出登录
                        logout(baseHolder.itemView);
                    } else {
                        // 跳转到登录界面
                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.putExtra("fill_account", false);
                        intent.putExtra("check_login", false);
                        context.startActivity(intent);
                    }
                }
            });
        } else if (getItemViewType(position) == TYPE_ACCOUNT) {
            // Subtracts one for the add row, so row 1 shows accounts[0].
            final UserLoginEntity entity = accounts.get(position - 1);
            ImageView avatarView = (ImageView) baseHolder.getView(R.id.sdv_head);
            ImageHelper.INSTANCE.loadAvatar(avatarView, entity.getAvatar());
            baseHolder.setText(R.id.tv_username, entity.getUserName());
            // The mark shows only while someone is logged in, so when nobody is logged in no row
            // is marked, even though selectedPosition keeps its value.
            boolean selected = UserManager.getInstance().isLoggedIn() && selectedPosition == position;
            if (selected) {
                baseHolder.setVisible(R.id.imv_choose, true);
            } else {
                baseHolder.setGone(R.id.imv_choose, false);
            }
            // Logout changes the shared dialog text, so each bind puts the switching text back
            // before a switch can show it.
            progressDialog.setMessage("正在切换账号");
            baseHolder.setOnClickListener(R.id.rl_choose_account, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 切换当前用户
                    if (selectedPosition != position) {
                        // Tapping the row that is already marked does nothing; any other row
                        // starts a switch and shows the dialog until a callback dismisses it.
                        progressDialog.show();
                        AccountUtil.switchAccount(context, entity, new AccountUtil.SwitchCallback() {
                            @Override
                            public void onFinish() {
                                progressDialog.dismiss();
                            }

                            @Override
                            public void onFailure(String message) {
                                progressDialog.dismiss();
                                // An empty failure message shows no toast; the toast is posted
                                // through the row view so it runs on the main thread.
                                if (!StringUtil.isEmpty(message)) {
                                    baseHolder.getConvertView().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onSuccess() {
                                // The old account's settings and cookies are cleared before
                                // loading, so the reload fetches data for the new account.
                                ConfigManager.getInstance().clear(); //清空之前的配置和cookie
                                SystemCookieUtil.removeCookie();
                                ConfigManager.getInstance().loadBaseSettings(new BaseSettingListener() {
                                    @Override
                                    public void onBaseSettingReceived(boolean hasData) {
                                        try {
                                            // Only a load with data moves the mark to the tapped
                                            // row and redraws all rows; without data the mark
                                            // stays on the old row and the user is told to
                                            // restart.
                                            if (hasData) {
                                                loggedOut = true; //切换账号后之前账号已经退出登录
                                                Toast.makeText(context, "已切换", Toast.LENGTH_SHORT).show();
                                                selectedPosition = position;
                                                notifyDataSetChanged();
                                            } else {
                                                Toast.makeText(context, "用户信息更新失败，请重启app", Toast.LENGTH_SHORT).show();
                                            }

                                            // Reached in both branches; the catch block dismisses
                                            // as well, so the dialog closes even if a toast or
                                            // redraw throws.
                                            progressDialog.dismiss();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            Toast.makeText(context, "用户信息更新失败，请重启app", Toast.LENGTH_SHORT).show();
                                            progressDialog.dismiss();
                                        }
                                    }
                                });

                            }
                        });
                    }
                }
            });

            //如果是最后一个item，使用长分隔线
            if (position == getItemCount() - 1) {
                // The last row, index getItemCount() - 1, gets the long divider: with 3 accounts
                // that is row 3, while rows 1 and 2 get the short one.
                baseHolder.setVisible(R.id.divider_long, true);
                baseHolder.setGone(R.id.divider_short, false);
            } else {
                baseHolder.setVisible(R.id.divider_short, true);
                baseHolder.setGone(R.id.divider_long, false);
            }
        }
    }

    /**
     * Removes only the first account with this uid; an unknown uid changes nothing.
     * selectedPosition moves up by one when a row above it is removed.
     */
    public void removeAccount(int uid) {
        int removePosition = -1;
        for (int i = 0; i < accounts.size(); i++) {
            if (accounts.get(i).getUid() == uid) {
                removePosition = i;
                break;
            }
        }

        if (removePosition >= 0) {
            accounts.remove(removePosition);
            // Example: selectedPosition 3 marks accounts[2]; removing accounts[0] gives 0 + 1 < 3,
            // so it drops to 2 and still marks the same account.
            if (removePosition + 1 < selectedPosition) {
                selectedPosition--;
            }
            notifyDataSetChanged();
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public List<UserLoginEntity> getAccounts() {
        return accounts;
    }

    public boolean isLoggedOut() {
        return loggedOut;
    }

    /**
     * Logs out through AccountUtil with the dialog showing; on success it clears session data,
     * posts LoginOutEvent and opens LoginActivity, while on failure it only shows a toast.
     */
    public final void logout(View view) {
        progressDialog.setMessage("正在退出当前账号");
        progressDialog.show();
        // 记录当前登录用户的uid
        UserSessionUtil.setUid(context, UserManager.getInstance().getUid());

        // The uid is saved above while the user is still logged in, before the logout request
        // starts.
        AccountUtil.logout(new AccountUtil.LogoutCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
                progressDialog.dismiss();
                // Flags the ended session for whoever holds the adapter and redraws the rows so
                // the mark follows the login state.
                loggedOut = true;
                notifyDataSetChanged();
                SessionManager.getInstance().clearUserData();
                // 发送退出登录的事件
                MyApplication.getBus().post(new LoginOutEvent());
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("fill_account", false);
                intent.putExtra("check_login", false);
                context.startActivity(intent);
            }

            @Override
            public void onFailure(String message) {
                progressDialog.dismiss();
                // The failure is posted through the view so the toast runs on the main thread; an
                // empty message gives the generic text, otherwise the message is appended to it.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        String toastMessage = "退出登录失败...";
                        if (!TextUtils.isEmpty(message)) {
                            toastMessage = "退出登录失败," + message;
                        }
                        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * The given list becomes the backing list itself and is not copied; the previous list is
     * emptied first.
     */
    public void setAccounts(List<UserLoginEntity> accounts) {
        this.accounts.clear();
        this.accounts = accounts;
        notifyDataSetChanged();
    }

    public void selectAccount(int uid) {
        // Looks the uid up among the stored accounts; an unknown uid leaves both the list and the
        // mark unchanged.
        UserLoginEntity entity = AccountUtil.findAccount(uid);
        if (entity != null) {
            //1.判断当前用户是否已经在账号列表中,如果存在则将原来的登录信息覆盖
            int position = -1;
            for (int i = 0; i < accounts.size(); i++) {
                if (accounts.get(i).getUid() == uid) {
                    position = i;
                    break;
                }
            }
            //2.标记当前的账户
            if (position >= 0) {
                // A uid already listed has its entry replaced by the fresh record: found at index
                // 2, it sits in row 3, so selectedPosition becomes 3.
                accounts.set(position, entity);
                selectedPosition = position + 1;
                notifyDataSetChanged();
            } else {
                //账号列表中没有当前账号，则在第一项添加
                accounts.add(0, entity);
                // A new account goes to index 0, right under the add row, which is row 1.
                selectedPosition = 1;
                notifyDataSetChanged();
            }
        }
    }
}
