package com.pelmevex.app56599.util;

import android.widget.TextView;

/** Labels the agreement row of the sign-in forms: the text before the links, the privacy-policy link and the service-agreement link. */
public class AgreementLinkUtil {
    public static final AgreementLinkUtil INSTANCE = new AgreementLinkUtil();

    public void bindAgreementLinks(TextView desc, TextView privacy, TextView service) {
        if (desc.getText().length() == 0) {
            desc.setText("登录即代表同意");
        }
        service.setText("《用户协议》");
        privacy.setText("《隐私政策》");
    }
}
