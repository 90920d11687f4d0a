package app.platform

/**
 * Marks a holder of an Android Context. Callers that need the Context itself cast to the holder
 * that they were given (app.context.AndroidContextHolder), so the type carries no members.
 */
interface ContextProvider
