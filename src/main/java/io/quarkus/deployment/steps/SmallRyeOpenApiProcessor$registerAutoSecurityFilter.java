/*
 * Asks a new OpenApiRecorder for the auto-security filter supplier and stores it under proxykey73.
 * It runs before the runtime synthetic-bean task in doStart, so that task can read the key when it
 * builds the OpenAPI document service.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the OpenAPI auto-security filter supplier under "proxykey73". No security is set up, so
 * the supplier gives no filter.
 */
public class SmallRyeOpenApiProcessor$registerAutoSecurityFilter implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.registerAutoSecurityFilter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        OpenApiRecorder recorder = new OpenApiRecorder(new RuntimeValue(Config.HttpConfiguration_2));
        {
            // Null is passed because no security is set up. What gets stored is the supplier
            // itself, not a filter.
            Object filterSupplier = recorder.autoSecurityFilterSupplier(null);
            startupContext.putValue("proxykey73", filterSupplier);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
            
        };
    }
}
