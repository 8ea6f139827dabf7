/*
 * Lets a web-service client call the default local webservices servlet inside the same process
 * rather than over a network. The caller sets headers and may write a request body, then calls
 * getResponse. That method runs the servlet's doGet or doPost on a separate thread with a
 * LocalRequest and a LocalResponse, waits for it to finish, and wraps the buffered body, status
 * and headers in a WebservicesResponse. LocalRequest and LocalResponse are inner classes that read
 * and write this connector's fields, so the caller and the servlet share the headers and the
 * status.
 */
package gw.internal.xml.ws.server;

import gw.internal.xml.util.ExceptionUtil;
import gw.internal.xml.ws.WebservicesResponse;
import gw.internal.xml.ws.connector.WebservicesClientConnector;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.module.IModule;
import gw.xml.XmlException;
import gw.xml.ws.HttpHeaders;
import gw.xml.ws.WebServiceException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class LocalWebservicesClientConnector extends WebservicesClientConnector
{
  private HttpHeaders _httpHeaders;
  private final HttpHeaders _responseHttpHeaders = new HttpHeaders();
  private final WebservicesServletBase _servlet;
  private final ByteArrayOutputStream _requestBody = new ByteArrayOutputStream();
  /**
   * Stays null unless the servlet calls setStatus, and a null status is reported to the caller as
   * 200.
   */
  private Integer _status;
  private boolean _doOutput;
  private WebservicesResponse _response;

  public LocalWebservicesClientConnector( URI uri )
  {
    super( uri );
    _servlet = WebservicesServletBase.getDefaultLocalWebservicesServlet();
  }

  public void setHttpHeader( String key, String value )
  {
    if( _httpHeaders == null )
    {
      _httpHeaders = new HttpHeaders();
    }
    _httpHeaders.setHeader( key, value );
  }

  /**
   * Calling this turns the request into a POST even if nothing is written, and bytes written after
   * getResponse has built its response are never sent.
   */
  public OutputStream getOutputStream() throws IOException
  {
    _doOutput = true;
    return _requestBody;
  }

  /**
   * The exchange runs only on the first call, and later calls return the same cached response,
   * whose body stream is shared and is not rewound.
   */
  public WebservicesResponse getResponse() throws IOException
  {
    if( _response == null )
    {
      final ByteArrayOutputStream responseBody = new ByteArrayOutputStream();
      final LocalResponse resp = new LocalResponse( responseBody );
      // A one-element array lets the anonymous thread hand back a failure, because the local
      // variable it captures must be effectively final.
      final Throwable[] throwable = new Throwable[] { null };
      // The module is read on the calling thread, pushed on the handler thread and popped in
      // finally, so the servlet runs under the caller's module.
      IModule moduleContext = TypeSystem.getCurrentModule();
      Thread handlerThread = new Thread( "Wsi-Local-Handler" )
      {
        @Override
        public void run()
        {
          TypeSystem.pushModule( moduleContext );
          try
          {
            if( !_doOutput )
            {
              _servlet.doGet( new LocalRequest( new byte[0] ), resp );
            }
            else
            {
              _servlet.doPost( new LocalRequest( _requestBody.toByteArray() ), resp );
            }
          }
          catch( Throwable t ) { throwable[0] = t; }
          finally
          {
            TypeSystem.popModule( moduleContext );
          }
        }
      };
      handlerThread.start();
      try
      {
        handlerThread.join();
      }
      catch( InterruptedException e )
      {
        throw ExceptionUtil.forceThrow( e );
      }
      if( throwable[0] != null )
      {
        // Any throwable is wrapped here, including an XmlException rethrown by
        // LocalResponse.sendError.
        throw new WebServiceException( "The server encountered a problem processing the request", throwable[0] );
      }
      // A missing status, 200 or 500 falls through and the body is returned. For example, 404
      // raises FileNotFoundException naming the URI, and 403 raises WebServiceException with the
      // message "Received HTTP 403".
      if( _status != null && !(_status == HttpServletResponse.SC_OK || _status == HttpServletResponse.SC_INTERNAL_SERVER_ERROR) )
      {
        if( _status == HttpServletResponse.SC_NOT_FOUND )
        {
          throw new FileNotFoundException( getUri().toString() );
        }
        throw new WebServiceException( "Received HTTP " + _status );
      }
      final ByteArrayInputStream bais = new ByteArrayInputStream( responseBody.toByteArray() );
      _response = new WebservicesResponse( getUri() )
      {
        public String getContentType()
        {
          return resp._contentType;
        }

        public int getResponseCode()
        {
          return _status == null ? HttpServletResponse.SC_OK : _status;
        }

        public String getResponseHeader( String key )
        {
          return _responseHttpHeaders.getHeader( key );
        }

        public HttpHeaders getResponseHeaders()
        {
          return _responseHttpHeaders;
        }

        @Override
        public InputStream getInputStream() { return bais; }
      };
    }
    return _response;
  }

  private class LocalRequest extends WebservicesRequest
  {
    private final InputStream _in;

    public LocalRequest( byte[] bytes )
    {
      _in = new ByteArrayInputStream( bytes );
    }

    @Override
    public String getPathInfo()
    {
      return getUri().getPath();
    }

    @Override
    public String getQueryString()
    {
      return getUri().getQuery();
    }

    @Override
    public String getRequestURL()
    {
      return getUri().toString();
    }

    @Override
    public InputStream getInputStream() throws IOException
    {
      return _in;
    }

    @Override
    public HttpHeaders getHttpHeaders()
    {
      // The header holder is created on demand in the connector's shared field, so headers set
      // earlier through setHttpHeader and headers read here are the same object.
      if( _httpHeaders == null )
      {
        _httpHeaders = new HttpHeaders();
      }
      return _httpHeaders;
    }

    @Override
    public void createSession()
    {
      // nothing
    }

    @Override
    public HttpServletRequest getHttpServletRequest()
    {
      // An in-process call has no underlying servlet request to return.
      return null;
    }
  }

  private class LocalResponse extends WebservicesResponseAdapter
  {
    private final OutputStream _out;
    private String _contentType;

    public LocalResponse( OutputStream out )
    {
      _out = out;
    }

    /**
     * Instead of writing an error response, this rethrows the exception, which the handler thread
     * catches and getResponse wraps in a WebServiceException.
     */
    @Override
    public void sendError( int error, XmlException ex ) throws IOException
    {
      throw ex;
    }

    @Override
    public void setStatus( int status )
    {
      // Writes the connector's status field, which getResponse checks after joining the handler
      // thread.
      _status = status;
    }

    @Override
    public void setContentType( String contentType )
    {
      _contentType = contentType;
      // The content type is kept both for getContentType and as a Content-Type response header.
      _responseHttpHeaders.setHeader( "Content-Type", contentType );
    }

    @Override
    public OutputStream getOutputStream() throws IOException
    {
      return _out;
    }

    @Override
    public HttpHeaders getHttpHeaders()
    {
      return _responseHttpHeaders;
    }

    @Override
    public void commitHttpHeaders()
    {
      // nothing
    }
  }
}
