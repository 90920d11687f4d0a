package assetrequests

/** Asks for the active survey of an entity's screen: its kind ([type]) and its id. */
data class AssetRequest(
    val type: AssetRequestType,
    val id: String,
)
