package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;

import java.util.ArrayList;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Starts the ArC container and publishes its bean container under "proxykey103", which the Undertow
 * and router tasks read.
 */
public class ArcProcessor$initializeContainer implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        try {
            ArcRecorder recorder = new ArcRecorder();
            {
                Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
                // No current context factory: ArC falls back to thread locals.
                ArcContainer container = recorder.initContainer((ShutdownContext) shutdownContext, null);
                Object beanContainer = recorder.initBeanContainer(container, new ArrayList());
                startupContext.putValue("proxykey103", beanContainer);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
            
        };
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}
