package share

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.PostPublishViewModel
import com.star.moki.databinding.ActivityRtcReportBinding
import util.ClickDebounce

/**
 * The in-call report panel, laid over the call screen: the screenshot taken when it opened, the
 * report reasons, a text of up to 300 characters and a submit button. Submitting sends the report
 * through PostPublishViewModel with the opening screenshot and a fresh capture; when it is sent,
 * onReported runs and the panel removes itself. The back button removes it without reporting.
 */
@SuppressLint("ViewConstructor")
class ShareDialog private constructor(
    context: Context,
    private val onReported: () -> Unit,
) : FrameLayout(context) {

    companion object {
        private const val MAX_TEXT = 300

        /**
         * Builds the panel and lays it over parent, which must be a ViewGroup.
         *
         * @param userId the user being reported
         * @param screenshot the picture of the call taken when the panel opened
         * @param type the report type sent with it
         * @param channelId the call's channel; the report request has no field for it
         * @param capture takes another picture of the call when the report is sent
         */
        fun create(
            activity: FragmentActivity,
            parent: View,
            userId: String,
            screenshot: Bitmap,
            type: String,
            channelId: String,
            onReported: () -> Unit,
            capture: () -> Bitmap?,
        ): ShareDialog {
            val viewModel = ViewModelProvider(activity)[PostPublishViewModel::class.java]
            viewModel.content = userId
            viewModel.typeCode = type
            viewModel.coverBitmap = screenshot
            viewModel.bitmapProvider = capture
            return ShareDialog(activity, onReported).apply {
                bind(activity, viewModel, screenshot)
                (parent as? ViewGroup)?.addView(
                    this,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }
        }
    }

    private fun bind(activity: FragmentActivity, viewModel: PostPublishViewModel, screenshot: Bitmap) {
        // Touches stop here instead of reaching the call screen below.
        isClickable = true
        val binding = ActivityRtcReportBinding.inflate(LayoutInflater.from(context), this, true)
        binding.viewModel = viewModel
        binding.lifecycleOwner = activity
        binding.container.addView(
            ImageView(context).apply {
                adjustViewBounds = true
                setImageBitmap(screenshot)
            },
            0,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        // The reasons are numbered from 1 in their order; the first is chosen at the start.
        val reasons = listOf(
            binding.report1, binding.report2, binding.report3, binding.report4,
            binding.report5, binding.report6, binding.report7
        )
        binding.reportGroup.setOnCheckedChangeListener { _, checkedId ->
            val index = reasons.indexOfFirst { it.id == checkedId }
            if (index >= 0) viewModel.classifyId = (index + 1).toString()
        }
        binding.report1.isChecked = true
        binding.content.filters = arrayOf(InputFilter.LengthFilter(MAX_TEXT))
        binding.textCount.text = "0/$MAX_TEXT"
        binding.content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                binding.textCount.text = "${s?.length ?: 0}/$MAX_TEXT"
            }
        })
        binding.title.setOnBackClickListener { removeSelf() }
        ClickDebounce.setOnClickListener(binding.submit, 1000L) {
            viewModel.publish().observe(activity) {
                onReported()
                removeSelf()
            }
        }
    }

    private fun removeSelf() {
        (parent as? ViewGroup)?.removeView(this)
    }
}
