/*
 * Builds a StakePickView on each call with zero width and weight 1, so every stake pick in a
 * horizontal LinearLayout gets an equal share; position and pickCount are ignored.
 */
package com.norrivia.sport.jalvedor.adapter.viewholders

import android.view.View
import android.widget.LinearLayout
import com.norrivia.sport.jalvedor.adapter.widgets.StakePickView
import inflate.InflaterFunction

object StakePickViewFactory : InflaterFunction {
    override fun invoke(parent: LinearLayout, position: Int, pickCount: Int): View =
        StakePickView(parent.context).apply {
            val weight = 1f
            val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, weight)
            layoutParams = params
        }
}
