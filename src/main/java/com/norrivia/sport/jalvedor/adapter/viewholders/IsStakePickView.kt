/*
 * Predicate usable as a (View) -> Boolean, true only for StakePickView instances.
 */
package com.norrivia.sport.jalvedor.adapter.viewholders

import android.view.View
import com.norrivia.sport.jalvedor.adapter.widgets.StakePickView

object IsStakePickView : (View) -> Boolean {

    override fun invoke(view: View) = view is StakePickView
}
