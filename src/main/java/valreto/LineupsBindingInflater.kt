package valreto

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norrivia.stats.feature.databinding.FragmentValreToBinding

/**
 * Passed to the base fragment as its inflation function; kept as a singleton because it holds no
 * state.
 */
object LineupsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentValreToBinding {
    // The generated binding inflates the layout, attaches it to the parent when asked
    // and throws a NullPointerException naming the first required child view that is missing.
    override fun invoke(
        layoutInflater: LayoutInflater,
        group: ViewGroup?,
        bind: Boolean
    ): FragmentValreToBinding =
        FragmentValreToBinding.inflate(layoutInflater, group, bind)
}
