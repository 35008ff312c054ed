package org.jboss.pnc.deliverablesanalyzer.rest;

import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.setup.SingletonBean;

import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

import org.jboss.pnc.deliverablesanalyzer.CacheProvider;

/*
 * @generated
 *
 * Bean implementation class for {@link org.jboss.pnc.deliverablesanalyzer.rest.AnalyzeResource},
 * which RESTEasy asks the container for.
 */
public class AnalyzeResource_Bean extends SingletonBean<AnalyzeResource> {

  private final Supplier injectProviderSupplier1;

  public AnalyzeResource_Bean(Supplier injectProviderSupplier1) {
    super(AnalyzeResource.class, null);
    this.injectProviderSupplier1 = injectProviderSupplier1;
  }

  @Override
  public AnalyzeResource create(CreationalContext creationalContext) {
    AnalyzeResource instance = new AnalyzeResource();
    instance.cacheProvider = (CacheProvider) ((InjectableReferenceProvider) injectProviderSupplier1.get()).get(creationalContext);
    return instance;
  }
}
