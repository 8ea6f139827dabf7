package gw.pl.util;

import gw.pl.exception.GWWrapperException;
import gw.pl.logging.LoggerCategory;
import gw.util.GosuExceptionUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Static methods for dealing with java exceptions
 */
public class ExceptionUtil
{

  /**
   * Returns the root cause for the given exception.
   *
   * @return The root cause for the given exception.
   */
  public static Throwable findExceptionCause(Throwable e)
  {
    return findExceptionCause(e, null);
  }

  /**
   * Returns the root cause for the given exception for all exceptions that differ from any in the given stopTypes array.  Returns the
   * throwable that triggered a stop in causal chain traversal.
   *
   * @param e         the exception to analyze
   * @param stopTypes the array of exception types that would stop causal chain traversal
   *
   * @return the cause of this chain or the first throwable that is a type in stopTypes
   */
  public static Throwable findExceptionCause(Throwable e, Class<?>[] stopTypes)
  {
    Throwable error = e;
    Throwable cause = e;
    // The stop check runs before the first step, so e itself is returned when it already matches a
    // stop type.
    while (!isStopCauseType(stopTypes, cause))
    {
      // A throwable whose cause is itself ends the walk.
      if (error.getCause() == null || error.getCause() == error)
      {
        break;
      }
      cause = error.getCause();
      error = cause;
    }
    return cause;
  }

  private static boolean isStopCauseType(Class<?>[] stopTypes, Throwable e)
  {
    if (stopTypes == null)
    {
      return false;
    }
    for (Class<?> type : stopTypes)
    {
      if (type.isInstance(e))
      {
        return true;
      }
    }
    return false;
  }

  public static String getCallerMethod(int skip, int level)
  {
    StackTraceElement[] st = Thread.currentThread().getStackTrace();
    StringBuilder sb = new StringBuilder();

    // make sure skip is >= 0
    skip = skip < 0 ? 0 : skip;

    // user may pass 0 as level so just assume 1
    level = level < 1 ? 1 : level;

    // st[0] is getStackTrace and st[1] this method, so st[2] is the caller; skip moves past that
    // many further frames
    int offset = skip + 2;

    for (int i = offset; i < level+offset; i++)
    {
      if (i != offset)
      {
        sb.append(", ");
      }
      sb.append(st[i].getMethodName());
    }

    return sb.toString();
  }

  /**
   * Unwrap any GWWrapperException
   * or Java exceptions that are simply wrappers: java.lang.RuntimeException.
   * @return the unwrapped exception.  Guaranteed not to be null.
   */
  public static Throwable unwrapException(Throwable e)
  {
    Throwable cause = e;
    Throwable error = e;
    do
    {
      // Only the exact RuntimeException class is peeled. Its subclasses, like any other
      // non-wrapper, end the unwrapping.
      if (!(error instanceof GWWrapperException || error.getClass().equals(RuntimeException.class)))
      {
        break;
      }
      if (error.getCause() == null || error.getCause() == error)
      {
        break;
      }
      cause = error.getCause();
      error = cause;
    }
    while (true);
    return cause;
  }

  /**
   * Returns t itself when it is already unchecked. Otherwise it wraps t as the cause.
   */
  public static RuntimeException convertToRuntimeException(final Throwable t)
  {
    RuntimeException e;
    if (t instanceof RuntimeException)
    {
      e = (RuntimeException) t;
    }
    else
    {
      e = new RuntimeException(t);
    }
    return e;
  }

  /**
   * Convert an exception to a runtime exception.  If it is not a runtime exception, wrap it with a RuntimeException.
   */
  public static RuntimeException convertToRuntimeException(final Exception e)
  {
    // The cast picks the Throwable overload, so this call does not recurse into itself.
    return convertToRuntimeException((Throwable) e);
  }

  /**
   * Throw a throwable if it is an error; otherwise, convert it to a RuntimeException and throw it.  If it is a RuntimeException,
   * throw as is; otherwise, encapsulate it in a RuntimeException and throw that wrapper.
   * <p/>
   * This method does not return.
   */
  public static void throwUnchecked(Throwable t)
  {
    // Errors are rethrown as they are, so they are never wrapped.
    if (t instanceof Error)
    {
      throw (Error) t;
    }
    throw convertToRuntimeException(t);
  }

  /**
   * Returns the first throwable in the chain that is an instance of exceptionStopType, or the root
   * cause if none is. A null type always gives the root cause.
   */
  public static Throwable findExceptionTypeOrCause(Class exceptionStopType, Throwable t)
  {
    Throwable error = t;
    while (true)
    {
      Throwable cause = error.getCause();
      if ((exceptionStopType != null && exceptionStopType.isInstance(error)) || cause == null || cause == error)
      {
        break;
      }
      error = cause;
    }
    return error;
  }

  public static <T extends Throwable> T findExceptionOfTypeInCausalityChain(Class<T> exceptionTypeToFind, Throwable t)
  {
    Throwable error = t;
    while(error != null) {
      // isAssignableFrom also matches subclasses of the requested type. The result is null when
      // the chain has no match.
      if(exceptionTypeToFind.isAssignableFrom(error.getClass())) {
        return (T) error;
      }
      if(error == error.getCause()) {
        return null;
      }
      error = error.getCause();
    }
    return null;
  }

  public static String getStackTrace(Throwable t)
  {
    return GosuExceptionUtil.getStackTraceAsString(t);
  }

  public static String getCompleteStackTrace(Throwable t)
  {
    Set<Throwable> visited = new HashSet<Throwable>();
    StringBuilder completeTrace = new StringBuilder();
    Throwable error = t;

    // The visited set ends the walk when the cause chain loops back on itself.
    while (error != null && !visited.contains(error))
    {
      // Only the top throwable is printed without a "Caused by" header.
      if (!t.equals(error))
        completeTrace.append("\nCaused by:\n");
      completeTrace.append(getLimitedStackTrace(error));
      visited.add(error);
      error = error.getCause();
    }
    return completeTrace.toString();
  }

  public static List<String> getCausesStrings(Throwable exception)
  {
    List<String> rtn = new ArrayList<String>();
    Set<Throwable> seen = new HashSet<Throwable>();
    while (exception != null && !seen.contains(exception))
    {
      rtn.add(exception.getClass().getName() + ":" + exception.getLocalizedMessage());
      seen.add(exception);
      exception = exception.getCause();
    }
    return rtn;
  }

  private static String getLimitedStackTrace(Throwable error)
  {
    StringBuilder result = new StringBuilder();
    StackTraceElement[] stackTraceElements = error.getStackTrace();

    result.append(error);
    for (StackTraceElement stackTraceElement : stackTraceElements)
    {
      result.append("\n\tat ").append(stackTraceElement);
    }
    return result.toString();
  }

  /**
   * Prints to stderr with the line and column of the parse error when one can be found.
   */
  public static void printXMLParseExceptionDetails(Throwable throwable, String filename)
  {
    System.err.println("*** Error parsing XML" + (filename == null ? "" : ": " + filename));

    SAXParseException ex = findExceptionOfTypeInCausalityChain(SAXParseException.class, throwable);

    StringBuilder sb = new StringBuilder();
    sb.append("*** ");
    sb.append(throwable);
    // With no SAXParseException in the chain, the file is parsed again just to get a position. Any
    // other failure is ignored, and the position is then left out.
    if(ex == null && filename != null) {
      try {
        SAXParserFactory factory = GWSAXParserFactory.newInstance();
        SAXParser parser = factory.newSAXParser();
        parser.parse(new File(filename), new DefaultHandler());
      } catch (SAXParseException spe) {
        ex = spe;
      } catch (Exception e) {
        // ignore
      }
    }
    if (ex != null)
    {
      sb.append(" [line ");
      sb.append(ex.getLineNumber());
      sb.append(" column ");
      sb.append(ex.getColumnNumber());
      sb.append("]");
    }
    System.err.println(sb);
  }

  /**
   * A depth of 0 prints every frame. Threads that are no longer alive, or that have empty stacks,
   * are skipped.
   */
  public static void writeAllStackDump(Appendable writer, int depth)
  {
    try
    {
      Map<Thread, StackTraceElement[]> allStackTraces = Thread.getAllStackTraces();
      for (Map.Entry<Thread, StackTraceElement[]> entry : allStackTraces.entrySet())
      {
        Thread thread = entry.getKey();
        StackTraceElement[] stack = entry.getValue();
        if (thread.isAlive() && stack.length > 0)
        {
          writer.append(thread.getName()).append("\n");
          int i = 0;
          while (i < stack.length && (depth == 0 || i < depth))
          {
            writer.append(" at ").append(stack[i].toString()).append("\n");
            i++;
          }
        }
      }
    }
    catch (IOException e)
    {
      LoggerCategory.API.debug("caught exception", e);
    }
  }

}
