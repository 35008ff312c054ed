/*
 * Calls MetricRegistries.get once per registry type and discards the results. The only effect
 * sought is that the application, base and vendor registries exist before the run-time tasks
 * register metrics in them.
 */
package io.quarkus.deployment.steps;

import io.smallrye.metrics.MetricRegistries;

import org.eclipse.microprofile.metrics.MetricRegistry;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Creates the application, base and vendor metric registries at static init.
 */
public class SmallRyeMetricsProcessor$build implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeMetricsProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // The returned registries are not kept; the calls matter only for what get does on first
        // request.
        MetricRegistries.get(MetricRegistry.Type.APPLICATION);
        MetricRegistries.get(MetricRegistry.Type.BASE);
        MetricRegistries.get(MetricRegistry.Type.VENDOR);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
            
        };
    }
}
