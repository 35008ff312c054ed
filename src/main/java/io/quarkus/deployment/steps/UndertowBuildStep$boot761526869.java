/*
 * Starts the Undertow servlet container at runtime. It builds the recorder around the HTTP
 * configuration and reads the shutdown context, an executor from proxykey44 and the deployment
 * manager that UndertowBuildStep's build task left under proxykey119. It then asks the recorder
 * for a handler and stores it under proxykey121. Any failure is rethrown unchanged through
 * sneakyThrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.undertow.runtime.ServletRuntimeConfig;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.undertow.servlet.api.DeploymentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class UndertowBuildStep$boot761526869 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("UndertowBuildStep.boot");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        try {
            HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
            // Unlike the build task, which passes an empty RuntimeValue, this recorder gets the
            // HTTP configuration wrapped in one.
            UndertowDeploymentRecorder recorder = new UndertowDeploymentRecorder(new RuntimeValue(httpConfiguration));
            {
                // An empty list is passed, so startUndertow receives no extra handlers from this
                // task.
                List handlers = new ArrayList();
                ServletRuntimeConfig servletRuntimeConfig = Config.ServletRuntimeConfig_2;
                Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
                Object executor = startupContext.getValue("proxykey44");
                // Cast to DeploymentManager below; the build task must have stored it already, so
                // that task has to run before this one.
                Object deploymentManager = startupContext.getValue("proxykey119");
                Object handler = recorder.startUndertow((ShutdownContext) shutdownContext, (ExecutorService) executor, (DeploymentManager) deploymentManager, handlers, servletRuntimeConfig);
                startupContext.putValue("proxykey121", handler);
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
