/*
 * Lets a logged-in user apply to delete their account. init shows the deletion agreement, taken
 * from intent extras or fetched from the server when none was passed, and a checkbox toggle gates
 * the submit button. Submitting posts the deletion request; on success a review dialog appears,
 * and its confirm button runs logout, which clears the local session, posts logout events on the
 * application bus and closes the screen. The agreement text and link, the agreed flag and the
 * progress dialog are shared between init, the network callbacks and the click handlers. init must
 * run first, because it creates the progressDialog that requestDeletion uses.
 */
package com.pelmevex.app56599.activity.Setting;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import session.SessionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.util.AccountUtil;
import com.pelmevex.app56599.webviewlibrary.SystemWebviewActivity;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.LoginOutEvent;
import com.qianfanyun.base.entity.my.PrivateStatusEntity;
import com.qianfanyun.base.util.UserSessionUtil;

import user.UserManager;

import dialog.LoadingDialogs;
import dialog.LoadingHelper;

import callback.ResponseCallback;

import api.LogoutApi;

import api.ArticleApi;

import http.HttpManager;

import event.UserLogoutEvent;

import retrofit2.Call;

public class AccountLogoutActivity extends BaseActivity {
    @BindView(R.id.toolbar_logout)
    Toolbar toolbar;
    @BindView(R.id.tv_con)
    TextView conTv;
    @BindView(R.id.iv_check)
    ImageView checkIv;
    @BindView(R.id.applyBtn_logout)
    TextView btn_logout;

    /**
     * HTML shown in conTv; while it is null or empty at the end of init, getData is called to load
     * it from the server.
     */
    public String agreement = null;
    public String agreementLink;
    /**
     * Changed only by the checkIv click listener, which sets btn_logout's enabled state in step
     * with it.
     */
    public boolean agreed = false;

    public ProgressDialog progressDialog;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_accountlogout);
        setSlideBack();
        // Binding must come before any use of the annotated views, since toolbar, conTv, checkIv
        // and btn_logout stay null until then.
        ButterKnife.bind(this);
        toolbar.setContentInsetsAbsolute(0, 0);
        // A guest user gets a toast and the activity finishes; the return skips the rest of init,
        // so no listeners or dialog are set up.
        if (!UserManager.getInstance().isLogin()) {
            Toast.makeText(mContext, "未登录用户不可注销,请先登录", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        if (getIntent() != null) {
            getIntent().getIntExtra("delete_user_mobile", 0);
            agreement = getIntent().getStringExtra("delete_user_agreement");
            agreementLink = getIntent().getStringExtra("delete_user_agreement_link");
            // A missing extra gives null, which is replaced by an empty string before it reaches
            // Html.fromHtml.
            conTv.setText(Html.fromHtml(agreement == null ? "" : agreement));

        }
        // Created once here and reused by every deletion request; the spinner style and message
        // are set before any show.
        progressDialog = LoadingDialogs.create(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("注销中...");

        btn_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitDeletion();
            }
        });
        checkIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips agreed and updates the icon, the enabled state and the text
                // colour together: grey #CCCBCB when disabled, blue #4B8DFF when enabled.
                if (agreed) {
                    agreed = false;
                    checkIv.setImageResource(R.mipmap.icon_checkbox_unselect);
                    btn_logout.setEnabled(false);
                    btn_logout.setTextColor(Color.parseColor("#CCCBCB"));
                } else {
                    agreed = true;
                    checkIv.setImageResource(R.mipmap.icon_checked);
                    btn_logout.setEnabled(true);
                    btn_logout.setTextColor(Color.parseColor("#4B8DFF"));
                }
            }
        });
        // The agreement is fetched only when none arrived through the intent; a null and an empty
        // string both count as none.
        if (TextUtils.isEmpty(agreement))
            getData();
    }

    private void getData() {
        // Asynchronous; on success it fills the same two fields init would have filled from the
        // extras. On failure a toast appears and the text stays empty; other return codes are
        // ignored.
        HttpManager.getInstance().create(ArticleApi.class).getPrivateStatus().enqueue(new ResponseCallback<BaseEntity<PrivateStatusEntity.Data>>() {

            @Override
            public void onFail(Call<BaseEntity<PrivateStatusEntity.Data>> call, Throwable t, int errorType) {
                Toast.makeText(mContext, "获取注销协议失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuc(BaseEntity<PrivateStatusEntity.Data> result) {
                // Both fields are overwritten, so a later agreeClick opens the link returned here.
                agreement = result.getData().getDelete_user_agreement();
                agreementLink = result.getData().getDelete_user_agreement_link();
                conTv.setText(Html.fromHtml(agreement == null ? "" : agreement));


            }

            @Override
            public void onOtherRet(BaseEntity<PrivateStatusEntity.Data> baseEntity, int code) {

            }

            @Override
            public void onAfter() {

            }
        });
    }

    /**
     * Delegates straight to requestDeletion; whether a click gets here depends on btn_logout's
     * enabled state, which the checkbox controls.
     */
    private void submitDeletion() {
        requestDeletion();
    }


    /**
     * Closes the screen without submitting anything.
     */
    public void backClick(View v) {
        finish();
    }


    /**
     * Shows the spinner, which the fail, success and other-return callbacks each dismiss. Success
     * means the server accepted the application: the dialog says it is under review, and only its
     * confirm button triggers logout.
     */
    public final void requestDeletion() {
        progressDialog.show();
        HttpManager.getInstance().create(LogoutApi.class).applyDeleteAccount().enqueue(new ResponseCallback<BaseEntity<String>>() {
            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int errorType) {
                progressDialog.dismiss();
                Toast.makeText(mContext, "注销账号出错了", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuc(BaseEntity<String> result) {
                progressDialog.dismiss();

                LoadingHelper h = new LoadingHelper(mContext);
                h.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        h.dismiss();
                        logout();
                    }
                });
                h.showDialog("审核中", "您的申请我们已经收到，我们会在3-5个工作日内审核完成。", "好的");
            }

            @Override
            public void onOtherRet(BaseEntity<String> result, int code) {
                progressDialog.dismiss();
                // For a non-success return code the server's text is shown unchanged in a prompt
                // whose button only closes it.
                String text = result.getText();
                LoadingHelper h = new LoadingHelper(mContext);
                h.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        h.dismiss();
                    }
                });
                h.showDialog("提示", text, "好的");
            }

            @Override
            public void onAfter() {

            }
        });
    }

    /**
     * The stored user entry is removed before AccountUtil.logout starts, so it is gone even if the
     * callback later reports failure.
     */
    public final void logout() {
        UserSessionUtil.removeUser(mContext, UserManager.getInstance().getUserName());
        AccountUtil.logout(new AccountUtil.LogoutCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
                // Session data is cleared and both logout events are posted before finish, so
                // listeners elsewhere can react while this screen closes.
                SessionManager.getInstance().clearUserData();
                MyApplication.getBus().post(new UserLogoutEvent());
                MyApplication.getBus().post(new LoginOutEvent());
                finish();
            }

            @Override
            public void onFailure(String message) {
                // The toast is posted through runOnUiThread so it shows on the main thread
                // whichever thread reports the failure.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String msg;
                        // A null or empty message gives the generic text; otherwise the message is
                        // appended after a comma.
                        if (TextUtils.isEmpty(message)) {
                            msg = "退出登录失败...";
                        } else {
                            msg = "退出登录失败," + message;
                        }
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });

    }

    @Override
    public void setAppTheme() {

    }

    /**
     * Opens the agreement link in a web view; the concatenation turns a null link into the string
     * "null" rather than passing null.
     */
    public void agreeClick(View view) {
        SystemWebviewActivity.jump(this, agreementLink + "");
    }
}
