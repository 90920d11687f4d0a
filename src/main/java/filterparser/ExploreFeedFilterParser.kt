package filterparser

import com.norrivia.social.data.data.feed.explore.domain.model.ExploreFeedFilter

/** Reads the explore feed filters named in the remote config. */
object ExploreFeedFilterParser {

    /**
     * The filter named [value] (its analytics name or its constant name, in any case), or null
     * when no filter has that name.
     */
    fun parse(value: String): ExploreFeedFilter? {
        val name = value.trim()
        return ExploreFeedFilter.entries.firstOrNull {
            it.analyticsName.equals(name, ignoreCase = true) || it.name.equals(name, ignoreCase = true)
        }
    }
}
