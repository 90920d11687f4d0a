/*
 * Inflates the tennis surface stat row layout and builds its binding, but only after ten views are
 * found by id. The lookups run in a fixed order: divider, ground_type, home_trophies_text,
 * played_value, stat_title, title_container, unit_suffix, value_container, won_value,
 * won_value_text. Before each lookup, missingId is set to the id about to be checked. When any
 * lookup returns null, the nested ifs fall through and the thrown message names exactly that view.
 * Only a fully found set returns a binding.
 */
package app.tennis

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.databinding.ItemTennisPlayerSurfaceStatsStatBinding

internal object SurfaceStatsStatInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemTennisPlayerSurfaceStatsStatBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ItemTennisPlayerSurfaceStatsStatBinding {
        val root: View =
            inflater.inflate(
                R.layout.item_tennis_player_surface_stats_stat,
                parent,
                false,
            )
        if (attachToParent) {
            parent!!.addView(root)
        }
        // Id of the first required view that is missing, reported below
        var missingId = R.id.divider
        // The divider is the only view taken as a plain View; every later lookup is cast to a
        // concrete widget type.
        val bonusJackpot: View? = com.bumptech.glide.c_2.C(root, R.id.divider)
        if (bonusJackpot != null) {
            missingId = R.id.ground_type
            // A view that exists but is not a TextView throws ClassCastException here rather than
            // the missing-view NullPointerException.
            val ordering = com.bumptech.glide.c_2.C(root, R.id.ground_type) as TextView?
            if (ordering != null) {
                missingId = R.id.home_trophies_text
                val homeTrophiesContainer = com.bumptech.glide.c_2.C(root, R.id.home_trophies_text) as TextView?
                if (homeTrophiesContainer != null) {
                    // For example, if played_value is absent, missingId already holds played_value
                    // when this lookup returns null, so the exception reports played_value.
                    missingId = R.id.played_value
                    val grayscale = com.bumptech.glide.c_2.C(root, R.id.played_value) as TextView?
                    if (grayscale != null) {
                        missingId = R.id.stat_title
                        val legacy = com.bumptech.glide.c_2.C(root, R.id.stat_title) as TextView?
                        if (legacy != null) {
                            missingId = R.id.title_container
                            // title_container must be a LinearLayout and must exist, yet it is not
                            // passed to the binding.
                            val awayTeamImage = com.bumptech.glide.c_2.C(root, R.id.title_container) as LinearLayout?
                            if (awayTeamImage != null) {
                                missingId = R.id.unit_suffix
                                val splitValue = com.bumptech.glide.c_2.C(root, R.id.unit_suffix) as TextView?
                                if (splitValue != null) {
                                    missingId = R.id.value_container
                                    // value_container is likewise required and cast to
                                    // LinearLayout but left out of the binding.
                                    val hintText = com.bumptech.glide.c_2.C(root, R.id.value_container) as LinearLayout?
                                    if (hintText != null) {
                                        missingId = R.id.won_value
                                        val secondary = com.bumptech.glide.c_2.C(root, R.id.won_value) as TextView?
                                        if (secondary != null) {
                                            missingId = R.id.won_value_text
                                            val football02 = com.bumptech.glide.c_2.C(root, R.id.won_value_text) as TextView?
                                            if (football02 != null) {
                                                // Arguments are positional: root plus eight views in
                                                // lookup order, skipping the two containers, so the
                                                // order must match the binding constructor.
                                                return ItemTennisPlayerSurfaceStatsStatBinding(
                                                    root as ConstraintLayout,
                                                    bonusJackpot,
                                                    ordering,
                                                    homeTrophiesContainer,
                                                    grayscale,
                                                    legacy,
                                                    splitValue,
                                                    secondary,
                                                    football02,
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId still names the view whose lookup failed, because it is only advanced after
        // the previous view was found.
        val resourceName: String = root.resources.getResourceName(missingId)
        val concat: String = "Missing required view with ID: " + resourceName
        throw NullPointerException(concat)
    }
}
