/*
 * Custom view that inflates its widget layout into itself, looks up three required children and
 * wraps them in an ItemWidgetBinding. If a lookup returns null, construction fails with
 * NullPointerException naming the missing resource.
 */
package app.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.c_2
import databinding.ItemWidgetBinding
import ui.AppUtils
import event.model.GcmUtils

class ItemView(context: Context) : ConstraintLayout(context, null, 0) {

    val binding: ItemWidgetBinding

    init {
        // Passing this as the root attaches the inflated children directly to this
        // ConstraintLayout.
        AppUtils.getLayoutInflater(this).inflate(2131559319, this)

        fun missingView(id: Int) = NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val heading = c_2.C(this, 2131362483) as TextView? ?: throw missingView(2131362483)
        val imageSocial = c_2.C(this, 2131363253) as ImageView? ?: throw missingView(2131363253)
        val textPlayers = c_2.C(this, 2131363421) as TextView? ?: throw missingView(2131363421)

        binding = ItemWidgetBinding(this, heading, imageSocial, textPlayers, 0)

        // The minimum width is 80dp converted to pixels and truncated by toInt.
        setMinWidth(GcmUtils.dpToPx(80).toInt())
    }
}
