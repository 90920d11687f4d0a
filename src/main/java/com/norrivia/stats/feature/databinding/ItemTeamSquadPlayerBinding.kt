/*
 * Builds the typed view holder for one squad player row. inflate creates the row from its layout
 * and passes it to bind, which finds each required child by id and fails at once if one is
 * missing.
 */
package com.norrivia.stats.feature.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.flag.RemoteFlagView
import com.norrivia.stats.feature.R

/**
 * View binding of one squad player row: shirt number, info icon (injury, suspension...), country
 * flag, name and the value of the sorted stat.
 */
class ItemTeamSquadPlayerBinding(
    private val rootView: LinearLayout,
    val numberTextView: TextView,
    val infoImageView: ImageView,
    val flagView: RemoteFlagView,
    val nameTextView: TextView,
    val valueTextView: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemTeamSquadPlayerBinding {
            // Inflating with attachToRoot false returns the row itself rather than the parent, so
            // bind receives the row's own root.
            val root = inflater.inflate(R.layout.item_team_squad_player, parent, false)
            // If parent is null, the row is returned unattached even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Throws NullPointerException naming the first required view that is missing.
         */
        @JvmStatic
        fun bind(view: View): ItemTeamSquadPlayerBinding {
            // T is inferred from each constructor parameter, and a null lookup becomes an
            // exception that names the id's resource.
            fun <T : View> find(id: Int): T =
                view.findViewById<T>(id)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // Lookups run in argument order, so only the first missing id is reported; a root that
            // is not a LinearLayout fails the cast.
            return ItemTeamSquadPlayerBinding(
                view as LinearLayout,
                find(R.id.team_squad_player_number),
                find(R.id.team_squad_player_info_icon),
                find(R.id.team_squad_player_flag),
                find(R.id.team_squad_player_name),
                find(R.id.team_squad_player_value),
            )
        }
    }
}
