package com.ansca.corona;

/** Stand-in for the Corona engine's task: work to be run on a runtime. */
public interface CoronaRuntimeTask {
    void executeUsing(CoronaRuntime runtime);
}
