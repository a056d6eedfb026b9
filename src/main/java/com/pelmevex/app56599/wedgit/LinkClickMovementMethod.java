package com.pelmevex.app56599.wedgit;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

/**
 * A LinkMovementMethod that passes clicks not handled by a link on to the
 * parent view of the TextView.
 */
public class LinkClickMovementMethod extends LinkMovementMethod {

	private static LinkClickMovementMethod instance;

	/**
	 * One shared instance, created lazily without synchronization.
	 */
	public static LinkClickMovementMethod getInstance() {
		if (instance == null) {
			instance = new LinkClickMovementMethod();
		}
		return instance;
	}

	@Override
	public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
		boolean result = super.onTouchEvent(widget, buffer, event);

		// Handle the parent onClick here when no link consumed the touch-up.
		if (!result && event.getAction() == MotionEvent.ACTION_UP) {
			ViewParent parent = widget.getParent();
			// When the parent is not a ViewGroup, nothing is forwarded.
			if (parent instanceof ViewGroup) {
				result = ((ViewGroup) parent).performClick();
			}
		}
		return result;
	}
}
