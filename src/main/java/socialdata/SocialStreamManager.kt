package socialdata

/** The social service's live streams (comments, direct messages): [socketBaseUrl] is the web-socket base, e.g. "wss://host". */
class SocialStreamManager(val socketBaseUrl: String)
