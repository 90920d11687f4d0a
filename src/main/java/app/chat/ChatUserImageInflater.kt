/*
 * Adapts ItemChatUserImageBinding.inflate to ViewBindingInflater. It forwards the inflater, the
 * nullable parent and the attach flag unchanged, so user-image rows can be created generically.
 */
package app.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import binding.ViewBindingInflater
import com.norrivia.social.feature.databinding.ItemChatUserImageBinding

internal object ChatUserImageInflater : ViewBindingInflater<ItemChatUserImageBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ItemChatUserImageBinding =
        ItemChatUserImageBinding.inflate(inflater, parent, attachToParent)
}
