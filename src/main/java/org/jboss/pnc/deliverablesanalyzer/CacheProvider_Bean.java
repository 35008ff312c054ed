package org.jboss.pnc.deliverablesanalyzer;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Field;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

/*
 * @generated
 *
 * Bean implementation class for {@link org.jboss.pnc.deliverablesanalyzer.CacheProvider}. Its mode
 * comes from the config-property bean for InfinispanMode, at the injection point of the field.
 */
public class CacheProvider_Bean implements InjectableBean, Supplier {

  private final Set types;
  private final CurrentInjectionPointProvider injectProviderSupplier1;

  public CacheProvider_Bean(Supplier injectProviderSupplier1) {
    try {
      types = Sets.of(CacheProvider.class, Object.class);
      Field mode = CacheProvider.class.getDeclaredField("mode");
      Set qualifiers = Sets.of(new ConfigProperty_Shared_AnnotationLiteral("EMBEDDED", "infinispan.mode"));
      this.injectProviderSupplier1 = new CurrentInjectionPointProvider(this, injectProviderSupplier1, CacheProvider.InfinispanMode.class, qualifiers, qualifiers, mode, -1);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public String getIdentifier() {
    return "org.jboss.pnc.deliverablesanalyzer.CacheProvider";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public CacheProvider create(CreationalContext creationalContext) {
    CacheProvider instance = new CacheProvider();
    instance.mode = (CacheProvider.InfinispanMode) injectProviderSupplier1.get(creationalContext);
    instance.start();
    return instance;
  }

  @Override
  public CacheProvider get(CreationalContext creationalContext) {
    return (CacheProvider) Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
  }

  @Override
  public void destroy(Object instance, CreationalContext creationalContext) {
    ((CacheProvider) instance).stop();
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
    return CacheProvider.class;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
