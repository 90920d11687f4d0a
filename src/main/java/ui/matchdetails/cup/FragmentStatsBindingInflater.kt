/*
 * Passes its arguments unchanged to the generated FragmentStatsBinding.inflate, so BaseFragment
 * can create this screen's binding through InflaterFunction.
 */
package ui.matchdetails.cup

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norrivia.sport.databinding.FragmentStatsBinding
import inflater.InflaterFunction

internal object FragmentStatsBindingInflater : InflaterFunction<FragmentStatsBinding> {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentStatsBinding {
        return FragmentStatsBinding.inflate(inflater, container, attachToRoot)
    }
}
