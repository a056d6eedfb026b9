/*
 * Shows a dialog with a text field and ok and cancel buttons. Callers get the buttons to attach
 * listeners, open the dialog through showWithButtons and read the typed text with getInputText.
 */
package com.pelmevex.app56599.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.pelmevex.app56599.R;

public class InputDialog extends Dialog{
	private EditText inputField;
	private Button okButton;
	private Button cancelButton;

	public InputDialog(Context context, int theme) {
		super(context, theme);
		initViews();
	}

	public InputDialog(Context context) {
		this(context, R.style.DialogTheme);
		initViews();
	}

	public String getInputText() {
		// Returns null only when the layout has no field with the content id.
		return inputField != null ? inputField.getText().toString() : null;
	}

	public Button getCancelButton() {
		return cancelButton;
	}

	public Button getOkButton() {
		return okButton;
	}

	private void initViews() {
		setContentView(R.layout.dialog_input_custom);
		inputField   = (EditText) findViewById(R.id.content);
		okButton     = (Button)   findViewById(R.id.ok);
		cancelButton = (Button)   findViewById(R.id.cancel);
	}

	/**
	 * Sets both labels and makes both buttons visible, whatever the layout had set, before showing
	 * the dialog.
	 */
	public void showWithButtons(String okButtonText, String cancelButtonText) {
		okButton.setText(okButtonText);
		cancelButton.setText(cancelButtonText);
		okButton.setVisibility(View.VISIBLE);
		cancelButton.setVisibility(View.VISIBLE);
		this.show();
	}
}
