package org.jboss.pnc.deliverablesanalyzer;

import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.setup.SingletonBean;

import java.lang.reflect.Field;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

/*
 * @generated
 *
 * Bean implementation class for {@link org.jboss.pnc.deliverablesanalyzer.CacheProvider}. Its mode
 * comes from the config-property bean for InfinispanMode, at the injection point of the field.
 */
public class CacheProvider_Bean extends SingletonBean<CacheProvider> {

  private final CurrentInjectionPointProvider injectProviderSupplier1;

  public CacheProvider_Bean(Supplier injectProviderSupplier1) {
    super(CacheProvider.class, null);
    try {
      Field mode = CacheProvider.class.getDeclaredField("mode");
      Set qualifiers = Sets.of(new ConfigProperty_Shared_AnnotationLiteral("EMBEDDED", "infinispan.mode"));
      this.injectProviderSupplier1 = new CurrentInjectionPointProvider(this, injectProviderSupplier1, CacheProvider.InfinispanMode.class, qualifiers, qualifiers, mode, -1);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public CacheProvider create(CreationalContext creationalContext) {
    CacheProvider instance = new CacheProvider();
    instance.mode = (CacheProvider.InfinispanMode) injectProviderSupplier1.get(creationalContext);
    instance.start();
    return instance;
  }

  @Override
  public void destroy(CacheProvider instance, CreationalContext creationalContext) {
    instance.stop();
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
