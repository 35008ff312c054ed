/*
 * Creates and configures the Vert.x instance from the static Vert.x configuration, the NORMAL
 * launch mode, the shutdown context and an executor from proxykey44. It then publishes that
 * instance and two event loop group suppliers under proxykey49, proxykey50 and proxykey51.
 * SyntheticBeansProcessor's initRuntime task reads those three keys as the Vertx bean and its two
 * EventLoopGroup beans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build1776260624 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        {
            VertxConfiguration vertxConfiguration = Config.VertxConfiguration;
            {
                // No customizers are supplied, so the list stays empty.
                List customizers = new ArrayList();
                LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
                Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
                Object executor = startupContext.getValue("proxykey44");
                Object vertx = recorder.configureVertx(vertxConfiguration, launchMode, (ShutdownContext) shutdownContext, customizers, (ExecutorService) executor);
                startupContext.putValue("proxykey49", vertx);
                // Both suppliers are requested only after configureVertx has run on this same
                // recorder instance.
                Object mainSupplier = recorder.mainSupplier();
                startupContext.putValue("proxykey50", mainSupplier);
                Object bossSupplier = recorder.bossSupplier();
                startupContext.putValue("proxykey51", bossSupplier);
            }
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
            
        };
    }
}
