package dismiss

/** A dialog or sheet that can be closed from code; [reason] tells why (0: its action was taken). */
interface Dismissable {
    fun dismiss(reason: Int)
}
