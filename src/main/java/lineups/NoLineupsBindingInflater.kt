/*
 * Inflates R.layout.no_lineups and wraps it in a NoLineupsBinding that holds the root LinearLayout
 * and its text view. It follows the same contract as the other inflaters. The three arguments are
 * a LayoutInflater, a nullable parent and an attach flag. The layout is inflated detached and
 * attached by hand afterwards, and a missing required child throws a NullPointerException that
 * names its resource.
 */
package lineups

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.c_2
import com.norrivia.core.view.NorriviaTextView
import com.norrivia.stats.feature.R
import functions.InflaterFunction
import ui.binding.NoLineupsBinding

object NoLineupsBindingInflater : InflaterFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val layoutInflater = p1 as LayoutInflater
        val viewGroup = p2 as ViewGroup?
        val attachToRoot = p3 as Boolean

        val root = layoutInflater.inflate(R.layout.no_lineups, viewGroup, false)
        if (attachToRoot) {
            viewGroup!!.addView(root)
        }

        val textView = c_2.C(root, R.id.textView) as NorriviaTextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.textView)}")
        // The icon is only required to be present, the binding does not keep it.
        if ((c_2.C(root, R.id.soccerIcon) as ImageView?) == null) {
            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.soccerIcon)}")
        }

        return NoLineupsBinding(
            root as LinearLayout,
            textView
        )
    }
}
