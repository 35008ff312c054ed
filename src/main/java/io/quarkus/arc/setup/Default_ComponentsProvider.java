package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.smallrye.health.SmallRyeHealthReporter;
import io.smallrye.metrics.MetricsRequestHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.openapi.OASFilter;
import org.jboss.pnc.deliverablesanalyzer.App_Bean;
import org.jboss.pnc.deliverablesanalyzer.CacheProvider_Bean;
import org.jboss.pnc.deliverablesanalyzer.CacheProvider_InfinispanMode_7b94d74f9e0df8a06f6bd5720a086760f889b793_Synthetic_Bean;
import org.jboss.pnc.deliverablesanalyzer.rest.AnalyzeResource_Bean;

/*
 * @generated
 *
 * Lists the application's beans for the ArC container, which loads this class as a service.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

  @Override
  public Components getComponents() {
    List beans = new ArrayList();
    beans.add(new App_Bean());
    CacheProvider_InfinispanMode_7b94d74f9e0df8a06f6bd5720a086760f889b793_Synthetic_Bean infinispanModeBean = new CacheProvider_InfinispanMode_7b94d74f9e0df8a06f6bd5720a086760f889b793_Synthetic_Bean();
    beans.add(infinispanModeBean);
    CacheProvider_Bean cacheProviderBean = new CacheProvider_Bean(infinispanModeBean);
    beans.add(cacheProviderBean);
    beans.add(new AnalyzeResource_Bean(cacheProviderBean));
    beans.add(new CurrentVertxRequest_Bean());
    beans.add(new SingletonBean<>(SmallRyeHealthReporter.class, () -> {
      SmallRyeHealthReporter reporter = new SmallRyeHealthReporter();
      reporter.postConstruct();
      return reporter;
    }));
    // The filter comes from the supplier that the runtime synthetic-bean task registers.
    beans.add(new SingletonBean<>(OpenApiDocumentService.class, () -> new OpenApiDocumentService(
        (OASFilter) ((Supplier) ArcRecorder.supplierMap.get("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c")).get(),
        ConfigProvider.getConfig())));
    beans.add(new SingletonBean<>(MetricsRequestHandler.class, MetricsRequestHandler::new));
    Map qualifierNonbindingMembers = new HashMap();
    qualifierNonbindingMembers.put("org.eclipse.microprofile.config.inject.ConfigProperty", Set.of("name", "defaultValue"));
    return new Components(beans, List.of(), List.of(), Map.of(), List.of(), qualifierNonbindingMembers);
  }
}
