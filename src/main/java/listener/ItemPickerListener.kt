package listener

import com.norrivia.user.feature.itempicker.model.ItemPickerItemViewModel

/** What an item picker's row reports to its screen: the row tapped, with the item it shows. */
interface ItemPickerListener {
    fun onItemClicked(item: ItemPickerItemViewModel)
}
