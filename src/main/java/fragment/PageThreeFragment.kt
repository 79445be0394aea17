package fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ToastUtils
import com.star.moki.activity.FillInfoActivity
import com.star.moki.databinding.FragmentSignPasswordBinding
import io.common.base.BaseLayoutFragment
import io.common.ext.onTextChanged
import res.LayoutIds
import util.ClickDebounce
import viewmodel.SignUpViewModel
import zc.StringIds

/**
 * Sign-up page 3: the password (6 to 12 characters). Next sets it with the code: a new account
 * goes on to fill in its profile; a reset password shows a toast and closes the flow.
 */
class PageThreeFragment : BaseLayoutFragment<FragmentSignPasswordBinding>(LayoutIds.fragmentSignPassword) {

    private val viewModel by activityViewModels<SignUpViewModel>()

    override fun init(savedInstanceState: Bundle?) {
        mBinding.contentPassword.onTextChanged {
            mBinding.next.isSelected = it != null && it.length in 6..12
        }
        ClickDebounce.setOnClickListener(mBinding.next, 1000L) {
            if (!mBinding.next.isSelected) return@setOnClickListener
            viewModel.submitPassword(mBinding.contentPassword.text.toString()).observe(viewLifecycleOwner) {
                if (viewModel.type == "register") {
                    startActivity(FillInfoActivity::class.java)
                } else {
                    ToastUtils.showShort(resources.getString(StringIds.paw_changed))
                }
                requireActivity().finish()
            }
        }
    }
}
