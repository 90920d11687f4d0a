/*
 * Wraps a nullable user id string in a data class with value equality.
 */
package app.jalvedor

data class UserId(val userId: String?)
