package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * A library class that a handler looks up in the container: one instance, made by the given
 * factory on first use and kept in the singleton context.
 */
public class LibraryBean<T> implements InjectableBean<T> {

  private final Class<T> beanClass;
  private final Supplier<T> factory;
  private final Set types;

  public LibraryBean(Class<T> beanClass, Supplier<T> factory) {
    this.beanClass = beanClass;
    this.factory = factory;
    this.types = Sets.of(beanClass, Object.class);
  }

  @Override
  public String getIdentifier() {
    return beanClass.getName();
  }

  @Override
  public T create(CreationalContext<T> creationalContext) {
    return factory.get();
  }

  @Override
  public T get(CreationalContext<T> creationalContext) {
    return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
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
  public Class<?> getBeanClass() {
    return beanClass;
  }
}
