/*
 * Inflates the description layout without attaching it, adds the root to container only when
 * hasContainer is set, and binds it as ViewNorriviaDescriptionBinding. If hasContainer is set
 * while container is null, the non-null assertion throws.
 */
package app.rensator.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norrivia.offer.feature.R
import com.norrivia.offer.feature.databinding.ViewNorriviaDescriptionBinding
import core.inflater.InflaterFunction

internal object NorriviaDescriptionBindingFactory : InflaterFunction<ViewNorriviaDescriptionBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        hasContainer: Boolean,
    ): ViewNorriviaDescriptionBinding {
        val root = inflater.inflate(R.layout.view_norrivia_description, container, false)
        if (hasContainer) {
            container!!.addView(root)
        }
        return ViewNorriviaDescriptionBinding.bind(root)
    }
}
