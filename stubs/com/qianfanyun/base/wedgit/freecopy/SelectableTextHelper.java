// Stand-in for the maker's base library: long-press text selection on a TextView with a custom popup.
package com.qianfanyun.base.wedgit.freecopy;

import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

public class SelectableTextHelper {

    public interface OnSelectListener {
        void onShowCustomPop();

        void onDismissCustomPop();

        void onClickUrl(String url);

        void onTextSelected(String text);

        void onSelectAllShowCustomPop();

        void onLongClick(View view, SelectableTextHelper helper);

        void onScrolling();

        void onReset();

        void onClick(View view, String url);

        void onDismiss();
    }

    private final TextView textView;
    private final boolean selectAll;
    private OnSelectListener listener;

    private SelectableTextHelper(Builder builder) {
        textView = builder.textView;
        selectAll = builder.selectAll;
        textView.setOnLongClickListener(v -> {
            if (listener == null) {
                return false;
            }
            listener.onLongClick(v, this);
            CharSequence text = textView.getText();
            if (selectAll && text.length() > 0) {
                Spannable spannable = text instanceof Spannable ? (Spannable) text : new SpannableString(text);
                Selection.setSelection(spannable, 0, spannable.length());
            }
            listener.onTextSelected(text.toString());
            listener.onShowCustomPop();
            return true;
        });
    }

    public void setSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /** Ends the selection. */
    public void dismiss() {
        if (textView.getText() instanceof Spannable) {
            Selection.removeSelection((Spannable) textView.getText());
        }
        if (listener != null) {
            listener.onDismissCustomPop();
            listener.onDismiss();
        }
    }

    public static class Builder {
        private final TextView textView;
        private boolean selectAll;

        public Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder setCursorHandleColor(int color) { return this; }

        public Builder setCursorHandleSize(float size) { return this; }

        public Builder setSelectedColor(int color) { return this; }

        public Builder setSelectAll(boolean selectAll) { this.selectAll = selectAll; return this; }

        public Builder setScrollShow(boolean show) { return this; }

        public Builder setShowPop(boolean show) { return this; }

        public Builder setMagnifierShow(boolean show) { return this; }

        public Builder setPopSpanCount(int count) { return this; }

        public SelectableTextHelper build() {
            return new SelectableTextHelper(this);
        }
    }
}
