package flow

/** The payload of the explore filters flow (DispatchingFlow kind 16); parsing the filters does not read it. */
class CasinoPresenter
