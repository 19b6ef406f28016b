/*
 * Builds the set of tasks named by one servlet request, then drives them through DB session
 * assignment, access control, processing and display. The constructor resolves each name through
 * TaskDirectory and records each task in allTasks, keyed by the name as written in the request. It
 * also fills the ordered processTasks array and the single displayTask. The other methods read
 * only this state, so the constructor must finish before any of them runs.
 */
package com.ibm.commerce.tools.request_management;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.Messages;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.DBSessionPool;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public class TaskSet {
  
  static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";

  /**
   * Keyed by request name, so a name given twice keeps one entry and the loops over allTasks visit
   * it once.
   */
  private Hashtable allTasks = new Hashtable();
  private Session session;
  private Task displayTask;
  private Task[] processTasks;
  
  public TaskSet(Session session) throws NCException {
    this.session = session;
    
    String[] processStrings = ((ServletRequest)getSession().getRequest()).getParameterValues("PROCESS");
    if (processStrings != null) {
      // Only the first PROCESS value is used, split on whitespace, so "A B" yields task A and then
      // task B.
      StringTokenizer st = new StringTokenizer(processStrings[0]);
      int count = st.countTokens();
      // A blank PROCESS value leaves processTasks null, which lets the TASK fallback below apply.
      if (count > 0) {
        processTasks = new Task[count];
        for (int i = 0; i < count; i++) {
          String taskName = st.nextToken();
          Task t = TaskDirectory.lookup(taskName, getSession());
          processTasks[i] = t;
          allTasks.put(taskName, t);
        }
      }
    }
    
    String[] displayStrings = ((ServletRequest)getSession().getRequest()).getParameterValues("DISPLAY");
    if (displayStrings != null) {
      String taskName = displayStrings[0].trim();
      displayTask = TaskDirectory.lookup(taskName, getSession());
      allTasks.put(taskName, displayTask);      
    }

    // GOTO is read only when DISPLAY did not set a display task.
    if (displayTask == null) {
      String[] gotoStrings = ((ServletRequest)getSession().getRequest()).getParameterValues("GOTO");
      if (gotoStrings != null) {
        String taskName = gotoStrings[0].trim();
        displayTask = TaskDirectory.lookup(taskName, getSession());
        allTasks.put(taskName, displayTask);      
      }
    }

    // TASK supplies a single process task only when PROCESS produced none.
    if (processTasks == null) {
      String[] singleProcessStrings = ((ServletRequest)getSession().getRequest()).getParameterValues("TASK");
      if (singleProcessStrings != null) {
        processTasks = new Task[1];
        String taskName = singleProcessStrings[0].trim();
        processTasks[0] = TaskDirectory.lookup(taskName, getSession());
        allTasks.put(taskName, processTasks[0]);      
      }
    }
  }
  
  public final Session getSession() {
    return session;
  }
  
  /**
   * Takes one DB session from the pool, shared through the session, as soon as any task needs a
   * database or is access controlled; otherwise none is taken.
   */
  public final void assignDBSession() throws DBException, InterruptedException {
    for (Enumeration e = allTasks.elements(); e.hasMoreElements();) {
      Task t = (Task)e.nextElement();
      if (t.getMetaInfo().isDBSessionRequired() || t.getMetaInfo().isAccessControlled()) {
        getSession().setDBSession(DBSessionPool.getDBSession());
        break;
      }
    }
  }

  public final void display()
    throws  NCException, DBException, IOException, TaskException
  {
    if (displayTask == null) {
      return;
    }
    
    String name = displayTask.getMetaInfo().getName();

    Log.info(Messages.get("DISPLAYING_TASK", name));
        
    // When verification fails nothing is written and no error is raised, but the done message is
    // still logged.
    if (displayTask.verifyDisplayParameters()) {
      // The HTML content type is set before the task starts writing output.
      try {
        ((ServletResponse)displayTask.getSession().getResponse()).setContentType("text/html");

        displayTask.display();
      }
      catch (TaskException te) {
        // The task and the phase are attached before rethrowing, so the caller can tell a display
        // failure from a process failure.
        te.setTask(displayTask);
        te.setTaskType("DISPLAY");
        throw te;
      }
    }
    
    Log.info(Messages.get("DISPLAYING_TASK_DONE", name));
  }

  /**
   * Returns true at once when no task is access controlled. If authentication fails, the display
   * task is notified, or else the first process task, and the method returns false. Each
   * access-controlled task is then checked in turn, and the first refusal notifies that task and
   * returns false.
   */
  public final boolean enforceAccessControl() throws DBException {
    boolean needsAccessControl = false;

    for (Enumeration e = allTasks.elements(); e.hasMoreElements();) {
      Task t = (Task)e.nextElement();
      if (t.getMetaInfo().isAccessControlled()) {
        needsAccessControl = true;
        break;
      }
    }

    if (!needsAccessControl)
      return true;
    
    if (!Security.authenticate(getSession())) {
      if (displayTask != null) {
        displayTask.authorizationFailed();
      } else if (processTasks != null) {
        processTasks[0].authorizationFailed();
      }
      return false;
    }
    
    for (Enumeration keys = allTasks.keys(); keys.hasMoreElements();) {

      String taskName = (String)keys.nextElement();
      Task task = (Task)allTasks.get(taskName);

      if (task.getMetaInfo().isAccessControlled()) {
        // Access is checked against the request name, not the meta-info name.
        if (!Security.checkAccess(taskName, getSession())) {
          task.checkAccessFailed();
          return false;
        }
      }
    }

    return true;
  }
  
  /**
   * A TaskException is rethrown tagged with the task and "PROCESS", so later tasks do not run.
   * Returns true when there is nothing to process.
   */
  public final boolean process()
    throws  NCException, DBException, IOException, TaskException
  {
    if (processTasks == null) {
      return true;
    }
    
    // stops at the first task whose parameters fail verification
    for (int i = 0; i < processTasks.length; i++) {
      boolean noError = true;
      
      Task task = processTasks[i];
      String name = task.getMetaInfo().getName();
      
      Log.info(Messages.get("PROCESSING_TASK", name));
      
      if (task.verifyProcessParameters()) {
        try {
          task.process();
        }
        catch (TaskException te) {
          te.setTask(task);
          te.setTaskType("PROCESS");
          throw te;
        }
      } else {
        noError = false;
      }
      
      // Logged even when verification failed, before the early return.
      Log.info(Messages.get("PROCESSING_TASK_DONE", name));
      
      if (!noError) {
        return false;
      }
    }
    
    return true;
  }  
}
