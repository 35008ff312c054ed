package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;
import java.util.List;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Hands the graceful shutdown filter from "proxykey125" to the shutdown recorder, so that stopping
 * waits for running requests. finalizeRouter must run first.
 */
public class ShutdownListenerBuildStep$setupShutdown implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        ShutdownRecorder recorder = new ShutdownRecorder(Config.ShutdownConfig);
        {
            List listeners = new ArrayList(1);
            listeners.add(startupContext.getValue("proxykey125"));
            recorder.setListeners(listeners);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
            
        };
    }
}
