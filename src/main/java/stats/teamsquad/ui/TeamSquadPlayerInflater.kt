/*
 * Wraps ItemTeamSquadPlayerBinding.inflate in a singleton function object, so it can be passed
 * wherever a (LayoutInflater, ViewGroup?, Boolean) binding factory is expected.
 */
package stats.teamsquad.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norrivia.stats.feature.databinding.ItemTeamSquadPlayerBinding

object TeamSquadPlayerInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemTeamSquadPlayerBinding {
    override operator fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ItemTeamSquadPlayerBinding =
        ItemTeamSquadPlayerBinding.inflate(inflater, parent, attach)
}
