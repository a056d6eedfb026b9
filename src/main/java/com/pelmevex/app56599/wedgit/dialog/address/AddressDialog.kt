package com.pelmevex.app56599.wedgit.dialog.address

import android.app.Dialog
import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

/**
 * Picks a province and city (no region list in this build: two text fields). Confirm reports the
 * address as shown elsewhere: the province alone when the city equals it, else both joined.
 */
class AddressDialog(context: Context, province: String, city: String) : Dialog(context) {
    val provinceInput = EditText(context).apply { setText(province) }
    val cityInput = EditText(context).apply { setText(city) }
    val confirmButton = Button(context).apply { text = "确定" }
    private var listener: ((String) -> Unit)? = null

    init {
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.addView(provinceInput)
        root.addView(cityInput)
        root.addView(confirmButton)
        setContentView(root)
        confirmButton.setOnClickListener {
            val pro = provinceInput.text.toString()
            val city = cityInput.text.toString()
            listener?.invoke(if (city == pro) pro else "$pro$city")
            dismiss()
        }
    }

    fun setOnAddressSelectListener(listener: (String) -> Unit) {
        this.listener = listener
    }
}
