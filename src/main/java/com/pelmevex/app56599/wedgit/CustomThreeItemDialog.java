/*
 * Shows a dialog of up to three tappable text rows with a divider, which callers shape into a
 * three-item list, a two-item list, a single line or a one-button tip. Each set method writes the
 * texts and chooses which rows are visible, and the click setters bind a listener to a row. The
 * context is kept only so setItemsStyled can convert a height given in dp.
 */
package com.pelmevex.app56599.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.app56599.R;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;

public class CustomThreeItemDialog extends Dialog{
	private TextView firstText;
	private TextView secondText;
	private TextView thirdText;
	private View divider;
	private Context context;
	public CustomThreeItemDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		initViews();
	}

	public CustomThreeItemDialog(Context context) {
		super(context, R.style.DialogTheme);
		this.context = context;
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
		setContentView(R.layout.dialog_custom_item);
		firstText  = (TextView) findViewById(R.id.text_1);
		secondText = (TextView) findViewById(R.id.text_2);
		thirdText  = (TextView) findViewById(R.id.text_3);
		divider = findViewById(R.id.divider_2);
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
	 * Hides the third row but does not touch the second row's visibility, so the second row stays
	 * hidden if setOnlyFirstText ran before.
	 */
	public void setFirstAndSecondText(String text1, String text2){
		firstText.setText(text1);
		secondText.setText(text2);
		thirdText.setVisibility( View.GONE );
	}
	/**
	 * Gives the first row a fixed height of 48 dp, no padding and centred text, applies one colour
	 * and size to all three rows, and shows the divider and the third row. It also stops the
	 * dialog closing on an outside touch, which initViews had allowed, and no method here allows
	 * it again.
	 */
	public void setItemsStyled(String text1, String text2, String text3, int textColor, float textSize){
		firstText.setHeight(DensityUtil.dp2px(context, 48));
		firstText.setPadding(0,0,0,0);
		firstText.setGravity(Gravity.CENTER);
		firstText.setText(text1);
		secondText.setText(text2);
		thirdText.setText(text3);

		firstText.setTextColor(textColor);
		secondText.setTextColor(textColor);
		thirdText.setTextColor(textColor);

		// TextView.setTextSize(float) reads the value in scaled pixels, so 16 means 16 sp.
		firstText.setTextSize(textSize);
		secondText.setTextSize(textSize);
		thirdText.setTextSize(textSize);

		divider.setVisibility(View.VISIBLE);
		thirdText.setVisibility( View.VISIBLE );
		this.setCanceledOnTouchOutside(false);
	}

	/**
	 * Hides rows two and three. setAllTexts and setContent make the second row visible again.
	 */
	public void setOnlyFirstText(String text1){
		firstText.setText(text1);
		secondText.setVisibility( View.GONE);
		thirdText.setVisibility( View.GONE);
	}

	/**
	 * Re-shows the second and third rows, even if setOnlyFirstText ran earlier.
	 */
	public void setAllTexts(String text1, String text2, String text3){
		LogUtil.e("morton_test", "first: " + text1);
		LogUtil.e("morton_test", "item1: " + firstText);
		firstText.setText( text1 );
		secondText.setText( text2 );
		thirdText.setText( text3 );
		secondText.setVisibility( View.VISIBLE );
		thirdText.setVisibility( View.VISIBLE );
	}

	/**
	 * One-button tip: the first row shows the message, the second row the button text.
	 */
	public void setContent(String content, String confirmText){
		firstText.setText(content);
		secondText.setText(confirmText);
		secondText.setVisibility(View.VISIBLE);
		thirdText.setVisibility(View.GONE);
	}

	/** The button row of setContent. */
	public void setOnConfirmClickListener(View.OnClickListener listener) {
		// Binds the same view as setSecondClickListener, so whichever of the two runs last keeps
		// its listener.
		secondText.setOnClickListener(listener);
	}
}
