/*
 * Builds an OpenApiRecorder over the run-time HTTP configuration and asks it for the document
 * handler, configured by the OpenAPI run-time root. It stores that handler for the router, so in
 * doStart it must run before initializeRouter, as it does.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the OpenAPI document handler under "proxykey75", which initializeRouter mounts on the
 * four OpenAPI paths.
 */
public class SmallRyeOpenApiProcessor$handler implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // A fresh RuntimeValue wraps the shared HttpConfiguration root; registerAutoSecurityFilter
        // wraps it the same way.
        OpenApiRecorder recorder = new OpenApiRecorder(new RuntimeValue(Config.HttpConfiguration_2));
        {
            Object handler = recorder.handler(Config.OpenApiRuntimeConfig);
            startupContext.putValue("proxykey75", handler);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
            
        };
    }
}
