/*
 * Shows a submit button labelled from a WelcomeBonusButtonsViewModel and reports taps with that
 * model.
 */
package welcome.bonus

import androidx.viewbinding.ViewBinding
import android.view.ViewGroup

import bonusmodel.WelcomeBonusButtonsViewModel

import databinding.ItemWelcomeBonusButtonsBinding

import adapter.BaseViewHolder

import views.inflateWith

class WelcomeBonusButtonsHolder(
    parent: ViewGroup,
    private val onSubmitClick: (WelcomeBonusButtonsViewModel) -> Unit,
) : BaseViewHolder(parent.inflateWith(WelcomeBonusButtonsBindingInflater)!!) {

    override fun bind(binding: ViewBinding, item: Any) {
        binding as ItemWelcomeBonusButtonsBinding
        item as WelcomeBonusButtonsViewModel

        with(binding.submitButton) {
            setText(item.buttonText)
            // The listener is set again on each bind, so a recycled holder reports the item it now
            // shows and not an earlier one.
            setOnClickListener { onSubmitClick(item) }
        }
    }
}
