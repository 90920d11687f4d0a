package betshop.map

import android.content.Context

/** Makes the betshops' map markers; its drawables come from [context]. */
class BetshopMarkerFactory(
    val context: Context,
)
