/*
 * Builds an ItemPickerBinding from the item_picker_item layout. It inflates the row and adds it to
 * the container if asked, then finds five child views by ID. These views and the LinearLayout root
 * go to the binding constructor. Because it is a Function3, it can be passed wherever a
 * three-argument inflate function is expected, as ItemPickerViewHolder does through
 * inflateBinding.
 */
package ui.itempicker

import kotlin.jvm.functions.Function3 as InflaterFunction
import com.norrivia.sport.R
import databinding.ItemPickerBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.norrivia.core.view.flag.RemoteFlagView

internal object ItemPickerBindingInflater : InflaterFunction<LayoutInflater, ViewGroup?, Boolean, ItemPickerBinding> {
    override operator fun invoke(inflator: LayoutInflater, container: ViewGroup?, attachToContainer: Boolean): ItemPickerBinding {
        // Inflating with the container but without attaching lets the container supply layout
        // parameters, while adding the row is decided separately below.
        val rootView: View = inflator.inflate(R.layout.item_picker_item, container, false)
        if (attachToContainer) {
            // If the flag is true and the container is null, this line throws. The row is added
            // before the lookups, so if a view is later found missing, the row stays attached.
            container!!.addView(rootView)
        }

        // id always holds the last ID looked up, so a failed lookup reports that view; for
        // example, if nameLabel is missing, id is R.id.nameLabel when the message is built.
        var id = R.id.iconImageView
        val iconImageView: ImageView? = rootView.findViewById(id)
        if (iconImageView != null) {
            id = R.id.languageFlagIconImageView
            val languageFlagIconImageView: RemoteFlagView? = rootView.findViewById(id)
            if (languageFlagIconImageView != null) {
                id = R.id.nameLabel
                val nameLabel: TextView? = rootView.findViewById(id)
                if (nameLabel != null) {
                    id = R.id.phoneNumberPrefixLabel
                    val phoneNumberPrefixLabel: TextView? = rootView.findViewById(id)
                    if (phoneNumberPrefixLabel != null) {
                        id = R.id.secondaryNameLabel
                        val secondaryNameLabel: TextView? = rootView.findViewById(id)
                        if (secondaryNameLabel != null) {
                            // The root is cast to LinearLayout, so a layout with any other root
                            // type throws ClassCastException here.
                            return ItemPickerBinding(
                                iconImageView,
                                rootView as LinearLayout,
                                nameLabel,
                                phoneNumberPrefixLabel,
                                secondaryNameLabel,
                                languageFlagIconImageView,
                            )
                        }
                    }
                }
            }
        }
        val missingId: String = rootView.getResources().getResourceName(id)
        throw  NullPointerException("Missing required view with ID: $missingId")
    }
}
