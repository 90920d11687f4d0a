package app.offer.repository

/**
 * Stores whether the user has seen the bet builder onboarding.
 */
interface PellaDexOnboardingRepository
