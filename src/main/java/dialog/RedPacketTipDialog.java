package dialog;

import android.content.Context;

import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

/** The confirmation before an action on content that carries a share red packet: a title, a note and two buttons. */
public class RedPacketTipDialog extends Custom2btnDialog {

    public RedPacketTipDialog(Context context) {
        super(context);
    }
}
