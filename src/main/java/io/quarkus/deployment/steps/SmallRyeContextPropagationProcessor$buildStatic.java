/*
 * Collects each ThreadContextProvider and ContextManagerExtension that ServiceLoader finds on the
 * class path and passes both lists to configureStaticInit. Because it runs from the static block,
 * the run-time build task later finds the manager already configured.
 */
package io.quarkus.deployment.steps;

import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

import org.eclipse.microprofile.context.spi.ContextManagerExtension;
import org.eclipse.microprofile.context.spi.ThreadContextProvider;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Builds the context manager at static init from the thread context providers and manager
 * extensions that the class path declares as services.
 */
public class SmallRyeContextPropagationProcessor$buildStatic implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        {
            List providers = new ArrayList();
            // ServiceLoader.load without a class loader uses the thread context class loader.
            // Providers are instantiated lazily as forEach walks them, so a broken service entry
            // fails here with a ServiceConfigurationError.
            ServiceLoader.load(ThreadContextProvider.class).forEach(providers::add);
            List extensions = new ArrayList();
            ServiceLoader.load(ContextManagerExtension.class).forEach(extensions::add);
            recorder.configureStaticInit(providers, extensions);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
            
        };
    }
}
