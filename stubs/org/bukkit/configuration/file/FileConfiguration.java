/*
 * Stand-in for Bukkit's FileConfiguration, which no registry here serves: YAML read by dotted path.
 */
package org.bukkit.configuration.file;

import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

  private Object root;

  /**
   * Bukkit's FileConfiguration is abstract and its loadFromString declares
   * InvalidConfigurationException; this stub is concrete, accepts any YAML root and declares
   * nothing.
   */
  public void loadFromString(String contents) {
    root = new Yaml().load(contents);
  }

  private Object get(String path) {
    Object value = root;
    for (String key : path.split("\\.")) {
      value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
    }
    return value;
  }

  private Number getNumber(String path) {
    return get(path) instanceof Number number ? number : 0;
  }

  public boolean contains(String path) {
    return get(path) != null;
  }

  public int getInt(String path) {
    return getNumber(path).intValue();
  }

  public String getString(String path) {
    Object value = get(path);
    return value == null ? null : value.toString();
  }

  public long getLong(String path) {
    return getNumber(path).longValue();
  }

  public double getDouble(String path) {
    return getNumber(path).doubleValue();
  }

  public List<?> getList(String path) {
    return get(path) instanceof List<?> list ? list : null;
  }
}
