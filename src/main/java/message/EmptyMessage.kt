package message

/**
 * Which empty-state text an analyses list shows when it has nothing to list (own profile, another
 * user's profile, guest). Variants live beside the lists that use them.
 */
abstract class EmptyMessage
