// Stand-in for the XML engine's parser (gw.xml.XMLParser): reads a document into a tree of
// XMLNodes, making each element an instance of the node class whose default QName it carries.
package gw.xml;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLParser {
  /**
   * Parses the stream (left open) and returns its root node. An element whose QName is the default
   * QName of one of the node classes becomes an instance of that class, any other a plain XMLNode.
   * A malformed document, or a read failure, throws a RuntimeException naming the file.
   */
  public static XMLNode parseInputStream(InputStream in, String fileName,
                                         List<Class<? extends XMLNode>> nodeClasses) {
    Map<QName, Class<? extends XMLNode>> classesByQName = new HashMap<>();
    for (Class<? extends XMLNode> nodeClass : nodeClasses) {
      classesByQName.put(newNode(nodeClass).getDefaultQName(), nodeClass);
    }
    TreeBuilder builder = new TreeBuilder(classesByQName);
    try {
      SAXParserFactory factory = SAXParserFactory.newInstance();
      factory.setNamespaceAware(true);
      factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      // The JDK parser closes what it reads; a close-ignoring wrapper keeps the caller's stream open.
      factory.newSAXParser().parse(new FilterInputStream(in) {
        @Override
        public void close() {
        }
      }, builder);
    } catch (SAXParseException e) {
      throw new RuntimeException("Error parsing XML file " + fileName + " [line " + e.getLineNumber()
                                 + " column " + e.getColumnNumber() + "]: " + e.getMessage(), e);
    } catch (SAXException | IOException e) {
      throw new RuntimeException("Error parsing XML file " + fileName + ": " + e.getMessage(), e);
    } catch (ParserConfigurationException e) {
      throw new IllegalStateException(e);
    }
    return builder._root;
  }

  private static XMLNode newNode(Class<? extends XMLNode> nodeClass) {
    try {
      return nodeClass.getDeclaredConstructor().newInstance();
    } catch (NoSuchMethodException | InstantiationException | IllegalAccessException e) {
      throw new IllegalArgumentException("Node class " + nodeClass.getName()
                                         + " needs a public no-argument constructor", e);
    } catch (InvocationTargetException e) {
      throw new IllegalArgumentException("Node class " + nodeClass.getName()
                                         + " failed to construct", e.getCause());
    }
  }

  private static class TreeBuilder extends DefaultHandler {
    private final Map<QName, Class<? extends XMLNode>> _classesByQName;
    private final Deque<XMLNode> _open = new ArrayDeque<>();
    private final Deque<StringBuilder> _texts = new ArrayDeque<>();
    private XMLNode _root;

    TreeBuilder(Map<QName, Class<? extends XMLNode>> classesByQName) {
      _classesByQName = classesByQName;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
      QName name = new QName(uri, localName);
      Class<? extends XMLNode> nodeClass = _classesByQName.get(name);
      XMLNode node = nodeClass == null ? new XMLNode() : newNode(nodeClass);
      node.setQName(name);
      for (int i = 0; i < attributes.getLength(); i++) {
        node.setAttributeValue(new QName(attributes.getURI(i), attributes.getLocalName(i)),
                               attributes.getValue(i));
      }
      if (_open.isEmpty()) {
        _root = node;
      } else {
        _open.peek().addChild(node);
      }
      _open.push(node);
      _texts.push(new StringBuilder());
    }

    @Override
    public void characters(char[] ch, int start, int length) {
      _texts.peek().append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
      XMLNode node = _open.pop();
      StringBuilder text = _texts.pop();
      node.setText(text.length() == 0 ? null : text.toString());
    }
  }
}
