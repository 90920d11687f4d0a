/*
 * Wraps the users of one division; toString prints it as Division.
 */
package league

data class Division2(
    val users: List<DivisionUser2>
) {
    override fun toString(): String = "Division(users=$users)"
}
