package com.norrivia.core.view.input

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText

/**
 * Text field of the app's forms: an optional label above an edit field and an error or helper
 * line below it. Text, hint, input type and enabled state go to the edit field.
 */
open class NorriviaTextInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    val labelView: TextView = TextView(context)
    val row: LinearLayout = LinearLayout(context)
    val editText: AppCompatEditText = AppCompatEditText(context)
    val errorView: TextView = TextView(context)

    /** Shown by [setPasswordStrength] for a password field; null hides it. */
    var passwordStrengthState: PasswordStrengthState? = null
        private set

    init {
        orientation = VERTICAL
        labelView.visibility = GONE
        errorView.visibility = GONE
        row.orientation = HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        row.addView(editText, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        addView(labelView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(row, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(errorView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun setText(text: CharSequence?) {
        editText.setText(text)
        editText.setSelection(editText.text?.length ?: 0)
    }

    fun getText(): String = editText.text?.toString().orEmpty()

    val editable: Editable?
        get() = editText.text

    var hint: CharSequence?
        get() = editText.hint
        set(value) {
            editText.hint = value
        }

    var label: CharSequence?
        get() = labelView.text
        set(value) {
            labelView.text = value
            labelView.visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
        }

    var inputType: Int
        get() = editText.inputType
        set(value) {
            editText.inputType = value
        }

    /** Shows [message] under the field; null or empty hides the line. */
    fun setError(message: CharSequence?) {
        errorView.text = message
        errorView.visibility = if (message.isNullOrEmpty()) GONE else VISIBLE
    }

    fun getError(): CharSequence? = errorView.text?.takeIf { errorView.visibility == VISIBLE }

    fun setPasswordStrength(state: PasswordStrengthState?) {
        passwordStrengthState = state
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editText.isEnabled = enabled
    }
}
