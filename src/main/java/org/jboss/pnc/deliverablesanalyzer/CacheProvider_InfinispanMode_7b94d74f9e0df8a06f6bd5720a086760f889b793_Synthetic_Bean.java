package org.jboss.pnc.deliverablesanalyzer;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.runtime.ConfigBeanCreator;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

/*
 * @generated
 *
 * Bean implementation class for {@link org.jboss.pnc.deliverablesanalyzer.CacheProvider.InfinispanMode}.
 */
public class CacheProvider_InfinispanMode_7b94d74f9e0df8a06f6bd5720a086760f889b793_Synthetic_Bean implements InjectableBean, Supplier {

  
  private final Set types;
  private final Set qualifiers;
  private final Map params;

  public CacheProvider_InfinispanMode_7b94d74f9e0df8a06f6bd5720a086760f889b793_Synthetic_Bean() {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      types = Sets.of(Class.forName("org.jboss.pnc.deliverablesanalyzer.CacheProvider$InfinispanMode", false, classLoader));
      qualifiers = Sets.of(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""), Any.Literal.INSTANCE);
      Map map = new HashMap();
      map.put("requiredType", "org.jboss.pnc.deliverablesanalyzer.CacheProvider$InfinispanMode");
      
      this.params = map;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public String getIdentifier() {
    return "7b94d74f9e0df8a06f6bd5720a086760f889b793";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public CacheProvider.InfinispanMode create(CreationalContext creationalContext) {
    return (CacheProvider.InfinispanMode) new ConfigBeanCreator().create(creationalContext, params);
  }
  @Override
  public CacheProvider.InfinispanMode get(CreationalContext creationalContext) {
    CacheProvider.InfinispanMode bean = create(creationalContext);
    if (!((CreationalContextImpl)creationalContext).hasDependentInstances()) {
      return bean;
    }
    CreationalContextImpl.addDependencyToParent(this, bean, creationalContext);
    return bean;
  }

  @Override
  public Set getTypes() {
    return types;
  }

  
   @Override
  public Set getQualifiers() {
    return qualifiers;
  }
   @Override
  public Class getBeanClass() {
    return CacheProvider.InfinispanMode.class;
  }

   @Override
  public InjectableBean.Kind getKind() {
    return InjectableBean.Kind.SYNTHETIC;
  }

  @Override
  public boolean equals(Object other) {
    if(this == other) {
      return true;
    }
    if(other == null) {
      return false;
    }
    if (other instanceof InjectableBean) {
      return "7b94d74f9e0df8a06f6bd5720a086760f889b793".equals(((InjectableBean) other).getIdentifier());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return 1359462698;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }

}
