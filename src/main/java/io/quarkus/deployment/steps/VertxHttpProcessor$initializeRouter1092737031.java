/*
 * Fills the framework router with Swagger UI, health, OpenAPI and metrics routes at startup.
 * deploy names the step and runs deploy_0, which uses one VertxHttpRecorder for every call. The
 * router is stored before any route is added, and each addRoute call reads it back through its
 * key. Handlers come from the StartupContext under "proxykey67", "proxykey75", "proxykey107" and
 * "proxykey110", so the tasks that store them must run earlier; the six health handlers are
 * created here instead.
 */
package io.quarkus.deployment.steps;

/**
 * Creates the router for the "/q/" paths, stores it under "proxykey123" and registers fixed routes on it. Each
 * route is built from a new BasicRoute, a handler and a HandlerType.
 */
public class VertxHttpProcessor$initializeRouter1092737031 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] args) {
        // Configuration comes from static fields of the generated Config class; only the runtime
        // HTTP configuration is wrapped in a RuntimeValue for the recorder.
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> runtimeValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder vertxHttpRecorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, runtimeValue);
        // An earlier task must already have stored the Vert.x supplier under "proxykey49";
        // initializeRouter receives the supplier itself, not a Vert.x instance.
        java.util.function.Supplier vertxSupplier = ((java.util.function.Supplier) startupContext.getValue("proxykey49"));
        // This router is separate from the one preinitializeRouter stores under "proxykey62".
        // finalizeRouter later mounts this one under "/q/" on that one.
        io.quarkus.runtime.RuntimeValue frameworkRouter = vertxHttpRecorder.initializeRouter(vertxSupplier);
        // This must come before any addRoute call, because every route below fetches its router
        // back through this key; moved later, those reads would not find this router.
        startupContext.putValue("proxykey123", frameworkRouter);
        // Every route gets a new BasicRoute holding only its path.
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        java.lang.String swaggerUiPath = "/swagger-ui";
        // The path is relative to this router, so after the "/q/" mount it is reached as
        // "/q/swagger-ui".
        basicRoute.setPath(swaggerUiPath);
        // The router is read back through the key before each of the fourteen addRoute calls
        // rather than reusing frameworkRouter; each read returns what was stored above.
        io.quarkus.runtime.RuntimeValue routerValue = ((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey123"));
        // The Swagger UI handler is read from "proxykey67" once per route, so both Swagger UI
        // routes get the value stored under that key.
        io.vertx.core.Handler swaggerUiHandler = ((io.vertx.core.Handler) startupContext.getValue("proxykey67"));
        // valueOf looks the handler type up by name at run time, so an unknown name throws
        // IllegalArgumentException during startup instead of failing to compile.
        io.quarkus.vertx.http.runtime.HandlerType handlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        vertxHttpRecorder.addRoute(routerValue, basicRoute, swaggerUiHandler, handlerType);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute2 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // In Vert.x route syntax a trailing asterisk marks a prefix match, which is how this entry
        // differs from the exact "/swagger-ui" one; both use the same handler and the NORMAL type.
        java.lang.String swaggerUiWildcardPath = "/swagger-ui*";
        basicRoute2.setPath(swaggerUiWildcardPath);
        io.quarkus.runtime.RuntimeValue routerValue2 = ((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey123"));
        io.vertx.core.Handler swaggerUiHandler2 = ((io.vertx.core.Handler) startupContext.getValue("proxykey67"));
        io.quarkus.vertx.http.runtime.HandlerType handlerType2 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        vertxHttpRecorder.addRoute(routerValue2, basicRoute2, swaggerUiHandler2, handlerType2);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute3 = new io.quarkus.vertx.http.runtime.BasicRoute();
        java.lang.String healthPath = "/health";
        basicRoute3.setPath(healthPath);
        // The health handlers are not read from the StartupContext; each route gets its own new
        // instance.
        io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler smallRyeHealthHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        io.quarkus.runtime.RuntimeValue routerValue3 = ((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey123"));
        // All six health routes use BLOCKING, unlike the NORMAL Swagger UI routes.
        io.quarkus.vertx.http.runtime.HandlerType handlerType3 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        vertxHttpRecorder.addRoute(routerValue3, basicRoute3, smallRyeHealthHandler, handlerType3);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute4 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // The liveness, readiness, group, wellness and started checks each get their own path
        // under "/health" and their own handler class.
        java.lang.String livenessPath = "/health/live";
        basicRoute4.setPath(livenessPath);
        io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler smallRyeLivenessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        io.quarkus.runtime.RuntimeValue routerValue4 = ((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey123"));
        io.quarkus.vertx.http.runtime.HandlerType handlerType4 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        vertxHttpRecorder.addRoute(routerValue4, basicRoute4, smallRyeLivenessHandler, handlerType4);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute5 = new io.quarkus.vertx.http.runtime.BasicRoute();
        java.lang.String readinessPath = "/health/ready";
        basicRoute5.setPath(readinessPath);
        io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler smallRyeReadinessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        io.quarkus.runtime.RuntimeValue routerValue5 = ((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey123"));
        io.quarkus.vertx.http.runtime.HandlerType handlerType5 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        vertxHttpRecorder.addRoute(routerValue5, basicRoute5, smallRyeReadinessHandler, handlerType5);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute6 = new io.quarkus.vertx.http.runtime.BasicRoute();
        java.lang.String healthGroupPath = "/health/group";
        basicRoute6.setPath(healthGroupPath);
        io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler smallRyeHealthGroupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
        io.quarkus.runtime.RuntimeValue routerValue6 = ((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey123"));
        io.quarkus.vertx.http.runtime.HandlerType handlerType6 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        vertxHttpRecorder.addRoute(routerValue6, basicRoute6, smallRyeHealthGroupHandler, handlerType6);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute7 = new io.quarkus.vertx.http.runtime.BasicRoute();
        java.lang.String wellnessPath = "/health/well";
        basicRoute7.setPath(wellnessPath);
        io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler smallRyeWellnessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
        io.quarkus.runtime.RuntimeValue routerValue7 = ((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey123"));
        io.quarkus.vertx.http.runtime.HandlerType handlerType7 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        vertxHttpRecorder.addRoute(routerValue7, basicRoute7, smallRyeWellnessHandler, handlerType7);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute8 = new io.quarkus.vertx.http.runtime.BasicRoute();
        java.lang.String startupPath = "/health/started";
        basicRoute8.setPath(startupPath);
        io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler smallRyeStartupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler();
        io.quarkus.runtime.RuntimeValue routerValue8 = ((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey123"));
        io.quarkus.vertx.http.runtime.HandlerType handlerType8 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        vertxHttpRecorder.addRoute(routerValue8, basicRoute8, smallRyeStartupHandler, handlerType8);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute9 = new io.quarkus.vertx.http.runtime.BasicRoute();
        java.lang.String openApiPath = "/openapi";
        basicRoute9.setPath(openApiPath);
        io.quarkus.runtime.RuntimeValue routerValue9 = ((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey123"));
        // One handler from "proxykey75" serves four OpenAPI paths. Only this plain "/openapi"
        // route uses BLOCKING; the ".json", ".yaml" and ".yml" routes use NORMAL.
        io.vertx.core.Handler openApiHandler = ((io.vertx.core.Handler) startupContext.getValue("proxykey75"));
        io.quarkus.vertx.http.runtime.HandlerType handlerType9 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        vertxHttpRecorder.addRoute(routerValue9, basicRoute9, openApiHandler, handlerType9);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute10 = new io.quarkus.vertx.http.runtime.BasicRoute();
        java.lang.String openApiJsonPath = "/openapi.json";
        basicRoute10.setPath(openApiJsonPath);
        io.quarkus.runtime.RuntimeValue routerValue10 = ((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey123"));
        io.vertx.core.Handler openApiHandler2 = ((io.vertx.core.Handler) startupContext.getValue("proxykey75"));
        io.quarkus.vertx.http.runtime.HandlerType handlerType10 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        vertxHttpRecorder.addRoute(routerValue10, basicRoute10, openApiHandler2, handlerType10);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute11 = new io.quarkus.vertx.http.runtime.BasicRoute();
        java.lang.String openApiYamlPath = "/openapi.yaml";
        // Both ".yaml" and ".yml" are registered, so either spelling reaches the OpenAPI handler.
        basicRoute11.setPath(openApiYamlPath);
        io.quarkus.runtime.RuntimeValue routerValue11 = ((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey123"));
        io.vertx.core.Handler openApiHandler3 = ((io.vertx.core.Handler) startupContext.getValue("proxykey75"));
        io.quarkus.vertx.http.runtime.HandlerType handlerType11 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        vertxHttpRecorder.addRoute(routerValue11, basicRoute11, openApiHandler3, handlerType11);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute12 = new io.quarkus.vertx.http.runtime.BasicRoute();
        java.lang.String openApiYmlPath = "/openapi.yml";
        basicRoute12.setPath(openApiYmlPath);
        io.quarkus.runtime.RuntimeValue routerValue12 = ((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey123"));
        io.vertx.core.Handler openApiHandler4 = ((io.vertx.core.Handler) startupContext.getValue("proxykey75"));
        io.quarkus.vertx.http.runtime.HandlerType handlerType12 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        vertxHttpRecorder.addRoute(routerValue12, basicRoute12, openApiHandler4, handlerType12);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute13 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // The wildcard metrics route takes its handler from "proxykey107" and the exact "/metrics"
        // route below takes it from "proxykey110", so the two paths can be served by different
        // handlers; both are BLOCKING.
        java.lang.String metricsWildcardPath = "/metrics/*";
        basicRoute13.setPath(metricsWildcardPath);
        io.quarkus.runtime.RuntimeValue routerValue13 = ((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey123"));
        io.vertx.core.Handler metricsWildcardHandler = ((io.vertx.core.Handler) startupContext.getValue("proxykey107"));
        io.quarkus.vertx.http.runtime.HandlerType handlerType13 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        vertxHttpRecorder.addRoute(routerValue13, basicRoute13, metricsWildcardHandler, handlerType13);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute14 = new io.quarkus.vertx.http.runtime.BasicRoute();
        java.lang.String metricsPath = "/metrics";
        basicRoute14.setPath(metricsPath);
        io.quarkus.runtime.RuntimeValue routerValue14 = ((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey123"));
        // Each handler read is cast to raw Handler, so a value of another type under the key fails
        // with ClassCastException at startup.
        io.vertx.core.Handler metricsHandler = ((io.vertx.core.Handler) startupContext.getValue("proxykey110"));
        io.quarkus.vertx.http.runtime.HandlerType handlerType14 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        vertxHttpRecorder.addRoute(routerValue14, basicRoute14, metricsHandler, handlerType14);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{};
    }
}
