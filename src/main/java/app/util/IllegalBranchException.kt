package app.util

/**
 * Thrown by a `when` that reached a branch its code does not handle: [branch] tells which of the
 * function's `when` statements it was (0 for the first one).
 */
class IllegalBranchException(val branch: Int) :
    IllegalStateException("Unhandled case in when statement #$branch")
