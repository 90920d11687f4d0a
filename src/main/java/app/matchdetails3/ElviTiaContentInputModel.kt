/*
 * Holds the ElviTia data wrapper and screen UI state as one value, with equality and hashing over
 * both fields, so two inputs built from equal parts compare equal.
 */
package app.matchdetails3

import app.tennis.pointsui.ElviTiaDataWrapper
import app.tennis.pointsui.ElviTiaScreenUiState

class ElviTiaContentInputModel(val elviTiaData: ElviTiaDataWrapper, val elviTiaScreenUiState: ElviTiaScreenUiState) {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ElviTiaContentInputModel -> false
        elviTiaData != other.elviTiaData -> false
        elviTiaScreenUiState != other.elviTiaScreenUiState -> false
        else -> true
    }

    /**
     * Both fields feed the hash as well as equals, so inputs that equals treats as the same also
     * hash the same.
     */
    override fun hashCode(): Int = (elviTiaData.hashCode() * 31) + elviTiaScreenUiState.hashCode()

    override fun toString(): String = "ElviTiaContentMapperInputModel(elviTiaData=$elviTiaData, elviTiaScreenUiState=$elviTiaScreenUiState)"

}
