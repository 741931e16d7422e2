/*
 * Marks a model field with the configuration path its value is read from, and is kept at runtime
 * so reflection can see it.
 */
package ru.lanvevex.annotatedconfigmodel.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigurationPath {

  String path();
}
