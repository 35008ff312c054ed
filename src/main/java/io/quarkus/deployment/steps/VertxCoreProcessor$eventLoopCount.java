/*
 * Asks VertxCoreRecorder to compute the event loop thread count from the Vert.x config root and
 * stores the resulting supplier. It runs early in doStart, ahead of the Vert.x build and socket
 * tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the event loop count supplier under "proxykey46", which openSocket reads.
 */
public class VertxCoreProcessor$eventLoopCount implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        {
            // The value is stored as an Object and read back by key, so the reading task must cast
            // it to the same type.
            Object eventLoopCount = recorder.calculateEventLoopThreads(Config.VertxConfiguration);
            startupContext.putValue("proxykey46", eventLoopCount);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
            
        };
    }
}
