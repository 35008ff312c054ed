package org.eclipse.microprofile.config.inject;

import javax.enterprise.util.AnnotationLiteral;

/*
 * @generated
 *
 * Shared annotation literal for {@link ConfigProperty}; its members are in name order.
 */
public class ConfigProperty_Shared_AnnotationLiteral extends AnnotationLiteral<ConfigProperty> implements ConfigProperty {

  private final String defaultValue;
  private final String name;

  public ConfigProperty_Shared_AnnotationLiteral(String defaultValue, String name) {
    this.defaultValue = defaultValue;
    this.name = name;
  }

  @Override
  public String defaultValue() {
    return defaultValue;
  }

  @Override
  public String name() {
    return name;
  }
}
