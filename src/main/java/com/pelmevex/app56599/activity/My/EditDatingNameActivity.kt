/*
 * Lets the user edit a dating nickname, either typed or picked from a wrapping list of
 * suggestions, and saves it only when its length is 2 to 12 characters. Saving sends the nickname
 * to the server. On success it posts a SelectionEvent carrying that nickname on the app bus and
 * closes the screen. The text watcher and the suggestion click both set the shared flag nameValid,
 * and back presses read it to decide between a save-or-discard dialog and closing straight away.
 * Because binding is lazy, init's first read of it builds the layout.
 */
package com.pelmevex.app56599.activity.My

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import api.DatingApi
import callback.ResponseCallback
import com.pelmevex.app56599.MyApplication
import com.pelmevex.app56599.R
import com.pelmevex.app56599.activity.adapter.EditDatingNameAdapter
import com.pelmevex.app56599.databinding.ActivityEditDatingnameBinding
import com.pelmevex.app56599.entity.my.BasicInfoEntity
import com.pelmevex.app56599.wedgit.AutoLineFeedLayoutManager
import com.qianfanyun.base.base.BaseActivity
import com.qianfanyun.base.entity.BaseEntity
import com.wangjing.utilslibrary.ClickUtil
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog
import event.SelectionEvent
import http.HttpManager
import retrofit2.Call

class EditDatingNameActivity : BaseActivity() {

    /**
     * The first access inflates the layout, runs initExtraViews and sets the content view; every
     * later read returns the same instance.
     */
    val binding by lazy {
        val binding = ActivityEditDatingnameBinding.inflate(layoutInflater)
        initExtraViews()
        setContentView(binding.root)
        binding
    }

    // True while the edited name is valid; leaving then asks whether to save it.
    var nameValid = false
    /**
     * Assigned in init; reading it earlier throws because it is lateinit.
     */
    lateinit var mAdapter: EditDatingNameAdapter

    fun onBackClick(view: View) {
        onBackPressed()
    }

    fun onSaveClick(view: View) {
        updateName()
    }

    /**
     * Copies whatever the field holds, even text that fails the length check, as plain text
     * labelled "username".
     */
    fun onCopyClick(view: View) {
        val systemService =
            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("username", "${binding.etName.text}")
        systemService.setPrimaryClip(clipData)
        Toast.makeText(mContext, resources.getString(R.string.dating_nickname_copy), Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * The dialog closes before the request is sent; the screen itself closes only when the request
     * succeeds.
     */
    fun onSaveDialogConfirm(dialog: Custom2btnDialog, view: View) {
        dialog.dismiss()
        updateName()
    }

    /**
     * Closes without sending anything, so the edit is dropped.
     */
    fun onDiscardDialogConfirm(dialog: Custom2btnDialog, view: View) {
        dialog.dismiss()
        finish()
    }

    /**
     * Disabled uses the same grey with alpha 0x80, so the button looks about half as opaque.
     */
    fun canEnabled(canClick: Boolean) {
        if (canClick) {
            binding.tvSave.isEnabled = true
            binding.tvSave.setTextColor(Color.parseColor("#666666"))
        } else {
            binding.tvSave.isEnabled = false
            binding.tvSave.setTextColor(Color.parseColor("#80666666"))
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        val name = intent?.getStringExtra("name") ?: ""
        // This runs before the watcher is attached, so the prefilled name is not checked and
        // nameValid stays false until the user edits or picks a name.
        binding.etName.setText(name)

        binding.rvName.layoutManager = AutoLineFeedLayoutManager()
        // After setting nameValid, setText fires the watcher, which recomputes nameValid from the
        // new length.
        mAdapter = EditDatingNameAdapter(this) {
            nameValid = true
            binding.etName.setText(it)
        }
        binding.rvName.adapter = mAdapter

        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The length is counted in UTF-16 chars. "A" (1) is too short, "ABCDEFGHIJKLM"
                // (13) is too long, and any length from 2 to 12 inclusive enables saving.
                if (s != null && s.isNotEmpty()) {
                    if (s.length < 2) {
                        nameValid = false
                        Toast.makeText(mContext, resources.getString(R.string.low_limit), Toast.LENGTH_SHORT).show()
                        canEnabled(false)
                    } else if (s.length > 12) {
                        nameValid = false
                        Toast.makeText(mContext, resources.getString(R.string.most_limit), Toast.LENGTH_SHORT).show()
                        canEnabled(false)
                    } else {
                        nameValid = true
                        canEnabled(true)
                    }
                } else {
                    // Empty or null text counts as invalid; the hint is restored and saving is
                    // disabled.
                    nameValid = false
                    binding.etName.hint = resources.getString(R.string.set_dating_nickname)
                    canEnabled(false)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.rlFinish.setOnClickListener(this::onBackClick)
        binding.tvSave.setOnClickListener(this::onSaveClick)
        binding.tvCopy.setOnClickListener(this::onCopyClick)

        val list = intent?.getStringArrayListExtra("list")
        // Without the extra, the adapter gets no data and no suggestions appear.
        if (list != null) mAdapter.setData(list)
    }

    override fun onBackPressed() {
        // While the name is valid, back only opens the dialog; the screen stays until OK (save) or
        // cancel (discard) is tapped.
        if (nameValid) {
            val dialog = Custom2btnDialog(this)
            dialog.showInfo(
                resources.getString(R.string.dialog_nearby_hint_hint),
                resources.getString(R.string.dating_nickname_save),
                resources.getString(R.string.save),
                resources.getString(R.string.cancel)
            )
            dialog.okButton.setOnClickListener { v -> onSaveDialogConfirm(dialog, v) }
            dialog.cancelButton.setOnClickListener { v -> onDiscardDialogConfirm(dialog, v) }
        } else {
            finish()
        }
    }

    override fun setAppTheme() {}

    fun updateName() {
        // When ClickUtil reports a fast repeat click, no request is sent.
        if (ClickUtil.isFastClick()) {
            return
        }
        val nickname = binding.etName.text.toString()
        val call = HttpManager.getInstance().create(
            DatingApi::class.java
        ).updateNickname(nickname)
        // A null call means nothing is sent. The callback keeps the nickname as sent, not the
        // field's later text.
        call?.enqueue(NicknameSaveCallback(nickname, this))
    }

    /**
     * Keeps the sent nickname and the activity so that success can publish exactly that value and
     * finish the screen.
     */
    class NicknameSaveCallback constructor(
        private val nickname: String,
        private val activity: EditDatingNameActivity
    ) :
        ResponseCallback<BaseEntity<Any>>() {
        override fun onAfter() {
            activity.mLoadingView.hide()
        }

        /**
         * On failure or any other ret, the screen stays open and this class shows nothing.
         */
        override fun onFail(call: Call<BaseEntity<Any>>?, t: Throwable?, httpCode: Int) {}
        override fun onOtherRet(response: BaseEntity<Any>?, ret: Int) {}
        override fun onSuc(response: BaseEntity<Any>?) {
            // Broadcasts the new nickname before closing the screen.
            val event = SelectionEvent()
            event.type = 23
            // A new event may lack basicInfo; one is created so the nickname assignment has an
            // object to write into.
            if (event.basicInfo == null) {
                event.basicInfo = BasicInfoEntity()
            }
            event.basicInfo.nickname = nickname
            MyApplication.getBus().post(event)
            activity.finish()
        }
    }
}
