package catalogs

import android.graphics.drawable.Animatable

/** A catalog screen: an empty state and a progress indicator ([progressController], null when it has none). */
interface CatalogFragment {
    val progressController: Animatable?

    fun hideEmptyScreen()
}
