package com.ibm.chs.db.common.html;

import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.ComponentRegistry;
import com.ibm.chs.db.common.util.BitFlag;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.HashMap;

import java.io.IOException;
import java.net.Socket;

/**
 * client request handler (a thread)
 */
public class HTMLProviderThread extends Thread {
	static final String copyRight=new String("\u0020(C)\u0020Copyright\u0020Example\u0020Corp\u00201999,\u00202000");

	//Sumbission  Parameters
	private Socket m_socket;
	private HashMap m_hash;
	private BitFlag m_bitFlags;
	private static final int MaxTries = 5;

	/**
	 * Prepares the flags used to write the HTML for the request on this socket
	 *
	 * @param socket the client socket
	 */
	public HTMLProviderThread(Socket socket) {
		//Mark the socket
		m_socket = socket;
		//Required for writing HTML
		m_bitFlags = new BitFlag();
		m_hash = new HashMap();
		try {
			m_bitFlags.unsetBit(HTMLBitFlag.GenerateCatalogIndex);
			m_bitFlags.setBit(HTMLBitFlag.PreviewHTML);
			m_bitFlags.setBit(HTMLBitFlag.PreviewOrder);
			m_bitFlags.setBit(HTMLBitFlag.GlyphFullImagePath);
			m_bitFlags.setBit(HTMLBitFlag.SpawnNewBrowser);
			} catch (HPCUtilException e) {}
	}//end of Constructor

	/**
	 * run() - reads the request, parses the component id and writes the HTML back through the socket
	 */
	public void run() {
		try {
			int available = m_socket.getInputStream().available(), tries = 0;
  
	      //Wait for the request data to arrive
	      	while (available == 0 && (tries < MaxTries)) {
		    	sleep(1000);
				available = m_socket.getInputStream().available();
				tries++;
			}//end of while

			if (available == 0) {
				m_socket.close();
				return;
			}
  
	      	byte[] rs = new byte[available];
	      	m_socket.getInputStream().read(rs, 0, available);
	      	String s = new String(rs);
  
	      if (s.regionMatches(0, "GET ", 0, 4)) {
	        int firstSpace = s.indexOf(" ");
			if (firstSpace <= 0) {
				m_socket.close();
				return;
			}
	        int dotPos = s.indexOf(".", firstSpace+1);
			if (dotPos <=0) {
				m_socket.close();
				return;
			}
	        //The requested file name (after the leading "/") is the component id
	        String idStr = new String(s.substring(firstSpace+2, dotPos));
			try {
  
	        	int id = Integer.parseInt(idStr);
 				Component comp = ComponentRegistry.getInstance().getComponent(id);
				String response = HTMLWriter.getInstance().write(comp, m_bitFlags, m_hash);

        		String reply = new StringBuffer("HTTP/1.1 200 OK\nContent-Length: ").append(response.getBytes().length).append("\nCache-Control: no-cache\nContent-Type: text/html\n\n").append(response).toString();
        		
				m_socket.getOutputStream().write(reply.getBytes());
		        m_socket.getOutputStream().flush();

        	}catch (IOException e) {
            	m_socket.close();
            }

			}
			m_socket.close();
		} catch (Exception e) {
			try {
				m_socket.close();
			} catch (IOException ioe) {}
		}
		return;
	}
}
