/*
 * Builds the section title binding from a layout whose root is itself a TextView, adding it to the
 * parent only when asked.
 */
package inbox

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.norrivia.user.feature_account.databinding.ItemUserInboxSectionTitleBinding

object SectionTitleInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemUserInboxSectionTitleBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemUserInboxSectionTitleBinding {
        val view = inflater.inflate(2131559197, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val textView = view as TextView
        // The one TextView serves as both the binding root and its text field.
        return ItemUserInboxSectionTitleBinding(textView, textView)
    }
}
