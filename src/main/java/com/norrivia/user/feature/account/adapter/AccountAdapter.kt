package com.norrivia.user.feature.account.adapter

import com.norrivia.sport.core.adapters.AdapterItemType

/** The rows of the account hub's list (account.adapter.AccountAdapter). */
object AccountAdapter {

    /**
     * The row kinds: the balance header with deposit and withdraw, the refer-a-friend row, a row that
     * opens a screen, the guest's empty row, a section title and the footer.
     */
    enum class ViewType : AdapterItemType {
        ACCOUNT_HEADER,
        REFER_A_FRIEND_ROW,
        ACCOUNT_ROW,
        ACCOUNT_EMPTY,
        ACCOUNT_SECTION,
        ACCOUNT_FOOTER,
    }
}
