// Stand-in for the vendor's JClass JCChartUtil (jclass.chart): small numeric helpers.
package jclass.chart;

public class JCChartUtil {

    public static int abs(int i) {
        return Math.abs(i);
    }

    public static double abs(double d) {
        return Math.abs(d);
    }

    public static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(max, v));
    }

    public static long clamp(long v, long min, long max) {
        return Math.max(min, Math.min(max, v));
    }

    public static double clamp(double v, double min, double max) {
        return Math.max(min, Math.min(max, v));
    }

    public static double max(double a, double b) {
        return Math.max(a, b);
    }

    public static double degToRad(double deg) {
        return deg * Math.PI / 180;
    }

    /** The value rounded to precision decimals (negative: tens, hundreds, ...). */
    public static double precCorrect(int precision, double v) {
        double f = Math.pow(10, precision);
        return Math.round(v * f) / f;
    }

    /** Half a unit of the last decimal of precision. */
    public static double calcError(int precision) {
        return Math.pow(10, -precision) / 2;
    }

    public static int intLog10(double v) {
        return (int) Math.floor(Math.log(v) / Math.log(10));
    }

    /** 1 degrees, 2 radians, 3 grads. */
    public static boolean validUnit(int unit) {
        return unit >= 1 && unit <= 3;
    }

    /** The angle within one turn of the unit. */
    public static double boundAngle(int unit, double angle) {
        double turn = unit == 2 ? 2 * Math.PI : unit == 3 ? 400 : 360;
        angle %= turn;
        return angle < 0 ? angle + turn : angle;
    }
}
