package combinationer

/**
 * The system-bet combination calculator of the betslip. SystemJalveDorCalculationHelper holds one
 * and runs the combination walk itself (per system size, over the non-fixed odds), so the
 * calculator carries no state of its own.
 */
class Combinationer
