/*
 * Gathers runtime values that earlier tasks left in the startup context and hands them to
 * ArcRecorder as the suppliers of runtime synthetic beans. It first turns the two RuntimeValue
 * routers under proxykey62 and proxykey63 into suppliers and stores them under proxykey97 and
 * proxykey98. It then reads those back, along with the Vert.x instance, event loop groups,
 * scheduler context, OpenAPI filter, executor, authentication mechanism and raw command-line
 * arguments. Each value goes into a map keyed by a bean identifier, and the finished map is passed
 * in a single call to initRuntimeSupplierBeans. Any task that stores one of these keys must run
 * before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        ArcRecorder recorder = new ArcRecorder();
        {
            // Both router values arrive as RuntimeValue wrappers and are turned into suppliers
            // first; the results are written back to the context rather than kept in locals.
            RuntimeValue routerValue = (RuntimeValue)startupContext.getValue("proxykey62");
            Object routerSupplier = recorder.createSupplier(routerValue);
            startupContext.putValue("proxykey97", routerSupplier);
            RuntimeValue mutinyRouterValue = (RuntimeValue)startupContext.getValue("proxykey63");
            Object mutinyRouterSupplier = recorder.createSupplier(mutinyRouterValue);
            startupContext.putValue("proxykey98", mutinyRouterSupplier);
            Map beans = new HashMap();
            Object schedulerContext = startupContext.getValue("proxykey95");
            beans.put("io_quarkus_scheduler_common_runtime_SchedulerContext_97d170e1550eee4afc0af065b78cda302a97674c", schedulerContext);
            Object bossEventLoopGroup = startupContext.getValue("proxykey51");
            beans.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", bossEventLoopGroup);
            Object vertx = startupContext.getValue("proxykey49");
            beans.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", vertx);
            // Reads back the supplier stored under proxykey98 a few lines above, so those putValue
            // calls must stay ahead of these reads, and likewise for proxykey97.
            Object mutinyRouter = startupContext.getValue("proxykey98");
            beans.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", mutinyRouter);
            Object openApiFilter = startupContext.getValue("proxykey73");
            beans.put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", openApiFilter);
            Object managedExecutor = startupContext.getValue("proxykey53");
            beans.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", managedExecutor);
            Object router = startupContext.getValue("proxykey97");
            beans.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", router);
            Object basicAuthenticationMechanism = startupContext.getValue("proxykey25");
            beans.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", basicAuthenticationMechanism);
            // The command-line arguments sit under a plain string key rather than a proxykey, and
            // they go into the map under a java_lang_Object bean key.
            Object rawCommandLineArgs = startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
            beans.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", rawCommandLineArgs);
            // Both EventLoopGroup entries share a type prefix and differ only in their suffix.
            // proxykey50 and proxykey51 come from VertxCoreProcessor's build task as its main and
            // boss suppliers, so swapping the keys would bind each group to the other bean.
            Object mainEventLoopGroup = startupContext.getValue("proxykey50");
            beans.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", mainEventLoopGroup);
            // Every entry must be in the map before this single call.
            recorder.initRuntimeSupplierBeans(beans);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
            
        };
    }
}
