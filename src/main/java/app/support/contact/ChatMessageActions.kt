package app.support.contact

import com.norrivia.core.contract.MenuListViewModelBase

/** The presenter of the support contact screen, with the lifecycle of a presenter screen. */
interface ChatMessageActions : MenuListViewModelBase<ContactView>
