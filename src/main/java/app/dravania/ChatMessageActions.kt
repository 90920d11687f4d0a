package app.dravania

import com.norrivia.core.contract.MenuListViewModelBase

/**
 * The competition details screen's view model as its pager fragment (DravaNiaPagerFragment) drives
 * it: the screen's life cycle, with the fragment as its view.
 */
interface ChatMessageActions : MenuListViewModelBase<Any>
