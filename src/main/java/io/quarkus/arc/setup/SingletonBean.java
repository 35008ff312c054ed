package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * A singleton bean: one instance, made on first use and kept in the singleton context. Library
 * classes that a handler looks up give their factory; the application's beans override create.
 * As a supplier, it hands itself to the beans that inject it.
 */
public class SingletonBean<T> implements InjectableBean<T>, Supplier<SingletonBean<T>> {

  private final Class<T> beanClass;
  private final Supplier<T> factory;
  private final Set types;

  public SingletonBean(Class<T> beanClass, Supplier<T> factory) {
    this.beanClass = beanClass;
    this.factory = factory;
    this.types = Sets.of(beanClass, Object.class);
  }

  @Override
  public String getIdentifier() {
    return beanClass.getName();
  }

  @Override
  public SingletonBean<T> get() {
    return this;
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
