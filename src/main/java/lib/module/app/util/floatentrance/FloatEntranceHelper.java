package lib.module.app.util.floatentrance;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app56599.util.ActionRouter;
import com.qianfanyun.skinlibrary.bean.config.FloatEntrance;
import com.wangjing.utilslibrary.StringUtil;

/** A column's float entrance: a button over the page that opens its link. */
public class FloatEntranceHelper {

    /** The entrance of the column's float_btn, or null when it has no link. */
    public static FloatEntrance parse(FloatEntrance floatBtn, Context context) {
        return floatBtn == null || StringUtil.isEmpty(floatBtn.getDirect()) ? null : floatBtn;
    }

    /** Shows the entrance (or nothing for null) in the container. */
    public static void show(FloatEntrance floatEntrance, ViewGroup container) {
        container.removeAllViews();
        if (floatEntrance == null) {
            return;
        }
        TextView button = new TextView(container.getContext());
        button.setText("入口");
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
        button.setPadding(24, 24, 24, 24);
        button.setOnClickListener(v -> ActionRouter.open(v.getContext(), floatEntrance.getDirect(), false));
        container.addView(button);
    }
}
