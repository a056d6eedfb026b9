/*
 * Collects texts, colours and the confirm action through chained setters, and builds a platform
 * AlertDialog only when show() runs. show() returns early for a null or finishing Activity, then
 * creates and shows the dialog before styling the positive button and message, because those views
 * can be looked up only once the dialog is shown. The button's own click listener then replaces
 * the builder's null one: it runs onConfirm and dismisses. The shown dialog is kept so that
 * dismiss() and the listener adapter can reach it, and each show() replaces it with a new one.
 */
package com.pelmevex.app56599.wedgit.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView

/**
 * A one-button alert: title, content and a confirm button of a chosen text and colour.
 */
class AlertDialogBuilder private constructor(private val activity: Activity?) {

    private var title: String? = null
    private var content: String? = null
    private var confirmText: String? = null
    private var confirmTextColor: Int? = null
    private var contentColor: Int? = null
    private var onConfirm: (() -> Unit)? = null
    private var dialog: AlertDialog? = null

    fun title(title: String) = apply { this.title = title }

    fun content(content: String) = apply { this.content = content }

    fun confirmText(text: String) = apply { this.confirmText = text }

    fun confirmTextColor(color: Int) = apply { this.confirmTextColor = color }

    fun onConfirmClick(action: () -> Unit) = apply { this.onConfirm = action }

    fun contentColor(color: Int) = apply { this.contentColor = color }

    fun setOnConfirmClickListener(listener: View.OnClickListener) {
        // The wrapped listener gets the positive button of the last shown dialog, or null before
        // any show(); a later onConfirmClick replaces this adapter.
        onConfirm = { listener.onClick(dialog?.getButton(DialogInterface.BUTTON_POSITIVE)) }
    }

    fun show() {
        if (activity == null || activity.isFinishing) return
        val d = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(content)
            .setPositiveButton(confirmText, null)
            .create()
        d.show()
        val button = d.getButton(DialogInterface.BUTTON_POSITIVE)
        confirmTextColor?.let { button.setTextColor(it) }
        contentColor?.let { d.findViewById<TextView>(android.R.id.message)?.setTextColor(it) }
        button.setOnClickListener { onConfirm?.invoke(); d.dismiss() }
        dialog = d
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    companion object {
        @JvmStatic
        fun create(activity: Activity?) = AlertDialogBuilder(activity)
    }
}
