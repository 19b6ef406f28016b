package com.ibm.chs.db.common.html;

import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.util.User;
import com.ms.security.PermissionID;
import com.ms.security.PolicyEngine;

import java.net.ServerSocket;
import java.net.Socket;

import netscape.security.PrivilegeManager;

/**
 * Listens to a port and provides requested HTML.
 */
public class HTMLProvider extends Thread {
	static final String copyRight=new String("\u0020(C)\u0020Copyright\u0020Example\u0020Corp\u00201999,\u00202000");

	private ServerSocket m_serverSocket;
	private static boolean m_debug = false;
	int m_port;
 /**
  * Opens up a socket to listen for HTML merging requests
  */
  public HTMLProvider() throws HPCHTMLException {
    super();
    try {
      m_serverSocket = new ServerSocket(0);
      m_serverSocket.setSoTimeout(0);//Time to wait (0 is default) == infinite
      m_port = m_serverSocket.getLocalPort();
     } catch (Exception e) {
      throw new HPCHTMLException(StringLibrary.ExceptionWhileOpeningServerSocket);
     }
     return;
     }

 	/**
  	* run - Thread entry point
  	*/
  	public void run() {
		if (User.getInstance().getBrowser().equals(StringLibrary.MSIE)) {
			PolicyEngine.assertPermission(PermissionID.NETIO);
		} else {
			PrivilegeManager.enablePrivilege("TerminalEmulator");
		}

		while (true) {
    		Socket socket = null;
    		try {
      			//Create a socket in a fairly continous loop
      			socket = m_serverSocket.accept();
      			if (m_debug) System.err.println("accepted connection");
      			//Start up another subthread to process our request
      			(new HTMLProviderThread(socket)).start();
    		} catch (Exception e) {
      			if (m_debug) System.out.println(new StringBuffer("IOException: ").append(e.getMessage()).toString());
				return;
    		}
		}
 	}

  	public int getPort() {
		return m_port;
	}
}
