/*
 * Shows short, centred toasts with a custom layout through one shared instance, which remembers
 * the last toast so cancelToast can cancel it.
 */
package com.pelmevex.app56599.wedgit;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app56599.R;

/**
 * 自定义布局、居中显示的Toast
 */
public class ToastHelper {

    private static ToastHelper instance;
    private Toast toast;

    public static ToastHelper getInstance() {
        if (instance == null) {
            instance = new ToastHelper();
        }
        return instance;
    }

    public void showToast(Context context, String content) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
        ((TextView) rootView.findViewById(R.id.mytoastTv)).setText(content);
        // Each call builds a new toast and replaces the stored one, without cancelling the toast
        // shown before.
        toast = new Toast(context.getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0,0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(rootView);
        toast.show();
    }

    public void cancelToast() {
        // Does nothing before the first showToast call.
        if (toast != null) {
            toast.cancel();
        }
    }
}
