package userfeatures

import com.ixvavan.UserFeatures
import java.util.concurrent.ConcurrentHashMap

/** The features loaded per user: a newer load replaces the cached one. */
class UserFeaturesHolder {

    val featuresCache: MutableMap<UserFeaturesKey, UserFeatures> = ConcurrentHashMap()

    /** The features of [key]'s user loaded last, or null before the first load. */
    fun cachedFeatures(key: UserFeaturesKey): UserFeatures? = featuresCache[key]
}
