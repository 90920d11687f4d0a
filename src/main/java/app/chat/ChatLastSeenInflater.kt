/*
 * Adapts ItemChatMessageLastSeenBinding.inflate to the ViewBindingInflater interface. It passes
 * the inflater, the possibly null parent and the attach flag through unchanged, so last-seen rows
 * can be created generically.
 */
package app.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import binding.ViewBindingInflater
import com.norrivia.social.feature.databinding.ItemChatMessageLastSeenBinding

internal object ChatLastSeenInflater : ViewBindingInflater<ItemChatMessageLastSeenBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ItemChatMessageLastSeenBinding =
        ItemChatMessageLastSeenBinding.inflate(inflater, parent, attachToParent)
}
