package org.jboss.pnc.deliverablesanalyzer;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.ws.rs.ApplicationPath;

/*
 * @generated
 *
 * Bean implementation class for {@link org.jboss.pnc.deliverablesanalyzer.App}.
 */
public class App_Bean implements InjectableBean, Supplier {

  private volatile App_ClientProxy proxy;
  
  private final Set types;
  private final Set stereotypes;

  private App_ClientProxy proxy() {
    App_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new App_ClientProxy("c6fdaf75ace7736a3204c9664d3858cd7893a45c");
      this.proxy = proxy;
    }
    return proxy;
  }

  public App_Bean() {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      types = Sets.of(Class.forName("org.jboss.pnc.deliverablesanalyzer.App", false, classLoader), Object.class, Class.forName("javax.ws.rs.core.Application", false, classLoader));
      stereotypes = Sets.of(ApplicationPath.class);
      
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public String getIdentifier() {
    return "c6fdaf75ace7736a3204c9664d3858cd7893a45c";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public App create(CreationalContext creationalContext) {
    return new App();
  }
  @Override
  public App get(CreationalContext creationalContext) {
    return proxy();
  }

  @Override
  public Set getTypes() {
    return types;
  }

   @Override
  public Class getScope() {
    return ApplicationScoped.class;
  }

    @Override
  public Set getStereotypes() {
    return stereotypes;
  }
   @Override
  public Class getBeanClass() {
    return App.class;
  }

  @Override
  public boolean isSuppressed() {
    return false;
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
      return "c6fdaf75ace7736a3204c9664d3858cd7893a45c".equals(((InjectableBean) other).getIdentifier());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return 2000399869;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }

}
