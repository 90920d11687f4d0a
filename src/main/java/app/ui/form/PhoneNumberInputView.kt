/*
 * Inflates the phone-number layout into this LinearLayout and requires three views: a remote flag
 * view, the FrameLayout containing it and a prefixed input field. All three are exposed through
 * the public binding. getPhoneView returns the input field for callers that only need the number
 * entry.
 */
package app.ui.form

import com.norrivia.sport.R
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.bumptech.glide.c_2
import com.norrivia.core.view.flag.RemoteFlagView
import com.norrivia.core.view.input.NorriviaPrefixedInputView
import section.SectionView

class PhoneNumberInputView : LinearLayout {

    constructor(context: Context) : super(context, null, 0)

    @JvmField
    val binding: SectionView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_phone_number_input, this)
        // A missing id throws NullPointerException naming the resource, and a view of the wrong
        // type throws ClassCastException, so construction fails before the binding is created.
        val flagView = c_2.C(this, R.id.flagView) as RemoteFlagView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.flagView))
        val flagViewContainer = c_2.C(this, R.id.flagViewContainer) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.flagViewContainer))
        val phoneView = c_2.C(this, R.id.phoneView) as NorriviaPrefixedInputView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.phoneView))
        binding = SectionView(this, flagView, flagViewContainer, phoneView, 11)
    }

    /**
     * Reads the input field back from the binding; the cast uses the same type that init required.
     */
    fun getPhoneView(): NorriviaPrefixedInputView = binding.phoneView as NorriviaPrefixedInputView
}
