/*
 * Builds the binding for the home specials banner by inflating its layout and checking five child
 * views in a fixed order: button text, image, subtitle text, title text and background. Each check
 * runs only when the previous one succeeded. The first missing view stores its ID in missingId,
 * and control drops to one shared throw that names it. On success, the background, the three text
 * views and the ConstraintLayout root form the binding; the image is checked but not passed on.
 */
package app.home.sections

import com.norrivia.sport.R
import databinding.ItemHomeSpecialsBannerBinding
import inflater.InflaterFunction

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.c_2

object HomeSpecialsBannerInflater : InflaterFunction<ItemHomeSpecialsBannerBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemHomeSpecialsBannerBinding {
        val root = inflater.inflate(R.layout.item_home_specials_banner, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        // Stays 0 only on the success path, which returns before missingId is read.
        var missingId = 0
        val specialsBannerButtonText = c_2.C(root, R.id.specials_banner_button_text) as TextView?
        if (specialsBannerButtonText != null) {
            val specialsBannerImage = c_2.C(root, R.id.specials_banner_image) as ImageView?
            if (specialsBannerImage != null) {
                val specialsBannerSubtitleText = c_2.C(root, R.id.specials_banner_subtitle_text) as TextView?
                if (specialsBannerSubtitleText != null) {
                    val specialsBannerTitleText = c_2.C(root, R.id.specials_banner_title_text) as TextView?
                    if (specialsBannerTitleText != null) {
                        val viewBackground = c_2.C(root, R.id.view_background)
                        if (viewBackground != null) {
                            // The background is looked up without a cast, so any view type is
                            // accepted there, while the root must be a ConstraintLayout.
                            return ItemHomeSpecialsBannerBinding(
                                viewBackground,
                                specialsBannerButtonText,
                                specialsBannerSubtitleText,
                                specialsBannerTitleText,
                                root as ConstraintLayout
                            )
                        } else {
                            missingId = R.id.view_background
                        }
                    } else {
                        missingId = R.id.specials_banner_title_text
                    }
                } else {
                    missingId = R.id.specials_banner_subtitle_text
                }
            } else {
                missingId = R.id.specials_banner_image
            }
        } else {
            missingId = R.id.specials_banner_button_text
        }
        val resourceName = root.getResources().getResourceName(missingId)
        throw NullPointerException(
            "Missing required view with ID: $resourceName"
        )
    }
}
