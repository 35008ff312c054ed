/*
 * Obtains the execution context handler from VertxCoreRecorder and stores it under proxykey38. It
 * reads nothing from the context, so this task depends on no earlier one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxContextHandlers784870001 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        {
            // This recorder is a fresh instance and shares no fields with the one used in
            // VertxCoreProcessor's build task.
            Object contextHandler = recorder.executionContextHandler();
            startupContext.putValue("proxykey38", contextHandler);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
            
        };
    }
}
