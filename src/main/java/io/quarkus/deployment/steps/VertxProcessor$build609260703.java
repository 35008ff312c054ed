/*
 * Configures and starts Vert.x at startup through a VertxRecorder. It uses the Vert.x supplier
 * under "proxykey49" and the shutdown context stored under its class name, then stores the result
 * of forceStart under "proxykey93".
 */
package io.quarkus.deployment.steps;

public class VertxProcessor$build609260703 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] args) {
        io.quarkus.vertx.runtime.VertxRecorder vertxRecorder = new io.quarkus.vertx.runtime.VertxRecorder();
        java.util.Map messageConsumerConfigurations = new java.util.HashMap();
        java.util.Map codecByClass = new java.util.HashMap();
        java.util.function.Supplier vertxSupplier = ((java.util.function.Supplier) startupContext.getValue("proxykey49"));
        // valueOf resolves "NORMAL" by name at run time; a name that is not a LaunchMode constant
        // throws IllegalArgumentException.
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        io.quarkus.runtime.ShutdownContext shutdownContext = ((io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"));
        // Both maps are new and empty. Configuration is applied before forceStart, so keep this
        // call first.
        vertxRecorder.configureVertx(vertxSupplier, messageConsumerConfigurations, launchMode, shutdownContext, codecByClass);
        io.quarkus.runtime.RuntimeValue vertx = vertxRecorder.forceStart(vertxSupplier);
        // forceStart gets the same supplier that configureVertx received, so both act on what that
        // supplier provides.
        startupContext.putValue("proxykey93", vertx);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{};
    }
}
