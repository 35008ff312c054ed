/*
 * Creates the main application router and its Mutiny counterpart at startup and shares them with
 * later tasks only through the StartupContext. deploy names the step and passes the empty array
 * from $quarkus$createArray to deploy_0.
 */
package io.quarkus.deployment.steps;

/**
 * Builds the router stored under "proxykey62" and a Mutiny router over it under "proxykey63".
 * finalizeRouter reads both keys and mounts the "proxykey123" router under "/q/" on "proxykey62".
 */
public class VertxHttpProcessor$preinitializeRouter1141331088 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] args) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> runtimeValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder vertxHttpRecorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, runtimeValue);
        // An earlier task must already have stored the Vert.x supplier under "proxykey49".
        java.util.function.Supplier vertxSupplier = ((java.util.function.Supplier) startupContext.getValue("proxykey49"));
        io.quarkus.runtime.RuntimeValue router = vertxHttpRecorder.initializeRouter(vertxSupplier);
        startupContext.putValue("proxykey62", router);
        // createMutinyRouter takes the RuntimeValue just created, so the main router must exist
        // before this call. Storing it first also keeps "proxykey62" set even if this call throws.
        io.quarkus.runtime.RuntimeValue mutinyRouter = vertxHttpRecorder.createMutinyRouter(router);
        startupContext.putValue("proxykey63", mutinyRouter);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{};
    }
}
