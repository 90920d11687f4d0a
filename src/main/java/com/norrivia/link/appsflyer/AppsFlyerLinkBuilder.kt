package com.norrivia.link.appsflyer

import android.net.Uri
import com.norrivia.link.share.ShareItemData
import linkconfig.LinkSettings

/**
 * Builds the AppsFlyer OneLink address of a shared screen: the template's address with the media
 * source, the campaign (the screen) and the deep link's value and preview texts as parameters.
 */
open class AppsFlyerLinkBuilder {
    open fun build(data: ShareItemData, settings: LinkSettings): String {
        val builder = Uri.parse(settings.oneLinkUrl).buildUpon()
            .appendQueryParameter("pid", settings.mediaSource)
            .appendQueryParameter("c", data.screenId)
            .appendQueryParameter("deep_link_value", data.screenId)
        data.title?.let { builder.appendQueryParameter("af_og_title", it) }
        data.description?.let { builder.appendQueryParameter("af_og_description", it) }
        data.imageUrl?.let { builder.appendQueryParameter("af_og_image", it) }
        return builder.build().toString()
    }
}
