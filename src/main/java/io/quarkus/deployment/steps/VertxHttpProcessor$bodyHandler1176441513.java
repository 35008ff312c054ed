/*
 * Builds the HTTP request body handler at startup and stores it in the StartupContext under
 * "proxykey60" for later tasks. deploy names the build step, then runs deploy_0 with the empty
 * array from $quarkus$createArray.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$bodyHandler1176441513 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] args) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> runtimeValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        // The recorder is built from the static generated configuration, with the runtime HTTP
        // configuration wrapped in a RuntimeValue, and serves only this one call.
        io.vertx.core.Handler bodyHandler = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, runtimeValue).createBodyHandler();
        startupContext.putValue("proxykey60", bodyHandler);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{};
    }
}
