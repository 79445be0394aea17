/*
 * Handles phone-and-password login. The login button's selected state serves as its enabled flag
 * and is recomputed after every edit of either field. A click copies the form into the ViewModel,
 * starts a "tel" login, routes error codes to focus changes or a dialog, and caches each user the
 * returned LiveData emits. Sign-up and forgot-password both open SignUpActivity and differ only in
 * the "type" extra. initViewModel refills the form from ViewModel state, and onPause clears that
 * state.
 */
package com.star.moki.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelLazy
import util.ClickDebounce
import com.star.moki.R
import com.star.moki.database.AreaDBManager
import com.star.moki.databinding.ActivityPasswordLoginBinding
import com.star.moki.dialog.MokiDialogManager
import io.common.base.BaseBindingAdaptActivity
import io.common.ext.onTextChanged
import app.image2.setUnderline
import viewmodel.PasswordLoginViewModel

class PasswordLoginActivity : BaseBindingAdaptActivity<ActivityPasswordLoginBinding>(R.layout.activity_password_login) {

    val viewModel: PasswordLoginViewModel by ViewModelLazy(
        PasswordLoginViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    override fun init(savedInstanceState: Bundle?) {
        mBinding().signUp.setUnderline()
        mBinding().forgotPassword.setUnderline()

        val login = mBinding().login
        try {
            // Unselected means the form is invalid, so the click returns without doing anything.
            ClickDebounce.setOnClickListener(login, 1000L) { view ->
                if (!view.isSelected) return@setOnClickListener

                // The account joins the area code and the number with "+", so area code 86 and
                // number 1380000 become "86+1380000". The area code is also passed separately
                // along with the locale.
                viewModel.setAccount(mBinding().areaView.getAreaCode() + "+" + mBinding().contentAccount.text)
                viewModel.setPassword(mBinding().contentPassword.text.toString())
                viewModel.setAreaCode(mBinding().areaView.getAreaCode())
                viewModel.setLocale(mBinding().areaView.getLocale())

                // The callback gets an error code: 20005 focuses the phone field, 20008 focuses
                // the password field, 20009 shows a dialog, and any other code is ignored.
                viewModel.loginWithType("tel") { code ->
                    when (code) {
                        "20005" -> {
                            viewModel.focusInput(mBinding().phoneNumber)
                        }

                        "20008" -> {
                            viewModel.focusInput(mBinding().password)
                        }

                        "20009" -> {
                            val title = resources.getString(R.string.login_error_message)
                            val content = resources.getString(R.string.confirm)
                            // Shows the login error text with a confirm label and no click
                            // callback.
                            MokiDialogManager.show(
                                mContext,
                                "",
                                title,
                                content,
                                null
                            )
                        }
                    }
                }.observe(this) {
                    viewModel.cacheUser(it)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        val signUp = mBinding().signUp
        try {
            ClickDebounce.setOnClickListener(signUp, 1000L) {
                // Both links go to the same screen, and only the "type" value picks register or
                // forget mode.
                startActivity(
                    SignUpActivity::class.java,
                    bundleOf("type" to "register")
                )
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        val forgotPassword = mBinding().forgotPassword
        try {
            ClickDebounce.setOnClickListener(forgotPassword, 1000L) {
                startActivity(
                    SignUpActivity::class.java,
                    bundleOf("type" to "forget")
                )
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // Every edit in either field re-evaluates whether login is allowed.
        mBinding().contentAccount.onTextChanged {
            updateLoginButtonState()
        }

        mBinding().contentPassword.onTextChanged {
            updateLoginButtonState()
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        mBinding().contentAccount.setText(viewModel.account())
        mBinding().contentPassword.setText(viewModel.password())
        // The stored area code is looked up in the area database to restore the picker's full
        // entry.
        mBinding().areaView.setAreaCode(AreaDBManager.getDatabase().areaDao().queryAreaByCode(viewModel.areaCode()))
        // The button state is recomputed because the setText calls above can change both fields.
        updateLoginButtonState()
    }

    override fun onPause() {
        super.onPause()
        // The ViewModel's state is cleared each time the screen leaves the foreground.
        viewModel.clearState()
    }

    fun updateLoginButtonState() {
        val phone = mBinding().contentAccount.text
        val password: CharSequence = mBinding().contentPassword.text
        // Both fields must be non-blank and the password 6 to 12 characters long: 5 characters
        // gives false, 12 gives true, 13 gives false.
        mBinding().login.isSelected = phone.isNotBlank() && password.isNotBlank() && password.length > 5 && password.length < 13
    }
}
