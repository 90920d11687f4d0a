package stakeinput

import android.text.InputType
import android.text.method.NumberKeyListener

/**
 * The keys of a stake input: digits and the country's [decimalSeparator] (the device's decimal
 * keyboard may offer the other one), typed on a decimal number keyboard.
 */
class StakeKeyListener(private val decimalSeparator: Char) : NumberKeyListener() {

    override fun getAcceptedChars(): CharArray = "0123456789$decimalSeparator".toCharArray()

    override fun getInputType(): Int = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
}
