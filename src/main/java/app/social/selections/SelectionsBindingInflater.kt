/*
 * Turns the selections item layout into a binding: it inflates the layout, optionally attaches it,
 * then looks up each required child by id. The lookups run in a fixed order. missingId is set to
 * each id just before it is checked, so the first lookup that returns null leaves that id in
 * place. When all eight lookups succeed, the binding is built from the root and five of the views;
 * the other three found views are checked only for presence. A failure raises a
 * NullPointerException that names the missing resource.
 */
package app.social.selections

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.c_2
import com.norrivia.social.feature.R
import com.norrivia.social.feature.ui.common.user.SocialUserImageView
import viewbinding.ItemSocialSelectionsBinding

/** Inflates [ItemSocialSelectionsBinding], failing with the name of the first missing view. */
object SelectionsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemSocialSelectionsBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemSocialSelectionsBinding {
        // Inflating with attachToRoot false returns the inflated root itself, which the lookups
        // below then search; attaching is done separately.
        val viewInflate = inflater.inflate(R.layout.item_social_selections, parent, false)
        if (attachToParent) {
            // When attachToParent is true, a null parent fails here through !!.
            parent!!.addView(viewInflate)
        }
        var missingId = 2131362003
        if ((c_2.C(viewInflate, 2131362003) as View?) != null) {
            missingId = 2131363032
            // The barrier is only verified to exist and is not kept in the binding.
            if ((c_2.C(viewInflate, 2131363032) as Barrier?) != null) {
                missingId = 2131363033
                // The three avatar views are checked in order, and the first absent one stops the
                // chain.
                val socialUserImageView = c_2.C(viewInflate, 2131363033) as SocialUserImageView?
                if (socialUserImageView != null) {
                    missingId = 2131363034
                    val socialUserImageView2 = c_2.C(viewInflate, 2131363034) as SocialUserImageView?
                    if (socialUserImageView2 != null) {
                        missingId = 2131363035
                        val socialUserImageView3 = c_2.C(viewInflate, 2131363035) as SocialUserImageView?
                        if (socialUserImageView3 != null) {
                            missingId = 2131363169
                            val textView = c_2.C(viewInflate, 2131363169) as TextView?
                            if (textView != null) {
                                missingId = 2131363254
                                if ((c_2.C(viewInflate, 2131363254) as ImageView?) != null) {
                                    missingId = 2131363676
                                    val textView2 = c_2.C(viewInflate, 2131363676) as TextView?
                                    if (textView2 != null) {
                                        // The root is cast to ConstraintLayout, so a layout with a
                                        // different root type would throw ClassCastException here.
                                        return ItemSocialSelectionsBinding(viewInflate as ConstraintLayout, socialUserImageView, socialUserImageView2, socialUserImageView3, textView, textView2)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the error
        // message.
        val resourceName = viewInflate.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
