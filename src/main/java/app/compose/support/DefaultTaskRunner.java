/*
 * Final, empty subclass of BaseTaskRunner that adds no members or behaviour.
 */
package app.compose.support;

public final class DefaultTaskRunner extends BaseTaskRunner {
}
