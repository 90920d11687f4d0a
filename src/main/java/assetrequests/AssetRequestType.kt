package assetrequests

/** The kind of entity whose screen asks for an active survey; [screenName] names that screen to the survey service. */
enum class AssetRequestType(val screenName: String) {
    TEAM("team_details"),
}
