package gw.internal.xml.ws.server.marshal;

/**
 * State of one unmarshalling run, handed to every marshaller it calls.
 */
public class UnmarshalContext {
}
