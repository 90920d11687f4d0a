package menu.model

import listdata.BaseViewModel

/** The main menu as its screen draws it: the rows of the menu list ([listData]). */
data class MenuListState(val listData: BaseViewModel)
