package io.quarkus.deployment.steps;

public class VertxHttpProcessor$openSocket1866188241 implements io.quarkus.runtime.StartupTask {

    /**
     * Starts the HTTP server using the Vert.x supplier under "proxykey49" and the event loop count
     * supplier under "proxykey46".
     */
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] args) {
        // Catching Throwable and passing it to sneakyThrow lets checked exceptions from startServer
        // leave deploy_0 unchanged and unwrapped, even though deploy_0 declares none.
        try {
            io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
            io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
            io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> runtimeValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
            io.quarkus.vertx.http.runtime.VertxHttpRecorder vertxHttpRecorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, runtimeValue);
            // No WebSocket subprotocols are passed.
            java.util.List websocketSubProtocols = new java.util.ArrayList();
            java.util.function.Supplier vertxSupplier = ((java.util.function.Supplier) startupContext.getValue("proxykey49"));
            io.quarkus.runtime.ShutdownContext shutdownContext = ((io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"));
            io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
            java.util.function.Supplier ioThreads = ((java.util.function.Supplier) startupContext.getValue("proxykey46"));
            boolean auxiliaryApplication = false;
            boolean startSocket = true;
            boolean startVirtual = false;
            vertxHttpRecorder.startServer(vertxSupplier, shutdownContext, launchMode, startVirtual, startSocket, ioThreads, websocketSubProtocols, auxiliaryApplication);
        } catch (java.lang.Throwable throwable) {
            // sneakyThrow never returns normally. The throw keyword only ends this path for the
            // compiler.
            throw sneakyThrow(throwable);
        }
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{};
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable object is thrown with its
        // own type.
        throw (T) thrown;
    }
}
