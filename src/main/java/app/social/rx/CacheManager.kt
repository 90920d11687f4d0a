package app.social.rx

/**
 * What outlives one chat screen: the chat states kept by chat id ([chatCache]), which the next
 * view model for the same chat restores.
 */
class CacheManager {
    val chatCache: MutableMap<String, Any> = java.util.concurrent.ConcurrentHashMap()
}
