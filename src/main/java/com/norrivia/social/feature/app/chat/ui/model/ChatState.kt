/*
 * Holds the chat screen's UI state: one highlighted comment, plus the sets of comments that are
 * expanded and that show profane content. It is parceled by hand, so writeToParcel and CREATOR
 * must keep one order. First comes the nullable highlight id, then a count followed by the
 * expanded ids, then a count followed by the profaned ids. For example, expanded {a, b} with no
 * profaned ids is written as id, 2, "a", "b", 0.
 */
package com.norrivia.social.feature.app.chat.ui.model

import android.os.Parcel
import android.os.Parcelable

data class ChatState(
    val highlightedCommentId: String? = null,
    val expandedCommentsCorrelationIds: Set<String> = emptySet(),
    val showingProfanedCorrelationIds: Set<String> = emptySet(),
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(highlightedCommentId)
        dest.writeInt(expandedCommentsCorrelationIds.size)
        for (id in expandedCommentsCorrelationIds) {
            dest.writeString(id)
        }
        dest.writeInt(showingProfanedCorrelationIds.size)
        for (id in showingProfanedCorrelationIds) {
            dest.writeString(id)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatState> {
            override fun createFromParcel(parcel: Parcel): ChatState {
                // The ids are written from non-null Set<String> values, so the !! reads below only
                // fail if the parcel layout and this reader disagree.
                val highlightedCommentId = parcel.readString()
                val expandedCount = parcel.readInt()
                // LinkedHashSet keeps the ids in parcel order and is presized to the count read
                // just before it.
                val expanded = LinkedHashSet<String>(expandedCount)
                repeat(expandedCount) {
                    expanded.add(parcel.readString()!!)
                }
                val profanedCount = parcel.readInt()
                val profaned = LinkedHashSet<String>(profanedCount)
                repeat(profanedCount) {
                    profaned.add(parcel.readString()!!)
                }
                return ChatState(
                    highlightedCommentId = highlightedCommentId,
                    expandedCommentsCorrelationIds = expanded,
                    showingProfanedCorrelationIds = profaned,
                )
            }

            override fun newArray(size: Int): Array<ChatState?> = arrayOfNulls(size)
        }
    }
}
