/*
 * Runs first in doStart. It builds the worker pool with ExecutorRecorder.setupRunTime from the
 * thread-pool config, a Vert.x thread factory, the shared ShutdownContext and the context handler.
 * It then publishes the pool and gives the same pool to ArC. The context propagation and scheduler
 * tasks read the pool afterwards, so moving this task later would leave their key unset.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Creates the worker pool and publishes it under "proxykey44". The context handler comes from
 * "proxykey38", so the createVertxContextHandlers task must run first.
 */
public class ThreadPoolSetup$createExecutor implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        ExecutorRecorder recorder = new ExecutorRecorder(Config.ThreadPoolConfig);
        {
            // One LaunchMode value feeds both the thread factory and setupRunTime, so the two
            // agree.
            LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
            Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            ThreadFactory threadFactory = new VertxCoreRecorder().createThreadFactory(launchMode);
            Object contextHandler = startupContext.getValue("proxykey38");
            ExecutorService executor = recorder.setupRunTime((ShutdownContext) shutdownContext, launchMode, threadFactory, (ContextHandler) contextHandler);
            // The pool is published before ArC receives it, so the tasks and ArC share one
            // instance.
            startupContext.putValue("proxykey44", executor);
            // ArC runs asynchronous observers on the same pool.
            new ArcRecorder().initExecutor(executor);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
            
        };
    }
}
