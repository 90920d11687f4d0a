/*
 * Dependency type for features; it adds no members to ComponentDependencies.
 */
package app.base;

import dependencies.ComponentDependencies;

public interface FeatureDependencies extends ComponentDependencies {
}
