package Nq

/**
 * The social onboarding state of a screen that shows the onboarding form (the notifications): the
 * name of the screen that the sign-up reports ([nameProvider], none until the screen sets it).
 */
class DaltaVexViewModel {
    var nameProvider: () -> String? = { null }
}
