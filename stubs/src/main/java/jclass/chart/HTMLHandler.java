// Stand-in for the vendor's JClass HTMLHandler (jclass.chart): saves its settings as applet PARAMs.
package jclass.chart;

public interface HTMLHandler {
    void saveParams(String name, HTMLSaveDriver driver);
}
