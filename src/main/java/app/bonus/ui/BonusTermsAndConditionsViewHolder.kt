/*
 * A row for bonus terms-and-conditions text that inflates its own binding from the parent. bind
 * sets the text. If the item has a url, it attaches a ripple and passes that url to the callback
 * on tap; otherwise the row is made non-clickable.
 */
package app.bonus.ui

import android.view.ViewGroup
import app.adapter.BaseViewHolder
import app.binding.ItemBinding
import app.databinding.ItemBonusTermsAndConditionsBinding
import ripple.RippleAttacher
import app.terms.BonusTermsAndConditionsViewModel
import app.util.AppUtils

internal class BonusTermsAndConditionsViewHolder(
    parent: ViewGroup,
    private val onTermsAndConditionsClickListener: (url: String?) -> Unit
) : BaseViewHolder(AppUtils.inflateWith(parent, BonusTermsAndConditionsBindingInflater)!!) {

    companion object {
        const val viewType = 0
    }

    override fun bind(viewBinding: ItemBinding, item: Any?) {
        viewBinding as ItemBonusTermsAndConditionsBinding
        item as BonusTermsAndConditionsViewModel

        viewBinding.bonusTermsCondition.apply {
            text = item.text
        }
        // With a null url, no ripple or click listener is set by this bind, and any earlier listener is cleared.
        item.url?.let { url ->
            viewBinding.root.apply {
                RippleAttacher().attachRipple(this)
                setOnClickListener {
                    // The captured url is non-null here, even though the callback type accepts
                    // null.
                    onTermsAndConditionsClickListener(url)
                }
            }
        } ?: viewBinding.root.apply {
            setOnClickListener(null)
            // View.setOnClickListener marks the view clickable even when given null, so
            // clickability is turned off afterwards.
            isClickable = false
        }
    }
}
