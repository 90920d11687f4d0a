/*
 * Inflates the odds range filter layout and builds its binding from five child views found by ID
 * through c_2.C. If any lookup gives null, inflation stops with a NullPointerException naming that
 * resource, so a layout that drops one of these views fails at once. The root must be a
 * ConstraintLayout, or the final cast throws.
 */
package app.rensator.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.c_2
import com.google.android.material.slider.RangeSlider
import com.norrivia.offer.feature.R
import databinding.OddsRangeFilterBinding
import functions.InflaterFunction

class OddsRangeFilterInflater : InflaterFunction {

    override fun invoke(inflater: Any?, parent: Any?, attachToParent: Any?): Any {
        inflater as LayoutInflater
        parent as ViewGroup?
        attachToParent as Boolean
        // The layout is always inflated unattached and added by addView below, so rootView is the
        // inflated layout itself. parent!! throws if attaching is requested without a parent.
        val rootView = inflater.inflate(2131559145, parent, false)
        if (attachToParent) {
            parent!!.addView(rootView)
        }
        val i = R.id.barsContainer
        // The elvis branch never returns normally: it builds "Missing required view with ID: "
        // plus the resource name and throws.
        val linearLayout = c_2.C<LinearLayout>(rootView, i)
            ?: return rootView.resources.getResourceName(i)
                .let { "Missing required view with ID: ".plus(it) }
                .let { NullPointerException(it) }
                .let { throw it }

        val i2 = R.id.titleView
        val textView = c_2.C<TextView>(rootView, i2)
            ?: return rootView.resources.getResourceName(i2)
                .let { "Missing required view with ID: ".plus(it) }
                .let { NullPointerException(it) }
                .let { throw it }

        val i3 = R.id.lowValueView
        val textView2 = c_2.C<TextView>(rootView, i3)
            ?: return rootView.resources.getResourceName(i3)
                .let { "Missing required view with ID: ".plus(it) }
                .let { NullPointerException(it) }
                .let { throw it }

        val i4 = R.id.highValueView
        val textView3 = c_2.C<TextView>(rootView, i4)
            ?: return rootView.resources.getResourceName(i4)
                .let { "Missing required view with ID: ".plus(it) }
                .let { NullPointerException(it) }
                .let { throw it }

        val i5 = R.id.slider
        val rangeSlider = c_2.C<RangeSlider>(rootView, i5)
            ?: return rootView.resources.getResourceName(i5)
                .let { "Missing required view with ID: ".plus(it) }
                .let { NullPointerException(it) }
                .let { throw it }

        // The binding constructor takes root, bars container, title, low value, high value and
        // slider in this order.
        return OddsRangeFilterBinding(
            rootView as ConstraintLayout,
            linearLayout,
            textView,
            textView2,
            textView3,
            rangeSlider
        )
    }

    companion object {
        val instance = OddsRangeFilterInflater()
    }
}
