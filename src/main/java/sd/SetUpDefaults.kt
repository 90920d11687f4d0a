package sd

import androidx.viewbinding.ViewBinding

/**
 * The screen's defaults: its root takes the touches (so none reach the screen below it) and can
 * hold the focus.
 */
fun ViewBinding.setUpDefaults() {
    root.isClickable = true
    root.isFocusableInTouchMode = true
}
