package app.ui.click

import com.norrivia.core.contract.MenuListViewModelBase

/**
 * The contract of the account hub's presenter as its screen sees it: the presenter lifecycle that
 * drives an [AccountView].
 */
interface ChatMessageActions : MenuListViewModelBase<AccountView>
