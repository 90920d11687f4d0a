/*
 * Pairs a match-details request with head-to-head data that may be attached later, and compares
 * instances by value.
 */
package app.matchdetails4

import com.ixvavan.HeadToHead
import com.norrivia.stats.feature.matchdetails.common.model.MatchDetailsRequest

class H2hDataWrapper(val requestData: MatchDetailsRequest) {

    /**
     * Null until set; equals and hashCode read its current value, so an instance's hash changes
     * once data is assigned.
     */
    var headToHeadData: HeadToHead? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is H2hDataWrapper) return false

        if (requestData != other.requestData) return false
        if (headToHeadData != other.headToHeadData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = requestData.hashCode()
        result = 31 * result + (headToHeadData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "H2hListDataWrapper(requestData=$requestData, headToHeadData=$headToHeadData)"
    }
}
