/*
 * Collects a new user's name, gender, birthday and avatar into FillInfoViewModel, then submits
 * them. Click handlers and the name field write each value into the view model. The view model's
 * confirmEnabled drives the confirm button's selected state, which onConfirmClicked uses as its
 * gate. Once the view model's submitResult emits, the user is marked submitted, a text message is
 * sent and every activity is closed. If the screen is destroyed before that happens, onDestroy
 * logs out and clears user config, so a submit must set the submitted flag before the activity
 * finishes.
 */
package com.star.moki.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.common.Navigator
import app.image2.resolveImageUrl
import app.chat.message.sendTextMessage
import com.bigkoo.pickerview.view.BasePickerView
import com.star.moki.R
import com.star.moki.base.BaseApp
import com.star.moki.databinding.ActivityFillInfoBinding
import com.star.moki.dialog.MokiDialogManager
import com.star.moki.user.UserConfigManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.TimeUtils
import app.chat.notify.ChatRoomManager
import io.common.base.ActivityStack
import io.common.base.BaseBindingAdaptActivity
import io.common.ext.getAge
import io.common.ext.loadImage
import io.common.ext.logInfo
import io.common.ext.onTextChanged
import io.common.ext.startActivity
import io.common.widget.roundview.RTextView
import io.common.widget.shape.view.ShapedImageView
import app.media.AvatarInfo as Photo
import io.rong.message.TextMessage
import java.util.Calendar
import java.util.Date
import app.media.pickMedia
import app.time.LogoutHelper
import ui.dialog.Dialogs
import viewmodel.FillInfoViewModel

class FillInfoActivity : BaseBindingAdaptActivity<ActivityFillInfoBinding>(R.layout.activity_fill_info) {
    private val viewModel: FillInfoViewModel by viewModels()
    private var pickerView: BasePickerView? = null
    /**
     * An empty path means no photo has been picked yet, and setGender checks this before showing a
     * default avatar.
     */
    private var avatarPath = ""
    /**
     * Stays null until the resumed coroutine in init or a picker selection sets it, and is handed
     * to the date picker as its starting date.
     */
    private var birthday: Date? = null

    companion object {
        /**
         * Starts from the application instance rather than an Activity, so the caller needs no
         * Activity reference.
         */
        fun start(name: String, avatar: String, gender: String, birthday: Long) {
            startActivity(
                BaseApp.instance,
                FillInfoActivity::class,
                bundleOf(
                    "avatar" to avatar,
                    "name" to name,
                    "gender" to gender,
                    "birthday" to birthday
                )
            )
        }
    }

    override fun initArgs(intent: Intent) {
        val bundle = intent.extras ?: return
        // A missing gender extra falls back to "1", which setGender treats as male.
        viewModel.setGender(bundle.getString("gender") ?: "1")
        viewModel.setName(bundle.getString("name") ?: "")
    }

    override fun initViewModel() {
        super.initViewModel()
        // The confirm button's selected flag mirrors confirmEnabled, and onConfirmClicked reads
        // that flag back to decide whether to submit.
        viewModel.confirmEnabled.observe(this) {
            mBinding().confirm.isSelected = it
        }
        viewModel.avatarUrl.observe(this) {
            mBinding().head.loadImage(resolveImageUrl(it))
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // Each click listener is debounced by 1000 ms
        try {
            ClickUtils.applySingleDebouncing(mBinding().back, 1000L) { onBackClicked(it as ImageView) }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ClickUtils.applySingleDebouncing(mBinding().head, 1000L) { onHeadClicked(it as ShapedImageView) }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ClickUtils.applySingleDebouncing(mBinding().birthday, 1000L) { onBirthdayClicked(it as RTextView) }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ClickUtils.applySingleDebouncing(mBinding().female, 1000L) { onFemaleClicked(it as RTextView) }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ClickUtils.applySingleDebouncing(mBinding().male, 1000L) { onMaleClicked(it as RTextView) }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        mBinding().name.onTextChanged(::onNameChanged)
        try {
            ClickUtils.applySingleDebouncing(mBinding().confirm, 1000L) { onConfirmClicked(it as RTextView) }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // Default birthday is today's date 18 years ago
        lifecycleScope.launchWhenResumed {
            val nowDate = TimeUtils.getNowDate()
            // When no date is returned, the time falls back to 0 and the year, month and day are
            // taken from that value instead.
            val nowTime = nowDate?.time ?: 0L
            val mYear = TimeUtils.millis2String(nowTime, "yyyy").toInt()
            val mMonth = TimeUtils.millis2String(nowTime, "MM").toInt()
            val mDay = TimeUtils.millis2String(nowTime, "dd").toInt()
            val calendar = Calendar.getInstance()
            // Calendar months start at zero, so a formatted month of "03" becomes index 2. Only
            // the date fields change, and the time of day stays as Calendar.getInstance left it.
            calendar.set(mYear - 18, mMonth - 1, mDay)
            birthday = calendar.time
            viewModel.setBirthTime(calendar.time.time)
            birthday?.run {
                setAge(getAge(this).toString())
                setGender(intent.extras?.getString("gender") ?: "1")
            }
        }
    }

    private fun onBackClicked(view: ImageView) {
        finish()
    }

    private fun onHeadClicked(view: ShapedImageView) {
        openPhotoPicker()
    }

    private fun onBirthdayClicked(view: RTextView) {
        // The picker is built once and then reused, so its starting date is whatever birthday held
        // on the first tap.
        if (pickerView == null) {
            pickerView = Navigator.buildDatePicker(this, birthday, ::onDateSelected)
        }
        pickerView?.show()
    }

    private fun onDateSelected(age: String, date: Date) {
        setAge(age)
        viewModel.setBirthTime(date.time)
        birthday = date
    }

    private fun onFemaleClicked(view: RTextView) {
        setGender("0")
    }

    private fun onMaleClicked(view: RTextView) {
        setGender("1")
    }

    private fun onNameChanged(sequence: CharSequence?) {
        viewModel.setName(sequence?.toString() ?: "")
    }

    private fun onConfirmClicked(view: RTextView) {
        // A female selection with no picked photo in the view model shows the avatar tip, which
        // offers the photo picker, and stops without submitting.
        if (mBinding().female.isSelected && viewModel.pickedPhotoPath.isEmpty()) {
            MokiDialogManager.showAvatarTip(this) {
                openPhotoPicker()
            }
            return
        }
        // The selected flag comes from confirmEnabled, so an unselected button ignores the tap.
        if (!mBinding().confirm.isSelected) {
            return
        }
        // Submission runs through this observation, and onSubmitResult is called for every value
        // submitResult emits.
        viewModel.submitResult.observe(this, ::onSubmitResult)
    }

    /**
     * The emitted boolean is never read. The submitted flag must be set before finishAll, because
     * the onDestroy that finishAll triggers checks it to skip logout.
     */
    private fun onSubmitResult(it: Boolean) {
        viewModel.setSubmitted(true)
        ChatRoomManager.reconnectIfNeeded()
        val content = TextMessage.obtain(getString(R.string.s_4052))
        content.sendTextMessage()
        ActivityStack.finishAllActivities()
        Dialogs.dismiss()
    }

    private fun openPhotoPicker() {
        pickMedia(this) {
            onPhotoPicked(it)
        }
    }

    private fun onPhotoPicked(photo: Photo) {
        viewModel.setPhoto(photo)
        avatarPath = photo.path
        mBinding().head.loadImage(photo.path)
    }

    private fun setAge(age: String) {
        // For an age of "25", the text becomes "25 " followed by the old_s string. The same string
        // is built again on the next line only to be logged.
        mBinding().birthday.text = String.format("%s " + getString(R.string.old_s), age)
        val ageStr = String.format("%s " + getString(R.string.old_s), age)
        logInfo("setAge =${ageStr}")
        viewModel.setAge(age)
    }

    private fun setGender(gender: String) {
        viewModel.setGender(gender)
        if (gender == "0") {
            mBinding().female.isSelected = true
            mBinding().male.isSelected = false
        } else if (gender == "1") {
            mBinding().female.isSelected = false
            mBinding().male.isSelected = true
        }
        // A default avatar is set only while no photo has been picked, so it never replaces a
        // user's chosen image.
        if (viewModel.pickedPhotoPath.isEmpty() && avatarPath.isEmpty()) {
            if (gender == "0") {
                mBinding().head.setImageResource(R.drawable.icon_avatar_woman_default)
            } else if (gender == "1") {
                mBinding().head.setImageResource(R.drawable.icon_avatar_man_default)
            }
        }
    }

    override fun onDestroy() {
        // Leaving without a successful submit discards the session, so a partly filled profile
        // never stays logged in.
        if (!viewModel.isSubmitted) {
            LogoutHelper.logout()
            UserConfigManager.clearConfig()
        }
        super.onDestroy()
    }
}
