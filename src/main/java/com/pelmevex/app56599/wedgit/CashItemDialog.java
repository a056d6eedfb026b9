/*
 * Shows up to three tappable text rows in a dialog that closes on a touch outside it. Callers set
 * the texts through one of the set methods, which also decide which rows are visible, and attach a
 * click listener to each row. The getters hand out the row views for any other changes.
 */
package com.pelmevex.app56599.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.app56599.R;
import com.wangjing.utilslibrary.LogUtil;

public class CashItemDialog extends Dialog{
	private TextView firstText;
	private TextView secondText;
	private TextView thirdText;

	public CashItemDialog(Context context, int theme) {
		super(context, theme);
		initViews();
	}

	public CashItemDialog(Context context) {
		super(context, R.style.DialogTheme);
		initViews();
	}

	public TextView getFirstText() {
		return firstText;
	}

	public TextView getSecondText() {
		return secondText;
	}

	public TextView getThirdText() {
		return thirdText;
	}

	private void initViews() {
		// The layout must be set before the findViewById calls, or they would find no views and
		// the row fields would stay null.
		setContentView(R.layout.dialog_custom_cash_item);
		firstText  = (TextView) findViewById(R.id.text_1);
		secondText = (TextView) findViewById(R.id.text_2);
		thirdText  = (TextView) findViewById(R.id.text_3);
		setCanceledOnTouchOutside(true);
	}

	public void setFirstClickListener(View.OnClickListener listener) {
		firstText.setOnClickListener(listener);
	}

	public void setSecondClickListener(View.OnClickListener listener) {
		secondText.setOnClickListener(listener);
	}

	public void setThirdClickListener(View.OnClickListener listener) {
		thirdText.setOnClickListener(listener);
	}

	/**
	 * Hides only the third row and leaves the second row's visibility untouched, so after
	 * setOnlyFirstText the second row stays hidden.
	 */
	public void setFirstAndSecondText(String text1, String text2){
		firstText.setText(text1);
		secondText.setText(text2);
		thirdText.setVisibility( View.GONE );
	}

	/**
	 * Hides rows two and three. setAllTexts shows both rows again.
	 */
	public void setOnlyFirstText(String text1){
		firstText.setText(text1);
		secondText.setVisibility( View.GONE);
		thirdText.setVisibility( View.GONE);
	}

	public void setAllTexts(String text1, String text2, String text3){
		LogUtil.e("morton_test", "first: " + text1);
		LogUtil.e("morton_test", "item1: " + firstText);
		firstText.setText( text1 );
		secondText.setText( text2 );
		secondText.setVisibility( View.VISIBLE );
		thirdText.setText( text3 );
		thirdText.setVisibility( View.VISIBLE );
	}
}
