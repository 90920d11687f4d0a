package brilevio.presenter

import com.norrivia.core.contract.MenuListViewModelBase

/**
 * The presenter of the paysafe payer form, as its screen drives it.
 */
interface BrileVioPresenterContract : MenuListViewModelBase<BrileVioView>
