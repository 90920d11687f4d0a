package views

import android.view.View

/**
 * The child with [id]; a missing one throws NullPointerException naming its resource, as the
 * app's bindings do.
 */
internal fun <T : View> View.requireChild(id: Int): T =
    findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
