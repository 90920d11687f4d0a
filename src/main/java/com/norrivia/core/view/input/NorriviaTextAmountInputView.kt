package com.norrivia.core.view.input

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText

/**
 * An amount field (deposits, withdrawals, stakes): a decimal-number input whose [value] is the
 * amount typed, or null while the field is empty or not a number.
 */
class NorriviaTextAmountInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NorriviaTextInputView(context, attrs, defStyleAttr) {

    init {
        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    /** The edit field that holds the amount. */
    val inputEditText: EditText
        @JvmName("inputEditTextValue") get() = editText

    fun getInputEditText(): EditText = editText

    /** The amount typed (a comma is read as the decimal separator), or null. */
    val value: Double?
        get() = editText.text?.toString()?.trim()?.replace(',', '.')?.toDoubleOrNull()
}
