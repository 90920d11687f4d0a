package app.databinding

import android.view.View
import androidx.viewbinding.ViewBinding

/** View binding of an amount row: its amount field ([amountInputView], a NorriviaTextAmountInputView). */
class AmountInputBinding(
    private val root: View,
    @JvmField val amountInputView: View,
) : ViewBinding {
    override fun getRoot(): View = root
}
