package com.pelmevex.app56599.wedgit.video;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text shown in two lines until it is tapped. A text that expands in place opens fully and
 * closes again on the next tap; otherwise the tap only tells the listener, which opens the rest
 * elsewhere.
 */
public class ExpandTextView extends AppCompatTextView {
    private static final int COLLAPSED_LINES = 2;
    private OnExpandListener expandListener;
    private boolean expanded;
    private boolean inPlace;

    public interface OnExpandListener {
        void onExpand(ExpandTextView textView);

        void onCollapse(ExpandTextView textView);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows text (width: the width it is laid out in), expanded or not. */
    public void setExpandText(CharSequence text, int width, boolean expanded, boolean inPlace) {
        this.inPlace = inPlace;
        setText(text);
        setExpanded(expanded);
        setOnClickListener(v -> {
            if (this.expanded) {
                setExpanded(false);
                if (expandListener != null) expandListener.onCollapse(this);
            } else {
                setExpanded(this.inPlace);
                if (expandListener != null) expandListener.onExpand(this);
            }
        });
    }

    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }

    public void setExpandListener(OnExpandListener listener) {
        expandListener = listener;
    }
}
