/*
 * Checks that type code escaping round-trips and gives the expected safe names, and that LRUCache
 * evicts by access order.
 */
package gw.api.util;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.*;

public class ApiUtilTest {
  @Test
  public void typeCodesRoundTrip() {
    for (String code : new String[]{"a-b", "a$b", "x y", "plain"}) {
      assertEquals(code, TypeCodeEscapeUtil.convertSafeStringToTypeCode(TypeCodeEscapeUtil.convertTypeCodeToSafeString(code)));
    }
    // A hyphen is written as its character code between dollar signs, while plain names stay
    // unchanged.
    assertEquals("a$45$b", TypeCodeEscapeUtil.convertTypeCodeToSafeString("a-b"));
    assertEquals("plain", TypeCodeEscapeUtil.convertTypeCodeToSafeString("plain"));
    // A keyword gets a gw_ prefix, and a name starting with a digit, or a lone underscore, gets
    // GW_.
    assertEquals("gw_class", TypeCodeEscapeUtil.convertTypeCodeToSafeString("class"));
    assertEquals("GW_1st", TypeCodeEscapeUtil.convertTypeCodeToSafeString("1st"));
    assertEquals("GW__", TypeCodeEscapeUtil.convertTypeCodeToSafeString("_"));
  }

  @Test
  public void lruCacheDropsLeastRecentlyUsed() {
    LRUCache<String, Integer> cache = new LRUCache<>(2);
    cache.put("a", 1);
    cache.put("b", 2);
    // Reading "a" makes it the most recent entry, so adding "c" beyond capacity 2 drops "b".
    // keySet lists the survivors oldest first.
    cache.get("a");
    cache.put("c", 3);
    assertEquals(List.of("a", "c"), List.copyOf(cache.keySet()));
  }
}
