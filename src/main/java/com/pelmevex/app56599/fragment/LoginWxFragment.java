/*
 * Runs the WeChat-first login screen: it picks one of two layouts from the login style, then at
 * setup checks whether WeChat is installed and turns the main button into either a WeChat login
 * button or an account-password fallback. Every click is routed through onClick by view id,
 * whether it arrives through the ButterKnife binding or through the listeners set in initView. The
 * privacy checkbox flips privacyChecked, and the login button reads that flag to decide whether to
 * show a confirmation dialog before starting ThirdPartyLoginHelper. loginStyle, set in
 * getLayoutId, chooses plain or white-tinted checkbox icons in both initView and onClick.
 */
package com.pelmevex.app56599.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.util.AgreementLinkUtil;
import com.pelmevex.app56599.util.IntentHelper;
import com.pelmevex.app56599.util.LoginBgLoader;
import com.pelmevex.app56599.util.ThirdPartyLoginHelper;
import com.pelmevex.app56599.wedgit.dialog.PrivacyConfirmDialog;
import com.qianfanyun.base.BaseFragment;
import com.qianfanyun.base.util.DrawableTintUtils;
import com.qianfanyun.base.wedgit.button.VariableStateButton;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wangjing.utilslibrary.PackageCheckUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LoginWxFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.btn_login)
    VariableStateButton btnLogin;
    @BindView(R.id.tv_read)
    TextView tvRead;
    @BindView(R.id.tv_login_more)
    TextView tvLoginMore;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    //背景图
    @BindView(R.id.giv_bg)
    ImageView givBg;
    @BindView(R.id.iv_select_privacy_loginwx)
    ImageView iv_privacy;
    /**
     * Starts false for each new instance and only the checkbox case changes it; the login button
     * checks it to decide whether the confirm dialog comes first.
     */
    public boolean privacyChecked = false;
    /**
     * Holds the helper from the latest login press so that onDestroy can dismiss its progress
     * display.
     */
    public ThirdPartyLoginHelper wxLogin;
    //登陆样式
    public String loginStyle = "1";


    /**
     * The bundle becomes the fragment arguments, and openAccountLogin later forwards the same
     * arguments to LoginFragment.
     */
    public static LoginWxFragment newInstance(Bundle b) {
        LoginWxFragment loginFragment = new LoginWxFragment();
        loginFragment.setArguments(b);
        return loginFragment;
    }

    /**
     * Also caches the style from LoginActivity in loginStyle; "1" picks the layout without a
     * background and any other value picks the background layout.
     */
    @Override
    public int getLayoutId() {
        loginStyle = LoginActivity.getLoginStyle(getActivity());
        if ("1".equals(loginStyle)){
            return R.layout.fragment_login_wx_nobg;
        }
        return R.layout.fragment_login_wx;
    }

    @Override
    @OnClick({R.id.tv_privacy, R.id.iv_select_privacy_loginwx, R.id.rl_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_select_privacy_loginwx:
                // In style "1" the raw icon is set, and in other styles the same icon is tinted
                // white, so the state changes and the look stays consistent with initView.
                if (privacyChecked) {
                    privacyChecked = false;
                    if ("1".equals(loginStyle)) {
                        iv_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
                    } else {
                        iv_privacy.setImageDrawable(DrawableTintUtils.tintDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_privacy_noselected), ContextCompat.getColor(context, R.color.white)));
                    }
                } else {
                    privacyChecked = true;
                    if ("1".equals(loginStyle)) {
                        iv_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                    } else {
                        iv_privacy.setImageDrawable(DrawableTintUtils.tintDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_privacy_selected), ContextCompat.getColor(context, R.color.white)));
                    }
                }
                break;
            case R.id.btn_login:
                // initView gives the button the account-password label when WeChat is missing, so
                // in that case the same button opens account login and skips the privacy check.
                if (btnLogin.getText().equals(getString(R.string.login_account_password))) {
                    openAccountLogin();
                } else {
                    if (!privacyChecked) {
                        // The dialog callback runs the same WeChat start as the checked branch,
                        // and returning null satisfies the Function0<Unit> signature.
                        new PrivacyConfirmDialog(context).showConfirm(new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                final String isShowWeChatGoHomeNoticeEveryTime = getString(R.string.support_sso_weixin);
                                // Boolean.valueOf is true only for the text "true" in any case, so
                                // the third argument is false for that resource value and true for
                                // any other text.
                                wxLogin = new ThirdPartyLoginHelper(SHARE_MEDIA.WEIXIN, context, !Boolean.valueOf(isShowWeChatGoHomeNoticeEveryTime), getActivity());
                                wxLogin.requestPlatformInfo();
                                return null;
                            }
                        });
                    } else {
                        final String isShowWeChatGoHomeNoticeEveryTime = getString(R.string.support_sso_weixin);
                        wxLogin = new ThirdPartyLoginHelper(SHARE_MEDIA.WEIXIN, context, !Boolean.valueOf(isShowWeChatGoHomeNoticeEveryTime), getActivity());
                        wxLogin.requestPlatformInfo();
                    }
                }
                break;
            case R.id.tv_login_more:
                openAccountLogin();
                break;
            case R.id.tv_service:
                IntentHelper.openServiceProvision(context);
                break;
            case R.id.tv_privacy:
                IntentHelper.openPrivacyPolicy(context);
                break;
            case R.id.rl_finish:
                // getActivity is null once the fragment is detached, so the back action is skipped
                // then.
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
                break;
            default:
        }
    }

    /**
     * The cast throws if the fragment is hosted by an activity other than LoginActivity.
     */
    private void openAccountLogin() {
        ((LoginActivity) getActivity()).switchFragment(LoginFragment.newInstance(getArguments()));
    }

    @Override
    public void onDestroy() {
        // wxLogin stays null until the login button has started a WeChat attempt.
        if (wxLogin != null) {
            wxLogin.dismissProgress();
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        // When the WeChat package is absent, the "more" link and the privacy checkbox are hidden,
        // since the button then only leads to account login.
        if (!PackageCheckUtils.isAppInstalled(context, getString(R.string.wechat_package_name))) {
            btnLogin.setText(getString(R.string.login_account_password));
            tvLoginMore.setVisibility(View.GONE);
            iv_privacy.setVisibility(View.GONE);
        } else {
            btnLogin.setText(getString(R.string.login_wx));
            tvLoginMore.setVisibility(View.VISIBLE);
            iv_privacy.setVisibility(View.VISIBLE);
            if ("1".equals(loginStyle)) {
                iv_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
            } else {
                iv_privacy.setImageDrawable(DrawableTintUtils.tintDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_privacy_noselected), ContextCompat.getColor(context, R.color.white)));
            }
        }

        // Both layouts must contain tv_read, tv_privacy, tv_service and giv_bg, because the
        // binding fails on any id that is missing.
        AgreementLinkUtil.INSTANCE.bindAgreementLinks(tvRead, tvPrivacy, tvService);
        LoginBgLoader.loadLoginBackground(givBg);
        // These three views are not in the @OnClick list, so they get plain listeners here with no
        // debouncing.
        btnLogin.setOnClickListener(this);
        tvLoginMore.setOnClickListener(this);
        tvService.setOnClickListener(this);
    }
}
