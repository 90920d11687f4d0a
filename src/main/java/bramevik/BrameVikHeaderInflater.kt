/*
 * Inflates the bet bonus row and wraps its root, title and description in a BrameVikRowBinding.
 */
package bramevik

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.norrivia.sport.R

/** Inflates the bet bonus (≈BrameVik) header row of the betslip and binds its views. */
object BrameVikHeaderInflater : (LayoutInflater, ViewGroup?, Boolean) -> BrameVikRowBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BrameVikRowBinding {
        // Inflating without attaching makes inflate return the row itself rather than the parent;
        // attaching, when asked, then follows by hand.
        val root = inflater.inflate(R.layout.z_bramevik_row, parent, false)
        if (attachToParent) parent?.addView(root)
        return BrameVikRowBinding(
            root,
            root.findViewById<TextView>(R.id.brameVikRowTitle)!!,
            root.findViewById<TextView>(R.id.brameVikRowDescription)!!,
        )
    }
}
