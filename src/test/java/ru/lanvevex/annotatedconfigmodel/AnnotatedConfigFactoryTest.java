/*
 * Checks AnnotatedConfigFactory.build against YAML loaded into FileConfiguration. One test traces
 * each annotated path to its Model constructor parameter. The other expects exceptions for a
 * missing primitive value and for a model with no matching constructor.
 */
package ru.lanvevex.annotatedconfigmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.junit.Test;

import ru.lanvevex.annotatedconfigmodel.api.AbstractConfigModel;
import ru.lanvevex.annotatedconfigmodel.api.ConfigurationPath;

public class AnnotatedConfigFactoryTest {

  public static class Model extends AbstractConfigModel {

    @ConfigurationPath(path = "a.b")
    int port;
    @ConfigurationPath(path = "name")
    String name;
    @ConfigurationPath(path = "seed")
    long seed;
    @ConfigurationPath(path = "ratio")
    double ratio;
    @ConfigurationPath(path = "list")
    List<?> list;
    // A type that is not read: gets null.
    @ConfigurationPath(path = "name")
    Object other;
    @ConfigurationPath(path = "none")
    String none;
    /**
     * Has no path, so it has no constructor parameter either.
     */
    String unannotated;
    List<Object> values;

    public Model(int port, String name, long seed, double ratio, List<?> list, Object other,
        String none) {
      values = Arrays.asList(port, name, seed, ratio, list, other, none);
    }
  }

  public static class Unmatched extends AbstractConfigModel {

    @ConfigurationPath(path = "seed")
    long seed;
  }

  private static FileConfiguration load(String yaml) {
    FileConfiguration file = new FileConfiguration();
    file.loadFromString(yaml);
    return file;
  }

  @Test
  public void buildsModel() throws Exception {
    // In this case "a: {b: 7}" is a nested map, so "a.b" gives 7, and 9876543210 is beyond int
    // range yet comes back as the long 9876543210L; other and none both end up null.
    Model model = AnnotatedConfigFactory.build(
        load("a: {b: 7}\nname: x\nseed: 9876543210\nratio: 0.5\nlist: [c]"), Model.class);
    assertEquals(Arrays.asList(7, "x", 9876543210L, 0.5, List.of("c"), null, null), model.values);
  }

  @Test
  public void errorPaths() {
    // No "ratio": null cannot be passed for a double.
    assertThrows(IllegalArgumentException.class, () -> AnnotatedConfigFactory.build(
        load("a: {b: 7}\nname: x\nseed: 2\nlist: []"), Model.class));
    // Unmatched declares no constructor, so only the implicit no-argument one exists and no
    // constructor takes its long field.
    assertThrows(NoSuchMethodException.class,
        () -> AnnotatedConfigFactory.build(load("seed: 2"), Unmatched.class));
  }
}
