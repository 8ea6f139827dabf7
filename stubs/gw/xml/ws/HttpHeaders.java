// Stand-in for the XML engine's HTTP header map (gw.xml.ws.HttpHeaders): names are matched
// without regard to case, as HTTP does.
package gw.xml.ws;

import java.util.Map;
import java.util.TreeMap;

public class HttpHeaders {
  private final Map<String, String> _headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

  public void setHeader(String name, String value) {
    _headers.put(name, value);
  }

  public String getHeader(String name) {
    return _headers.get(name);
  }
}
