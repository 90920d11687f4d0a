package app.raf.model

/** A referred friend's row: rewarded or not, nickname, join date, and their deposits and bets. */
data class RafFriendItem(
    val isRewarded: Boolean,
    val nickname: String,
    val joinDate: String,
    val deposits: String,
    val bets: String,
)
