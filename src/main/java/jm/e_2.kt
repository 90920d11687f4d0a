package jm

/**
 * An action that failed, kept in a list until it is retried or dropped; [c] is the request it
 * made, found again by the request's id [Request.b].
 */
class e_2(@JvmField val c: Request) {

    /** The request of a failed action; [b] is its id (the url or key it was made for). */
    class Request(@JvmField val b: String)
}
