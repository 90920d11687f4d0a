package bottomsheet

import androidx.fragment.app.Fragment

/**
 * Holds what the photo menu of [fragment] shows ([uiModel]) and hands the id of the item picked
 * there to [onItemSelected].
 */
class BottomSheetHelper(val fragment: Fragment, private val onItemSelected: (Int) -> Unit) {
    var uiModel: BottomSheetMenuModel? = null

    fun onItemClick(itemId: Int) = onItemSelected(itemId)
}
