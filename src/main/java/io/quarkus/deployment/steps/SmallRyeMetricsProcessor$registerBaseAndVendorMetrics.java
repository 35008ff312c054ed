/*
 * Runs in doStart, after the static metrics task has created the registries. It registers base
 * metrics and then vendor metrics through SmallRyeMetricsRecorder, and hands the shared
 * ShutdownContext to dropRegistriesAtShutdown.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Registers the base and vendor metrics and drops every registry at shutdown.
 */
public class SmallRyeMetricsProcessor$registerBaseAndVendorMetrics implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeMetricsProcessor.registerBaseAndVendorMetrics");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        SmallRyeMetricsRecorder recorder = new SmallRyeMetricsRecorder();
        {
            recorder.registerBaseMetrics();
            recorder.registerVendorMetrics();
            // The ShutdownContext is read under its fully qualified class name, the key each task
            // here uses for it. The registry cleanup is tied to that context rather than done now.
            Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            recorder.dropRegistriesAtShutdown((ShutdownContext) shutdownContext);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
            
        };
    }
}
