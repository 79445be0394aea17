package fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.star.moki.databinding.FragmentSignCodeBinding
import io.common.base.BaseLayoutFragment
import io.common.ext.CoroutineUtils
import io.common.ext.onTextChanged
import kotlinx.coroutines.Job
import res.LayoutIds
import util.ClickDebounce
import viewmodel.SignUpViewModel

/**
 * Sign-up page 2: the SMS code sent to the phone shown at the top. "Get code" sends a new one and
 * is replaced by a 60 s countdown meanwhile; next (selected once a code is typed) moves to the
 * password page.
 */
class PageTwoFragment : BaseLayoutFragment<FragmentSignCodeBinding>(LayoutIds.fragmentSignCode) {

    private val viewModel by activityViewModels<SignUpViewModel>()
    private var countdown: Job? = null
    private var lastPage = 0

    override fun init(savedInstanceState: Bundle?) {
        viewModel.pageIndex.observe(viewLifecycleOwner) {
            // Coming from page 0 means a code was just sent, so the countdown starts then (not
            // when coming back from page 2).
            if (it == 1 && lastPage == 0) {
                mBinding.phoneNumber.text = "+${viewModel.areaCode} ${viewModel.phone}"
                startCountdown()
            }
            lastPage = it
        }
        ClickDebounce.setOnClickListener(mBinding.getCodeView, 1000L) {
            viewModel.sendCode().observe(viewLifecycleOwner) {
                startCountdown()
            }
        }
        mBinding.code.onTextChanged {
            mBinding.next.isSelected = !it.isNullOrBlank()
        }
        ClickDebounce.setOnClickListener(mBinding.next, 1000L) {
            if (!mBinding.next.isSelected) return@setOnClickListener
            viewModel.setCode(mBinding.code.text.toString().trim())
            viewModel.setPage(2)
        }
    }

    private fun startCountdown() {
        countdown?.cancel()
        mBinding.getCodeView.visibility = View.GONE
        mBinding.countDownView.visibility = View.VISIBLE
        countdown = CoroutineUtils.launchRepeating(viewLifecycleOwner.lifecycleScope, 1000L, repeatCount = 60,
            onNext = { step -> mBinding.countDownView.text = "${60 - step}S" },
            onComplete = {
                mBinding.countDownView.visibility = View.GONE
                mBinding.getCodeView.visibility = View.VISIBLE
            })
    }
}
