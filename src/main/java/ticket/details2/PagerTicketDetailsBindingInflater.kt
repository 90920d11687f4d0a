/*
 * Supplies the pager details view-binding inflater as a function object for the base fragment.
 */
package ticket.details2

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norrivia.ticket.feature.databinding.FragmentPagerTicketDetailsBinding

object PagerTicketDetailsBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentPagerTicketDetailsBinding {
    /**
     * Delegates to the generated binding's inflate, forwarding container and attachToRoot
     * unchanged.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        FragmentPagerTicketDetailsBinding.inflate(inflater, container, attachToRoot)
}
