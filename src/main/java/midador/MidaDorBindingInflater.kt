/*
 * Inflates the challenge picker layout into a FragmentMidaDorBinding whose root is a ComposeView.
 */
package midador

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.ui.inflater.InflaterFunction
import com.norrivia.social.feature.R
import viewbinding.FragmentMidaDorBinding

object MidaDorBindingInflater : InflaterFunction<FragmentMidaDorBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ): FragmentMidaDorBinding {
        // The layout is inflated unattached, and the view is added only when p3 is true. In that
        // case p2 must be non-null, or !! throws.
        val view = p1.inflate(R.layout.fragment_challenge_picker, p2, false)
        if (p3) {
            p2!!.addView(view)
        }
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val composeView = view as ComposeView
        return FragmentMidaDorBinding(composeView, composeView, 0)
    }
}
