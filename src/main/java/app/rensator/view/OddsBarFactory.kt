/*
 * Makes one blank View per bar from the LinearLayout receiver's context and ignores the item and
 * index; callers share the single arity-3 instance.
 */
package app.rensator.view

import android.view.View
import android.widget.LinearLayout
import functions.InflaterFunction
import kotlin.jvm.internal.Lambda

class OddsBarFactory(arity: Int) : Lambda<Any>(arity), InflaterFunction {

    override fun invoke(receiver: Any?, item: Any?, index: Any?): Any = View(
        (receiver as LinearLayout).context
    )

    companion object {
        val instance = OddsBarFactory(3)
    }
}
