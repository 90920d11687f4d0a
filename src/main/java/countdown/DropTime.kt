package countdown

/** When a jackpot pot must drop, in epoch milliseconds. */
data class DropTime(val epochMillis: Long) {

    /** The time from [nowMillis] until the drop; negative parts once it has passed. */
    fun timeLeft(nowMillis: Long = System.currentTimeMillis()): TimeLeft = TimeLeft(epochMillis - nowMillis)
}
