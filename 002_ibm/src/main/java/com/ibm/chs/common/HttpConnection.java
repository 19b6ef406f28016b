package com.ibm.chs.common;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * A simple HTTP/1.0 connection class.
 * This is based on the assumption that HTTP will close the connection
 * after the GET request is returned. */
public class HttpConnection {

	/**
	 * One instance serves one request at a time, because every send opens a new socket through
	 * init(). Parameters persist until clearParameters(). Request header lines and the cookie line
	 * stay for the life of the object.
	 */
	static final String copyRight =
		"(C) Copyright Example Corp. 1999, 2000";

	/**
	 * Construts an HttpConnection objects for the given URL.
	 * @param	url HTTP URL.
	 */
	public HttpConnection(URL url) {
		this.url = url;
	}

	/**
	 * Construts an HttpConnection objects for the given URL string.
	 * @param	url HTTP URL.
	 * @exception	MalformedURLException	Means the string is no URL.
	 */
	public HttpConnection(String url) throws MalformedURLException {
		this(new URL(url));
	}

	/**
	 * Adds a name-value pair to the HTTP POST request.
	 * @param	name	Parameter name.
	 * @param	value	Parameter value.
	 */
	public final void addParameter(String name, String value) {
		// The '&' goes only between pairs, so the first pair has none. Only the value is
		// URL-encoded and the name is appended as given. For example, ("a","x y") then ("b","1")
		// gives "a=x+y&b=1".
		if (!parameters.equals(""))
			parameters += "&";
		parameters += name + "=" + URLEncoder.encode(value);
	}

	/**
	 * Clears the HTTP request parameter list.
	 */
	public final void clearParameters() {
		parameters = "";
	}

	/**
	 * Sends an HTTP POST request. The POST parameter including the one
	 * specified with {@link #addParameter addParameter()} is sent as the
	 * request body.
	 * @exception	IOException	Means socket operation failed.
	 * @exception	UnknownHostException	Means server could not be found.
	 * @see #addParameter(String, String)
	 */
	public final void sendPostRequest()
		throws IOException, UnknownHostException {
		sendPostRequest(null);
	}

	/**
	 * Sends an HTTP POST request. The 2nd paramenter "extra_parameters"
	 * should be entered as key-compound with each key names separated
	 * by '&' as the HTTP protocol.  The single extra_parameters with
	 * all parameters doesn't need URL encoding, but they must be
	 * encoded individually use
	 * java.net.URLEncoder.encode(...) or equivalent if multiple.
	 * @param	extra_parameters Additional POST parameters.
	 * @exception	IOException	Means socket operation failed.
	 * @exception	UnknownHostException	Means server could not be found.
	 * @see #addParameter(String, String)
	 */
	public final void sendPostRequest(String extra_parameters)
		throws IOException, UnknownHostException {
		// init() closes any earlier socket and drops the cached cookies and document before
		// connecting, so a previous response is never reused.
		this.init();
		String all_params = parameters;
		// A null or blank extra string is skipped, so no trailing '&' is added. If no parameters
		// were added, the combined string starts with '&'.
		if (!(extra_parameters == null || extra_parameters.trim().equals("")))
			all_params += "&" + extra_parameters;
		PrintWriter out = new PrintWriter(new OutputStreamWriter(pipe.getOutputStream()));
		out.println("POST " + url.getFile() + " HTTP/1.0");
		Enumeration reqhdrs = request_header.elements();
		while (reqhdrs.hasMoreElements())
			out.println(reqhdrs.nextElement());
		out.println("content-type: application/x-www-form-urlencoded");
		// The length is the byte count of all_params in the default encoding and does not include
		// the line terminator println adds after the body.
		out.println("content-length: " + all_params.getBytes().length);
		// The accept-charset line is added only when the locale is ja_JP, compared
		// case-insensitively.
		if (NCEnvironment.getLocale().toString().toLowerCase().equals("ja_jp"))	out.println("accept-charset: Shift_JIS,utf-8");
		if (request_cookie != null)
			out.println(request_cookie);
		// This empty line ends the header block, so it must come after every header and before the
		// body.
		out.println();
		out.println(all_params);
		out.flush();
		// The response header is read right away, so the caller can query headers, cookies and the
		// document without another call.
		getResponse();
	}

	/**
	 * Sends an HTTP GET request. The request parameters specified with
	 * {@link #addParameter addParameter()} are included in the URL as
	 * the query string with the parameter encoded.
	 * @exception	IOException	Means socket operation failed.
	 * @exception	UnknownHostException	Means server could not be found.
	 * @see #sendGetRequest(String)
	 * @see #addParameter(String, String)
	 */
	public final void sendGetRequest() throws IOException, UnknownHostException {
		sendGetRequest(null);
	}

	/**
	 * Sends an HTTP GET request. The 2nd paramenter "extra_parameters"
	 * should be entered as key-compound with each key names separated
	 * by '&' as HTTP protocol.  The single extra_parameters with
	 * all parameters doesn't need URL encoding, but they must be
	 * encoded individually use
	 * java.net.URLEncoder.encode(...) or equivalent if multiple.
	 * @param	extra_parameters Additional GET parameters.
	 * @exception	IOException	Means socket operation failed.
	 * @exception	UnknownHostException	Means server could not be found.
	 * @see #sendGetRequest()
	 * @see #addParameter(String, String)
	 */
	public final void sendGetRequest(String extra_parameters)
		throws IOException, UnknownHostException {
		this.init();
		String all_params = parameters;
		if (!(extra_parameters == null || extra_parameters.trim().equals("")))
			all_params += "&" + extra_parameters;
		PrintWriter out = new PrintWriter(new OutputStreamWriter(pipe.getOutputStream()));
		// Parameters travel in the query string and there is no body, so no content-length line is
		// sent.
		if (!all_params.trim().equals(""))
			out.println("GET " + url.getFile() + "?" + all_params
				+ " HTTP/1.0");
		else
			out.println("GET " + url.getFile() + " HTTP/1.0");
		Enumeration reqhdrs = request_header.elements();
		while (reqhdrs.hasMoreElements())
			out.println(reqhdrs.nextElement());
		if (request_cookie != null)
			out.println(request_cookie);
		out.println();
		out.flush();
		getResponse();
	}

	/**
	 * Returns the raw input stream of the returned response.
	 * Note that this class is based of the assumption that HTTP closes
	 * the connection after the GET request is returned.  Once this method
	 * is called, the HTTP response header is read and cached, so it can
	 * be obtained by {@link #getHeader() getHeader()} and
	 * {@link #getResponseCookie(String)}, and the document by
	 * {@link #getDocument() getDocument()}.
	 * @return Input stream of the response, positioned after the header,
	 *         or null if not connected or no response came before the timeout.
	 * @exception IOException Any socket problem.
	 */
	public InputStream getResponse() throws IOException {
		// The stream is cached. After the first call the header has been consumed, so later calls
		// return the same stream already positioned at the body.
		if (response != null)
			return response;
		else if (!isOpen())
			return null;
		else {
			response = pipe.getInputStream();
			// This polls available() instead of blocking in read(), so the wait is bounded by
			// timeout. With the default of 20000 it gives up after about 20 seconds without a
			// byte.
			if (response.available() == 0) {
				long timeout_at = System.currentTimeMillis() + timeout;
				long cur_time;
				for (cur_time = System.currentTimeMillis();
					(cur_time < timeout_at) && (response.available() <= 0);
					cur_time = System.currentTimeMillis())
					Thread.yield();
				// On timeout response goes back to null but the socket stays open, so a later call
				// waits again.
				if (cur_time >= timeout_at) {
					response = null;
					return null;
				}
			}
			// Lines are stored up to the first blank line or the end of the stream. The blank line
			// itself is not stored, which leaves the stream at the first body byte.
			document = null;
			response_header = new Vector();
			String line;
			for (line = readLine(response);
				line != null && !line.trim().equals("");
				line = readLine(response))
				response_header.addElement(line);
		}
		return response;
	}

	/**
	 * Returns the responded document (everything below the HTTP response
	 * header).  After document is obtained, the underlying connection
	 * is closed. If the document was previously obtained, the cached
	 * document is returned.
	 * @return The responded document, read up to the length given in the
	 *         Content-Length header; an empty string if there is none.
	 * @exception IOException Could not read document.
	 * @see #close()
	 * @see #isOpen()
	 */
	public final String getDocument() throws IOException {
		if (document != null)
			return document; // already been here
		InputStream in = getResponse();
		if (in == null || request_header == null)
			return ""; // wasn't connected
		int content_length = 0;
		Enumeration e = response_header.elements();
		while (e.hasMoreElements()) {
			String next = (String)e.nextElement();
			// The name is matched case-insensitively and the value is the second
			// whitespace-separated token. A later Content-Length line overrides an earlier one. A
			// non-numeric value throws NumberFormatException.
			if (next.toUpperCase().trim().startsWith("CONTENT-LENGTH:")) {
				StringTokenizer tok = new StringTokenizer(next);
				tok.nextToken(); // go to next token
				content_length = Integer.parseInt(tok.nextToken());
			}
		}
		// Without a Content-Length header nothing is read or cached; the connection is closed and
		// each later call returns "" again.
		if (content_length == 0) {
			close();
			return "";
		}
		StringBuffer buf = new StringBuffer(256);
		// Exactly content_length reads are made, and each byte is cast to one char.
		while (content_length-- > 0) {
			int ch = in.read();
			if (ch == -1) // end of stream
				break;
			buf.append((char)ch);
		}
		document = buf.toString();
		// close() clears response, so from now on the cached document is the only source of the
		// body.
		close();
		return document;
	}

	/**
	 * @return Raw response header.
	 */
	public final String getHeader() {
		String ret = "";
		// Lines are joined with '\n'. Any '\r' kept by readLine stays at the end of each line.
		Enumeration e = response_header.elements();
		while (e.hasMoreElements())
			ret += (String)e.nextElement() + "\n";
		return ret;
	}

	/**
	 * @return Value of the CTReturnCode response header that the merchant tools
	 *         server sets, or null if the response has none.
	 */
	public final String getCTReturnCode() {
		Enumeration e = response_header.elements();
		while (e.hasMoreElements()) {
			String next = ((String)e.nextElement()).trim();
			if (next.toUpperCase().startsWith("CTRETURNCODE:"))
				return next.substring(next.indexOf(':') + 1).trim();
		}
		return null;
	}

	/**
	 * Adds a line to the HTTP request header.
	 * @param hdr Request header line. (e.g. "Accept-language: fr")
	 */
	public final void addToRequestHeader(String hdr) {
		if (hdr == null)
			return;
		// Lines are stored trimmed and sent in insertion order on every later request.
		request_header.addElement(hdr.trim());
	}

	/**
	 * Adds a name-value pair to the cookie associated with the HTTP
	 * request.
	 * @param name	Cookie name.
	 * @param value	Cookie value.
	 */
	public final void addCookie(String name, String value) {
		// All pairs share a single Cookie line joined by "; ". Names and values are not encoded.
		if (request_cookie == null)
			request_cookie = "Cookie: " + name + "=" + value;
		else
			request_cookie += "; " + name + "=" + value;
	}

	/**
	 * Returns the value of the response cookie with the name
	 * (specified by the paramenter cookie_name), taken from the
	 * received response header.
	 * @param	cookie_name	Name of the cookie.
	 * @return	Value of the cookie.
	 * @exception	IOException	Any socket problem.
	 */
	public final String getResponseCookie(String cookie_name) throws IOException {
		// Returns null when no Set-Cookie header carried that name.
		return (String)getResponseCookies().get(cookie_name);
	}

	/**
	 * Sets the timeout.
	 * @param timeout Timeout in milli-seconds.
	 */
	public final void setTimeout(long timeout) {
		// The timeout applies only to the wait for the first response byte in getResponse().
		this.timeout = timeout;
	}

	/**
	 * Closes the underlying HTTP connection.
	 * @exception IOException Sockegt problem.
	 */
	public final void close() throws IOException {
		if (pipe == null)
			return;
		// The fields are cleared before the socket is closed, so the object reads as not open even
		// if close() throws.
		Socket x = pipe;
		pipe = null;
		response = null;
		x.close();
	}

	/**
	 * @return <tt>true</tt> if the HTTP connection is still open.
	 */
	public final boolean isOpen() {
		if (pipe == null)
			return false;
		else
			return true;
	}

	// private methods
	private final void init() throws UnknownHostException, IOException {
		close();
		responseCookies = null;
		document = null;
		int portnum = url.getPort();
		// The socket goes to the URL's host and port whatever its protocol. -1 means the URL named
		// no port, and 80 is then used.
		if (portnum == -1)
			portnum = 80;
		pipe = new Socket(InetAddress.getByName(url.getHost()), portnum);
	}

	private final String readLine(InputStream src) throws IOException {
		int ch = src.read();
		StringBuffer buf = new StringBuffer(256);
		// A line ends at '\n', and a preceding '\r' stays in the text. At end of stream a partial
		// line is returned, and null only when nothing was read.
		while (ch != '\n') {
			if (ch == -1) // end of stream
				return buf.length() == 0 ? null : buf.toString();
			buf.append((char)ch);
			ch = src.read();
		}
		return buf.toString();
	}

	/**
	 * Cookies are parsed once and cached until the next request's init().
	 */
	private final Hashtable getResponseCookies() throws IOException {
		if (responseCookies != null)
			return responseCookies;
		responseCookies = new Hashtable();
		Enumeration e = response_header.elements();
		while (e.hasMoreElements()) {
			String next = (String)e.nextElement();
			if (next.toUpperCase().startsWith("SET-COOKIE:")) {
				// Only the first token after the header name is used. For "Set-Cookie: id=42;
				// path=/" the token is "id=42;", so the name is "id" and the value is "42". A
				// later header with the same name replaces the earlier value.
				StringTokenizer tok = new StringTokenizer(next);
				tok.nextToken(); // move on to next token
				String cookie = tok.nextToken();
				String name = cookie.substring(0, cookie.indexOf('='));
				int end = cookie.lastIndexOf(';');
				if (end == -1) // cookie without attributes
					end = cookie.length();
				String val =
					cookie.substring(
						cookie.indexOf('=') + 1,
						end);
				responseCookies.put(name, val);
			}
		}
		return responseCookies;
	}

	// private members
	private long timeout = 20000L; // 20 seconds
	private URL url;
	private String parameters = "";
	private String request_cookie;
	private Vector request_header = new Vector();
	private Vector response_header = new Vector();
	private Hashtable responseCookies;
	private String document;
	private Socket pipe;
	private InputStream response;
}
