/*
 * Reads the YAML file named by the first command-line argument, builds a Settings model from it
 * through AnnotatedConfigFactory, and prints the list of values its constructor received, one for
 * each annotated path.
 */
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;

import ru.lanvevex.annotatedconfigmodel.AnnotatedConfigFactory;
import ru.lanvevex.annotatedconfigmodel.api.AbstractConfigModel;
import ru.lanvevex.annotatedconfigmodel.api.ConfigurationPath;

public class Example {

  public static class Settings extends AbstractConfigModel {

    @ConfigurationPath(path = "server.port")
    int port;
    @ConfigurationPath(path = "motd")
    String motd;
    @ConfigurationPath(path = "seed")
    long seed;
    @ConfigurationPath(path = "radius")
    double radius;
    @ConfigurationPath(path = "worlds")
    List<?> worlds;
    /**
     * Has no path, so it takes no config value; the constructor fills it with its arguments in
     * parameter order.
     */
    List<Object> values;

    public Settings(int port, String motd, long seed, double radius, List<?> worlds) {
      values = Arrays.asList(port, motd, seed, radius, worlds);
    }
  }

  public static void main(String[] args) throws Exception {
    FileConfiguration file = new FileConfiguration();
    // With no argument, args[0] throws ArrayIndexOutOfBoundsException before any file is read.
    file.loadFromString(Files.readString(Path.of(args[0])));
    System.out.println(AnnotatedConfigFactory.build(file, Settings.class).values);
  }
}
