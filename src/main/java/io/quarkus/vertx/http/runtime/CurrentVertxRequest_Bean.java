package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Sets;

import java.util.Set;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/*
 * @generated
 *
 * Bean implementation class for {@link io.quarkus.vertx.http.runtime.CurrentVertxRequest}.
 */
public class CurrentVertxRequest_Bean implements InjectableBean<CurrentVertxRequest> {

  private volatile CurrentVertxRequest_ClientProxy proxy;

  private final Set types = Sets.of(CurrentVertxRequest.class, Object.class);

  @Override
  public String getIdentifier() {
    return "io.quarkus.vertx.http.runtime.CurrentVertxRequest";
  }

  @Override
  public CurrentVertxRequest create(CreationalContext creationalContext) {
    return new CurrentVertxRequest();
  }

  @Override
  public CurrentVertxRequest get(CreationalContext creationalContext) {
    CurrentVertxRequest_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new CurrentVertxRequest_ClientProxy(this);
      this.proxy = proxy;
    }
    return proxy;
  }

  @Override
  public Set getTypes() {
    return types;
  }

  @Override
  public Class getScope() {
    return RequestScoped.class;
  }

  @Override
  public Class getBeanClass() {
    return CurrentVertxRequest.class;
  }
}
