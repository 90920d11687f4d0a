/*
 * Adapts ItemChatMessageLoadingBinding.inflate to ViewBindingInflater. It forwards the inflater,
 * the nullable parent and the attach flag unchanged, so loading rows can be created through the
 * shared inflater type.
 */
package app.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import binding.ViewBindingInflater
import com.norrivia.social.feature.databinding.ItemChatMessageLoadingBinding

internal object ChatLoadingInflater : ViewBindingInflater<ItemChatMessageLoadingBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ItemChatMessageLoadingBinding =
        ItemChatMessageLoadingBinding.inflate(inflater, parent, attachToParent)
}
