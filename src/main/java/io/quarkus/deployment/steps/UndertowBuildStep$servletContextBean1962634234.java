/*
 * Publishes the servlet context supplier. It asks a recorder built on an empty RuntimeValue for
 * the supplier and stores it under proxykey71, where SyntheticBeansProcessor's initStatic task
 * reads it as the javax.servlet.ServletContext bean.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

public class UndertowBuildStep$servletContextBean1962634234 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("UndertowBuildStep.servletContextBean");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // No HTTP configuration is needed to produce the supplier, so the recorder receives an
        // empty value.
        RuntimeValue runtimeValue = new RuntimeValue();
        UndertowDeploymentRecorder recorder = new UndertowDeploymentRecorder(runtimeValue);
        Object servletContextSupplier = recorder.servletContextSupplier();
        startupContext.putValue("proxykey71", servletContextSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
            
        };
    }
}
