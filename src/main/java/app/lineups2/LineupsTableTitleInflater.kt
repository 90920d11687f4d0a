/*
 * Inflates the lineups table row layout and builds a LineupsTableRowBinding from its root, an
 * ImageView and a TextView, throwing when either child lookup returns null.
 */
package app.lineups2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.c_2
import inflater.InflaterFunction
import ui.binding.LineupsTableRowBinding

object LineupsTableTitleInflater : InflaterFunction<LineupsTableRowBinding> {

    override fun invoke(
        li: LayoutInflater,
        v: ViewGroup?,
        b: Boolean,
    ): LineupsTableRowBinding {

        val rv = li.inflate(
            2131558916,
            v,
            false
        )

        // Inflation never attaches on its own; when b is true the view is added to v by hand, so v
        // must then be non-null.
        if (b) v!!.addView(rv)

        // i holds the id being looked up and is set to the second id before the second lookup, so
        // the exception names whichever view was missing.
        var i = 2131364549

        return (
                (c_2.C(rv, 2131364549) as ImageView?)
                    ?.let { iv ->
                        i = 2131364573
                        (c_2.C(rv, 2131364573) as TextView?)
                            ?.let { tv ->
                               return LineupsTableRowBinding(
                                    rv as ConstraintLayout,
                                    iv,
                                    tv
                                )
                            }
                    }
                    ?: rv.resources.getResourceName(i)
                        .let {
                            throw NullPointerException(
                                "Missing required view with ID: $it"
                            )
                        }
                )
    }
}
