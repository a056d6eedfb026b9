/*
 * Lists saved login accounts and lets the user remove one by swiping a row, logging out when the
 * removed row is the active account. loadAccounts builds the adapter and list, and initView wires
 * them into the swipe recycler view. Events from the app bus keep the list in step with login,
 * profile and removal changes. Swipe clicks arrive in onItemClick, which either deletes a stored
 * account directly or goes through logoutAccount. Its callback shows a progress dialog and, on
 * success, restarts the main screen.
 */
package com.pelmevex.app56599.activity.Setting;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app56599.MainTabActivity;
import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.Setting.adapter.AccountManagerAdapter;
import com.pelmevex.app56599.js.system.SystemCookieUtil;
import com.pelmevex.app56599.util.AccountUtil;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.cmd.UpdateUserInfoEvent;
import com.qianfanyun.base.entity.event.LoginEvent;
import com.wangjing.dbhelper.model.UserLoginEntity;
import com.wangjing.utilslibrary.DensityUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import config.ConfigManager;

import event.AccountRemoveEvent;

import java.util.List;

import dialog.LoadingDialogs;

import session.SessionRefresher;

import user.UserManager;

import db.UserDataStore;

public class ManagerAccountActivity extends BaseActivity implements SwipeMenuItemClickListener {

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  public AccountManagerAdapter accountAdapter;
  public LinearLayoutManager layoutManager;
  @BindView(R.id.recyclerView)
  SwipeMenuRecyclerView recyclerView;
  public ProgressDialog progressDialog;

  @Override
  public void init(Bundle savedInstanceState) {
    setContentView(R.layout.activity_manager_account);
    setSlideBack();
    ButterKnife.bind(this);
    toolbar.setContentInsetsAbsolute(0, 0);
    // Registered here and unregistered in onDestroy, so the event methods below fire only while
    // this screen is alive.
    MyApplication.getBus().register(this);
    // Must run before initView, which hands the adapter and layout manager created here to the
    // recycler view.
    loadAccounts();
    initView();
  }

  private void initView() {
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setSwipeMenuCreator(swipeMenuCreator);
    recyclerView.setSwipeMenuItemClickListener(this);
    recyclerView.setAdapter(accountAdapter);
    progressDialog = LoadingDialogs.create(this);
    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    progressDialog.setMessage("正在退出登录");
  }

  /**
   * 动态多类型侧滑菜单
   */
  public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {

      // Only view type 1 gets a menu: one red delete item on the right, 70dp wide, with -1 as
      // height, the value of MATCH_PARENT. Rows of other types get no items.
      switch (viewType) {
        case 1:
          int width = DensityUtil.dp2px(mContext, 70.0F);
          rightMenu.addMenuItem(new SwipeMenuItem(mContext).setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)))
              .setText("删除").setTextColor(Color.WHITE).setTextSize(16).setWidth(width).setHeight(-1));

      }
    }
  };

  private void loadAccounts() {
    accountAdapter = new AccountManagerAdapter(this);
    layoutManager = new LinearLayoutManager(this);
    List<UserLoginEntity> childListInfos = AccountUtil.getAllAccounts();
    UserLoginEntity userLoginEntity = AccountUtil.findAccount(UserManager.getInstance().getUid());
    // If the current user is not yet stored, their data is saved and the list re-read so the
    // active account appears; with no user data, the list is just re-read.
    if (userLoginEntity == null) {
      if(UserManager.getInstance().getUserData()!=null){
        AccountUtil.saveAccount(UserManager.getInstance().getUserData());
      }
      childListInfos = AccountUtil.getAllAccounts();
    }
    accountAdapter.setAccounts(childListInfos);
  }

  public void backClick(View view) {
    onBackPressed();
  }

  @Override
  public void onBackPressed() {
    // After a logout the main screen is started again with the restart flag; otherwise back only
    // closes this page.
    if (accountAdapter != null && accountAdapter.isLoggedOut()) {
      Intent intent = new Intent(mContext, MainTabActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.putExtra("restart", true);
      startActivity(intent);
    }
    finish();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    MyApplication.getBus().unregister(this);
  }

  public void onEvent(final UpdateUserInfoEvent event) {
    List<UserLoginEntity> childListInfos = AccountUtil.getAllAccounts();
    accountAdapter.setAccounts(childListInfos);
  }

  /**
   * 登录
   */
  public void onEventMainThread(final LoginEvent event) {
    int uid = event.getUid();
    accountAdapter.selectAccount(uid);
    SessionRefresher.getInstance().refresh();
  }

  /**
   * 侧滑菜单点击监听。
   */
  @Override
  public void onItemClick(SwipeMenuBridge closeable) {
    closeable.closeMenu();// 关闭被点击的菜单。
    int adapterPosition = closeable.getAdapterPosition(), menuPosition = closeable.getPosition();
    // Index 0 is the only menu item, the delete entry.
    if (menuPosition == 0) {
      // Adapter positions are one ahead of list indices, so adapter row 3 maps to accounts index
      // 2.
      int position = adapterPosition - 1;  //真正的position
      // Deleting the selected row means deleting the logged-in account, so it goes through logout;
      // any other row is removed from the store and the list at once.
      if (accountAdapter.getSelectedPosition() == adapterPosition) {
        logoutAccount(position);
      } else {
        UserDataStore.getInstance().deleteAccount(accountAdapter.getAccounts().get(position));
        accountAdapter.getAccounts().remove(position);
        // Keeps the selection on the same account: with the selection at 4, removing row 2 moves
        // it to 3, while removing a row after it leaves it alone.
        if (adapterPosition < accountAdapter.selectedPosition) accountAdapter.selectedPosition--;
        accountAdapter.notifyDataSetChanged();
      }
    }
  }

  /**
   * position is a list index, already shifted by the caller.
   */
  public final void logoutAccount(final int position) {
    AccountUtil.logout(new AccountUtil.LogoutCallback() {
      @Override
      public void onSuccess() {
        // Local config and web cookies are cleared before the account is removed from the store.
        ConfigManager.getInstance().clear();
        SystemCookieUtil.removeCookie();
        UserDataStore.getInstance().deleteAccount(accountAdapter.getAccounts().get(position));
        progressDialog.dismiss();
        Intent intent = new Intent(mContext, MainTabActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("restart", true);
        startActivity(intent);
      }

      @Override
      public void onStart() {
        // Shows the spinner created in initView, so a logout must not start before initView has
        // run.
        progressDialog.show();
      }

      @Override
      public void onFailure(String message) {
        progressDialog.dismiss();
        // On failure nothing is deleted, so the account stays stored and selected.
        Toast.makeText(mContext, "退出登录失败……", Toast.LENGTH_SHORT).show();
      }
    });
  }

  @Override
  public void setAppTheme() {
  }

  public void onEventMainThread(final AccountRemoveEvent event) {
    int id = event.getUid();
    // Removes by uid rather than position, so it works wherever the row sits.
    accountAdapter.removeAccount(id);

  }

}
