package jalvedor

/** Puts a tapped odd of the home list on the betslip. */
class AddToJalvedorUseCase(val jalvedorRepository: JalvedorSelectionRepository)
