/*
 * Supplies the rankings fragment's view-binding factory as a function object, passing the
 * inflater, parent and attach flag unchanged to the generated binding's inflate.
 */
package tennis.rankings.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norrivia.stats.feature.databinding.FragmentDravaNiaRankingsBinding

internal object RankingsBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentDravaNiaRankingsBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentDravaNiaRankingsBinding =
        FragmentDravaNiaRankingsBinding.inflate(inflater, parent, attachToParent)
}
