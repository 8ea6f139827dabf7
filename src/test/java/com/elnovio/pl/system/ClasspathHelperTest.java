/*
 * Tests how ClasspathHelper rebuilds java.class.path, from a text file named by a system property
 * and from a pathing jar's manifest. Each test changes global system properties, so restore puts
 * back the saved class path and clears both helper properties after every test, keeping the tests
 * independent.
 */
package com.elnovio.pl.system;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import static org.junit.Assert.*;

public class ClasspathHelperTest {
  @Rule
  public TemporaryFolder _tmp = new TemporaryFolder();
  /**
   * Read when the test instance is created, before the test body runs, so restore has the value to
   * put back.
   */
  private final String _classPath = System.getProperty("java.class.path");

  @After
  public void restore() {
    System.setProperty("java.class.path", _classPath);
    System.clearProperty(ClasspathHelper.GW_CLASSPATH_FILE);
    System.clearProperty(ClasspathHelper.GW_CLASSPATH_JAR);
  }

  @Test
  public void restoresClassPathFromFile() throws Exception {
    File f = _tmp.newFile("cp.txt");
    // Only the first line is expected to become the class path; the second line checks that later
    // lines are ignored.
    Files.write(f.toPath(), "a.jar:b.jar\nignored\n".getBytes());
    System.setProperty(ClasspathHelper.GW_CLASSPATH_FILE, f.getPath());
    ClasspathHelper.restoreJavaClassPath();
    assertEquals("a.jar:b.jar", System.getProperty("java.class.path"));
    assertEquals("-Dgw.classpath.file=" + f.getPath(), ClasspathHelper.getClasspathFileSysProperty());
    // A file that does not exist must make the call fail with a RuntimeException whose message
    // starts with the fixed prefix.
    System.setProperty(ClasspathHelper.GW_CLASSPATH_FILE, new File(_tmp.getRoot(), "missing").getPath());
    try {
      ClasspathHelper.restoreJavaClassPath();
      fail();
    } catch (RuntimeException e) {
      assertTrue(e.getMessage().startsWith("Cannot read classpath from "));
    }
  }

  @Test
  public void restoresClassPathFromPathingJar() throws Exception {
    Manifest mf = new Manifest();
    mf.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
    // The manifest lists file URLs separated by a space. The assertion expects them as plain paths
    // joined by the platform path separator.
    mf.getMainAttributes().put(Attributes.Name.CLASS_PATH, "file:/a/x.jar file:/b/y.jar");
    File jar = _tmp.newFile("pathing.jar");
    new JarOutputStream(new FileOutputStream(jar), mf).close();
    System.setProperty("java.class.path", jar.getPath());
    System.setProperty(ClasspathHelper.GW_CLASSPATH_JAR, "true");
    ClasspathHelper.restoreJavaClassPath();
    assertEquals("/a/x.jar" + File.pathSeparator + "/b/y.jar", System.getProperty("java.class.path"));
  }
}
