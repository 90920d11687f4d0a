package bundles

import android.os.Bundle

/**
 * The parameters of an analytics event in both forms the back ends take: a Firebase [bundle] and
 * the attribute [map] (texts) of an mParticle event. Null values are left out of both.
 */
data class BundleWithMap(
    val bundle: Bundle,
    val map: Map<String, String>,
)

/** The [BundleWithMap] of [pairs], in order; pairs with a null value are left out. */
fun toBundleWithMap(vararg pairs: Pair<String, Any?>): BundleWithMap {
    val present = pairs.filter { it.second != null }
    return BundleWithMap(
        bundle = BundleFactory.create(*present.toTypedArray()),
        map = present.associate { it.first to it.second.toString() },
    )
}
