/*
 * Holds the asset and fixture ids that identify a Perform stream, with equality based on both
 * values. This lets two instances built from the same ids compare equal.
 */
package stream.preview

class StreamUuids(
    val asset: String,
    val fixture: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Subclasses count as the same type here, because the check uses is and not an exact class
        // match.
        if (other !is StreamUuids) return false

        if (asset != other.asset) return false
        if (fixture != other.fixture) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is 31 times the asset hash plus the fixture hash. It uses the same two fields
        // as equals, so equal values always hash the same.
        var result = asset.hashCode()
        result = 31 * result + fixture.hashCode()
        return result
    }

    override fun toString(): String =
        "Uuids(asset=$asset, fixture=$fixture)"
}
