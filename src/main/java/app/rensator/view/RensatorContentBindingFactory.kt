/*
 * Inflates the content layout, adds it to container only when hasContainer is set, and builds
 * ItemRensatorContentBinding by hand. The binding combines the FrameLayout root with a nested
 * description binding. A set hasContainer with a null container throws at the assertion.
 */
package app.rensator.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bumptech.glide.c_2
import com.norrivia.offer.feature.R
import com.norrivia.offer.feature.databinding.ItemRensatorContentBinding
import com.norrivia.offer.feature.databinding.ViewNorriviaDescriptionBinding
import core.inflater.InflaterFunction

internal object RensatorContentBindingFactory : InflaterFunction<ItemRensatorContentBinding> {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, hasContainer: Boolean): ItemRensatorContentBinding {
        val root = inflater.inflate(R.layout.item_rensator_content, container, false)
        if (hasContainer) {
            container!!.addView(root)
        }
        // A null result for rensatorDescriptionView throws NullPointerException naming that id's
        // resource. Otherwise the child is bound as ViewNorriviaDescriptionBinding, which
        // RensatorLegsViewHolder reaches as descriptionBinding.
        val descriptionView: View = c_2.C(root, R.id.rensatorDescriptionView)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.rensatorDescriptionView))
            )
        return ItemRensatorContentBinding(root as FrameLayout, ViewNorriviaDescriptionBinding.bind(descriptionView))
    }
}
