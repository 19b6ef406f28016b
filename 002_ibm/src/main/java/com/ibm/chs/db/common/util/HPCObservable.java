package com.ibm.chs.db.common.util;

import java.util.Enumeration;
import java.util.Observable;
import java.util.Observer;

/**
 * HPCObservable is an extension of the java Observable class. 
 * The Observable class represents the "model" in the model/view paradigm.
 *
 * The HPCObservable class is not final, so one of your "model" classes 
 * can possibly extend this class.
 *
 * @see  Observable
 */
public class HPCObservable extends Observable
{
  final static String copyRight = new String (" (C) Copyright Example Vendor 1998");

  /**
   *  private DList that will contain the list of all registered 
   *  Observers
   */
  private DList m_observers;

  /**
   * Observable constructor - generate a DList that will hold
   * the Observers of this Observable. 
   */
  public HPCObservable()
  {
    super();
    // Every observer method is overridden to use this list, so the superclass list stays empty.
    // hasChanged and setChanged still come from Observable.
    m_observers = new DList();
  }
   

  /**
   *  Add a new <CODE>Observer</CODE> of this <CODE>Observable</CODE> to the
   *  front of the list of <CODE>Observers</CODE>.
   *  Each time the <CODE>Observable</CODE> does a
   *  <CODE>notifyObservers(...)</CODE> method, each <CODE>Observer</CODE> on
   *  this list will receive a message via the <CODE>update(...)</CODE> method.
   *
   *  @param    o  the Observer that will receive messages from this Observable.
   */
  public synchronized void addObserver(Observer o) 
  {
    // A null observer is ignored and a stack trace is printed, so it never reaches the notify
    // loop.
    if (o == null) {
      System.out.println ("addObserver: not adding null - returning");
      (new Exception()).printStackTrace();
      return;
    }
    // Inserting at index 0 means the most recently added observer is notified first.
    this.m_observers.insert(0, o);
  }

  /**
   *  Add a new <CODE>Observer</CODE> of this <CODE>Observable</CODE> to the
   *  end of the list of <CODE>Observers</CODE>.
   *  Each time the <CODE>Observable</CODE> does a
   *  <CODE>notifyObservers(...)</CODE> method, each <CODE>Observer</CODE> on
   *  this list will receive a message via the <CODE>update(...)</CODE> method.
   *
   *  @param    o  the Observer that will receive messages from this Observable.
   */
  public synchronized void insertObserver(Observer o) 
  {
    // Despite its name, this appends, so the observer is notified after all existing ones.
    this.m_observers.add_2(o);
  }

  /**
   * Access method returning the number of Observers on the Observable.
   *
   * @return int containing the number of registered Observers.
   */
  public synchronized int countObservers() 
  {
    return this.m_observers.size();
  }

  /**
   * Remove the specified Observer from the list of Observers of this 
   * Observable.
   *
   * @param    o  the Observer of this Observable to be removed from that
   *              list.
   */
  public synchronized void deleteObserver(Observer o) 
  {
    this.m_observers.remove_2(o);
  }

  /**
   * Delete all observers of this Observable.  
   * Resulting state is an Observable object that no 
   * longer updates any observers.
   */
  public synchronized void deleteObservers() 
  {
    this.m_observers.clear();
  }

  /**
   *  Convenience method to notify all observers without any argument 
   *  to be passed with the notification.
   */
  public synchronized void notifyObservers() 
  {
    this.notifyObservers(null);
  }

  /**
   * Method used to notify each <CODE>Observer</CODE> registered with this
   * <CODE>Observable</CODE> that the contents of the
   * <CODE>Observable</CODE> have changed, passing <CODE>arg</CODE>
   * to the observers.
   *
   *  @param arg  Argument to be passed to the 
   *              <CODE>update(...)</CODE> method of each Observer.
   */
  public synchronized void notifyObservers(Object arg) 
  {
    /*
     * a temporary array buffer, used as a snapshot of the state of
     * current Observers.
     */
    Observer[] arrLocal;

    // Nothing is sent unless setChanged() was called since the last notification.
    if (!this.hasChanged())
      return;

    // The observers are copied into an array first. An observer that adds or deletes observers
    // from update() on this thread changes the list, not the array being walked.
    arrLocal = new Observer[this.m_observers.size()];

    {
      int       idx;
      Enumeration obsEnum;

      obsEnum = this.m_observers.elements();

      for (idx=0; obsEnum.hasMoreElements(); ) {
        arrLocal[idx] = (Observer) obsEnum.nextElement();
        idx += 1;
      } 

      // The changed flag is cleared before any update runs, so an observer that notifies again
      // from update() does not send this change a second time.
      this.clearChanged();

      int i;

      // Observers are notified from the front of the list to the back.
      for (i = 0; i < idx; i++) {
        arrLocal[i].update(this, arg);
      }
    }
  }

}
