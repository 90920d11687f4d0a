package app.headtohead

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** What the head-to-head rows share. */
internal object HeadToHeadViewHolder {

    /**
     * Lets the row [binding] draw outside its bounds (a group's first or last row, whose rounded
     * corners and shadow go beyond the row): its root clips neither its children nor to its padding.
     */
    fun disableShrinkClipOnRootViewGroup(binding: ViewBinding) {
        (binding.root as? ViewGroup)?.apply {
            clipChildren = false
            clipToPadding = false
        }
    }
}
