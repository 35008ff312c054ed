/*
 * Reads the shared ShutdownContext from the startup context and passes it, with the NORMAL launch
 * mode, to ArcRecorder.handleLifecycleEvents. It reads no keys written by other tasks, so only its
 * place in doStart decides what is ready when the event fires.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Fires the startup event and arranges the shutdown event, once every bean supplier is registered.
 */
public class LifecycleEventsBuildStep$startupEvent implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        ArcRecorder recorder = new ArcRecorder();
        {
            Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            // valueOf looks the constant up by its exact name, so a misspelled name would throw
            // IllegalArgumentException at startup.
            recorder.handleLifecycleEvents((ShutdownContext) shutdownContext, LaunchMode.valueOf("NORMAL"), false);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
            
        };
    }
}
