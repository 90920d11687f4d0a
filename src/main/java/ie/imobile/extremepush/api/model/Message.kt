package ie.imobile.extremepush.api.model

import org.json.JSONArray

/**
 * A push message as the push service sends it: its [id], texts, links and the extra key/values
 * ([data]) that the app reads ("buttontext", "terms"); [type] is "inbox" for a message of the
 * inbox. The parser fills the fields one by one, so each is settable.
 */
class Message {
    var id: String = ""
    var title: String? = null
    var text: String? = null
    var badge: String? = null
    var sound: String? = null
    var url: String? = null
    var inapp: String? = null
    var deeplink: String? = null
    var icon: String? = null
    var picture: String? = null
    var campaignId: String? = null
    var type: String? = null
    var data: Map<String, String> = emptyMap()

    /** The message's action buttons (JSON objects), in the order they show. */
    val actions: MutableList<Any?> = mutableListOf()

    /** Adds each action of [list] to [actions]. */
    fun addActions(list: JSONArray) {
        for (i in 0 until list.length()) {
            actions.add(list.opt(i))
        }
    }
}
