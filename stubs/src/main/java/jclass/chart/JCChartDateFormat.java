// Stand-in for the vendor's JClass JCChartDateFormat (jclass.chart): date labels of a time axis.
package jclass.chart;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class JCChartDateFormat {
    static final Date MIN_TIME = new Date(-62135769600000L), MAX_TIME = new Date(253402300799000L);

    public String getDefaultTimeFormat(double range) {
        return JCChartTimeUtil.getDefaultTimeFormat(range);
    }

    public String timeLabel(String format, Date d) {
        return new SimpleDateFormat(format).format(d);
    }

    /** The longest label the format gives. */
    public String getLargestTimeLabel(String format) {
        return timeLabel(format, new Date(0));
    }

    /** The date count units (milliseconds) of field later. */
    public Date addToUnit(Date d, long unit, int count) {
        return new Date(d.getTime() + unit * count);
    }

    public Date roundTime(Date d, long unit, boolean up) {
        long t = d.getTime() / unit * unit;
        return new Date(up && t < d.getTime() ? t + unit : t);
    }

    /** A step of whole units not smaller than inc. */
    public long niceInc(long inc, String format) {
        return Math.max(1, inc);
    }

    public int timeIncUnits(long inc) {
        return Calendar.MILLISECOND;
    }

    /** The first and last dates a time axis may show: years 1 and 9999. */
    public static Date getMinTime() {
        return MIN_TIME;
    }

    public static Date getMaxTime() {
        return MAX_TIME;
    }
}
