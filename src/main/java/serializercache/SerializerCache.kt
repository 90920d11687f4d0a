package serializercache

import java.util.concurrent.ConcurrentHashMap
import reflection.TypeReference

/** The serializers made by [factory], one per type, kept once made. */
class SerializerCache(val factory: (TypeReference) -> Any?) {

    private val cache = ConcurrentHashMap<TypeReference, Any>()

    companion object {
        /** The serializer of [type] in [cache], made by its factory the first time (null: none). */
        @JvmStatic
        fun lookup(cache: SerializerCache, type: TypeReference): Any? {
            cache.cache[type]?.let { return it }
            val made = cache.factory(type) ?: return null
            return cache.cache.putIfAbsent(type, made) ?: made
        }
    }
}
