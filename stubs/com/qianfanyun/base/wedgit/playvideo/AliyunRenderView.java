// Stand-in for the maker's base library: Aliyun video player render view.
package com.qianfanyun.base.wedgit.playvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AliyunRenderView extends FrameLayout {

    public AliyunRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
