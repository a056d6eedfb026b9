/*
 * Shows a message in a dialog with ok and cancel buttons, or with the ok button alone. Callers
 * attach listeners through the button getters and then call one of the show methods, which fill in
 * the texts and set which buttons are visible.
 */
package com.pelmevex.app56599.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelmevex.app56599.R;

public class PhoneBindDialog extends Dialog{
	private Button okButton;
	private Button cancelButton;
	private TextView contentText;

	public PhoneBindDialog(Context context, int theme) {
		super(context, theme);
		initViews();
	}

	public PhoneBindDialog(Context context) {
		this(context, R.style.DialogTheme);
		initViews();
	}

	public Button getCancelButton() {
		return cancelButton;
	}

	public Button getOkButton() {
		return okButton;
	}

	private void initViews() {
		setContentView(R.layout.dialog_regist_bind_phone);
		contentText   = (TextView) findViewById(R.id.content);
		okButton     = (Button)   findViewById(R.id.ok);
		cancelButton = (Button)   findViewById(R.id.cancel);
	}

	public void showWithThreeButtons(String content, String okButtonText, String cactionButtonText) {
		contentText.setText(content);
		// Lets a message longer than the text area scroll within it.
		contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
		okButton.setText(okButtonText);
		cancelButton.setText(cactionButtonText);
		okButton.setVisibility(View.VISIBLE);
		// Showing cancel again here undoes the hide left by an earlier showWithOkButton on the
		// same dialog.
		cancelButton.setVisibility(View.VISIBLE);
		this.show();
	}

	public void showWithOkButton(String content, String okButtonText){
		contentText.setText(content);
		contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
		okButton.setText(okButtonText);
		okButton.setVisibility(View.VISIBLE);
		cancelButton.setVisibility(View.GONE);
		this.show();
	}
}
