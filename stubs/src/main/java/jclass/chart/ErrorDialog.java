// Stand-in for the vendor's JClass ErrorDialog (jclass.chart): shows an error message.
package jclass.chart;

public class ErrorDialog {

    public static void raise(Object where, String message) {
        System.err.println(message);
    }
}
