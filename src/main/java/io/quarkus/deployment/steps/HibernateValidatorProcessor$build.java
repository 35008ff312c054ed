package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the Resteasy config support supplier under "proxykey30", which the static synthetic-bean
 * task reads.
 */
public class HibernateValidatorProcessor$build implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        HibernateValidatorRecorder recorder = new HibernateValidatorRecorder();
        {
            // JSON is the default media type of validation error reports.
            Object resteasyConfigSupport = recorder.resteasyConfigSupportSupplier(true);
            startupContext.putValue("proxykey30", resteasyConfigSupport);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
            
        };
    }
}
