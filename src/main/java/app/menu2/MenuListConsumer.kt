package app.menu2

import listdata.BaseViewModel
import menu.model.MenuListState
import rxfunctions.ValueConsumer
import ui.base.BaseFragment

class MenuListConsumer(
    private val target: MenuListView?,
    private val type: Int
) : ValueConsumer<Any> {

    // Type 0 binds the menu state, any other type updates the list data.
    override fun accept(it: Any) {
        when (type) {
            // target is nullable, and a null target fails either cast and throws.
            0 -> (target as BaseFragment<*, *, MenuListState>).bind(it as MenuListState)
            else -> (target as BaseFragment<*, *, *>).updateListData(it as BaseViewModel, null)
        }
    }

}
