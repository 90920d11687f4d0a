package ticket2

import android.content.Context

/**
 * A ticket card part that is drawn with a Context: the small match visualisation, the lotto
 * numbers and the ticket owner.
 */
sealed class ContextItem {
    abstract val context: Context
}
