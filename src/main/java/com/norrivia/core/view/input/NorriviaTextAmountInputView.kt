package com.norrivia.core.view.input

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import io.reactivex.rxjava3.core.Observable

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

    /** The field's parts (its label, its edit field), as the rows that fill them name them. */
    val viewBinding: NorriviaTextInputView
        get() = this

    /**
     * The text as the user changes it: each change of the edit field's text, from the time of
     * subscribing (the text it holds then is not emitted); the listener goes when the subscription
     * ends.
     */
    fun inputChanges(): Observable<CharSequence> = Observable.create { emitter ->
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                emitter.onNext(s?.toString().orEmpty())
            }
            override fun afterTextChanged(s: Editable?) = Unit
        }
        editText.addTextChangedListener(watcher)
        emitter.setCancellable { editText.removeTextChangedListener(watcher) }
    }
}
