package com.pelmevex.app56599.activity.My;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.activity.My.adapter.PrivilegesDetailAdapter;
import com.pelmevex.app56599.databinding.ActivityPayDatingBinding;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.event.my.PayResultEvent;

import ccbpay.CcbPayManager;
import user.UserManager;

/**
 * The VIP page of the dating pages (opened by their pay dialogs): the ten member privileges; the
 * pay button (or a privilege) goes to the payment, whose answer comes back as a PayResultEvent.
 */
public class PayMakeFriendsActivity extends BaseActivity {
    private ActivityPayDatingBinding binding;

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding = ActivityPayDatingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        PrivilegesDetailAdapter privileges = new PrivilegesDetailAdapter(this);
        privileges.setListener(this::pay);
        binding.yearVipDetailList.setLayoutManager(new GridLayoutManager(this, 5));
        binding.yearVipDetailList.setAdapter(privileges);
        binding.backPayLayout.setOnClickListener(v -> finish());
        binding.vipPayLayout.setOnClickListener(v -> pay());
        MyApplication.getBus().register(this);
    }

    private void pay() {
        CcbPayManager.getInstance().init(getApplication());
        CcbPayManager.getInstance().pay(this, UserManager.getInstance().getUid());
    }

    /** Paid (9000) closes the page; any other answer leaves it open. */
    public void onEvent(PayResultEvent event) {
        if (event.getResultCode() == 9000) {
            finish();
        } else {
            showToast("支付未完成");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }
}
