package io.quarkus.deployment.steps;

import io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the metrics handlers under "proxykey107" for "/metrics/*" and "proxykey110" for
 * "/metrics". The root path has no trailing slash, else the bare path answers 500.
 */
public class SmallRyeMetricsProcessor$createRoute implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeMetricsProcessor.createRoute");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        SmallRyeMetricsRecorder recorder = new SmallRyeMetricsRecorder();
        {
            Object wildcardHandler = recorder.handler("/q/metrics");
            startupContext.putValue("proxykey107", wildcardHandler);
            Object handler = recorder.handler("/q/metrics");
            startupContext.putValue("proxykey110", handler);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
            
        };
    }
}
