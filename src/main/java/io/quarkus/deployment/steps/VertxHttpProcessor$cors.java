package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the CORS handler under "proxykey28". It is null while CORS is off, and finalizeRouter
 * then adds no CORS filter.
 */
public class VertxHttpProcessor$cors implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        CORSRecorder recorder = new CORSRecorder(Config.HttpConfiguration_2);
        {
            Object corsHandler = recorder.corsHandler();
            startupContext.putValue("proxykey28", corsHandler);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
            
        };
    }
}
