/*
 * Inflates the stats fragment's view binding; BaseFragment calls it with the inflater, the
 * optional parent and the attach flag.
 */
package stats.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norrivia.sport.databinding.FragmentStatsBinding

object StatsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentStatsBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentStatsBinding = FragmentStatsBinding.inflate(inflater, container, attachToRoot)
}
