package adapter

import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.sport.core.adapters.AdapterItemType

/**
 * Builds the rows of the list mappers: a [CommonAdapterItem] of a row kind, the data its view
 * holder binds, and a stable id for diffing. Rows built without an id get the row kind's name;
 * the mappers then give them their own id with [withId] (or one of its synonyms).
 */
object AdapterItemFactory {

    /** The id a row gets when its mapper names none: the name of its row kind. */
    private fun defaultId(type: AdapterItemType): String = (type as? Enum<*>)?.name ?: type.toString()

    /** A row of [viewType] that binds [item], under [key] (or the row kind's name). */
    @JvmStatic
    @JvmOverloads
    fun createItem(viewType: AdapterItemType, item: Any?, key: String? = null): CommonAdapterItem =
        CommonAdapterItem(viewType, key ?: defaultId(viewType), item)

    /** The row [item] (built by [createWrapped]) under the id [id]. */
    @JvmStatic
    fun createItem(item: CommonAdapterItem, id: String): CommonAdapterItem = item.copy(id = id)

    /** A row of [viewType] that binds [data]; its id is given later with [withId]. */
    @JvmStatic
    fun create(viewType: AdapterItemType, data: Any?): CommonAdapterItem = createItem(viewType, data)

    /** A row of [viewType] that binds [data]; its id is given later. */
    @JvmStatic
    fun createWrapped(viewType: AdapterItemType, data: Any?): CommonAdapterItem = createItem(viewType, data)

    /** A row of [viewType] whose view holder binds [data] and reports its clicks, under [id]. */
    @JvmStatic
    fun createWithHandler(viewType: AdapterItemType, data: Any?, id: String): CommonAdapterItem =
        createItem(viewType, data, id)

    /** A row of [type] that binds [body], under [key] (or the row kind's name). */
    @JvmStatic
    @JvmOverloads
    fun toAdapterItem(type: AdapterItemType, body: Any?, key: String? = null): CommonAdapterItem =
        createItem(type, body, key)

    /** A row of [viewType] that binds [data] under [id]. */
    @JvmStatic
    fun createAdapterItem(viewType: AdapterItemType, data: Any?, id: String): CommonAdapterItem =
        createItem(viewType, data, id)

    /** A row of [viewType] that binds [data]; its id is given later with [withStableId]. */
    @JvmStatic
    fun createTypedItem(viewType: AdapterItemType, data: Any?): CommonAdapterItem = createItem(viewType, data)

    /** A row of [viewType] that binds [data] under [id]. */
    @JvmStatic
    fun createTypedItem(viewType: AdapterItemType, data: Any?, id: String): CommonAdapterItem = createItem(viewType, data, id)

    /** A header or footer row of [viewType] that binds [data]; a list holds one of each kind. */
    @JvmStatic
    fun createHeader(viewType: AdapterItemType, data: Any?): CommonAdapterItem = createItem(viewType, data)

    /** A ranking row of [viewType] that binds [item]; its [position] in the ranking is its id. */
    @JvmStatic
    fun createRanking(viewType: AdapterItemType, item: Any?, position: Int): CommonAdapterItem =
        createItem(viewType, item, position.toString())

    /** A ranking row of [viewType] that binds [item]; its [position] text in the ranking is its id. */
    @JvmStatic
    fun createRanking(viewType: AdapterItemType, item: Any?, position: String): CommonAdapterItem =
        createItem(viewType, item, position)

    /** A row of [type] (a space, a divider or a data row) that binds [data], under [id]. */
    @JvmStatic
    @JvmOverloads
    fun createCommonItem(type: AdapterItemType, data: Any? = null, id: String): CommonAdapterItem =
        createItem(type, data, id)

    /** A row of [type] that binds [data], under [key]. */
    @JvmStatic
    @JvmOverloads
    fun toCommonAdapterItem(type: AdapterItemType, data: Any? = null, key: String): CommonAdapterItem =
        createItem(type, data, key)

    /** An empty row of [type] (a space, a divider) under the row kind's name. */
    @JvmStatic
    fun toCommonAdapterItem(type: AdapterItemType): CommonAdapterItem = createItem(type, null)

    /** An empty row of [type] (a space, a divider) under [id]: it binds no data. */
    @JvmStatic
    fun createSpacer(type: AdapterItemType, id: String): CommonAdapterItem = createItem(type, null, id)

    /**
     * A spacer row of [type] that binds [payload], under [id]. The row keeps its place in the list
     * it is added to; [priority] (the mappers' rank of the row) is not read.
     */
    @JvmStatic
    fun createSpacer(type: AdapterItemType, payload: Any?, id: String, @Suppress("UNUSED_PARAMETER") priority: Int): CommonAdapterItem =
        createItem(type, payload, id)

    /** An empty space of [spacingDp] under [id]. */
    @JvmStatic
    fun createSpacerItem(spacingDp: CommonAdapterItemType, id: String): CommonAdapterItem = createSpacer(spacingDp, id)

    /** An empty row of [type] (a space, a divider) under [key]. */
    @JvmStatic
    fun createSpace(type: AdapterItemType, key: String): CommonAdapterItem = createSpacer(type, key)

    /** An empty row of [type] under [key]. */
    @JvmStatic
    fun createSpaceItem(type: AdapterItemType, key: String): CommonAdapterItem = createSpacer(type, key)

    /** An empty row of [type] under [id]. */
    @JvmStatic
    fun createSpacing(type: AdapterItemType, id: String): CommonAdapterItem = createSpacer(type, id)

    /** An empty row of [type] under [id]. */
    @JvmStatic
    fun createEmptyItem(type: AdapterItemType, id: String): CommonAdapterItem = createSpacer(type, id)

    /** An empty row of [viewType] under [key]. */
    @JvmStatic
    fun createSimpleItem(viewType: AdapterItemType, key: String): CommonAdapterItem = createSpacer(viewType, key)

    /** An empty space of [space] under [key]. */
    @JvmStatic
    fun spacerItem(space: AdapterItemType, key: String): CommonAdapterItem = createSpacer(space, key)

    /** [createSpacer] under the name the cup bracket's mapper calls it by. */
    fun spacer(type: AdapterItemType, id: String): CommonAdapterItem = createSpacer(type, id)

    /** [item] under the id [id]. */
    @JvmStatic
    fun withId(item: CommonAdapterItem, id: String): CommonAdapterItem = item.copy(id = id)

    /** [item] under the id [id], an index of the row in its list. */
    @JvmStatic
    fun withId(item: CommonAdapterItem, id: Int): CommonAdapterItem = item.copy(id = id.toString())

    /** The row with an id of any other kind (a number, a text): its text. */
    fun withId(item: CommonAdapterItem, id: Any?): CommonAdapterItem = item.copy(id = id.toString())

    /** [adapterItem] under the id [tag]. */
    @JvmStatic
    fun withTag(adapterItem: CommonAdapterItem, tag: String): CommonAdapterItem = withId(adapterItem, tag)

    /** [item] under the stable id [id]. */
    @JvmStatic
    fun withStableId(item: CommonAdapterItem, id: String): CommonAdapterItem = withId(item, id)

    /** [item] under the id [key]. */
    @JvmStatic
    fun identified(item: CommonAdapterItem, key: String): CommonAdapterItem = withId(item, key)

    /** [text] with its first character in upper case ("free bet" gives "Free bet"). */
    @JvmStatic
    fun capitalize(text: String): String = text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(java.util.Locale.ROOT) else it.toString() }

    /** The selection (pick) of the betslip item [item] as its rows name it. */
    @JvmStatic
    fun getItemSelection(item: com.norrivia.sport.jalvedor.models.JalveDorItem): String = app.text.TextJoiner.getSelectionName(item) ?: ""

    /** The match of the betslip item [item] as its rows name it; null when it has no name. */
    @JvmStatic
    fun getItemTitle(item: com.norrivia.sport.jalvedor.models.JalveDorItem): String? = app.text.TextJoiner.getMatchName(item)

    /**
     * The image that shares of tickets show as their preview for [country]: the country's share
     * image on the ticket server of the remote [config].
     */
    @JvmStatic
    fun countryDisplayName(config: remote.config.model.UserState, country: com.norrivia.core.model.CountryType): String =
        app.async.CommonUtils.resolveOnServer(config.ticketSettings.serverUrl, "share/${country.name.lowercase(java.util.Locale.ROOT)}.png")

    /** The image [image] (a path, or an absolute address) on the ticket server of the remote [config]. */
    @JvmStatic
    fun imageDisplayName(config: remote.config.model.UserState, image: String): String =
        app.async.CommonUtils.resolveOnServer(config.ticketSettings.serverUrl, image)

    /**
     * The address [url] of the remote [config]'s content in the language [locale]: its `{locale}`
     * placeholder (the country config's FAQ, help-centre and terms addresses) replaced.
     */
    @JvmStatic
    fun localize(@Suppress("UNUSED_PARAMETER") config: remote.config.model.UserState, url: String, locale: String): String =
        url.replace("{locale}", locale)
}
