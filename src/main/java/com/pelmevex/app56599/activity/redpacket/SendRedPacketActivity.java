/*
 * Hosts the red packet sending form and picks the person or group fragment once the base settings
 * have loaded. init registers with the app event bus, shows loading and reads the SendPacketEntity
 * from the Intent, finishing at once if it is missing. The settings result either loads a fragment
 * or shows a failure with retry. A successful payment event posts RedPacketSentEvent for the
 * target and closes the screen.
 */
package com.pelmevex.app56599.activity.redpacket;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.fragment.chat.sendGroupRedPacketFragment;
import com.pelmevex.app56599.fragment.chat.sendPersonRedPacketFragment;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.event.my.PayResultEvent;
import com.qianfanyun.base.entity.packet.SendPacketEntity;

import config.ConfigManager;

import config.BaseSettingListener;

import event.RedPacketSentEvent;

public class SendRedPacketActivity extends BaseActivity implements BaseSettingListener {

    public static final String TAG = SendRedPacketActivity.class.getSimpleName();
    public Toolbar toolbar;
    public SendPacketEntity packetEntity;

    @Override
    public void setAppTheme() {
    }

    private void initView() {
        if (getIntent() != null) {
            this.packetEntity = (SendPacketEntity) getIntent().getSerializableExtra("red_packet_entity");
        }
        if (packetEntity == null) {
            finish();
            return;
        }
        // Chat and group targets get one title; every other target type gets the share title.
        if (packetEntity.getTargetType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_CHAT || packetEntity.getTargetType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_GROUP) {
            setBaseBackToolbar(toolbar, "发红包");
        } else {
            setBaseBackToolbar(toolbar, "发分享红包");
        }
        // The result arrives in onBaseSettingReceived, and no form fragment is loaded until then.
        ConfigManager.getInstance().requestBaseSetting(this);
        // Tapping the container area hides the soft keyboard.
        findViewById(R.id.fl_container).setOnClickListener(v -> hideKeyboard(SendRedPacketActivity.this));
    }

    public static void hideKeyboard(SendRedPacketActivity activity) {
        activity.hideSoftKeyboard();
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_send_red_packet);
        setSlideBack();
        MyApplication.getBus().register(this);
        if (mLoadingView != null) {
            mLoadingView.showLoading();
        }
        // The toolbar must be found before initView, which passes it to setBaseBackToolbar.
        initToolbar();
        initView();
    }


    @Override
    public void onBackPressed() {
        hideSoftKeyboard();
        finish();
    }

    @Override
    public void onBaseSettingReceived(boolean needRefresh) {
        if (needRefresh) {
            if (mLoadingView != null) {
                mLoadingView.dismissLoading();
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("red_packet_entity", packetEntity);
            // Only CHAT gets the person fragment; group and every other target type get the group
            // fragment.
            if (packetEntity.getTargetType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_CHAT) {
                loadRootFragment(R.id.fl_container, sendPersonRedPacketFragment.newInstance(bundle));
            } else {
                loadRootFragment(R.id.fl_container, sendGroupRedPacketFragment.newInstance(bundle));
            }
        } else {
            if (mLoadingView != null) {
                mLoadingView.showFailed(9998);
                // Retry sends the same settings request, so a later success replaces the failed
                // view with the fragment.
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ConfigManager.getInstance().requestBaseSetting(SendRedPacketActivity.this);
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the register call in init, so the bus stops delivering events to this
        // activity.
        MyApplication.getBus().unregister(this);
    }

    public void onEvent(PayResultEvent info) {
        // Only result code 9000 continues; a null event or any other code leaves the screen open.
        if (info == null || info.getResultCode() != 9000) {
            return;
        }
        if (packetEntity != null) {
            MyApplication.getBus().post(new RedPacketSentEvent(packetEntity.getTargetType(), packetEntity.getTargetId()));
        }
        finish();
    }
}
