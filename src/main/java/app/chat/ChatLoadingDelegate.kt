/*
 * Holds a chat loading row. Its loadingView is shown in onStart and hidden as gone in onStop, each
 * time after the base class's handling. Binding does nothing, so the view model's value and type
 * are ignored.
 */
package app.chat

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.util.AppUtils
import com.norrivia.social.feature.databinding.ItemChatMessageLoadingBinding
import core.adapter.BaseViewHolder

internal class ChatLoadingDelegate(
    viewBinding: ViewBinding,
) : BaseViewHolder(viewBinding) {

    override fun onStart(saveStateBundle: Bundle) {
        super.onStart(saveStateBundle)

        AppUtils.showView(with(viewBinding as ItemChatMessageLoadingBinding) { loadingView })
    }

    override fun onStop(saveStateBundle: Bundle) {
        super.onStop(saveStateBundle)

        AppUtils.hideGone(with(viewBinding as ItemChatMessageLoadingBinding) { loadingView })
    }

    override fun ViewBinding.bind(
        viewModel: Any,
    ) = with((this as ItemChatMessageLoadingBinding)) {
        // NO-OP
    }
}
