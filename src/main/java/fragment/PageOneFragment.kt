package fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.star.moki.databinding.FragmentSignPhoneBinding
import io.common.base.BaseLayoutFragment
import io.common.ext.onTextChanged
import res.LayoutIds
import util.ClickDebounce
import viewmodel.SignUpViewModel

/**
 * Sign-up page 1: the phone number with its area code. Next (selected once a number is typed)
 * sends the verification code and moves to the code page.
 */
class PageOneFragment : BaseLayoutFragment<FragmentSignPhoneBinding>(LayoutIds.fragmentSignPhone) {

    private val viewModel by activityViewModels<SignUpViewModel>()

    override fun init(savedInstanceState: Bundle?) {
        mBinding.contentAccount.onTextChanged {
            mBinding.next.isSelected = !it.isNullOrBlank()
        }
        ClickDebounce.setOnClickListener(mBinding.next, 1000L) {
            if (!mBinding.next.isSelected) return@setOnClickListener
            viewModel.setPhone(
                mBinding.areaView.getAreaCode(),
                mBinding.contentAccount.text.toString().trim(),
                mBinding.areaView.getLocale()
            )
            viewModel.sendCode().observe(viewLifecycleOwner) {
                viewModel.setPage(1)
            }
        }
    }
}
