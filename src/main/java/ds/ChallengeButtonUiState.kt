package ds

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The state of a design-system button (DsButtonView and the composable buttons): its label, an
 * optional icon (a drawable resource; null or -1 for none), and whether it shows a loading
 * indicator or is disabled.
 */
@Parcelize
data class ChallengeButtonUiState(
    val text: String,
    val iconRes: Int? = null,
    val isLoading: Boolean = false,
    val isDisabled: Boolean = false,
) : Parcelable {

    /** The order DsButtonView reads its XML attributes in: icon first. */
    constructor(icon: Int?, label: String, loading: Boolean, disabled: Boolean) :
        this(label, icon, loading, disabled)
}
