package social.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norrivia.social.feature.R
import com.norrivia.social.feature.databinding.ItemSocialFeedUserBinding

internal object SocialFeedUserBindingInflater : (LayoutInflater, ViewGroup, Boolean) -> ItemSocialFeedUserBinding {
      /**
       * Inflating with attach false still applies group's layout params, and the item root is
       * returned rather than group; attaching is then done by hand.
       */
      override fun invoke(inflater: LayoutInflater, group: ViewGroup, attach: Boolean): ItemSocialFeedUserBinding { val view = inflater.inflate(R.layout.item_social_feed_user, group, false)
if (attach) group.addView(view)
// Looks up the required child views and throws when one of them is missing
return ItemSocialFeedUserBinding.bind(view)
     } }
