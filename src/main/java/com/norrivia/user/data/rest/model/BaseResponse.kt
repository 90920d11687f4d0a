package com.norrivia.user.data.rest.model

/**
 * The envelope of every user API answer: the call's [data], or an [error] with its code and
 * message when the back end refused the call (then data is null).
 */
open class BaseResponse<T>(
    private val data: T? = null,
    val error: ResponseError? = null,
) {
    /** The answer's payload; null when the call failed or answers nothing. */
    fun getData(): T? = data

    /** Whether the back end carried the call out: the answer holds no error. */
    fun isSuccessful(): Boolean = error == null

    /** The back end's message for a refused call, null on success. */
    val message: String?
        get() = error?.message

    /** The back end's code for a refused call (e.g. NOT_LOGGED_IN), null on success. */
    val errorCode: String?
        get() = error?.code

    /** The account is locked (e.g. after too many failed logins). */
    fun isAccountLocked(): Boolean = error?.code == ACCOUNT_LOCKED

    /** The account is closed; it may be reopened where the country allows it. */
    fun isAccountClosed(): Boolean = error?.code == ACCOUNT_CLOSED

    /** The refusal in an answer: a machine code and a message to show. */
    data class ResponseError(
        val code: String? = null,
        val message: String? = null,
    )

    companion object {
        const val ACCOUNT_LOCKED = "ACCOUNT_LOCKED"
        const val ACCOUNT_CLOSED = "ACCOUNT_CLOSED"
    }
}
