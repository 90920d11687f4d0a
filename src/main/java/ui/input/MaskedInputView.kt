/*
 * Input view that formats free text against a digit mask and keeps only the digits of the input.
 */
package ui.input

import android.content.Context
import android.util.AttributeSet
import com.norrivia.core.view.input.NorriviaPrefixedInputView

class MaskedInputView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : NorriviaPrefixedInputView(context, attrs, defStyleAttr) {
    // Must be assigned before applyMask is called; reading it while unset throws.
    lateinit var mask: String

    // Each '#' in the mask takes the next digit of the text; missing digits are shown as '_'.
    fun applyMask(text: String?): String {
        // Example: mask "(###) ##" with text "1a23" gives digits "123" and result "(123) __"; null
        // text yields only placeholders, and digits beyond the mask's count of '#' are dropped.
        val digits = text?.filter { it.isDigit() } ?: ""

        val masked = StringBuilder(mask.length)
        var index = 0

        for (symbol in mask) {
            if (symbol == '#') {
                if (index < digits.length) {
                    masked.append(digits[index])
                    index++
                } else {
                    masked.append("_")
                }
            } else {
                masked.append(symbol)
            }
        }

        return masked.toString()
    }
}
