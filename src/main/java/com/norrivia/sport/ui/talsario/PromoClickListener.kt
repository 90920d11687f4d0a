/*
 * Turns a click on a promo view into a NavigateToStore action on the fragment's current presenter,
 * which must be a TalsaRioPresenter or the cast throws; position 0 and any other position lead to
 * the same action.
 */
package com.norrivia.sport.ui.talsario

import android.view.View

internal class PromoClickListener(
    private val fragment: TalsaRioFragment,
    private val position: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (position) {
            0 -> (fragment.currentPresenter() as TalsaRioPresenter)
                .handleAction(NavigateToStore)
            else -> (fragment.currentPresenter() as TalsaRioPresenter)
                .handleAction(NavigateToStore)
        }
    }
}
