/*
 * Common supertype that build requires of every model class it constructs.
 */
package ru.lanvevex.annotatedconfigmodel.api;

public abstract class AbstractConfigModel {

}
