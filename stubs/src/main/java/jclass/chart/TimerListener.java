// Stand-in for the vendor's JClass TimerListener (jclass.chart): hears a Timer.
package jclass.chart;

public interface TimerListener {
    void timerExpired(Timer timer);
}
