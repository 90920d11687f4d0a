package user.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.NorriviaSubmitButton

/**
 * View binding of a deposit method that ends in one button (the betshop deposit's layout, [variant]
 * 0, and the Payspot deposit's, 1): title, subtitle, the more-info text and the button.
 */
class DepositSubmitBinding(
    private val root: LinearLayout,
    @JvmField val submitButton: NorriviaSubmitButton,
    @JvmField val subtitle: TextView,
    @JvmField val moreInfo: TextView,
    @JvmField val title: TextView,
    @JvmField val variant: Int,
) : ViewBinding {
    override fun getRoot(): View = root
}
