package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

import java.util.HashSet;
import java.util.Set;

public class UndertowBuildStep$build955877346 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("UndertowBuildStep.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        try {
            // The recorder is built with an empty RuntimeValue, so no HTTP configuration reaches
            // it here, unlike in the boot task.
            UndertowDeploymentRecorder recorder = new UndertowDeploymentRecorder(new RuntimeValue());
            {
                // Paths are relative and use forward slashes. A HashSet drops duplicates and keeps
                // no order, so the order of the adds below has no effect.
                Set knownFiles = new HashSet();
                knownFiles.add("health-ui/logo.png");
                knownFiles.add("openapi-ui/favicon.ico");
                knownFiles.add("openapi-ui/theme-newspaper.css");
                knownFiles.add("openapi-ui/logo.png");
                knownFiles.add("openapi-ui/swagger-ui-standalone-preset.js.map");
                knownFiles.add("openapi-ui/theme-feeling-blue.css");
                knownFiles.add("health-ui/healthui.js");
                knownFiles.add("openapi-ui/theme-monokai.css");
                knownFiles.add("health-ui/jquery.min.js");
                knownFiles.add("openapi-ui/theme-material.css");
                knownFiles.add("openapi-ui/swagger-ui-bundle.js.map");
                knownFiles.add("index.html");
                knownFiles.add("openapi-ui/swagger-ui-standalone-preset.js");
                knownFiles.add("openapi-ui/index.html");
                knownFiles.add("openapi-ui/theme-flattop.css");
                knownFiles.add("health-ui/favicon.ico");
                knownFiles.add("health-ui/index.html");
                knownFiles.add("openapi-ui/theme-outline.css");
                knownFiles.add("health-ui/bootstrap.min.css");
                knownFiles.add("openapi-ui/style.css");
                knownFiles.add("health-ui/style.css");
                knownFiles.add("openapi-ui/oauth2-redirect.html");
                knownFiles.add("openapi-ui/swagger-ui-bundle.js");
                knownFiles.add("health-ui/bootstrap.min.js");
                knownFiles.add("openapi-ui/swagger-ui.css.map");
                knownFiles.add("health-ui/refresh.png");
                knownFiles.add("openapi-ui/swagger-ui.css");
                knownFiles.add("template/index.html");
                knownFiles.add("openapi-ui/theme-muted.css");
                knownFiles.add("health-ui/settings.png");
                Set knownDirectories = new HashSet();
                // Every directory prefix used by the known files appears here: the empty string
                // for entries with no prefix, such as index.html, plus template, health-ui and
                // openapi-ui.
                knownDirectories.add("");
                knownDirectories.add("template");
                knownDirectories.add("health-ui");
                knownDirectories.add("openapi-ui");
                // The launch mode is fixed to NORMAL here, and again before booting, rather than
                // read from the running process.
                LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
                Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
                Object deployment = recorder.createDeployment("test", knownFiles, knownDirectories, launchMode, (ShutdownContext) shutdownContext, "/", "UTF-8", null, null, true, null);
                // The deployment is created once and stored; every later step reads it back from
                // proxykey113 instead of using the local, so they all act on this same value.
                startupContext.putValue("proxykey113", deployment);
                Object servletDeployment = startupContext.getValue("proxykey113");
                // The class is loaded by name through the thread context class loader with
                // initialization on, so a missing class surfaces here as ClassNotFoundException
                // and is rethrown by the catch below.
                Class servletClass = Class.forName("io.quarkus.resteasy.runtime.ResteasyServlet",true,Thread.currentThread().getContextClassLoader());
                Object beanContainer = startupContext.getValue("proxykey103");
                Object servlet = recorder.registerServlet((RuntimeValue) servletDeployment, "javax.ws.rs.core.Application", servletClass, true, 1, (BeanContainer) beanContainer, null);
                startupContext.putValue("proxykey115", servlet);
                Object mappingDeployment = startupContext.getValue("proxykey113");
                recorder.addServletMapping((RuntimeValue) mappingDeployment, "javax.ws.rs.core.Application", "/api/*");
                Object injectorFactoryDeployment = startupContext.getValue("proxykey113");
                recorder.addServletInitParameter((RuntimeValue) injectorFactoryDeployment, "resteasy.injector.factory", "io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
                Object providersDeployment = startupContext.getValue("proxykey113");
                // A single comma-separated list of provider class names with no spaces. Because
                // resteasy.use.builtin.providers is set to false below, this list is the full set
                // of providers rather than an addition to a default set.
                recorder.addServletInitParameter((RuntimeValue) providersDeployment, "resteasy.providers", "io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyViolationExceptionMapper,io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver,org.jboss.resteasy.plugins.providers.DefaultTextPlain,org.jboss.resteasy.client.jaxrs.internal.CompletionStageRxInvokerProvider,io.quarkus.resteasy.runtime.vertx.JsonObjectWriter,org.jboss.pnc.deliverablesanalyzer.rest.ErrorMapper,org.jboss.resteasy.plugins.providers.ReactiveStreamProvider,org.jboss.resteasy.plugins.interceptors.CacheControlFeature,org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature,org.jboss.resteasy.plugins.providers.CompletionStageProvider,org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature,io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper,org.jboss.resteasy.plugins.providers.DefaultNumberWriter,org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider,org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler,io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer,io.quarkus.resteasy.runtime.vertx.JsonArrayReader,io.quarkus.resteasy.runtime.vertx.JsonObjectReader,org.jboss.resteasy.plugins.providers.FileProvider,io.quarkus.resteasy.runtime.ForbiddenExceptionMapper,io.quarkus.resteasy.runtime.CompositeExceptionMapper,org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter,org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter,io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper,org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider,org.jboss.resteasy.plugins.providers.ByteArrayProvider,org.jboss.resteasy.plugins.providers.DefaultBooleanWriter,org.jboss.resteasy.plugins.providers.StringTextStar,io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper,io.quarkus.resteasy.runtime.vertx.JsonArrayWriter,io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper,org.jboss.resteasy.plugins.providers.StreamingOutputProvider,org.jboss.resteasy.plugins.providers.ReaderProvider,org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor,org.jboss.pnc.deliverablesanalyzer.rest.LoggingFilter,org.jboss.resteasy.plugins.providers.DataSourceProvider,org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider,org.jboss.resteasy.plugins.providers.FileRangeWriter,org.jboss.resteasy.plugins.providers.InputStreamProvider");
                Object resourcesDeployment = startupContext.getValue("proxykey113");
                // Only these two resource classes are registered as scanned resources.
                recorder.addServletInitParameter((RuntimeValue) resourcesDeployment, "resteasy.scanned.resources", "org.jboss.pnc.deliverablesanalyzer.rest.AnalyzeResource,org.jboss.pnc.deliverablesanalyzer.rest.VersionResource");
                Object builtinProvidersDeployment = startupContext.getValue("proxykey113");
                recorder.addServletInitParameter((RuntimeValue) builtinProvidersDeployment, "resteasy.use.builtin.providers", "false");
                Object mappingPrefixDeployment = startupContext.getValue("proxykey113");
                recorder.addServletInitParameter((RuntimeValue) mappingPrefixDeployment, "resteasy.servlet.mapping.prefix", "/api");
                Object unwrappedExceptionsDeployment = startupContext.getValue("proxykey113");
                // Exceptions of this type are named for RESTEasy to unwrap before it looks for an
                // exception mapper.
                recorder.addServletInitParameter((RuntimeValue) unwrappedExceptionsDeployment, "resteasy.unwrapped.exceptions", "io.quarkus.arc.ArcUndeclaredThrowableException");
                Object applicationDeployment = startupContext.getValue("proxykey113");
                // Names the JAX-RS Application subclass for the deployment, given as a class-name
                // string.
                recorder.addServletInitParameter((RuntimeValue) applicationDeployment, "javax.ws.rs.Application", "org.jboss.pnc.deliverablesanalyzer.App");
                Object listenerDeployment = startupContext.getValue("proxykey113");
                // Loaded the same way as the servlet class and registered as a listener together
                // with the bean container from proxykey103.
                Class listenerClass = Class.forName("io.quarkus.undertow.runtime.HttpSessionContext",true,Thread.currentThread().getContextClassLoader());
                Object listenerBeanContainer = startupContext.getValue("proxykey103");
                recorder.registerListener((RuntimeValue) listenerDeployment, listenerClass, (BeanContainer) listenerBeanContainer);
                Object bootDeployment = startupContext.getValue("proxykey113");
                Object bootBeanContainer = startupContext.getValue("proxykey103");
                LaunchMode bootLaunchMode = LaunchMode.valueOf("NORMAL");
                Object bootShutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
                // Booting uses the deployment only after all the servlet, mapping, parameter and
                // listener steps, and it reuses the NORMAL launch mode and the same shutdown
                // context.
                Object deploymentManager = recorder.bootServletContainer((RuntimeValue) bootDeployment, (BeanContainer) bootBeanContainer, bootLaunchMode, (ShutdownContext) bootShutdownContext);
                // Stored for UndertowBuildStep's boot task, which reads proxykey119 and passes it
                // to startUndertow.
                startupContext.putValue("proxykey119", deploymentManager);
            }
        } catch (Throwable t) {
            // Checked exceptions, such as those from Class.forName, reach here and leave deploy_0
            // unwrapped even though the method declares none.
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
