/*
 * Wraps a context as a ContextItem, compared by that context alone.
 */
package ticket2

import android.content.Context

data class SmallVisualisation( 
    override val context: Context, 
) : ContextItem()
