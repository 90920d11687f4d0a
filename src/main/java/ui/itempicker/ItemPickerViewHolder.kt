/*
 * Binds an ItemPickerItemViewModel to a row inflated by ItemPickerBindingInflater. It fills the
 * flag, name, secondary name and phone prefix, and shows selection with a checkmark and the row's
 * selected state. Taps on the row go to the listener.
 */
package ui.itempicker

import listener.ItemPickerListener
import extensions.inflateBinding
import adapter.BaseViewHolder
import databinding.ItemPickerBinding
import android.view.ViewGroup
import android.view.View
import android.widget.TextView
import com.norrivia.user.feature.itempicker.model.ItemPickerItemViewModel
import texts.setTextOrGone
import textviews.setTextOrHide
import androidx.viewbinding.ViewBinding

internal class ItemPickerViewHolder(parent: ViewGroup, val listener: ItemPickerListener) :
    BaseViewHolder(parent.inflateBinding(ItemPickerBindingInflater)!!) {
    companion object {
        const val ITEM_VIEW_TYPE = 0
    }

    /**
     * Both arguments are cast, so passing another binding or item type throws ClassCastException.
     */
    override fun bind(binding: ViewBinding, item: Any) {
        binding as ItemPickerBinding
        item as ItemPickerItemViewModel

        // The listener is replaced on every bind, so a recycled row reports the item currently
        // bound to it.
        itemView.setOnClickListener { listener.onItemClicked(item) }

        val languageFlagIconImageView = binding.languageFlagIconImageView
        languageFlagIconImageView.setFlag(item.flag)
        val nameLabel = binding.nameLabel
        nameLabel.text = item.name
        val secondaryNameLabel: TextView = binding.secondaryNameLabel
        secondaryNameLabel.setTextOrGone(item.secondaryName)
        val phoneNumberPrefixLabel = binding.phonePrefixLabel
        phoneNumberPrefixLabel.setTextOrHide(item.phonePrefix)
        val iconImageView = binding.checkmarkView
        iconImageView.visibility = if (item.isSelected) View.VISIBLE else View.GONE

        // Setting the selected state lets state-dependent drawables on the row follow the item's
        // selection.
        itemView.setSelected(item.isSelected)
    }
}
