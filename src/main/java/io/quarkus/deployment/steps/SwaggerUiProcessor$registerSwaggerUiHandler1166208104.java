/*
 * Builds the Swagger UI request handler at startup. It describes one static web root inside the
 * classpath and pairs it with the runtime Swagger UI configuration and the shared shutdown
 * context. It then asks SwaggerUiRecorder for a handler served under /q/swagger-ui and stores that
 * handler in the startup context under proxykey67, where later tasks can read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.swaggerui.runtime.SwaggerUiRecorder;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.vertx.http.runtime.devmode.FileSystemStaticHandler;

import java.util.ArrayList;
import java.util.List;

public class SwaggerUiProcessor$registerSwaggerUiHandler1166208104 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        SwaggerUiRecorder recorder = new SwaggerUiRecorder();
        {
            // The list holds exactly one entry, whose file system path is the same resource
            // location passed to the recorder below, with an empty web root string.
            List webRootConfigurations = new ArrayList(1);
            FileSystemStaticHandler.StaticWebRootConfiguration webRootConfiguration = new FileSystemStaticHandler.StaticWebRootConfiguration();
            webRootConfiguration.setFileSystem("META-INF/io.smallrye_smallrye-open-api-ui__jar/META-INF/resources/openapi-ui");
            webRootConfiguration.setWebRoot("");
            webRootConfigurations.add(webRootConfiguration);
            SwaggerUiRuntimeConfig runtimeConfig = Config.SwaggerUiRuntimeConfig_2;
            // The shutdown context is stored under its interface name as a plain Object and is
            // cast below to the ShutdownContext type that the recorder takes.
            Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            Object handler = recorder.handler(
                    "META-INF/io.smallrye_smallrye-open-api-ui__jar/META-INF/resources/openapi-ui", 
                    "/q/swagger-ui", 
                    webRootConfigurations, 
                    runtimeConfig, 
                    (ShutdownContext) shutdownContext);
            startupContext.putValue("proxykey67", handler);
        }
    }

    /**
     * Returns an empty array, so deploy_0 receives no arguments through args.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {
            
        };
    }
}
