/*
 * Shows the signed-in user's wallet: balance, gold, reward money, a rebate entry and a tips bar,
 * with buttons that open withdraw, recharge, purchase, detail and web pages. init wires the views,
 * sends logged-out users to the login screen when a loading view exists, and asks ConfigManager
 * for base settings. onBaseSettingReceived or onResume then calls getData, which fills the views
 * from the server and stores the URLs and amounts that onClick reads later. Pay-result bus events
 * and results coming back from the phone or pay-password screens reload the data or hide the tips
 * bar.
 */
package com.pelmevex.app56599.activity.My.wallet;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.activity.My.BindPhoneActivity;
import com.pelmevex.app56599.activity.My.RedPacketListActivity;
import com.pelmevex.app56599.activity.VerifySetPayPwdActivity;
import com.pelmevex.app56599.activity.login.OneClickVerifyPhoneActivity;
import com.pelmevex.app56599.util.IntentHelper;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.BaseSettingDataEntity;
import com.qianfanyun.base.entity.event.my.PayResultEvent;
import com.qianfanyun.base.entity.wallet.MyWalletDetailEntity;
import com.qianfanyun.base.util.AccountRouteUtil;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.SpanUtils;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.ClickUtil;
import com.wangjing.utilslibrary.StringUtil;
import com.wangjing.utilslibrary.LogUtil;

import callback.ResponseCallback;

import user.UserManager;

import api.WalletService;

import config.ConfigManager;

import http.HttpManager;

import config.BaseSettingListener;

import retrofit2.Call;

import event.PayResultRefreshEvent;

/**
 * 我的钱包
 */
public class MyWalletDetailActivity extends BaseActivity implements View.OnClickListener, BaseSettingListener {
    /**
     * Set only when the screen was opened by an ACTION_VIEW intent; onBackPressed reads it to pick
     * how to leave.
     */
    public boolean taskRoot = false;
    public Toolbar toolBar;
    public SwipeRefreshLayout swipeRefreshLayout;
    public Button withdrawalButton;
    public Button rechargeButton;
    public Button purchaseButton;
    public LinearLayout goldCenterLayout;
    public LinearLayout goldMallLayout;
    public RelativeLayout walletLayout;
    public RelativeLayout balanceLayout;
    public RelativeLayout goldLayout;
    public TextView consumptionDetailView;
    public TextView rewardDetailView;
    public TextView assetDetailView;
    public TextView goldCenterView;
    public TextView balanceView;
    public TextView goldView;
    public TextView balanceValueView;
    public TextView goldValueView;
    public TextView tipsView;
    public TextView goldTitleView;
    public TextView goldTitleView1;
    public LinearLayout tipsLayout;
    public ConstraintLayout redPacketRecordLayout;
    public LinearLayout bottomLayout;
    public TextView titleView;
    public TextView goldMallView;
    public RelativeLayout rewardGoldLayout;
    public TextView rewardGoldView;
    public Button tixianButton;
    /**
     * Balance string from the last successful load, passed to the withdrawal screen as
     * "withdrawal_number"; null until data arrives.
     */
    public String withdrawalNumber;
    /**
     * The URL fields below are filled by getData; while one is still null or empty,
     * showLinkOrToast shows a toast instead of opening a page.
     */
    public String consumptionDetailUrl;
    public String encourageDesc;
    public String encourageTransferUrl;
    public String tbkUrl;
    public String goldCenterUrl;
    public String goldMallUrl;
    /**
     * Latest wallet payload, kept so onClick can pass its gold name to the asset detail screen;
     * null before the first successful load.
     */
    public MyWalletDetailEntity.MyWalletDetailData walletData;
    public ImageView rewardQuestionIcon;
    public ConstraintLayout rebateLayout;
    public TextView rebateView;
    public TextView rebateDescView;
    public int tipsType;
    /**
     * Created once in showTips and reused for every tips text it highlights.
     */
    public ForegroundColorSpan highlightSpan;
    public String pendingTextS;
    public BaseSettingDataEntity baseSettingData;
    public String extraTextG;
    public String extraTextH;
    /**
     * Log tag used by the bus event handlers.
     */
    public static final String TAG = MyWalletDetailActivity.class.getSimpleName();

    /**
     * Goes through onBackPressed so the taskRoot choice also applies to this view-based exit.
     */
    public void finish(View view) {
        onBackPressed();
    }

    @Override
    public void init(Bundle instance) {
        setContentView(R.layout.activity_my_wallet_detail);
        setSlideBack();
        MyApplication.getBus().register(this);
        // Must run before toolBar is used and before initView and bindClickListeners, which all
        // dereference the view fields it assigns.
        findViews();
        toolBar.setContentInsetsAbsolute(0, 0);
        initView();
        bindClickListeners();

        if (mLoadingView != null) {
            // The login check runs only when a loading view exists; a logged-out user is sent to
            // LoginActivity, and the early return skips the settings request.
            mLoadingView.showLoading(false);
            // 判断登陆状态，没有登陆进入登陆页面
            if (!UserManager.getInstance().isLogin()) {
                Intent intent = new Intent(mContext, LoginActivity.class);
                startActivity(intent);
                finish();
                return;
            }
        }
        // 判断是否是从其他应用跳转进来的(任务栈中是否是第一个)
        if (getIntent() != null) {
            String action = getIntent().getAction();
            // Only ACTION_VIEW launches record isTaskRoot; any other launch leaves taskRoot false,
            // so back just finishes.
            if ("android.intent.action.VIEW".equals(action)) {
                taskRoot = this.isTaskRoot();
            }
        }
        // 提前请求一次
        ConfigManager.getInstance().requestBaseSetting(this);
    }

    /**
     * Reloads the wallet when a PayResultEvent is posted; the bus subscription is made in init and
     * removed in onDestroy.
     */
    public void onEvent(PayResultEvent payResultEvent) {
        LogUtil.e(TAG, "onEvent---PayResultEvent");
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus events from reaching this activity once it is destroyed.
        MyApplication.getBus().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mLoadingView != null) {
            // Acts only while the loading view is still up and the user is logged in. With cached
            // settings it refreshes the gold labels and fetches at once; otherwise it requests
            // settings and the fetch follows in onBaseSettingReceived.
            if (mLoadingView.isShowing() && UserManager.getInstance().isLogin()) {
                mLoadingView.showLoading(false);
                if (ConfigManager.getInstance().hasBaseSetting()) {
                    goldMallView.setText(ConfigManager.getInstance().getGoldName().concat("商城"));
                    goldCenterView.setText(ConfigManager.getInstance().getGoldName().concat("中心"));
                    getData();
                } else {
                    ConfigManager.getInstance().requestBaseSetting(this);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A screen that is the root of its task after a VIEW launch calls finishAndGoToMain
        // instead of a plain finish.
        if (taskRoot) {
            finishAndGoToMain();
        } else {
            finish();
        }
    }


    // 初始化布局
    private void initView() {
        // Set up progress indicator
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh runs the same request; getData's onAfter turns the spinner
                // off.
                getData();
            }
        });
        // Labels join the configured gold name with fixed suffixes; getData may replace the mall
        // label with a server-provided store name.
        goldMallView.setText(ConfigManager.getInstance().getGoldName().concat("商城"));
        goldCenterView.setText(ConfigManager.getInstance().getGoldName().concat("中心"));
        // A float divide cast to int, e.g. a 1080 px wide screen gives 1080 / 2.7 = 400 px for the
        // balance value view.
        int width = (int) (DensityUtil.getScreenWidth(mContext) / 2.7f);
        balanceValueView.setWidth(width);
        setUniversalTitle(titleView);
    }

    /**
     * Fetches the wallet detail asynchronously. onSuc fills the views and URL fields, onFail and
     * onOtherRet show the failure view with a retry that calls getData again, and onAfter stops
     * the refresh spinner.
     */
    private void getData() {
        HttpManager.getInstance().create(WalletService.class).getWalletDetail().enqueue(new ResponseCallback<BaseEntity<MyWalletDetailEntity.MyWalletDetailData>>() {
            @Override
            public void onFail(Call<BaseEntity<MyWalletDetailEntity.MyWalletDetailData>> call, Throwable t, int errCode) {
                if (mLoadingView != null) {
                    // Shows the transport error code; tapping the failure view retries the
                    // request.
                    mLoadingView.showFailed(errCode);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getData();
                        }
                    });
                }
            }

            @Override
            public void onSuc(BaseEntity<MyWalletDetailEntity.MyWalletDetailData> data) {
                if (mLoadingView != null) {
                    mLoadingView.dismissLoadingView();
                }
                // A success without a payload updates nothing, so every view keeps its previous
                // state.
                if (data.getData() != null) {
                    MyWalletDetailEntity.MyWalletDetailData walletData = data.getData();
                    // The local variable shadows the field; both refer to the same payload, and
                    // the field is the copy onClick reads later.
                    MyWalletDetailActivity.this.walletData = data.getData();
                    // 激励问号旁的文案
                    encourageDesc = walletData.getEncourage_desc();
                    // 激励金额
                    String encourage_coin = walletData.getEncourage_coin();
                    // 拼接激励金额,元字号
                    rewardGoldView.setText(new SpanUtils().append(encourage_coin).append("元").setFontSize(12, true).create());

                    // 钱包提示
                    String tips = walletData.getTips();
                    // Null or empty tips hide the bar; otherwise showTips builds the highlighted
                    // text and the tap action from the tips type.
                    if (TextUtils.isEmpty(tips)) {
                        tipsLayout.setVisibility(View.GONE);
                    } else {
                        tipsLayout.setVisibility(View.VISIBLE);
                        showTips(walletData);
                    }
                    // 黄金商城名
                    String goldShopName = walletData.getGold_store_name();
                    // The server name only overrides the label when it is non-empty; otherwise the
                    // config-based label set earlier stays.
                    if (!TextUtils.isEmpty(goldShopName)) {
                        goldMallView.setText(goldShopName);
                    }
                    // 黄金中心跳转地址
                    goldCenterUrl = walletData.getGold_url();
                    // 黄金商城跳转地址
                    goldMallUrl = walletData.getStore_url();
                    // 激励领取跳转地址
                    encourageTransferUrl = walletData.getEncourage_transfer_url();
                    // Each successful load hides walletLayout and shows the balance and gold
                    // blocks.
                    walletLayout.setVisibility(View.GONE);
                    balanceLayout.setVisibility(View.VISIBLE);
                    goldLayout.setVisibility(View.VISIBLE);
                    // 黄金icon下面名字
                    goldTitleView.setText(walletData.getGold_name());
                    // 拼接余额金额,元字号
                    SpannableStringBuilder sp = new SpanUtils().append(walletData.getBalance()).append("元").setFontSize(12, true).create();
                    balanceView.setText(sp);
                    // Gold is shown as the count followed by the unit 个, e.g. "12" becomes 12个.
                    SpannableStringBuilder goldBuilder = new SpanUtils().append(walletData.getGold()).append("个").setFontSize(12, true).create();
                    goldView.setText(goldBuilder);
                    // 可提现金额，传给提现页
                    withdrawalNumber = walletData.getBalance();
                    // A zero flag hides the button, but no branch shows it again, so a button
                    // hidden once stays hidden for the life of this activity.
                    if (walletData.getBuy_gold() == 0) {
                        purchaseButton.setVisibility(View.GONE);
                    }
                    if (walletData.getCash() == 0) {
                        withdrawalButton.setVisibility(View.GONE);
                    }
                    if (walletData.getCharge() == 0) {
                        rechargeButton.setVisibility(View.GONE);
                    }
                    // Unlike the buttons above, this button is shown or hidden on every load,
                    // depending on whether the reward transfer URL is present.
                    if (StringUtil.isEmpty(walletData.getEncourage_transfer_url())) {
                        tixianButton.setVisibility(View.GONE);
                    } else {
                        tixianButton.setVisibility(View.VISIBLE);
                    }
                    // These amount views become clickable only after data arrives. onClick sends
                    // them to asset detail tabs 0, 2 and 1 respectively.
                    balanceView.setOnClickListener(MyWalletDetailActivity.this);
                    goldView.setOnClickListener(MyWalletDetailActivity.this);
                    rewardGoldView.setOnClickListener(MyWalletDetailActivity.this);
                    // Only the value 1 shows the store entry; any other value hides it.
                    if (walletData.getShow_store_entry() == 1) {
                        bottomLayout.setVisibility(View.VISIBLE);
                    } else {
                        bottomLayout.setVisibility(View.GONE);
                    }
                    // 交易记录链接
                    consumptionDetailUrl = walletData.getRecord();

                    // Only an open_tbk of 1 shows the rebate block and sets tbkUrl; nothing here
                    // hides it again. For example, profit "1.2" gives 今日预估收益：1.2元.
                    if (1 == walletData.getOpen_tbk()) {
                        rebateLayout.setVisibility(View.VISIBLE);
                        rebateView.setText(walletData.getTbk_name() + "收益");
                        rebateDescView.setText("今日预估收益：" + walletData.getTbk_today_profit() + "元");
                        tbkUrl = walletData.getTbk_url();
                    }
                }
            }

            @Override
            public void onAfter() {
                // 如果刷新进度条存在，则关闭
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    // Runs for both outcomes that reach onAfter, so a pull-to-refresh never leaves
                    // the spinner spinning.
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onOtherRet(BaseEntity<MyWalletDetailEntity.MyWalletDetailData> dataBaseEntity, int errCode) {
                if (mLoadingView != null) {
                    // Uses the ret code from the response body rather than the errCode argument.
                    mLoadingView.showFailed(dataBaseEntity.getRet());
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getData();
                        }
                    });
                }
            }
        });
    }

    /**
     * Each cast assumes the id in activity_my_wallet_detail has that widget type; a mismatch
     * throws ClassCastException.
     */
    private void findViews() {
        toolBar = (Toolbar) findViewById(R.id.tool_bar);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        withdrawalButton = (Button) findViewById(R.id.btn_withdrawal);
        rechargeButton = (Button) findViewById(R.id.btn_recharge);
        purchaseButton = (Button) findViewById(R.id.btn_purchase);
        goldCenterLayout = (LinearLayout) findViewById(R.id.ll_gold_center);
        goldMallLayout = (LinearLayout) findViewById(R.id.ll_gold_mall);
        tipsLayout = (LinearLayout) findViewById(R.id.ll_tips);
        balanceLayout = (RelativeLayout) findViewById(R.id.rl_balance);
        goldLayout = (RelativeLayout) findViewById(R.id.rl_gold);
        walletLayout = (RelativeLayout) findViewById(R.id.rl_wallet);
        consumptionDetailView = (TextView) findViewById(R.id.tv_consumption_detail);
        rewardDetailView = (TextView) findViewById(R.id.tv_reward_detail);
        assetDetailView = (TextView) findViewById(R.id.tv_asset_detail);
        goldCenterView = (TextView) findViewById(R.id.tv_gold_center);
        goldMallView = (TextView) findViewById(R.id.tv_gold_mall);
        balanceView = (TextView) findViewById(R.id.tv_balance);
        goldView = (TextView) findViewById(R.id.tv_gold);
        balanceValueView = (TextView) findViewById(R.id.tv_balance1);
        goldValueView = (TextView) findViewById(R.id.tv_gold1);
        tipsView = (TextView) findViewById(R.id.tv_tips);
        goldTitleView = (TextView) findViewById(R.id.tv_gold_title);
        goldTitleView1 = (TextView) findViewById(R.id.tv_gold_title1);
        redPacketRecordLayout = (ConstraintLayout) findViewById(R.id.cl_red_packet_record);
        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
        titleView = (TextView) findViewById(R.id.tv_title);
        rewardGoldLayout = (RelativeLayout) findViewById(R.id.rl_jingli_gold);
        rewardGoldView = (TextView) findViewById(R.id.tv_jiangli_gold);
        tixianButton = (Button) findViewById(R.id.btn_tixian);
        rewardQuestionIcon = (ImageView) findViewById(R.id.tv_jiangli_question);
        rebateLayout = (ConstraintLayout) findViewById(R.id.cl_rebate);
        rebateView = (TextView) findViewById(R.id.tv_rebate);
        rebateDescView = (TextView) findViewById(R.id.des_rebate);
    }

    /**
     * All of these go to the single onClick switch; the balance, gold and reward amount views get
     * the same listener later in getData.
     */
    private void bindClickListeners() {
        withdrawalButton.setOnClickListener(this);
        rechargeButton.setOnClickListener(this);
        purchaseButton.setOnClickListener(this);
        goldCenterLayout.setOnClickListener(this);
        goldMallLayout.setOnClickListener(this);
        assetDetailView.setOnClickListener(this);
        consumptionDetailView.setOnClickListener(this);
        rewardDetailView.setOnClickListener(this);
        redPacketRecordLayout.setOnClickListener(this);
        tixianButton.setOnClickListener(this);
        rewardQuestionIcon.setOnClickListener(this);
        rebateLayout.setOnClickListener(this);
    }

    @Override
    public void onBaseSettingReceived(boolean onBaseSettingSucceed) {
        LogUtil.e("onBaseSettingReceived", "收到onBaseSettingSucceed ==" + onBaseSettingSucceed);
        // On success a logged-out user gets no fetch. On failure the view shows code 9998, and a
        // tap requests the settings again, which comes back to this method.
        if (onBaseSettingSucceed) {
            if (UserManager.getInstance().isLogin()) {
                getData();
            }
        } else {
            // 如果数据没有加载到,就点击重新加载
            if (mLoadingView != null) {
                mLoadingView.showFailed(9998);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ConfigManager.getInstance().requestBaseSetting(MyWalletDetailActivity.this);
                    }
                });
            }
        }
    }

    /**
     * 处理顶部tips
     * 1.绑定手机号
     * 2.设置支付密码
     * 3.自定义文案
     */
    public final void showTips(final MyWalletDetailEntity.MyWalletDetailData walletData) {
        // 点击去设置字体颜色3d8ec1
        if (highlightSpan == null) {
            // The color is parsed only on the first call; later calls reuse the same span.
            highlightSpan = new ForegroundColorSpan(Color.parseColor("#3d8ec1"));
        }
        // Highlights the action phrase inside the tips text for the given tips type, then sets a
        // tap handler on the bar that opens the matching setup screen.
        tipsType = walletData.getTips_type();
        //实例化SpannableString
        String tips = walletData.getTips();
        SpannableString spannableString = new SpannableString(tips);
        switch (walletData.getTips_type()) {
            // 绑定手机号
            case 1:
                // Highlights the last "绑定手机号", five characters long. For "请先绑定手机号" the phrase
                // starts at 2 and ends at 7.
                int highStartIndex = tips.lastIndexOf("绑定手机号");
                int highEndIndex = highStartIndex + 5;
                //区域设置高亮
                spannableString.setSpan(highlightSpan, highStartIndex, highEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            // 设置支付密码
            case 2:
                String searchStr = "去设置";
                // Highlights the last "去设置". For "未设置支付密码，去设置" the span covers 8 to 11.
                int startHighlight = walletData.getTips().lastIndexOf(searchStr);
                //区域设置高亮
                spannableString.setSpan(highlightSpan, startHighlight, startHighlight + searchStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            // Type 3 is custom text, shown with no highlight.
            case 3:
                break;
            default:
                Toast.makeText(mContext, "提示语类型错误" + walletData.getTips_type(), Toast.LENGTH_SHORT).show();
                break;
        }
        tipsView.setText(spannableString);
        // Replaces any earlier listener. It reads the payload passed to this call, not the
        // walletData field.
        tipsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (walletData.getTips_type()) {
                    case 1:
                        // Types 1 and 2 use the one-click verify screen when AccountRouteUtil
                        // allows it, and the comeType extra tells that screen which flow to run.
                        // Otherwise they open the dedicated bind-phone or pay-password screen. All
                        // use request code 100.
                        if (AccountRouteUtil.canUseOneClickVerify(mContext)) {
                            Intent intent = new Intent(mContext, OneClickVerifyPhoneActivity.class);
                            intent.putExtra("comeType", "bind_newphone");
                            startActivityForResult(intent, 100);
                        } else {
                            startActivityForResult(new Intent(mContext, BindPhoneActivity.class), 100);
                        }
                        break;
                    case 2:
                        if (AccountRouteUtil.canUseOneClickVerify(mContext)) {
                            Intent intent = new Intent(mContext, OneClickVerifyPhoneActivity.class);
                            intent.putExtra("comeType", "verify_phone_setpaypwd");
                            startActivityForResult(intent, 100);
                        } else {
                            startActivityForResult(new Intent(mContext, VerifySetPayPwdActivity.class), 100);
                        }
                        break;
                    case 3:
                        break;
                    default:
                        Toast.makeText(mContext, "提示语类型错误" + walletData.getTips_type(), Toast.LENGTH_SHORT).show();
                        break;
                }

            }
        });
    }

    @Override
    public void onClick(View view) {
        // One dispatcher for every bound view. Entries that start a screen or open a link check
        // ClickUtil.isFastClick first to skip rapid repeat taps; the detail links do not.
        int id = view.getId();
        switch (id) {
            case R.id.btn_withdrawal://提现
                if (ClickUtil.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(this, MyWalletWithdrawalActivity.class);
                // Before the first load this passes null.
                intent.putExtra("withdrawal_number", withdrawalNumber);
                startActivity(intent);
                break;
            case R.id.tv_consumption_detail://交易记录
                showLinkOrToast(consumptionDetailUrl);
                break;
            case R.id.btn_recharge://充值
                if (ClickUtil.isFastClick()) {
                    return;
                }
                Intent recharge = new Intent(this, MyWalletRechargeActivity.class);
                startActivity(recharge);
                break;
            case R.id.tv_reward_detail://明细
                Intent reward = new Intent(this, MyRewardDetailActivity.class);
                startActivity(reward);
                break;
            case R.id.ll_gold_center://黄金中心
                if (ClickUtil.isFastClick()) {
                    return;
                }
                showLinkOrToast(goldCenterUrl);
                break;
            case R.id.ll_gold_mall://黄金商城
                if (ClickUtil.isFastClick()) {
                    return;
                }
                showLinkOrToast(goldMallUrl);
                break;
            case R.id.tv_asset_detail://资产明细
            case R.id.tv_balance:
            case R.id.tv_balance1:
                // Tab 0 is the asset or balance detail; the gold name is null when no data has
                // loaded yet.
                MyAssetDetailActivity.navToActivity(MyWalletDetailActivity.this, 0, walletData == null ? null : walletData.getGold_name());
                break;
            case R.id.btn_purchase://购买
                if (ClickUtil.isFastClick()) {
                    return;
                }
                Intent purchase = new Intent(this, MyWalletPurchaseActivity.class);
                startActivity(purchase);
                break;
            case R.id.tv_jiangli_gold:
                MyAssetDetailActivity.navToActivity(MyWalletDetailActivity.this, 1, walletData.getGold_name());
                break;
            case R.id.btn_tixian:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                showLinkOrToast(encourageTransferUrl);
                break;
            case R.id.tv_jiangli_question:
                // The explanation dialog opens only when the server sent a non-empty description;
                // its confirm button just dismisses it.
                if (!StringUtil.isEmpty(encourageDesc)) {
                    final Custom2btnDialog custom2btnDialog = new Custom2btnDialog(mContext);
                    custom2btnDialog.getContentView().setGravity(Gravity.LEFT);
                    custom2btnDialog.showInfo(encourageDesc, "确定");
                    custom2btnDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            custom2btnDialog.dismiss();
                        }
                    });
                }
                break;
            case R.id.tv_gold:
            case R.id.tv_gold1: // 黄金
                // 黄金明细
                MyAssetDetailActivity.navToActivity(MyWalletDetailActivity.this, 2, walletData.getGold_name());
                break;
            case R.id.cl_red_packet_record:
                // Opens the red packet list with type extra 1.
                startActivity(new Intent(mContext, RedPacketListActivity.class).putExtra("type", 1));
                break;
            case R.id.cl_rebate:
                showLinkOrToast(tbkUrl);
                break;
            default:
                break;
        }
    }

    public final void showLinkOrToast(String url) {
        // Opens a non-empty URL through IntentHelper. A null or empty one, e.g. before getData has
        // stored it, shows "网络错误" instead.
        if (!StringUtil.isEmpty(url)) {
            IntentHelper.openWebUrl(mContext, url, null);
        } else {
            Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode alone and ignores requestCode. 108 hides the tips bar, 109
        // reloads the wallet, and other codes do nothing.
        switch (resultCode) {
            case 108:// 隐藏提示条
                tipsLayout.setVisibility(View.GONE);
                break;
            case 109: // 刷新页面
                getData();
                break;
        }
    }

    /**
     * This second bus event type also reloads the wallet, the same as PayResultEvent.
     */
    public void onEvent(PayResultRefreshEvent payResultRefreshEvent) {
        LogUtil.e(TAG, "onEvent---PayResultRefreshEvent");
        getData();
    }
}
