package gw.internal.xml.ws.server.marshal;

/**
 * State of one marshalling run, handed to every marshaller it calls.
 */
public class MarshalContext {
}
