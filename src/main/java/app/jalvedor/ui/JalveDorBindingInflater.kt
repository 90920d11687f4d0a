/*
 * Inflates the jalvedor fragment layout and packs its required views into a
 * FragmentJalvedorBinding; JalveDorFragment passes this object to BaseFragment as its binding
 * factory. Every required view is checked, and the first absent one aborts inflation with a
 * NullPointerException that names its resource.
 */
package app.jalvedor.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.c_2
import com.norrivia.core.view.NorriviaSwitchFilterView
import com.norrivia.core.view.list.NorriviaRecyclerView
import com.norrivia.sport.R
import com.norrivia.sport.databinding.FragmentJalvedorBinding

object JalveDorBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentJalvedorBinding {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentJalvedorBinding {
        // Always inflated unattached and added by hand only when requested, so the root is never
        // added twice; a null container with attachToRoot true throws at the !!.
        val root = inflater.inflate(R.layout.fragment_jalvedor, container, false)

        if (attachToRoot) {
            container!!.addView(root)
        }

        // Throws ClassCastException if the layout root is not a RelativeLayout.
        val rootView = root as RelativeLayout

        // The nullable cast lets a null result reach the elvis and its named error, while a view
        // of the wrong type still throws ClassCastException.
        val id_switchView = c_2.C(root, R.id.switchView) as NorriviaSwitchFilterView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.switchView))
        val id_deleteIconView = c_2.C(root, R.id.deleteIconView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.deleteIconView))
        // Only checked for presence, the binding does not keep it.
        c_2.C(root, R.id.progressBar) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.progressBar))
        val id_closeIconView = c_2.C(root, R.id.closeIconView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.closeIconView))
        val id_recyclerView = c_2.C(root, R.id.recyclerView) as NorriviaRecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.recyclerView))

        return FragmentJalvedorBinding(
            rootView,
            id_switchView,
            id_deleteIconView,
            id_closeIconView,
            id_recyclerView,
        )
    }
}
