/*
 * Turns HTTP requests into task runs, and sets up and tears down the shared configuration around
 * them. init reads the configuration file named by the "configfile" init parameter, then runs the
 * startup tasks inside one pooled database session, committing or rolling back. service gives each
 * request a fresh Session, lets a TaskSet check access, process and display, and commits only when
 * processing succeeds. Every failure rolls back, is reported through the CTReturnCode and
 * CTMessage response headers, and is rendered by an error task. Every path ends by releasing the
 * database session and closing the writer.
 */
package com.ibm.commerce.tools.request_management;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Errors;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.Messages;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.DBSessionPool;
import com.ibm.commerce.tools.persistence.DatabaseSession;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.util.Enumeration;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

// This class is a servlet. It receives HTTP POST and GET requests, reads the
// parameters into a Session object, then creates and executes a TaskSet 
public class RequestManager extends HttpServlet {

	static final String copyRight =
		"(C) Copyright IBM Corporation 1999, 2000";

	//initialize global variables for this servlet
	public void init(ServletConfig config) throws ServletException {
		// The inherited init stores the ServletConfig, which getServletConfig later returns, so it
		// has to run before anything else.
		super.init(config);

		//Read the name of the configuration file from servlet configuration
		String configFileName = config.getInitParameter("configfile");
		// Without a configuration file nothing can work, so init fails and the container does not
		// put the servlet into service.
		if (configFileName == null) {
			throw new ServletException(
				Errors.get("CONFIG_NOT_DEFINED"));
		}
		try {
			//load the configuration file 
			Configuration.loadConfiguration(new File(configFileName));
		} catch (NCException e) {
			Log.fatalError(
				Errors.get("ERROR_LOAD_CONFIG", configFileName),
				e);
			// The stack trace goes into the message text because the ServletException thrown here
			// is built from a String alone.
			StringWriter sw = new StringWriter();
			e.printStackTrace(new PrintWriter(sw));
			String mess =
				Errors.get("ERROR_LOAD_CONFIG", configFileName)
					+ "\n"
					+ sw.toString();
			throw new ServletException(mess);
		} catch (DBException e) {
			// A DBException may wrap the real cause; the nested exception is logged when there is
			// one, and the wrapper itself otherwise.
			Throwable e2 = e.getNestedException();
			if (e2 == null)
				e2 = e;
			Log.fatalError(
				Errors.get("DBERROR_LOAD_CONFIG", e.getMessage()),
				e2);
			throw new ServletException(
				Errors.get("DBERROR_LOAD_CONFIG", e2.getMessage()));
		}
		long startTime;
		DatabaseSession dbSession;
		Session session = new Session();
		dbSession = null;
		startTime = 0;
		// A failure in the startup tasks is logged and rolled back, but init still completes, so
		// the servlet serves requests regardless.
		try {
			dbSession = DBSessionPool.getDBSession();
			session.setDBSession(dbSession);
			startTime = System.currentTimeMillis();
			TaskDirectory.executeOnStartup(session);
			session.commitSession();
		} catch (Throwable e) {
			session.rollbackSession();
			Log.fatalError("", e);
		} finally {
			session.releaseDBSession();
			Log.info(
				Messages.get(
					"EXECUTION_TIME",
					new Long(System.currentTimeMillis() - startTime)));
		}
	}

	public void
		service(HttpServletRequest req, HttpServletResponse res)
		throws ServletException, IOException {

		Session session = null;
		long startTime = System.currentTimeMillis();
		session = new Session();
		session.setRequest(req);
		session.setResponse(res);
		// Output goes through this writer over the raw stream; closing it in the finally block
		// flushes what the tasks wrote.
		session.setPrintWriter(
			new PrintWriter(res.getOutputStream()));
		if (Configuration.isShowURLs())
			session.printParameters();
		// OK is the default, and the error branches overwrite it; clients read this header to tell
		// success from failure.
		res.setHeader("CTReturnCode", "OK");

		try {
			TaskSet taskSet = new TaskSet(session);
			taskSet.assignDBSession();

			// A denied request returns without processing, committing or rolling back; the finally
			// block still releases and closes.
			if (!taskSet.enforceAccessControl()) {
				res.setHeader("CTReturnCode", "UNAUTHORIZED");
				res.setHeader(
					"CTMessage",
					java.net.URLEncoder.encode(
						Errors.get(
							"ERROR_AUTHORIZATION_FAILED",
							session.getLocale())));
				return;
			}

			if (taskSet.process()) {
				taskSet.display();
				// display runs before the commit, so a commit failure, which commitSession
				// rethrows unchecked, reaches the Throwable branch after output was already
				// produced.
				session.commitSession();
			} else {
				session.rollbackSession();
			}
		} catch (NCException e) {
			// Each branch rolls back first, then puts the exception into the model under "error"
			// for the error page; the header message is URL-encoded so any text fits in a header
			// value.
			session.rollbackSession();
			session.getModel().put("error", e);
			res.setHeader("CTReturnCode", e.getID());
			res.setHeader("CTMessage", URLEncoder.encode(e.getMessage()));
			TaskDirectory.getDefaultErrorTask(session).systemError();
		} catch (DBException e) {
			session.rollbackSession();
			session.getModel().put("error", e);
			res.setHeader("CTReturnCode", e.getID());
			res.setHeader("CTMessage", URLEncoder.encode(e.getMessage()));
			// Database failures get the retry variant of the system error page, other framework
			// failures the plain one.
			TaskDirectory.getDefaultErrorTask(session).systemErrorWithRetry();
		} catch (TaskException e) {
			session.rollbackSession();
			session.getModel().put("error", e);
			res.setHeader("CTReturnCode", e.getID());
			res.setHeader("CTMessage", URLEncoder.encode(e.getMessage()));
			// A TaskException with no wrapped MPGException goes back to the task that failed, to
			// processError or displayError depending on the phase it failed in. A wrapped database
			// cause gets the retry page.
			MPGException mpge = e.getTargetException();
			if (mpge == null) {
				if (e.getTaskType() == "PROCESS") {
					e.getTask().processError(e);
				} else {
					e.getTask().displayError(e);
				}
			} else if (mpge.getTargetException() instanceof DBException){
				TaskDirectory.getDefaultErrorTask(session).systemErrorWithRetry();
			} else {
				TaskDirectory.getDefaultErrorTask(session).systemError();
			}
		} catch (IOException e) {
			session.rollbackSession();
			session.getModel().put("error", e);
			// No headers are set here, so CTReturnCode keeps the OK written at the start.
			TaskDirectory.getDefaultErrorTask(session).systemError();
		} catch (Throwable e) {
			session.rollbackSession();
			Log.fatalError("", e);
			session.getModel().put("error", e);
			// Unexpected throwables report -1 with a localized busy message.
			res.setHeader("CTReturnCode","-1");
			res.setHeader("CTMessage",java.net.URLEncoder.encode( Errors.get("BUSY_TRY_AGAIN",session.getLocale())));
			TaskDirectory.getDefaultErrorTask(session).systemError();
		} finally {
			session.releaseDBSession();
			session.getPrintWriter().close();
			Log.info(
				Messages.get(
					"EXECUTION_TIME",
					new Long(System.currentTimeMillis() - startTime)));
		}
	}

	public void destroy() {
		super.destroy();
		try {
			Log.info(Messages.get("DESTROYING_CONFIG"));
			Configuration.destroy();
			return;
		} catch (DBException e) {
			Log.fatalError("", e);
		}
	}

	/**
	 * Logs the servlet path and query, then the parameters as one name=value string joined by '&'.
	 * A multi-valued name repeats, so x=[1,2] and y=[3] give "x=1&x=2&y=3", and a name with no
	 * values gives "x=".
	 */
	private final void showURLs(HttpServletRequest req) {
		String url = req.getServletPath();
		if (req.getQueryString() != null)
			url = url + "?" + req.getQueryString();
		Log.info(Messages.get("REQUEST_URL", url));

		String params = "";
		boolean first = true;
		Enumeration e = req.getParameterNames();
		while (e.hasMoreElements()) {
			String pName = (String) e.nextElement();
			String paramList[] = req.getParameterValues(pName);
			if (paramList.length == 0) {
				if (!first)
					params = params + "&";
				params = params + pName + "=";
			} else {
				if (paramList.length == 1) {
					if (!first)
						params = params + "&";
					params = params + pName + "=" + paramList[0];
				} else {
					for (int pi = 0; pi < paramList.length; pi++) {
						if (!first)
							params = params + "&";
						first = false;
						params = params + pName + "=" + paramList[pi];
					}
				}
			}
			first = false;
		}
		Log.info(Messages.get("REQUEST_PARAMETERS", params));
	}
}
