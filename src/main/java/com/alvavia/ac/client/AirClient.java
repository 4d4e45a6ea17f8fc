package com.alvavia.ac.client;

import java.util.Properties;

import unnamed.ClientApplication;
import unnamed.ClientSetup;
import unnamed.Loggers;
import unnamed.LoginDialog;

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
			LoginDialog loginDialog = new LoginDialog();
			loginDialog.setVisible(true);
		}
		else {
			try {
				ClientSetup.setUp(null);
				ClientApplication client = new ClientApplication(args);
				client.open("Examplesoft airControl");
			}
			catch (Throwable e) {
				// Any failure during startup is logged and the process exits with status 1.
				Loggers.CLIENT.error("MAIN:: Got exception", e);
				System.exit(1);
			}
		}
	}	
}
