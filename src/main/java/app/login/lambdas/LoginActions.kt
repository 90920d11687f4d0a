package app.login.lambdas

/** What the login screen asks of its presenter; the login itself comes through its handlers. */
interface LoginActions
