package sheetmodel

import androidx.annotation.StringRes

/** What the bottom sheet shows; BottomSheetFragment.renderState draws each kind. */
sealed interface SheetState

/** Text and enabled flag of the sheet's next button; rendering it also makes the button visible. */
data class ButtonState(
    @StringRes val buttonText: Int,
    val isButtonEnabled: Boolean,
) : SheetState

/** Title shown at the top of the sheet. */
data class TitleState(val title: CharSequence) : SheetState

/** The next button shows its progress while the sheet's page is being submitted. */
data object LoadingState : SheetState

/** One-off events that the sheet's view model sends to the fragment. */
interface SheetEvent

/** Asks the fragment to open the sheet fully. */
data object ExpandSheetEvent : SheetEvent

/** What the sheet's buttons ask the view model to do. */
enum class SheetAction {
    CLOSE,
    NEXT,
}
