package org.jboss.pnc.deliverablesanalyzer.rest;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/*
 * @generated
 *
 * Bean implementation class for {@link org.jboss.pnc.deliverablesanalyzer.rest.AnalyzeResource},
 * which RESTEasy asks the container for.
 */
public class AnalyzeResource_Bean implements InjectableBean, Supplier {

  private final Set types = Sets.of(AnalyzeResource.class, Object.class);
  private final Supplier injectProviderSupplier1;

  public AnalyzeResource_Bean(Supplier injectProviderSupplier1) {
    this.injectProviderSupplier1 = injectProviderSupplier1;
  }

  @Override
  public String getIdentifier() {
    return "org.jboss.pnc.deliverablesanalyzer.rest.AnalyzeResource";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public AnalyzeResource create(CreationalContext creationalContext) {
    AnalyzeResource instance = new AnalyzeResource();
    instance.cacheProvider = (org.jboss.pnc.deliverablesanalyzer.CacheProvider) ((InjectableReferenceProvider) injectProviderSupplier1.get()).get(creationalContext);
    return instance;
  }

  @Override
  public AnalyzeResource get(CreationalContext creationalContext) {
    return (AnalyzeResource) Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
  }

  @Override
  public Set getTypes() {
    return types;
  }

  @Override
  public Class getScope() {
    return Singleton.class;
  }

  @Override
  public Class getBeanClass() {
    return AnalyzeResource.class;
  }
}
