/*
 * Passes a stream value to the menu list view by kind. Kind 0 binds it as DebugToolInput, and any
 * other kind updates the list as BaseViewModel.
 */
package menu.debugtools

import app.debugtool.DebugToolInput
import app.menu2.MenuListView
import listdata.BaseViewModel
import io.reactivex.rxjava3.functions.Consumer

class DebugToolsConsumer(
    val target: MenuListView,
    val kind: Int
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> target.bind(value as DebugToolInput)
            else -> target.updateListData(value as BaseViewModel, null)
        }
    }
}
