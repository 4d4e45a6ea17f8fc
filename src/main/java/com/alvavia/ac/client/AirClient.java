package com.alvavia.ac.client;

import java.util.Properties;

import unnamed.aM;
import unnamed.aP;
import unnamed.Loggers;
import unnamed.eg;

/**
 * AirClient (main class)
 */
public class AirClient {
	/**
	 * Main launcher class
	 * @param args the command-line arguments
	 */
	public static void main(String[] args) {
		// check if we're running in webstart environment
		Properties properties = System.getProperties();
		// Only the presence of the property matters; any value, even an empty string, selects the
		// login dialog path.
		Object isJnlpClient = properties.get("unbt.jnlpclient");

		if(isJnlpClient != null) {
			aM loginDialog = new aM();
			loginDialog.setVisible(true);
		}
		else {
			try {
				eg.a(null);
				aP client = new aP(args);
				client.b("Examplesoft airControl");
			}
			catch (Throwable e) {
				// Any failure during startup is logged and the process exits with status 1.
				Loggers.CLIENT.error("MAIN:: Got exception", e);
				System.exit(1);
			}
		}
	}	
}
