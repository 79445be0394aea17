/*
 * Lets the user edit a nickname passed in the Nickname extra, keeps a live length counter beside
 * the field, and returns the edited name through finishForResult. Back and save taps go through
 * ClickDebounce with a 1000 ms window. Each setup is wrapped in try/catch, so a failure there is
 * only printed.
 */
package com.star.moki.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.resources.LayoutIds
import app.resources.StringIds
import com.star.moki.databinding.ActivityEditUserNameBinding
import io.common.base.BaseBindingAdaptActivity
import util.applyStatusBarPadding
import util.ClickDebounce

class EditUserNameActivity : BaseBindingAdaptActivity<ActivityEditUserNameBinding>(
    LayoutIds.activity_edit_user_name
) {

    /**
     * Filled only on save, and stays empty when the entered text is blank.
     */
    private val resultBundle = Bundle()

    override fun init(bundle: Bundle?) {
        mBinding().clTitle.tvTitle.text = resources.getString(StringIds.NICKNAME_TITLE)
        applyStatusBarPadding(mBinding().clTitle.clView)

        val onBackClick: (ImageView) -> Unit = { _ ->
            finish()
        }
        try {
            ClickDebounce.setOnClickListener(mBinding().clTitle.ivLeft, 1000L, View.OnClickListener { onBackClick(it as ImageView) })
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        intent.extras?.let {
            // 取出昵称，缺省时用空字符串
            val userNamePut = it.getString("Nickname") ?: ""
            mBinding().edittext.setText(userNamePut)
            // 同步更新字数统计
            mBinding().tvCount.text =
                if (TextUtils.isEmpty(userNamePut)) "0/15" else "${userNamePut.length}/15"
        }

        // Makes the field focusable and focuses it so editing can start at once.
        mBinding().edittext.isFocusableInTouchMode  = true
        mBinding().edittext.isFocusable = true
        mBinding().edittext.requestFocus()

        mBinding().edittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Recomputes the counter on each change, so typing "Moki" shows 4/15, and a null
                // or empty value shows 0/15.
                mBinding().tvCount.text = if (TextUtils.isEmpty(s)) {
                    "0/15"
                } else {
                    "${s!!.length}/15"
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // The result is returned even when nothing was stored, so empty or blank input gives the
        // caller a bundle without the Nickname key.
        val onSaveClick: (TextView) -> Unit = { _ ->
            if (mBinding().edittext.text.isNotEmpty()){
                mBinding().edittext.text?.let {
                    if (!it.isBlank()) {
                        resultBundle.putString(
                            "Nickname",
                            mBinding().edittext.text.toString()
                        )
                    }
                }
            }
            finishForResult(resultBundle)
        }
        try {
            ClickDebounce.setOnClickListener(mBinding().tvSave, 1000L, View.OnClickListener { onSaveClick(it as TextView) })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
