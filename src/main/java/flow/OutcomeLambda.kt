package flow

/** The payload of the default explore filter flow (DispatchingFlow kind 17); parsing the filter does not read it. */
class OutcomeLambda
