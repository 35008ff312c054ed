/*
 * Takes the worker pool that the executor task stored under proxykey44 and passes it, with the
 * scheduler config root and an empty list, to SchedulerRecorder.createContext. The result goes
 * under proxykey95. It must run after ThreadPoolSetup$createExecutor, or the executor key is not
 * yet filled.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;
import io.quarkus.scheduler.runtime.SchedulerRecorder;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the scheduler context supplier under "proxykey95". The application has no scheduled
 * methods.
 */
public class SchedulerProcessor$create implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SchedulerProcessor.create");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        SchedulerRecorder recorder = new SchedulerRecorder();
        {
            Object executor = startupContext.getValue("proxykey44");
            // The empty list matches the absence of scheduled methods.
            Object schedulerContext = recorder.createContext(Config.SchedulerConfig, (ExecutorService) executor, new ArrayList());
            startupContext.putValue("proxykey95", schedulerContext);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
            
        };
    }
}
