package com.elnovio.pl.system;

import gw.pl.util.FileUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Arrays;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.stream.Collectors;

/**
 * Utility methods to set Java classpath from specified external source
 */
public class ClasspathHelper {

  /** Java system property used to identify a file with the current java class path **/
  public static final String GW_CLASSPATH_FILE = "gw.classpath.file";

  /** Java system property used to indicate to use the runtime manifest class-path **/
  public static final String GW_CLASSPATH_JAR = "gw.classpath.jar";

  /**
   * Restore the <em>java.class.path</em> system property from one specified
   * in a file identified by the <em>gw.classpath.file</em> system property
   * or one computed from the Class-Path value of single entry in the java classpath
   * JAR file manifest if "gw.classpath.jar" system property is "true."
   *
   * @throws RuntimeException if the classpath file cannot be read
   */
  public static void restoreJavaClassPath() {
    // gw.classpath.file takes precedence, and gw.classpath.jar is consulted only when it is unset.
    // Only the first line of the file is used.
    final String classPathFile = System.getProperty(GW_CLASSPATH_FILE);
    if (classPathFile != null) {
      try (BufferedReader reader = new BufferedReader(FileUtil.getFileReader(classPathFile))) {
        // An empty file gives a null line, which System.setProperty rejects with a
        // NullPointerException.
        System.setProperty("java.class.path", reader.readLine());
      } catch (IOException e) {
        throw new RuntimeException("Cannot read classpath from " + classPathFile);
      }
    } else if ("true".equals(System.getProperty(GW_CLASSPATH_JAR))) {
      // When no suitable jar is found, java.class.path is left unchanged.
      final String classPath = findClassPathFromJar();
      if (classPath != null) {
        System.setProperty("java.class.path", classPath);
      }
    }
  }

  private static String findClassPathFromJar() {
    // Look for a jar with a single entry whose manifest Class-Path holds the classpath
    final String[] classPathEntries = System.getProperty("java.class.path").split(File.pathSeparator);
    // With ten or more entries the manifest search is skipped and null is returned.
    if (classPathEntries.length >= 10) {
      return null;
    }
    for (final String entry : classPathEntries) {
      if (entry.endsWith(".jar")) {
        try (JarFile jarFile = new JarFile(entry)) {
          // Only a jar holding exactly one entry qualifies; any other jar is passed over.
          if (jarFile.stream().count() != 1) {
            continue;
          }
          final Manifest mf = jarFile.getManifest();
          if (mf == null) {
            continue;
          }
          final String classPath = mf.getMainAttributes().getValue("Class-Path");
          if (classPath == null) {
            continue;
          }

          // Class-Path holds whitespace-separated URLs, each turned into a local path and joined.
          // For example, "file:/a/x.jar file:/b/y.jar" becomes "/a/x.jar:/b/y.jar" on Unix. A
          // relative entry such as "lib/x.jar" has no protocol, so it fails as a
          // MalformedURLException wrapped in a RuntimeException that the IOException catch below
          // does not stop.
          return Arrays.stream(classPath.split("\\s+"))
            .map(url -> {
              try {
                return new File(new URL(url).toURI()).toString();
              } catch (MalformedURLException | URISyntaxException ex) {
                throw new RuntimeException(ex);
              }
            })
            .collect(Collectors.joining(File.pathSeparator));
        } catch (IOException ex) {
          // ok, not a usable jar
        }
      }
    }
    return null;
  }

  /**
   * Gets the path for the file containing the classpath specified via the <em>gw.classpath.file</em> system
   * property preceded by the system property name prefix. If the <em>gw.classpath.file</em> system property
   * is undefined, this method returns null.
   *
   * @return the classpath file system property name and value or null if the <em>gw.classpath.file</em>
   * system property is undefined.
   */
  public static String getClasspathFileSysProperty() {
    String classPathFile = System.getProperty(GW_CLASSPATH_FILE);
    if (classPathFile != null) {
      return "-Dgw.classpath.file=" + classPathFile;
    }
    return null;
  }
}
