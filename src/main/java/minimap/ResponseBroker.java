/*
 * Lets a thread block until a reply keyed by its username arrives. waitForResponse registers an
 * empty entry, then polls every 100 ms under lock until another party stores a non-empty string
 * for that name through getPendingResponses. An empty string therefore means no reply yet. release
 * only sets responseReady.
 */
package minimap;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Koordiniert und speichert den Zugriff auf Serverantworten.
 * 
 */
public class ResponseBroker {
	private static final Map<String, String> pendingResponses = new HashMap<>();
	public static final Object lock = new Object();
	public static final AtomicBoolean responseReady = new AtomicBoolean(false);
	
	public static String waitForResponse(String username)
	{
		// Empty names return "" at once, without registering or waiting.
		if (username.isEmpty())
			return "";
		
		synchronized(lock) {
			getPendingResponses().put(username, "");
		}
		
		boolean antwortIstDa = false;

		while(!antwortIstDa) {
			try {
				Thread.sleep(100);
			} catch (InterruptedException ex) {
			}
			synchronized(lock) {
				antwortIstDa = !getPendingResponses().get(username).isEmpty();
			}
		}
		String antwort;
		
		synchronized(lock) {
			antwort = getPendingResponses().get(username);
		}
		
		return antwort;
	}

	/**
	 * Meldet der Empfänger, dass der Anfordernde die Antwort entgegen genommen
	 * hat.
	 */
	public static void release()
	{
		responseReady.set(true);
	}
	
	/**
	 * @return the pendingResponses
	 */
	public static Map<String, String> getPendingResponses() {
		return pendingResponses;
	}
}
