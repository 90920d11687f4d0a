package app.ui.recycler

import android.os.Bundle
import androidx.viewbinding.ViewBinding

/**
 * A list row over the view binding [B] whose items come untyped; the row of
 * recycler.BaseViewHolder, which also tells the row in [onSaveState] that its state is being kept.
 */
abstract class BaseViewHolder<B : ViewBinding>(
    binding: ViewBinding,
) : recycler.BaseViewHolder<B>(binding) {

    override fun saveState(saveStateBundle: Bundle) {
        super.saveState(saveStateBundle)
        onSaveState(saveStateBundle)
    }

    /** The row leaves the screen: it may keep its state in [saveStateBundle]. */
    open fun onSaveState(saveStateBundle: Bundle) = Unit
}
