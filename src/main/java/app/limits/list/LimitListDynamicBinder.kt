/*
 * Serves as both row inflater and row binder for status periods: the companion's inflater (type 0)
 * inflates a fresh row, while binder (any other type) writes periodText and amountText into
 * TextViews found in p1.
 */
package app.limits.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.ui.function.InflaterFunction
import limitlist.viewmodel.LimitListStatusSingleViewModel

internal class LimitListDynamicBinder private constructor(private val type: Int) :
    InflaterFunction<ViewGroup, LimitListStatusSingleViewModel, Int, Any> {

    override operator fun invoke(p1: ViewGroup, p2: LimitListStatusSingleViewModel, p3: Int): Any {
        when (this.type) {
            0 -> {
                // With attachToRoot false, the row is returned to the caller and not added to p1.
                val view = LayoutInflater.from(p1.context).inflate(2131558909, p1, false)
                return view as ViewGroup
            }
            else -> {
                (p1.findViewById<TextView>(2131363880)).setText(p2.periodText)
                (p1.findViewById<TextView>(2131361951)).setText(p2.amountText)
                return Unit
            }
        }
    }

    companion object {
        val inflater = LimitListDynamicBinder(0)
        val binder = LimitListDynamicBinder(1)
    }
}
