/*
 * Drives startup in two phases over one StartupContext held in a static field. The static block
 * sets the launch mode, loads Config, sets the root log level, creates the context and runs the
 * static-init tasks in a fixed order. doStart reuses that context, adds the command-line
 * arguments, runs the run-time tasks and prints the startup time, and doStop closes the context.
 * Tasks pass values only through keys in the context, so a task must follow every task whose key
 * it reads.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;

import java.util.logging.Handler;
import java.util.logging.Level;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.logging.Logger;

/**
 * The application that {@link io.quarkus.runtime.Quarkus#run} loads by name: static init runs the
 * static-init tasks, {@link #doStart} the runtime tasks, in the order that their keys need.
 */
public class ApplicationImpl extends Application {

    static Logger LOG;
    static StartupContext STARTUP_CONTEXT;

    static {
        ProfileManager.setLaunchMode(LaunchMode.NORMAL);
        Timing.staticInitStarted(false);
        // Loading Config fills the static config roots before any task reads them.
        Config.ensureInitialized();
        // The console handler takes over from the delayed handler, which replays what it held.
        org.jboss.logmanager.Logger.getLogger("").setLevel(Level.INFO);
        InitialConfigurator.DELAYED_HANDLER.setHandlers(new Handler[] { InitialConfigurator.createDefaultHandler() });
        LOG = Logger.getLogger("io.quarkus.application");
        // The static field keeps this context alive past the block, so doStart and doStop reach
        // the same values.
        StartupContext startupContext = new StartupContext();
        STARTUP_CONTEXT = startupContext;
        try {
            // Static-init tasks. ArcProcessor$initializeContainer runs after the synthetic-bean
            // task, and UndertowBuildStep$build runs after the container task has published
            // proxykey103.
            new BlockingOperationControlBuildStep$blockingOP().deploy(startupContext);
            new VertxCoreProcessor$createVertxContextHandlers784870001().deploy(startupContext);
            new UndertowBuildStep$servletContextBean1962634234().deploy(startupContext);
            new HibernateValidatorProcessor$build().deploy(startupContext);
            new HttpSecurityProcessor$initBasicAuth().deploy(startupContext);
            new SmallRyeContextPropagationProcessor$buildStatic().deploy(startupContext);
            new SyntheticBeansProcessor$initStatic1190120725().deploy(startupContext);
            new ArcProcessor$initializeContainer().deploy(startupContext);
            new SmallRyeMetricsProcessor$build().deploy(startupContext);
            new UndertowBuildStep$build955877346().deploy(startupContext);
        } catch (Throwable t) {
            LOG.error("Failed to start application", t);
            startupContext.close();
            throw t;
        }
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        // Marks the start of the main phase for the timing printed at the end.
        Timing.mainStarted();
        StartupContext startupContext = STARTUP_CONTEXT;
        // The arguments are stored on the shared context before any run-time task runs, so each
        // task can read them.
        startupContext.setCommandLineArguments(args);
        try {
            // Run-time tasks in key order. createExecutor publishes proxykey44 for context
            // propagation and the scheduler, and eventLoopCount publishes proxykey46 for
            // openSocket. The OpenAPI filter task precedes the runtime synthetic beans, the
            // startup event follows them, and finalizeRouter precedes setupShutdown, which reads
            // proxykey125.
            new ThreadPoolSetup$createExecutor().deploy(startupContext);
            new SmallRyeContextPropagationProcessor$build().deploy(startupContext);
            new VertxCoreProcessor$eventLoopCount().deploy(startupContext);
            new VertxCoreProcessor$build1776260624().deploy(startupContext);
            new VertxProcessor$build609260703().deploy(startupContext);
            new VertxHttpProcessor$bodyHandler1176441513().deploy(startupContext);
            new VertxHttpProcessor$preinitializeRouter1141331088().deploy(startupContext);
            new VertxHttpProcessor$cors().deploy(startupContext);
            new SmallRyeOpenApiProcessor$registerAutoSecurityFilter().deploy(startupContext);
            new SchedulerProcessor$create().deploy(startupContext);
            new SyntheticBeansProcessor$initRuntime975230615().deploy(startupContext);
            new LifecycleEventsBuildStep$startupEvent().deploy(startupContext);
            new SwaggerUiProcessor$registerSwaggerUiHandler1166208104().deploy(startupContext);
            new SmallRyeOpenApiProcessor$handler().deploy(startupContext);
            new SmallRyeMetricsProcessor$registerBaseAndVendorMetrics().deploy(startupContext);
            new SmallRyeMetricsProcessor$createRoute().deploy(startupContext);
            new UndertowBuildStep$boot761526869().deploy(startupContext);
            new VertxHttpProcessor$initializeRouter1092737031().deploy(startupContext);
            new VertxHttpProcessor$finalizeRouter1136011590().deploy(startupContext);
            new ShutdownListenerBuildStep$setupShutdown().deploy(startupContext);
            new VertxHttpProcessor$openSocket1866188241().deploy(startupContext);
        } catch (Throwable t) {
            // Same failure handling as static init: log, close the context, rethrow to the caller.
            LOG.error("Failed to start application", t);
            startupContext.close();
            throw t;
        }
        // The application version is read from config and is null when unset.
        org.eclipse.microprofile.config.Config config = ConfigProvider.getConfig();
        Timing.printStartupTime(getName(), config.getOptionalValue("quarkus.application.version", String.class).orElse(null),
                "2.10.3.Final", "cdi, hibernate-validator, resteasy, resteasy-jackson, scheduler, servlet, smallrye-context-propagation, smallrye-health, smallrye-metrics, smallrye-openapi, swagger-ui, vertx",
                "prod", false, false);
    }

    @Override
    protected void doStop() {
        // Stopping closes the one context that both startup phases used.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        // Null when quarkus.application.name is unset.
        return ConfigProvider.getConfig().getOptionalValue("quarkus.application.name", String.class).orElse(null);
    }
}
