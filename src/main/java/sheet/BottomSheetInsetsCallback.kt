package sheet

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * What a bottom sheet's window-insets listener works on: the sheet's [behavior] and whether the
 * mandatory gesture insets move its peek height ([handleGestureInsets]).
 */
class BottomSheetInsetsCallback(
    val behavior: BottomSheetBehavior<*>,
    val handleGestureInsets: Boolean,
)
