package org.jboss.pnc.deliverablesanalyzer;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Map;
import java.util.Set;

import javax.enterprise.context.ApplicationScoped;

/*
 * @generated
 *
 * Client proxy for {@link org.jboss.pnc.deliverablesanalyzer.App}: each call goes to the instance
 * in the application context.
 */
public class App_ClientProxy extends App implements ClientProxy {

  private final App_Bean bean;

  public App_ClientProxy(String beanIdentifier) {
    this.bean = (App_Bean) Arc.container().bean(beanIdentifier);
  }

  private App arc$delegate() {
    return (App) ClientProxies.getApplicationScopedDelegate(Arc.container().getActiveContext(ApplicationScoped.class), bean);
  }

  @Override
  public Object arc_contextualInstance() {
    return arc$delegate();
  }

  @Override
  public InjectableBean arc_bean() {
    return bean;
  }

  @Override
  public Set<Class<?>> getClasses() {
    return arc$delegate().getClasses();
  }

  @Override
  public Set<Object> getSingletons() {
    return arc$delegate().getSingletons();
  }

  @Override
  public Map<String, Object> getProperties() {
    return arc$delegate().getProperties();
  }
}
