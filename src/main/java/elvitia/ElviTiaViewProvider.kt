package elvitia

import androidx.recyclerview.widget.RecyclerView
import app.base.FeatureDependencies
import app.ui.adapters.EventCardRenderer

/**
 * What the point-by-point list draws its bet group's rows in: the rows themselves (the screen has
 * no event card around them).
 */
internal object ElviTiaViewProvider : FeatureDependencies, EventCardRenderer {

    override fun createRenderer(holder: RecyclerView.ViewHolder): RecyclerView.ViewHolder = holder
}
