/*
 * Builds an HttpSecurityRecorder from two Config roots: the run-time HTTP configuration wrapped in
 * a RuntimeValue and the build-time HTTP configuration. It asks the recorder for the basic
 * authentication supplier and stores the result under its key. Config must already be loaded,
 * which ApplicationImpl's static block makes sure of before any task runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the basic authentication mechanism supplier under "proxykey25", which the runtime
 * synthetic-bean task reads.
 */
public class HttpSecurityProcessor$initBasicAuth implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // The same build-time config object goes both to the recorder's constructor and to
        // setupBasicAuth.
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        HttpSecurityRecorder recorder = new HttpSecurityRecorder(new RuntimeValue(Config.HttpConfiguration_2), httpBuildTimeConfig);
        {
            Object basicAuth = recorder.setupBasicAuth(httpBuildTimeConfig);
            startupContext.putValue("proxykey25", basicAuth);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
            
        };
    }
}
