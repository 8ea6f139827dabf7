// Stand-in for the XML engine's handle on a schema, loaded on first use (gw.xml.XmlSchemaAccess).
package gw.xml;

import gw.internal.xml.util.LockingLazyVar;

import java.util.function.Supplier;

public class XmlSchemaAccess<T> {
  private final LockingLazyVar<T> _schema;

  public XmlSchemaAccess(Supplier<T> loader) {
    _schema = LockingLazyVar.make(loader);
  }

  public T getSchema() {
    return _schema.get();
  }
}
