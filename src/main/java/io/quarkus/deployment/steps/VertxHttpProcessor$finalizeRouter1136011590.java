/*
 * Completes HTTP routing at startup. It mounts the framework router on the main router, puts the
 * handler under "proxykey121" in a HandlerConsumer and the CORS handler in a filter, and passes
 * these with shared values to VertxHttpRecorder.finalizeRouter. Apart from static configuration,
 * every input comes from the StartupContext. So the tasks that store "proxykey62", "proxykey63",
 * "proxykey123", "proxykey121", "proxykey28", "proxykey103", "proxykey49" and "proxykey44" must
 * run before this one.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$finalizeRouter1136011590 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] args) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> runtimeValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder vertxHttpRecorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, runtimeValue);
        // One recorder instance serves every call in deploy_0, and the graceful shutdown filter it
        // creates is stored before finalizeRouter runs.
        io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter gracefulShutdownFilter = vertxHttpRecorder.createGracefulShutdownHandler();
        startupContext.putValue("proxykey125", gracefulShutdownFilter);
        // Both routers are cast to raw RuntimeValue, so a value of another type under these keys
        // fails here with ClassCastException.
        io.quarkus.runtime.RuntimeValue httpRouter = ((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey62"));
        io.quarkus.runtime.RuntimeValue frameworkRouter = ((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey123"));
        // The framework router from initializeRouter goes under "/q/" on the HTTP router from
        // preinitializeRouter.
        vertxHttpRecorder.mountFrameworkRouter(httpRouter, frameworkRouter, "/q/");
        io.quarkus.vertx.http.runtime.HandlerConsumer handlerConsumer = new io.quarkus.vertx.http.runtime.HandlerConsumer();
        io.vertx.core.Handler undertowHandler = ((io.vertx.core.Handler) startupContext.getValue("proxykey121"));
        handlerConsumer.setHandler(undertowHandler);
        // The initial capacity of 1 matches the single CORS filter added below; further filters
        // would just grow the list.
        java.util.List filterList = new java.util.ArrayList(1);
        io.vertx.core.Handler corsHandler = ((io.vertx.core.Handler) startupContext.getValue("proxykey28"));
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter simpleFilter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        simpleFilter.setHandler(corsHandler);
        // The CORS handler stored under "proxykey28" is registered with a fixed priority of 300.
        simpleFilter.setPriority(300);
        filterList.add(simpleFilter);
        io.quarkus.runtime.LiveReloadConfig liveReloadConfig = io.quarkus.runtime.generated.Config.LiveReloadConfig_2;
        java.util.Optional emptyOptional = java.util.Optional.empty();
        io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = io.quarkus.runtime.generated.Config.ShutdownConfig;
        io.quarkus.arc.runtime.BeanContainer beanContainer = ((io.quarkus.arc.runtime.BeanContainer) startupContext.getValue("proxykey103"));
        java.util.function.Supplier vertxSupplier = ((java.util.function.Supplier) startupContext.getValue("proxykey49"));
        io.quarkus.runtime.RuntimeValue mutinyRouter = ((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey63"));
        // valueOf resolves the launch mode by name at run time, so a name that is no longer a
        // LaunchMode constant throws IllegalArgumentException here.
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        // Reads back the filter stored under "proxykey125" a few lines above.
        io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter shutdownFilter = ((io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) startupContext.getValue("proxykey125"));
        java.util.concurrent.Executor executor = ((java.util.concurrent.Executor) startupContext.getValue("proxykey44"));
        // Arguments are positional: the empty Optional, the root path "/", false and null fill
        // fixed slots of finalizeRouter. Any change to that method's parameters needs this call
        // changed to match.
        vertxHttpRecorder.finalizeRouter(beanContainer, handlerConsumer, filterList, vertxSupplier, liveReloadConfig, emptyOptional, httpRouter, mutinyRouter, "/", launchMode, false, null, shutdownFilter, shutdownConfig, executor);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{};
    }
}
