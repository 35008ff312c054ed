/*
 * Run-time half of context propagation. It reads the worker pool under proxykey44 and the shared
 * ShutdownContext and passes both to configureRuntime. It then asks initializeManagedExecutor for
 * a supplier built on the same pool. It depends on buildStatic having set up the manager during
 * static init and on createExecutor having run earlier in doStart.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Finishes the context manager with the worker pool from "proxykey44" and publishes the managed
 * executor supplier under "proxykey53".
 */
public class SmallRyeContextPropagationProcessor$build implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        {
            Object executor = startupContext.getValue("proxykey44");
            Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            // configureRuntime runs before initializeManagedExecutor, so the manager is finished
            // before an executor is built on it.
            recorder.configureRuntime((ExecutorService) executor, (ShutdownContext) shutdownContext);
            Object managedExecutor = recorder.initializeManagedExecutor((ExecutorService) executor);
            startupContext.putValue("proxykey53", managedExecutor);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
            
        };
    }
}
