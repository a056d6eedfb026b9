/*
 * A plain Dialog built in code, with a title, a text and a button stacked vertically; each show
 * method sets all three texts and then shows it. No click handler is set here, so callers attach
 * one through getConfirmButton or getButton, which return the same button.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A one-button message dialog. */
public class LoadingHelper extends Dialog {
    private final TextView titleView;
    private final TextView contentView;
    private final Button confirmButton;

    public LoadingHelper(Context activity) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(activity);
        contentView = new TextView(activity);
        confirmButton = new Button(activity);
        root.addView(titleView);
        root.addView(contentView);
        root.addView(confirmButton);
        setContentView(root);
    }

    /**
     * All three texts are replaced before show, so a reused dialog never shows text left over from
     * an earlier call.
     */
    public void showInfo(String title, CharSequence content, String buttonText) {
        titleView.setText(title);
        contentView.setText(content);
        confirmButton.setText(buttonText);
        show();
    }

    public TextView getContentView() {
        return contentView;
    }

    public Button getConfirmButton() {
        return confirmButton;
    }

    public void showDialog(String title, CharSequence content, String buttonText) {
        showInfo(title, content, buttonText);
    }

    public Button getButton() {
        return confirmButton;
    }

    /**
     * The title view stays in the layout with empty text.
     */
    public void showMessage(CharSequence content, String buttonText) {
        showInfo("", content, buttonText);
    }
}
