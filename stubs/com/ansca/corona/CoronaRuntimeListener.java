package com.ansca.corona;

/** Stand-in for the Corona engine's runtime listener. */
public interface CoronaRuntimeListener {
    void onLoaded(CoronaRuntime runtime);

    /**
     * Every callback but onLoaded defaults to doing nothing here, unlike Corona's interface, which
     * leaves all five to the listener.
     */
    default void onStarted(CoronaRuntime runtime) {
    }

    default void onSuspended(CoronaRuntime runtime) {
    }

    default void onResumed(CoronaRuntime runtime) {
    }

    default void onExiting(CoronaRuntime runtime) {
    }
}
