/*
 * Wraps a nullable group id string in a data class with value equality.
 */
package app.jalvedor

data class GroupId(val groupId: String?)
