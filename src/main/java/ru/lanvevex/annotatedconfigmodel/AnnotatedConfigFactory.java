/*
 * Builds an AbstractConfigModel subclass from a Bukkit FileConfiguration by reflection. build
 * collects the model's own fields marked with ConfigurationPath and finds the public constructor
 * whose parameter types equal those fields' types, in the same order. It then reads one value per
 * field from that field's annotated path and passes the values to that constructor.
 */
package ru.lanvevex.annotatedconfigmodel;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.configuration.file.FileConfiguration;
import org.jetbrains.annotations.Nullable;

import ru.lanvevex.annotatedconfigmodel.api.AbstractConfigModel;
import ru.lanvevex.annotatedconfigmodel.api.ConfigurationPath;

public final class AnnotatedConfigFactory {

  // The model needs a public constructor whose parameters match its annotated fields in order.
  public static <T extends AbstractConfigModel> T build(FileConfiguration file, Class<T> model)
      throws Exception {
    // Only fields declared on the model class itself are scanned, so annotated fields of
    // superclasses are ignored.
    List<Field> modelFields = getModelAnnotatedFields(model);

    List<Class<?>> typesModelFields = getTypesModelAnnotatedFields(modelFields);
    // getConstructor matches public constructors only and throws NoSuchMethodException when the
    // types or their order differ.
    Constructor<T> modelConstructor =
        model.getConstructor(typesModelFields.toArray(Class<?>[]::new));
    // A null from a missing path, passed to a primitive parameter, makes newInstance throw
    // IllegalArgumentException; exceptions thrown by the constructor arrive wrapped in
    // InvocationTargetException.
    return modelConstructor.newInstance(readFileConfiguration(file, modelFields).toArray());

  }

  private static List<Field> getModelAnnotatedFields(Class<? extends AbstractConfigModel> model) {
    return Arrays.stream(model.getDeclaredFields())
        .filter(field -> field.isAnnotationPresent(ConfigurationPath.class))
        .collect(Collectors.toList());
  }

  private static List<Class<?>> getTypesModelAnnotatedFields(List<Field> fields) {
    List<Class<?>> types = new ArrayList<>();
    fields.forEach(field -> types.add(field.getType()));
    return types;
  }

  /**
   * A path missing from the file adds null.
   */
  private static List<Object> readFileConfiguration(FileConfiguration file, List<Field> fields) {

    List<Object> objects = new ArrayList<>();

    fields.forEach(field -> {
      ConfigurationPath annotation = field.getAnnotation(ConfigurationPath.class);
      if (file.contains(annotation.path())) {
        objects.add(getConfigObjectByPath(annotation.path(), file, field.getType()));
      } else {
        objects.add(null);
      }
    });
    return objects;
  }

  private static @Nullable Object getConfigObjectByPath(String path, FileConfiguration file,
      Class<?> type) {
    // Types are compared exactly, so an Integer, boolean or ArrayList field matches no branch and
    // gets null.
    if (type.equals(int.class)) {
      return file.getInt(path);
    } else if (type.equals(String.class)) {
      return file.getString(path);
    } else if (type.equals(long.class)) {
      return file.getLong(path);
    } else if (type.equals(double.class)) {
      return file.getDouble(path);
    } else if (type.equals(List.class)) {
      return file.getList(path);
    }
    return null;
  }

  private AnnotatedConfigFactory() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }
}
