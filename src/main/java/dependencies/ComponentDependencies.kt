package dependencies

/**
 * The dependencies that a feature component is given from outside.
 */
interface ComponentDependencies
