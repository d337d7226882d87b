package app.ui2;

import composer.ComposerHelpers;
import composer.ObservableState;
import placeholders.EmptyLambda;

/** Holds an observable state slot that starts out empty. */
public final class SharedStateHolder {
    public final ObservableState state;

    public SharedStateHolder() {
        new EmptyLambda();
        // The state starts at null, so readers must handle null until a value is set.
        ObservableState observableState = ComposerHelpers.createStateHolder(null);
        this.state = observableState;
    }
}
