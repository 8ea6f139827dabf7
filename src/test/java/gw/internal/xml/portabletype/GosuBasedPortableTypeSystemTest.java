/*
 * Checks how GosuBasedPortableTypeSystem presents Java classes as PortableType. Types are looked
 * up by full name, class or object. The tests create instances and arrays, read and write
 * properties, parameterize List and compare assignability, including arrays. They also list enum
 * constants and check the exceptions for unknown names, unknown properties and non-enum objects.
 */
package gw.internal.xml.portabletype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import gw.xml.TypeRefEnumConstant;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class GosuBasedPortableTypeSystemTest {
  public static class Bean {
    private String _name;

    public String getName() {
      return _name;
    }

    public void setName(String name) {
      _name = name;
    }
  }

  public static class SubBean extends Bean {
  }

  public enum Color { RED, GREEN }

  private final PortableTypeSystem _system = new GosuBasedPortableTypeSystem();

  @Test
  public void beanByNameNewInstanceAndProperty() throws Exception {
    // Full names use a dot for nested classes, so the binary name's $ is replaced: Outer$Bean
    // becomes Outer.Bean.
    PortableType type = _system.getByFullName(Bean.class.getName().replace('$', '.'));
    assertEquals(Bean.class.getName().replace('$', '.'), type.getName());
    // newInstance creates a real Bean. The next line writes its name through the underlying Gosu
    // type info, showing that the wrapped type is the same class.
    Bean bean = (Bean) type.newInstance();
    ((GosuBasedPortableType) type).getGosuType().getTypeInfo().getProperty("Name").getAccessor().setValue(bean, "first");
    assertEquals("first", bean.getName());
    PortableProperty property = type.getProperty("Name");
    assertEquals("Name", property.getName());
    bean.setName("second");
    // The portable property reads the current value, not the one present when the property was
    // fetched.
    assertEquals("second", property.getValue(bean));
    assertEquals(type.getName(), _system.getFromObject(bean).getName());
    assertFalse(type.isEnum());
    // A non-enum type returns null rather than an empty list.
    assertNull(type.getEnumConstants());
  }

  @Test
  public void arrays() {
    PortableType array = _system.getByJavaClass(Bean.class).getArrayType();
    assertTrue(array.isArray());
    assertEquals(Bean.class.getName().replace('$', '.') + "[]", array.getName());
    assertEquals(Bean.class.getName().replace('$', '.'), array.getComponentType().getName());
    // newArrayInstance returns an actual Bean[] of the given length, so the cast succeeds.
    Bean[] beans = (Bean[]) _system.getByJavaClass(Bean.class).newArrayInstance(3);
    assertEquals(3, beans.length);
  }

  @Test
  public void parameterizedList() throws Exception {
    PortableType list = _system.getByFullName("java.util.List");
    PortableType string = _system.getByJavaClass(String.class);
    PortableType listOfString = list.parameterize(string);
    assertEquals("java.util.List<java.lang.String>", listOfString.getName());
    assertEquals(1, listOfString.getTypeParameters().size());
    assertEquals("java.lang.String", listOfString.getTypeParameters().get(0).getName());
    assertEquals("java.util.List", listOfString.getGenericType().getName());
    // The raw List has no type parameters and reports null, while the parameterized form has
    // exactly one.
    assertNull(list.getTypeParameters());
    assertTrue(list.isAssignableFrom(listOfString));
    // The raw ArrayList class is assignable to List<String>, but List<Integer> is not.
    assertTrue(listOfString.isAssignableFrom(_system.getByJavaClass(ArrayList.class)));
    assertFalse(listOfString.isAssignableFrom(list.parameterize(_system.getByJavaClass(Integer.class))));
  }

  @Test
  public void assignability() {
    PortableType bean = _system.getByJavaClass(Bean.class);
    PortableType sub = _system.getByJavaClass(SubBean.class);
    assertTrue(bean.isAssignableFrom(sub));
    assertFalse(sub.isAssignableFrom(bean));
    // Array assignability follows the component types: Bean[] accepts SubBean[] but not the
    // reverse.
    assertTrue(bean.getArrayType().isAssignableFrom(sub.getArrayType()));
    assertFalse(sub.getArrayType().isAssignableFrom(bean.getArrayType()));
  }

  @Test
  public void enumConstants() {
    PortableType color = _system.getFromObject(Color.GREEN);
    assertTrue(color.isEnum());
    List<TypeRefEnumConstant> constants = color.getEnumConstants();
    assertEquals(2, constants.size());
    // Constants come back in declaration order.
    assertEquals("RED", constants.get(0).name());
    assertEquals(Color.GREEN, constants.get(1).getValue());
    assertEquals("GREEN", color.getEnumConstantFromObject(Color.GREEN).name());
  }

  @Test
  public void errors() {
    PortableType bean = _system.getByJavaClass(Bean.class);
    assertThrows(IllegalArgumentException.class, () -> bean.getProperty("Missing"));
    assertThrows(IllegalArgumentException.class, () -> _system.getByFullName("no.such.Type"));
    RuntimeException e = assertThrows(RuntimeException.class, () -> bean.getEnumConstantFromObject("text"));
    // The message is the class's toString followed by a fixed phrase, for example "class
    // java.lang.String is not an enumeration class".
    assertEquals(String.class + " is not an enumeration class", e.getMessage());
  }
}
