/*
 * Builds the view binding for the lineups pitch layout. It inflates R.layout.formations, attaches
 * it to the parent if asked, then looks up each required child and wraps the children in typed
 * binding objects. The pitch children are looked up under the formations view and packed into an
 * ActivePromotionMultiConditionProgressItemBinding. The two team headers are looked up under the
 * root and bound through TeamHeaderBinding.bind. All of them end up in one FormationsBinding. If
 * any required lookup returns null, inflation stops with a NullPointerException that names the
 * missing resource.
 */
package lineups

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.c_2
import com.google.android.flexbox.FlexboxLayout
import com.norrivia.stats.feature.R
import common.ActivePromotionMultiConditionProgressItemBinding
import functions.InflaterFunction
import ui.binding.FormationsBinding
import ui.binding.TeamHeaderBinding

object FormationsBindingInflater : InflaterFunction {
    /**
     * The three untyped arguments must be, in order, a LayoutInflater, a nullable parent ViewGroup
     * and a Boolean attach flag. An argument of the wrong type fails its cast with a
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val layoutInflater = p1 as LayoutInflater
        val viewGroup = p2 as ViewGroup?
        val attachToRoot = p3 as Boolean

        // Inflating with attachToRoot false makes root the layout's own top view, so the later
        // LinearLayout cast applies to it and not to the parent. Attaching is done by hand just
        // below, and when the flag is true the parent must not be null.
        val root = layoutInflater.inflate(R.layout.formations, viewGroup, false)
        if (attachToRoot){
            viewGroup!!.addView(root)
        }
        val formationsBinding = c_2.C(root, R.id.formations)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.formations)}")
        // Children of the pitch are reported against the pitch view itself.
        val centerLine = c_2.C(formationsBinding, R.id.centerLine)
            ?: throw NullPointerException("Missing required view with ID: ${formationsBinding.resources.getResourceName(R.id.centerLine)}")
        val team1Formation = c_2.C(formationsBinding, R.id.team1Formation) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${formationsBinding.resources.getResourceName(R.id.team1Formation)}")
        val team1PlayersContainer = c_2.C(formationsBinding, R.id.team1PlayersContainer) as FlexboxLayout?
            ?: throw NullPointerException("Missing required view with ID: ${formationsBinding.resources.getResourceName(R.id.team1PlayersContainer)}")
        val team2Formation = c_2.C(formationsBinding, R.id.team2Formation) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${formationsBinding.resources.getResourceName(R.id.team2Formation)}")
        val team2PlayersContainer = c_2.C(formationsBinding, R.id.team2PlayersContainer) as FlexboxLayout?
            ?: throw NullPointerException("Missing required view with ID: ${formationsBinding.resources.getResourceName(R.id.team2PlayersContainer)}")
        // The pitch root is cast to ConstraintLayout, so the formations element in the layout must
        // be one.
        val formations = ActivePromotionMultiConditionProgressItemBinding(
            formationsBinding as ConstraintLayout,
            centerLine,
            team1Formation,
            team1PlayersContainer,
            team2Formation,
            team2PlayersContainer
        )
        val team1Header = TeamHeaderBinding.bind(c_2.C(root, R.id.team1Header)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.team1Header)}"))
        val team2Header = TeamHeaderBinding.bind(c_2.C(root, R.id.team2Header)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.team2Header)}"))
        // The root cast requires the layout's top element to be a LinearLayout.
        return FormationsBinding(
            root as LinearLayout,
            formations,
            team1Header,
            team2Header,
        )
    }
}
