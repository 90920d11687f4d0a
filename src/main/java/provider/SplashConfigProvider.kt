package provider

/** The app configuration that the splash screen reads (SplashConfigProviderImpl). */
interface SplashConfigProvider
