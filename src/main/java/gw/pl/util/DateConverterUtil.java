/*
 * Parses date and time strings by choosing one of a fixed set of SimpleDateFormat patterns from
 * the characters the text contains, then parsing strictly with that pattern. The constructor
 * builds one formatter per pattern into a map keyed by the pattern text. convertStringToDate looks
 * its chosen pattern up in that map, so every pattern the chooser can return must also be
 * registered there. Callers can share one lazily created instance through getSharedInstance, and
 * each parse locks the formatter it uses because a SimpleDateFormat holds mutable parsing state.
 */
package gw.pl.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class DateConverterUtil
{
  private static final String XML_1 = "yyyy-MM-dd'T'HH:mm:ssz";
  private static final String XML_2 = "yyyy-MM-dd HH:mm:ss.SSS";
  private static final String XML_3 = "yyyy-MM-dd HH:mm:ss";
  public static final String XML_4 = "yyyy-MM-dd";
  private static final String SIMPLE_DATE_SHORT = "MM/dd/yy";
  private static final String SIMPLE_DATE_LONG = "MM/dd/yyyy";
  private static final String SIMPLE_DATETIME_SHORT = "MM/dd/yy hh:mm a";
  private static final String SIMPLE_TIME_SHORT = "hh:mm a";
  private static final String SIMPLE_TIME_LONG = "hh:mm:ss a";
  public static final String DATE_TO_STRING = "EEE MMM dd HH:mm:ss zzz yyyy";
  public static final String DATE_TO_MILLISTRING = "EEE MMM dd HH:mm:ss.SSS zzz yyyy";
  private static final String MONTH_DAY_COMMA_YEAR = "MMM dd, yyyy";
  private static final String MONTH_DAY_COMMA_YEAR_WITH_TIME = "MMM d, yyyy hh:mm:ss a";

  private HashMap<String, SimpleDateFormat> _formatters;
  private static volatile DateConverterUtil g_sharedInstance = null;

  public DateConverterUtil()
  {
    _formatters = new HashMap<String, SimpleDateFormat>();

    _formatters.put(XML_1, new SimpleDateFormat(XML_1));
    _formatters.put(XML_2, new SimpleDateFormat(XML_2));
    _formatters.put(XML_3, new SimpleDateFormat(XML_3));
    _formatters.put(XML_4, new SimpleDateFormat(XML_4));

    _formatters.put(SIMPLE_DATE_SHORT, new SimpleDateFormat(SIMPLE_DATE_SHORT));
    _formatters.put(SIMPLE_DATE_LONG, new SimpleDateFormat(SIMPLE_DATE_LONG));
    _formatters.put(SIMPLE_DATETIME_SHORT, new SimpleDateFormat(SIMPLE_DATETIME_SHORT));

    _formatters.put(DATE_TO_STRING, new SimpleDateFormat(DATE_TO_STRING));
    _formatters.put(DATE_TO_MILLISTRING, new SimpleDateFormat(DATE_TO_MILLISTRING));
    _formatters.put(SIMPLE_TIME_SHORT, new SimpleDateFormat(SIMPLE_TIME_SHORT));
    _formatters.put(SIMPLE_TIME_LONG, new SimpleDateFormat(SIMPLE_TIME_LONG));

    _formatters.put(MONTH_DAY_COMMA_YEAR, new SimpleDateFormat(MONTH_DAY_COMMA_YEAR));
    _formatters.put(MONTH_DAY_COMMA_YEAR_WITH_TIME, new SimpleDateFormat(MONTH_DAY_COMMA_YEAR_WITH_TIME));
  }

  public static DateConverterUtil getSharedInstance()
  {
    if (g_sharedInstance == null)
      g_sharedInstance = new DateConverterUtil();
    return g_sharedInstance;
  }

  /**
   * Returns null for an empty string. A slash picks the MM/dd forms and a hyphen within the first
   * ten characters picks the yyyy-MM-dd forms. A comma picks the month-name forms, and anything
   * else falls to time-only or Date.toString() forms.
   */
  public Date convertStringToDate(String strValue)
  {
    if (strValue.length() == 0)
      return null;

    String strFormat;
    if (strValue.indexOf('/') > 0)
    {
      String strValueToLower = strValue.toLowerCase();
      if (strValueToLower.indexOf("am") > 0 || strValueToLower.indexOf("pm") > 0)
        strFormat = SIMPLE_DATETIME_SHORT;
      else
      {
        // SIMPLE_DATE_SHORT is 8 characters long, so "12/31/24" uses MM/dd/yy while "12/31/2024"
        // (10 characters) uses MM/dd/yyyy.
        if (strValue.length() > SIMPLE_DATE_SHORT.length())
          strFormat = SIMPLE_DATE_LONG;
        else
          strFormat = SIMPLE_DATE_SHORT;
      }
    }
    else if (strValue.indexOf('-') > 0 && strValue.indexOf('-') < 10)
    {
      int i = strValue.indexOf('T');
      // A 'T' before the first colon selects the T-separated form; for example,
      // "2024-01-05T10:00:00GMT" has its 'T' at 10 and its first ':' at 13.
      if (i > 0 && i < strValue.indexOf(':'))
      {
        strFormat = XML_1;
      }
      else
      {
        if (strValue.indexOf('.') > 0)
          strFormat = XML_2;
        else
        {
          if (strValue.indexOf(':') < 0)
          {
            strFormat = XML_4;
          }
          else
          {
            strFormat = XML_3;
          }
        }
      }
    }
    else if (strValue.indexOf(',') > 0)
    {
      strFormat = MONTH_DAY_COMMA_YEAR;
      if (strValue.indexOf(':') > 0)
        strFormat = MONTH_DAY_COMMA_YEAR_WITH_TIME;
    }
    else
    {
      if (strValue.indexOf(':') > 0)
      {
        if (strValue.indexOf(':') != strValue.lastIndexOf(':'))
        {
          if (strValue.indexOf('.') > 0)
            strFormat = DATE_TO_MILLISTRING;
          else
          {
            // SIMPLE_TIME_LONG plus one is 11, so "10:30:15 PM" parses as a time alone, while
            // longer strings with two colons are read as Date.toString() output.
            if (strValue.length() > SIMPLE_TIME_LONG.length() + 1)
              strFormat = DATE_TO_STRING;
            else
              strFormat = SIMPLE_TIME_LONG;
          }
        }
        else
          strFormat = SIMPLE_TIME_SHORT;
      }
      else
        strFormat = DATE_TO_STRING;
    }

    try
    {
      SimpleDateFormat formatter = _formatters.get(strFormat);
      synchronized (formatter)
      {
        // Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling them
        // into the next year.
        formatter.setLenient(false);
        return formatter.parse(strValue);
      }
    }
    catch (Exception e)
    {
      // Any failure, including the ParseException for text that does not fit the chosen pattern,
      // becomes an unchecked exception naming both the text and the pattern.
      throw new RuntimeException("\"" + strValue + "\" couldn't be parsed to a valid date/time value using format: " + strFormat);
    }
  }
}
