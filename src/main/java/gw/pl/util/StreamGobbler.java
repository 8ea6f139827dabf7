package gw.pl.util;

import com.elnovio.util.io.CheckedPrintWriter;

import gw.util.StreamUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * StreamGobbler.java
 * 
 * Thread class which reads an InputStream line by line in a separate thread;
 * this is useful for getting the output from a Runtime.exec call that is
 * running an external program, and then outputting it (for example, to a
 * ByteArrayOutputStream via a custom subclass).
 *
 */
public class StreamGobbler extends Thread {

    /**
     * Read once by run(); nothing in this class closes it, so closing stays with whoever opened
     * it.
     */
    private final InputStream _input;
    /**
     * The subclasses append this after every line, the last included. For example, "a\nb" becomes
     * "a" + sep + "b" + sep.
     */
    protected String _seperator = System.getProperty("line.separator");

    public StreamGobbler(InputStream is) {
        _input = is;
    }

    /**
     * This affects only lines handled after the call, so set it before start() or run() to keep
     * one separator for the whole output.
     */
    public void setSeperator(String seperator) {
        _seperator = seperator;
    }

    /**
     * Reads its input stream line by line, and calls handleLine(line) with each
     * line of input. Subclasses may override this if desired to modify the
     * approach the stream is read.
     */
    @Override
    public void run() {
      try{
        BufferedReader br = new BufferedReader( StreamUtil.getInputStreamReader( _input ) );
        String line;

        // readLine() strips \n, \r or \r\n and returns null only at end of stream. A final line
        // without a terminator is still passed to handleLine.
        while ((line = br.readLine()) != null) {
          handleLine(line);
        }
      } catch (IOException ioe) {
          String message = ioe.getMessage();
          // a "Bad file descriptor" error is silently ignored
          if ( !("Bad file descriptor".equals( message )) ) {
              // Any other message reaches here, including a null message.
              handleIOException(ioe);
          }
      } finally {
          // This runs after a normal end, after a handled IOException, and also when handleLine
          // throws an unchecked exception.
          handleFinally();
      }
    }

    /**
     * Method by which an IOException from reading the stream is handled.
     * Default behavior is to print the stack trace, but other behaviors may be
     * defined by subclasses.
     */
    protected void handleIOException(IOException ioe) {
        ioe.printStackTrace();
    }

    /**
     * Method called when the stream is done being read (most often because it
     * has reached its end). Does nothing by default; subclasses may override if
     * additional behavior is needed.
     */
    protected void handleFinally() {}

    /**
     * Method called on each line of input read from the stream. Does nothing by
     * default; subclasses will most often want to override this method.
     */
    protected void handleLine( String line ) { }

    /**
     * StringBufferStreamGobbler.java
     * 
     * Subclass of StreamGobbler class which appends each line read to a
     * StringBuffer object (which may be null).
     */
    public static class StringBufferStreamGobbler extends StreamGobbler {
        private final StringBuffer _output;

        public StringBufferStreamGobbler(InputStream is, StringBuffer output) {
            super(is);
            _output = output;
        }

        @Override
        protected void handleLine(String line) {
            // With a null buffer, lines are dropped but the stream is still read to its end.
            if( _output != null ) {
                _output.append(line);
                _output.append(_seperator);
            }
          }
    }

    /**
     * RedirectStreamGobbler.java
     * 
     * Subclass of StringBufferStreamGobbler that also redirects each line read to an
     * OutputStream (which may be null).
     */
    public static class RedirectStreamGobbler extends StringBufferStreamGobbler {
        private final CheckedPrintWriter _outputPrintWriter;
        
        public RedirectStreamGobbler(InputStream is, OutputStream redirect, StringBuffer output) {
            super(is, output);
            if ( redirect != null ) {
                _outputPrintWriter = new CheckedPrintWriter( StreamUtil.getOutputStreamWriter( redirect ) );
            } else {
                _outputPrintWriter = null;
            }
        }

        @Override
        protected void handleLine( String line ) {
            super.handleLine( line );
            if( _outputPrintWriter != null) {
                // A failed write is reported through handleIOException, and reading continues with
                // the next line.
                try { _outputPrintWriter.println(line); } catch (IOException ioe) {  handleIOException(ioe); }
            }
          }
        
        @Override
        protected void handleFinally() {
            super.handleFinally();
            if ( _outputPrintWriter != null ) {
                // This runs once reading stops for any reason. The redirect stream is not closed
                // here.
                try { _outputPrintWriter.flush(); } catch ( IOException ioe ) { handleIOException( ioe ); }
            }
        }
    }
    
    /**
     * StringBuilderStreamGobbler.java
     * 
     * Subclass of StreamGobbler which appends each line read to a
     * StringBuilder object (which may be null).
     */
    public static class StringBuilderStreamGobbler extends StreamGobbler {
        private StringBuilder _output;
        private boolean _print;

        public StringBuilderStreamGobbler(InputStream is, StringBuilder output) {
            this( is, output, false );
        }
        
        public StringBuilderStreamGobbler(InputStream is, StringBuilder output, boolean print) {
            super(is);
            _output = output;
            _print = print;
        }

        @Override
        protected void handleLine(String line) {
            super.handleLine( line );
            if( _output != null ) {
                _output.append(line).append(_seperator);
            }
            // Echoing to standard output is in addition to appending to the builder, not instead
            // of it.
            if( _print ) {
                System.out.println( "--> " + line );  
            }
          }
    }


    /**
     * Convenience method for using a StringBuilderStreamGobbler to convert an input stream to a StringBuilder <br>
     * NOTE: streamToRead must not be null!
     */
    public static StringBuilder convertInputStreamToStringBuilder( InputStream streamToRead ) {
        StringBuilder builder = new StringBuilder();
        StringBuilderStreamGobbler streamGobbler = new StringBuilderStreamGobbler( streamToRead, builder );
        // run() is called directly, not start(), so reading happens on the caller's thread and the
        // builder is complete when this returns.
        streamGobbler.run();
        return builder;
    }

    /**
     * Convenience method for using a StringBuilderStreamGobbler to convert an input stream to a String <br>
     * NOTE: streamToRead must not be null!
     */
    public static String convertInputStreamToString( InputStream streamToRead ) {
        // The result ends with a separator: "x\ny" gives "x" + sep + "y" + sep.
        return convertInputStreamToStringBuilder( streamToRead ).toString();
    }
}
