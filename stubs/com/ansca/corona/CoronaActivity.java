package com.ansca.corona;

import android.app.Activity;
import android.os.Bundle;

import java.util.function.BiConsumer;

/** Stand-in for the Corona engine's activity: makes the runtime and tells the listeners of its lifecycle. */
public class CoronaActivity extends Activity {
    private final CoronaRuntime runtime = new CoronaRuntime();
    private boolean paused;

    private void tell(BiConsumer<CoronaRuntimeListener, CoronaRuntime> event) {
        for (CoronaRuntimeListener listener : CoronaEnvironment.listeners) {
            event.accept(listener, runtime);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CoronaEnvironment.activity = this;
        tell(CoronaRuntimeListener::onLoaded);
        tell(CoronaRuntimeListener::onStarted);
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
        tell(CoronaRuntimeListener::onSuspended);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (paused) {
            paused = false;
            tell(CoronaRuntimeListener::onResumed);
        }
    }

    @Override
    protected void onDestroy() {
        tell(CoronaRuntimeListener::onExiting);
        super.onDestroy();
    }
}
