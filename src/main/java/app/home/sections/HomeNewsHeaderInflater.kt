/*
 * Builds the binding for the home news header item by inflating its layout and resolving three
 * child views by ID in turn: an image, the subtitle text and the title text. Each lookup is nested
 * inside the previous one's success branch. The first null records its ID in missingId and falls
 * through to a single throw. Only the two text views and the LinearLayout root go into the
 * binding.
 */
package app.home.sections

import com.norrivia.sport.R
import databinding.ItemHomeNewsHeaderBinding
import inflater.InflaterFunction

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.c_2
import com.norrivia.core.view.NorriviaTextView

object HomeNewsHeaderInflater : InflaterFunction<ItemHomeNewsHeaderBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemHomeNewsHeaderBinding {
        val root = inflater.inflate(R.layout.item_home_news_header, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        var missingId = 0
        val imageSuperlive = c_2.C(root, R.id.image_superlive) as ImageView?
        if (imageSuperlive != null) {
            val newsSubtitleText = c_2.C(root, R.id.news_subtitle_text) as NorriviaTextView?
            if (newsSubtitleText != null) {
                val newsTitleText = c_2.C(root, R.id.news_title_text) as NorriviaTextView?
                if (newsTitleText != null) {
                    return ItemHomeNewsHeaderBinding(
                        root as LinearLayout,
                        newsSubtitleText,
                        newsTitleText
                    )
                } else {
                    missingId = R.id.news_title_text
                }
            } else {
                missingId = R.id.news_subtitle_text
            }
        } else {
            missingId = R.id.image_superlive
        }
        // Reached only after a failed lookup, so missingId holds a real view ID rather than its
        // initial 0 when the name is resolved.
        val resourceName = root.getResources().getResourceName(missingId)
        throw NullPointerException(
            "Missing required view with ID: $resourceName"
        )
    }
}
