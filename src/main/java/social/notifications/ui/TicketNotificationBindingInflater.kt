/*
 * Builds the binding for a ticket notification row by inflating item_social_notification_ticket
 * and resolving its views by id in a fixed order. Header, panel and selection bindings from
 * content_view form a SectionView, error_view with its label forms a PanelBinding, and footer_view
 * forms a FooterView, all wrapped in one FrameContentBinding. If c_2.C gives null for any id,
 * inflation stops with a NullPointerException naming that id.
 */
package social.notifications.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.binding.BindingInflater
import app.ui.common.databinding.FooterView
import app.ui.common.databinding.HeaderBinding
import app.ui.ticket.databinding.EventCardBinding
import app.ui.ticket.databinding.SectionView
import com.bumptech.glide.c_2
import com.norrivia.social.feature.R
import viewbinding.FrameBinding
import viewbinding.FrameContentBinding
import viewbinding.PanelBinding

internal object TicketNotificationBindingInflater : BindingInflater<FrameContentBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FrameContentBinding {
        // Inflating with attachToRoot false returns the inflated root itself rather than the
        // parent, which the casts and lookups below rely on; attaching is done separately.
        val rootView = inflater.inflate(R.layout.item_social_notification_ticket, parent, false)
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or the !! throws
            // NullPointerException.
            parent!!.addView(rootView)
        }
        val view1 = c_2.C(rootView, R.id.content_view)
        if (view1 == null) {
            // The id's resource name, not its raw integer, goes into the message, so a failure
            // names the view.
            val missingId = rootView.resources.getResourceName(R.id.content_view)
            throw NullPointerException("Missing required view with ID: $missingId")
        } else {
            // Header, panel and selection ids are looked up inside view1, not the root, so they
            // must sit under content_view.
            val view2 = c_2.C(view1, R.id.header_view)
            if (view2 == null) {
                val missingId = view1.resources.getResourceName(R.id.header_view)
                throw NullPointerException("Missing required view with ID: $missingId")
            } else {
                val headerBinding = HeaderBinding.bind(view2)
                val view3 = c_2.C(view1, R.id.panel_view)
                if (view3 == null) {
                    val missingId = view1.resources.getResourceName(R.id.panel_view)
                    throw NullPointerException("Missing required view with ID: $missingId")
                } else {
                    val frameBinding = FrameBinding.bind(view3)
                    val view4 = c_2.C(view1, R.id.selection_view)
                    if (view4 == null) {
                        val missingId = view1.resources.getResourceName(R.id.selection_view)
                        throw NullPointerException("Missing required view with ID: $missingId")
                    } else {
                        val eventCardBinding = EventCardBinding.bind(view4)
                        // view1 is cast to LinearLayout, so content_view must be that type or a
                        // ClassCastException is thrown.
                        val sectionView = SectionView(view1 as LinearLayout, headerBinding, frameBinding, eventCardBinding, 6)
                        // error_view is looked up from rootView again, so it need not sit under
                        // content_view.
                        val view5 = c_2.C(rootView, R.id.error_view)
                        if (view5 == null) {
                            val missingId = rootView.resources.getResourceName(R.id.error_view)
                            throw NullPointerException("Missing required view with ID: $missingId")
                        } else {
                            val view6 = c_2.C(view5, R.id.error_label_view) as TextView?
                            if (view6 == null) {
                                val missingId = view5.resources.getResourceName(R.id.error_label_view)
                                throw NullPointerException("Missing required view with ID: $missingId")
                            } else {
                                // The label is cast to TextView and its container to FrameLayout
                                // before both go into the PanelBinding.
                                val panelBinding = PanelBinding(1, view6, view5 as FrameLayout)
                                val view7 = c_2.C(rootView, R.id.footer_view)
                                if (view7 == null) {
                                    val missingId = rootView.resources.getResourceName(R.id.footer_view)
                                    throw NullPointerException("Missing required view with ID: $missingId")
                                } else {
                                    val footerView = FooterView(view7 as LinearLayout, 1)
                                    // rootView must be a FrameLayout for this cast; the binding is
                                    // returned only when every lookup has succeeded.
                                    return FrameContentBinding(rootView as FrameLayout, sectionView, panelBinding, footerView)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
