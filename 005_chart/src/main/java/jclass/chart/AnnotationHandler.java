package jclass.chart;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.Date;
import java.util.Vector;

import jclass.util.JCVector;

class AnnotationHandler implements Serializable {
	// These hold JCValueLabel elements. These elements hold strings, numbers 
	// or dates that might be used as axis annotations.
	// valueLabels holds a list of all possible annotations for the axis. This 
	// depends on min, max, numSpace, timeUnit, etc. For user provided 
	// annotations, the valueLabels vector is built from userValueLabels.
	JCVector 	valueLabels = new JCVector();
	// userValueLabels holds a list of user provided points to annotate. This
	// vector is only used for user provided annotations, i.e,
	// parent.annotationMethod == 1.
	JCVector 	userValueLabels = new JCVector();
	Extents 	extents = new Extents();			// extents of the annotations
	int realPlacement = 1;					// placement of axis, after replacing the automatic placement (0)
	int anchor = 16;					// where annotations are anchored
	JCAxis 		parent;
	private transient JCChartDateFormat dateFormatter;	// created on first use

	/**
	 * @param parent instance of the JCAxis for which we are managing annotations
	 */
	AnnotationHandler(JCAxis parent) {
		this.parent = parent;
	}

	/**
	 * The formatter is transient, so after deserialization it is null and gets recreated here.
	 */
	JCChartDateFormat getDateFormatter() {
		if (dateFormatter == null) {
			dateFormatter = new JCChartDateFormat();
		}
		return dateFormatter;
	}
	
	/**
	 * Calculate the extents of all the annotations.  This is used in calculating
	 * the dimensions of the axis.
	 */ 
	void calcAnnotationExtents() {
		extents.minor = extents.ortho = extents.major = 0;
		if (!parent.isShowing) return;
		int first = firstVisibleLabel();
		int last = lastVisibleLabel();
		// minor and major labels may have larger dimensions in the direction
		// parallel to the axis than the ones further from the end of the axis, e.g.
		// if the first label is "value" and the last is "100" then obviously
		// the last one sticks further above the axis even though the first one
		// is longer
		if (first >= 0 && first < valueLabels.size() && last >= 0 && last < valueLabels.size()) {
			JCValueLabel v1 = (JCValueLabel)valueLabels.elementAt(first);
			JCValueLabel v2 = (JCValueLabel)valueLabels.elementAt(last);
			v1.label.recalc();
			v2.label.recalc();
			if (parent.isVertical) {
				extents.minor = v2.label.getHeight() / 2 + 1;
				extents.major = v1.label.getHeight() / 2 + 1;
			} else {
				extents.minor = v1.label.getWidth() / 2 + 1;
				extents.major = v2.label.getWidth() / 2 + 1;
			}
			// ortho is determined by all the labels that will be shown:
			// the label size across the axis plus half the tick length
			for (int i = first; i <= last; i++) {
				JCValueLabel v = (JCValueLabel)valueLabels.elementAt(i);
				v.label.recalc();
				// This matches the offset layout() uses: label size across the axis, plus half the
				// tick, plus 1.
				int tmp = (parent.isVertical?v.label.getWidth():v.label.getHeight()) +
						parent.tickLength/2 + 1;
				if (tmp > extents.ortho) extents.ortho = tmp;
			}
		}
		// If the axis is reversed then swap minor and major
		if (parent.isReversed) {
			int tmp = extents.minor;
			extents.minor = extents.major;
			extents.major = tmp;
		}
		// sometimes we have to reserve room for the title
		if (parent.title.isShowing) {
			if (parent.isVertical) {
				switch(parent.title.placement.value) {
					case 1:
					case 2:
						extents.ortho += parent.title.getWidth() + 1;
						break;
					case 17:
					case 18:
						extents.minor += parent.title.getHeight() + 1;
						extents.ortho = Math.max(parent.title.getWidth()+1, extents.ortho);
						break;
					case 33:
					case 34:
						extents.major += parent.title.getHeight() + 1;
						extents.ortho = Math.max(parent.title.getWidth()+1, extents.ortho);
						break;
				}
			} else {	// horizontal
				switch(parent.title.placement.value) {
					case 16:
					case 32:
						extents.ortho += parent.title.getHeight() + 1;
						break;
				}
			}
		}
	}

	/**
	 * Determine where on the axis the annotations should be attached, i.e. Left, right, etc.
	 * This depends on the placement of the axis itself, the placement of the other axis and
	 * the orientation of the axis (vertical or horizontal).
	 * If you don't like the way this works, then you can set the placement of the
	 * axis to Bottom or Top, etc.
	 */
	void calcAnchor() {
		realPlacement = parent.placement.value;
		if (realPlacement == 0) {
			realPlacement = 1;
		}
		boolean otherOperatorGreater = false;
		if (parent.otherAxis != null) {
			otherOperatorGreater = (parent.otherAxis.origin.value - parent.otherAxis.min.value > 
									parent.otherAxis.max.value - parent.otherAxis.origin.value);
		}
		if (parent.isVertical) {
			if (realPlacement != 2 && (realPlacement != 5 || !otherOperatorGreater)) {
				anchor = 2;
			} else {
				anchor = 1;
			}
			if (parent.otherAxis != null && (parent.otherAxis.isReversed)) {
				switch (anchor) {
					case 1: anchor = 2; break;
					case 2: anchor = 1; break;
				}
			}
		} else {	// horizontal
			if (realPlacement != 2 && (realPlacement != 5 || !otherOperatorGreater)) {
				anchor = 32;
			} else {
				anchor = 16;
			}
			if (parent.otherAxis != null && (parent.otherAxis.isReversed)) {
				switch (anchor) {
					case 16: anchor = 32; break;
					case 32: anchor = 16; break;
				}
			}
		}
	}

	/**
	 * After the size of the axis has been determined, the annotations must be made to fit
	 * in that area.  In the case of value and time axis area, this involves reducing the number
	 * of potential annotations to avoid collisions with other annotations.
	 * For user provided annotations, the checks involve determining if a label collides with
	 * previous labels or if a label is off the axis.
	 */
	void checkAnnotations() {
		if (valueLabels == null || !(valueLabels.size() >= 1)) return;
		if (parent.annotationMethod == 0) {	// value annotations
			checkValueAnnotations();
		} else if (parent.annotationMethod == 2) {	// time annotations
			checkTimeAnnotations();
		} else {
			checkUserProvidedAnnotations();
		}
	}

	/**
	 * Layout the annotation region on the plot to this axis.
	 */
	void layout() {
		for (int i = 0; i < valueLabels.size(); i++) {
			JCValueLabel valueLabel = (JCValueLabel) valueLabels.elementAt(i);
			int loc = parent.toPixel(valueLabel.value);
			layout(valueLabel.label, loc);
		}
	}
	/**
	 * Convert data units to a Date.
	 */
	Date dataToTime(double val, long inc) {
		Date timeBase = parent.timeBase;
		if (inc < 86400000L) {	// less than a day
			return new Date(timeBase.getTime() + (long)(val * inc));
		}
		Date d1 = new Date(timeBase.getTime());
		// increments from a week up to a month are counted in days
		boolean isWeeks = (inc >= 604800000L &&
				inc < 2678400000L);
		long units = (long)val, units2 = units;
		double frac = val - units;
		if (isWeeks) {
			// Week-sized increments are passed as seven steps each, e.g. 3 units become 21.
			units = units * 7L;
		}
		getDateFormatter().addToUnit(d1, inc, (int)units);
		try {
			// A negative val must land before timeBase and a positive one after it. Landing on the
			// other side means the calendar addition wrapped, and null tells callers the value
			// cannot be converted.
			if (val < 0.0 && d1.after(timeBase)) {
				return null;	// overflow
			} else if (val > 0.0 && d1.before(timeBase)) {	// underflow
				return null;
			}
		} catch (Exception e) {
			return null;
		}		
		// Only fractions large enough to change 10.0 count. Smaller ones are lost in rounding and
		// treated as whole units.
		if (10.0 + frac != 10.0)
		{
			Date d2 = new Date(timeBase.getTime());
			long tmp = 0;
			// Truncation moves toward zero, so for negative val the neighbour is one unit lower
			// and frac is negated into a positive weight. For val -2.25: units2 -2, neighbour -3,
			// weight 0.25.
			if (val < 0.0) {
				tmp = units2 - 1;
				frac = -frac;
			} else {
				tmp = units2 + 1;
			}
			if (isWeeks) {
				tmp = tmp * 7L;
			}
			getDateFormatter().addToUnit(d2, inc, (int)tmp);
			d1 = new Date(d1.getTime() + (long)(frac * (d2.getTime() - d1.getTime())));
		}
		return d1;
	}

	/** 
	 * Convert a Date to data units.  This is the reverse
	 * of dataToTime and uses dataToTime.
	 */
	double timeToData(Date when, long inc) {
		if (when == null) return 0.0;
		long timeBase = parent.timeBase.getTime();
		Date minTime = JCChartDateFormat.getMinTime();
		Date maxTime = JCChartDateFormat.getMaxTime();
		if (when.before(minTime)) {
			return (minTime.getTime() - timeBase) / (double)inc;
		} else if (when.after(maxTime)) {
			return (maxTime.getTime() - timeBase) / (double)inc;
		}
		
		double est0 = (when.getTime() - timeBase) / (double)inc;
		double est1 = est0;
		// first estimate, returned if a midpoint cannot be converted
		double firstEst = est0;
		double est2 = est0;
		if (inc < 86400000L) {
			return est0;
		}
		Date d1 = null, d2 = null;
		double deltaT = 2;
		est0 = est0 - deltaT;
		est1 = est1 + deltaT;
		d1 = dataToTime(est0, inc);
		d2 = dataToTime(est1, inc);
		if (d1 == null || d1.after(when)) {
			est0 = (minTime.getTime() - timeBase) / (double)inc;
			d1 = dataToTime(est0, inc);
		}
		if (d2 == null || d2.before(when)) {
			est1 = (maxTime.getTime() - timeBase) / (double)inc;
			d2 = dataToTime(est1, inc);
		}
		// bisect until the estimate matches the date
		while (est1 - est0 > 1.0E-6) {
			est2 = (est0 + est1) / 2;
			Date d3 = dataToTime(est2, inc);
			if (d3 == null) {
				// If a midpoint cannot be converted, the plain linear estimate is returned
				// instead.
				return firstEst;
			}
			if (!d3.before(when) && d1 != null) { // then est1 = est2
				if (!d3.after(when) && d2 != null) {	// correct
					return est2;
				}
				est1 = est2;
				d2 = d3;
			} else {	// est0 = est2
				est0 = est2;
				d1 = d3;
			}
		}
		return est2;
	}

	/**
	 * When there are more value labels than pixels along the axis, the labels
	 * are rebuilt with one label per pixel.
	 */
	private void checkValueAnnotations() {
		int minLoc = parent.toPixel(parent.min.value);
		int maxLoc = parent.toPixel(parent.max.value);
		int count = JCChartUtil.abs(maxLoc - minLoc);
		if (valueLabels.size() > count) {	// too many labels for the axis length
			valueLabels = new JCVector();
			int precision = parent.precision.value;
			for (int i = 0; i < count; i++) {
				double v = parent.toData(minLoc + (maxLoc > minLoc ? i : -i));
				double newVal = JCChartUtil.precCorrect(precision, v);
				JCValueLabel valueLabel = new JCValueLabel(parent, newVal,
						precision);
				valueLabels.addElement(valueLabel);
			}
			layout();
		}
	}
	/**
	 * Time axis labels may run into each other, etc.  This method checks
	 * for that sort of problem and reduces the labels as required.
	 */
	private void checkTimeAnnotations() {
		double range = (parent.max.value - parent.min.value);
		
		// Check to see that the labels can fit 
		int nvals = valueLabels.size();
		int firstVisibleIndex = firstVisibleLabel();
		int lastVisibleIndex = lastVisibleLabel();
		Dimension d = new Dimension();
		timeLabelExtents(d);
		int axisDim;
		if (parent.isVertical) {
			axisDim = parent.getHeight();
		} else {
			axisDim = parent.getWidth();
		}
		int labelCount = 1;
		if (nvals >= 2) {
			JCValueLabel valueLabel = (JCValueLabel) valueLabels.elementAt(0);
			JCValueLabel valueLabel2 = (JCValueLabel) valueLabels.elementAt(1);
			// This is roughly the pixel distance between neighbouring labels. On a 400 px axis
			// with range 10 and labels 1 apart, that gives 40.
			double newRange = JCChartUtil.precCorrect(0,
					axisDim * (Math.abs(valueLabel2.value - valueLabel.value) / range));
			labelCount = (int) newRange;
			if (labelCount < 1) {
				labelCount = 1;
			}
		}
		int denom;
		if (parent.isVertical) denom = d.height;
		else denom = d.width;
		// This is how many label spacings one label plus its gaps covers. A 60 px label with gap 5
		// gives 70 / 40 = 1, and after the increment every 2nd label is shown. When the result is
		// 0, labels already fit, and only the on-axis check applies.
		denom = (denom + parent.gap * 2) / labelCount;
		boolean setVisible = denom >= 1;
		denom++;	// guaranteed >= 1

		if (firstVisibleIndex >= 0) {	// there are labels to skip
			for (int i = firstVisibleIndex; i <= lastVisibleIndex; i++) {
				JCValueLabel valueLabel = (JCValueLabel) valueLabels.elementAt(i);
				ChartRegion region = valueLabel.getChartText();
				region.isShowing = checkLocation(valueLabel);
				if (region.isShowing && setVisible) {
					region.isShowing = ((i - firstVisibleIndex) % denom == 0) ? true
							: false;
				}
			}
		}
	}
	/**
	 * Determine whether the label lies on the axis.
	 */
	private boolean checkLocation(JCValueLabel valueLabel) {
		if (valueLabel == null)
			return false;
		ChartRegion ct = valueLabel.getChartText();
		if (parent.isVertical) {
			int valueToCheck = ct.getTop() + ct.getHeight() / 2;
			if (valueToCheck < parent.getTop()
					|| valueToCheck > parent.getTop() + parent.getHeight())
				return false;
			return true;
		} else {
			int valueToCheck = ct.getLeft() + ct.getWidth()
					/ 2;
			if (valueToCheck < parent.getLeft()
					|| valueToCheck > parent.getLeft() + parent.getWidth())
				return false;
			return true;
		}
	}

	/**
	 * User provided annotations can overwrite each other, so this method
	 * checks for collisions and eliminates the colliding annotations.
	 */
	private void checkUserProvidedAnnotations() {
		int i;
		
		if (valueLabels == null) return;
		if (!(valueLabels.size() >= 1)) return;
		
		Rectangle r = null;
		
		for (i = 0; i < valueLabels.size(); i++) {
			JCValueLabel valueLabel = (JCValueLabel)valueLabels.elementAt(i);
			ChartRegion ct = valueLabel.getChartText();
			if (valueLabel.value < parent.min.value) {	// off of the axis
				ct.isShowing = false;
			} else {
				ct.isShowing = true;
				r = new Rectangle(ct.getLeft(), ct.getTop(), ct.getWidth() + parent.gap,
						ct.getHeight() + parent.gap);
				break;
			}
		}

		// We might have no labels on the axis at all
		if (r == null || i >= valueLabels.size()) return;
		// The reference label was already decided; this starts the collision checks after it.
		i++;

		for (; i < valueLabels.size(); i++) {
			JCValueLabel valueLabel = (JCValueLabel)valueLabels.elementAt(i);
			ChartRegion ct = valueLabel.getChartText();
			if (valueLabel.value > parent.max.value) {	// off of the axis
				ct.isShowing = false;
			} else {	// on axis, so check for overlaps	
				Rectangle r2 = new Rectangle(ct.getLeft(), ct.getTop(), 
						ct.getWidth() + parent.gap, ct.getHeight() + parent.gap);
				if (r2.intersects(r)) {
					ct.isShowing = false;
				} else {
					ct.isShowing = true;
					r = r2;
				}
			}
		}
	}
	/**
	 * Move an annotation text next to the axis, centred on the given pixel.
	 * @param cText text of the annotation
	 * @param pixel coordinate where the annotation goes
	 */
	private void layout(ChartText cText, int pixel) {
		// The label sits half a tick plus 1 px from the axis edge. Every horizontal anchor other
		// than 16 is placed at the top.
		cText.recalc();
		if (parent.isVertical) {
			switch(anchor) {
				case 1:
					cText.move(parent.getLeft() + parent.tickLength/2 + 1,
							pixel - cText.getHeight()/2); break;
				case 2:
					cText.move(parent.getLeft() + parent.getWidth()
							- cText.getWidth() - parent.tickLength/2 - 1,
							pixel - cText.getHeight()/2); break;
			}
		} else {
			switch(anchor) {
				case 16:
					cText.move(pixel - cText.getWidth()/2, parent.getTop() + 
							parent.getHeight() - cText.getHeight() - parent.tickLength/2 - 1); break;
				default:
					cText.move(pixel - cText.getWidth()/2, parent.getTop() +
							parent.tickLength/2 + 1); break;
			}
		}
	}
	/**
	 * Draw annotations.
	 */
	void draw(Graphics g) {
		int firstVisibleIndex = firstVisibleLabel();
		int lastVisibleIndex = lastVisibleLabel();
		if (firstVisibleIndex >= 0 && firstVisibleIndex <= valueLabels.size() &&
			lastVisibleIndex >= 0 && lastVisibleIndex <= valueLabels.size()) {
			for (int i = firstVisibleIndex; i <= lastVisibleIndex; i++) {
				// Each label has its own try, so one failing label does not stop the rest from
				// drawing.
				try {
					((JCValueLabel)valueLabels.elementAt(i)).label.draw(g);
				} catch (Exception e) {
					e.printStackTrace (System.out);
				}
			}
		}
	}
	/**
	 * Construct the annotations.  This method branches out to different methods
	 * depending on how the annotations are specified e.g. value, time, user provided etc.
	 */
	void makeAnnotations() {
		if (parent.annotationMethod == 1) {	// user provided value labels
			sortValueLabels();
			makeValueLabels();
		} else if (parent.annotationMethod == 2) {	// time labels
			makeTimeLabels();
		} else if (parent.annotationMethod == 3) {	// point labels of the data view
			ChartDataView dataView;
			ChartDataViewSeries dataSer;
			dataView = parent.chartArea.getParent().findData(parent);
			// If no data view or first series is found, this returns before valueLabels is
			// replaced, so the previous labels remain.
			if (dataView == null) return;
			try {
				dataSer = dataView.getSeries(0);
			} catch (IllegalArgumentException e) {
				dataSer = null;
			}
			if (dataSer == null) return;
			valueLabels = new JCVector();
			for (int i = 0; i < dataView.pointLabels.size(); i++) {
				// Only points with an x value get labels. Null entries are skipped, so there can
				// be fewer labels than points.
				if (i >= dataSer.maxXIndex()) break;
				String label = (String)dataView.pointLabels.elementAt(i);
				if (label != null) {
					JCValueLabel valueLabel = new JCValueLabel(dataSer.getX(
						i), label, true, parent);
					valueLabel.label.setRotation(parent.annotationRotation);
					valueLabel.setParent(parent);
					valueLabels.addElement(valueLabel);
				}
			}	
		} else if (parent.annotationMethod == 0) {	// value labels
			valueLabels = new JCVector();
			int precision = parent.precision.value;
			if (parent.isLogarithmic) {
				int min = JCChartUtil.intLog10(parent.min.value);
				int max = JCChartUtil.intLog10(parent.max.value);
				int count = max - min + 1;
				int place = 0;
				if (parent.logIncrement > 1) {
					place = count/parent.logIncrement;
					if (count % parent.logIncrement != 0) {
						place++;
					}
				}
				// This makes one label per integer from intLog10(min) to intLog10(max).
				// logIncrement must be positive for the loop to end.
				int i = min;
				place = 0;
				while (i <= max) {
					JCValueLabel valueLabel = new JCValueLabel(parent, i,
							precision);
					valueLabels.addElement(valueLabel);
					i += parent.logIncrement;
					place++;
				}
				return;
			}
			double numSpacing = parent.numSpacing.value;
			double eps = JCChartUtil.calcError(precision);
			// Spacing below the precision error would add labels almost without end. The list is
			// left empty instead.
			if (numSpacing < eps)
				return;
			double val = parent.firstInc(numSpacing);
			// eps tolerance keeps a label at max even when repeated additions of numSpacing drift
			// slightly above it.
			while (val <= parent.max.value + eps) {
				JCValueLabel valueLabel = new JCValueLabel(parent, val, precision);
				valueLabels.addElement(valueLabel);
				val += numSpacing;
			}
		}
	}

	/**
	 * Index of the first label whose text is showing, or the number of
	 * labels if none is showing.
	 */
	int firstVisibleLabel() {
		int i;
		for (i = 0; i < valueLabels.size(); i++) {
			JCValueLabel v = (JCValueLabel)valueLabels.elementAt(i);
			if (v.getChartText().isShowing)	break;
		}
		return i;
	}

	/**
	 * Index of the last label whose text is showing, or -1 if none is showing.
	 */
	int lastVisibleLabel() {
		int i;
		for (i = valueLabels.size() - 1; i >= 0; i--) {
			JCValueLabel v = (JCValueLabel)valueLabels.elementAt(i);
			if (v.getChartText().isShowing) break;
		}
		return i;
	}

	/**
	 * Sort the labels vector; this is called because the vector must be sorted
	 * when user annotations are used in order for the axis to calculate
	 * the first and last labels.
	 * The objects are inserted using an insertion sort.
	 */
	void sortValueLabels() {
		JCVector tmp = userValueLabels;
		userValueLabels = new JCVector();
		int i;
		JCValueLabel v1;

		try {
			for (i = 0; i < tmp.size(); i++) {
				v1 = (JCValueLabel)tmp.elementAt(i);
				int mid;
	
				// Breaking only on a strictly smaller value keeps labels with equal values in
				// their input order. If an element fails its cast, the entries sorted so far stay
				// in userValueLabels.
				for (mid = 0; mid < userValueLabels.size(); mid++) {
					JCValueLabel v2 = (JCValueLabel)userValueLabels.elementAt(mid);
					if (v1.value < v2.value)
						break;
				}
				userValueLabels.insertElementAt(v1, mid);
			}
		} catch (Exception e) {
			e.printStackTrace(System.out);
		}
	}
	/**
	 * The user explicitly provides the annotation values at
	 * a particular value but the valueLabels vector needs to equal
	 * the userValueLabels, so copy to valueLabels here.
	 */
	private void makeValueLabels() {
		valueLabels = new JCVector();
		int i;

		try {
			for (i = 0; i < userValueLabels.size(); i++) {
				JCValueLabel v1 = (JCValueLabel)userValueLabels.elementAt(i);
				// Each label is copied, so the rotation set here leaves the user's labels
				// untouched. Colours and font are copied by reference.
				JCValueLabel v2 = new JCValueLabel(v1.value, v1.label.text, true,
						parent);
				v2.label.setRotation(parent.annotationRotation);
				v2.label.background = v1.label.background;
				v2.label.foreground = v1.label.foreground;
				v2.label.font = v1.label.font;
				v2.setParent(parent);
				valueLabels.insertElementAt(v2, i);
			}
		} catch (Exception e) {
			e.printStackTrace(System.out);
		}
	}
	/**
	 * Build up annotations from the time* resource values.
	 * @see #checkTimeAnnotations
	 * @see #checkAnnotations
	 */
	private void makeTimeLabels() {
		valueLabels = new JCVector();
		long minTime, maxTime;
		int count = 0;
		
		if (parent.timeBase == null) parent.timeBase = new Date();
		long inc = parent.timeUnit;
		double drawRange = (parent.max.value - parent.min.value) * inc;
		if (parent.timeFormat11.isDefault || parent.timeFormat11.value == null ||
			parent.timeFormat11.value.equals("")) {
			parent.timeFormat.value = JCChartTimeUtil.getDefaultTimeFormat(drawRange);
			parent.timeFormat11.value = getDateFormatter().getDefaultTimeFormat(drawRange);
		}
		String timeFormat = parent.getTimeFormat11();
		boolean doNewline = timeFormat.indexOf("%n") >= 0;
		int annotationRotation = parent.annotationRotation;
		String s = getDateFormatter().getLargestTimeLabel(timeFormat);
		
		// number localization is switched off while the label is built
		boolean numberLocalization = parent.getNumberLocalization();
		// Only the construction of the label runs without localization. The setting is restored
		// afterward, and only if it was on before.
		parent.setNumberLocalization(false);
		// Size a ValueLabel from the longest string
		JCValueLabel valueLabelLarge = new JCValueLabel(0.0, s, doNewline, parent);
		if (numberLocalization) {
			parent.setNumberLocalization(true);
		}

		valueLabelLarge.label.setRotation(annotationRotation);
		valueLabelLarge.setParent(parent);
		Dimension size = valueLabelLarge.label.calcSize();
		Dimension reservedSpace;
		// rotations 0 and 2 keep the text horizontal
		if (annotationRotation == 0 || annotationRotation == 2) {
			reservedSpace = new Dimension(size.width, size.height);
		} else {
			reservedSpace = new Dimension(size.height, size.width);
		}
		int totalSpace;
		if (!parent.isVertical) {
			// This is the number of label slots of reserved size that fit along the axis. It is
			// kept at least 2, so drawRange is always divided into at least two steps.
			totalSpace = parent.getWidth() / (reservedSpace.width + parent.gap * 2);
		} else {
			totalSpace = parent.getHeight() / (reservedSpace.height + parent.gap * 2);
		}
		// leave space between the labels
		totalSpace = Math.max(totalSpace, 2);
		long deltaTime = (long)(drawRange / (double)totalSpace);
		// For example, 600 px with 90 px slots gives 6 slots. A 12-hour range then gives 7200000
		// ms per slot, and half of that goes to niceInc for rounding to a regular step.
		deltaTime = getDateFormatter().niceInc(deltaTime / 2, timeFormat);
		// A little extra room needs to be left because a tick may start off
		// at min and go to beyond max
		count = (int)(drawRange/(double)deltaTime) + 2;

		// Set the origin date for our number line
		parent.timeBase.setTime(JCChartUtil.clamp(parent.timeBase.getTime(), 
				JCChartDateFormat.getMinTime().getTime(), 
				JCChartDateFormat.getMaxTime().getTime()));
		//how far is origin from nearest exactly recurring increment?
		Date refTick = new Date(parent.timeBase.getTime());
		getDateFormatter().roundTime(refTick, deltaTime, false);
		long refDiff = parent.timeBase.getTime() - refTick.getTime();
		if (refDiff < 0) {
			refDiff += 3600000L;	// one hour
		}
		long deltaMS = getDateFormatter().timeIncUnits(deltaTime);
		double deltaUnits = deltaTime / (double)deltaMS;
		// This is the index of the first tick, i.e., near the min
		// or extreme left of the axis
		Date firstTick = dataToTime(parent.min.value, inc);
		// This truncates to a whole multiple of deltaUnits, so ticks fall on regular steps. With
		// deltaUnits 2 and a data value of 7.4, it gives 6.
		double firstIndex = deltaUnits * (long)(timeToData(firstTick, deltaMS) / deltaUnits);
		minTime = JCChartDateFormat.getMinTime().getTime();
		maxTime = JCChartDateFormat.getMaxTime().getTime();
		long minRound = minTime;
		long maxRound = maxTime;
		Date firstRound = null;
		try {
			firstRound = dataToTime(parent.min.value, inc);
			getDateFormatter().roundTime(firstRound, deltaTime, false);
			minRound = (firstRound == null ? minTime : firstRound.getTime());
		} catch (Exception e) {
			minRound = minTime;
		}
		try {
			firstRound = dataToTime(parent.max.value, inc);
			getDateFormatter().roundTime(firstRound, deltaTime, true);
			maxRound = (firstRound == null ? maxTime : firstRound.getTime());
		} catch (Exception e) {
			maxRound = maxTime;
		}
		boolean outOfRange = false;

		for (int i = 0; i < count; i++, firstIndex += deltaUnits) {
			String labelText;
			double index;
			try {
				firstTick = dataToTime(firstIndex, deltaMS);
				if (firstTick == null) {
					continue;
				}
				// Adjust tick times to accommodate origin shift
				long milliTime = firstTick.getTime() - refDiff;
				if (minTime > milliTime || maxTime < milliTime) {
					outOfRange = true;
					count--; // skip this tick without using up a label
					i--;
					continue;
				}
				if (minRound > milliTime || maxRound < milliTime) {
					count--; // skip this tick without using up a label
					i--;
					continue;
				}
				firstTick.setTime(milliTime);
				labelText = getDateFormatter().timeLabel(timeFormat, firstTick);
			} catch (Exception e) {
				e.printStackTrace(System.out);
				// The text falls back to a bundle string so the tick still gets a label.
				labelText = new String(JCChartBundle.string("jclass.chart.Key31"));
			}
			index = timeToData(firstTick, inc);
			// number localization is switched off while the label is built
			parent.setNumberLocalization(false);
			JCValueLabel valueLabel = new JCValueLabel(index, labelText, doNewline,
					parent);
			// reset the value
			if (numberLocalization) {
				parent.setNumberLocalization(true);
			}
			valueLabel.label.setRotation(annotationRotation);
			valueLabel.setParent(parent);
			valueLabels.addElement(valueLabel);
		}

		// Some ticks fell outside the supported time range
		if (outOfRange) {
			ErrorDialog.raise(parent, JCChartBundle.string("jclass.chart.Key118"));
		}
	}	
	/**
	 * Find the largest label to be able to assess the
	 * amount of space (width or height) required by the time axis.
	 * The incoming Dimension is changed to reflect the size of the
	 * string representing the axis.
	 * The dimensions are swapped when dealing with rotated labels.
	 */
	private void timeLabelExtents(Dimension d) {	
		String timeFormat = parent.getTimeFormat11();
		boolean doNewline = timeFormat.indexOf("%n") >= 0;
		JCValueLabel valueLabelLarge = null;
		boolean rotated = false;
		// handle orientation issues when finding axis labels
		if (parent.annotationRotation == 1 ||
				parent.annotationRotation == 3) {
			rotated = true;
		}
		d.height = 0;
		d.width = 0;
		Dimension size;
		if (doNewline) {
			// check the size of all labels
			int dim = 0;
			for (int i = 0; i < valueLabels.size(); i++) {
				JCValueLabel valueLabel = (JCValueLabel) valueLabels
						.elementAt(i);
				Dimension labelSize = valueLabel.getChartText().calcSize();
				if (rotated) {
					if (labelSize.height > dim) {
						dim = labelSize.height;
						valueLabelLarge = valueLabel;
					}
				} else {
					if (labelSize.width > dim) {
						dim = labelSize.width;
						valueLabelLarge = valueLabel;
					}
				}
			}
		} else {	// single line labels: compare the text length
			// Single-line labels are picked by character count instead of measuring each one. Only
			// the chosen label is measured.
			int textLength = 0;
			for (int i = 0; i < valueLabels.size(); i ++) {
				JCValueLabel valueLabel = (JCValueLabel) valueLabels.elementAt(i);
				int l = valueLabel.getChartText().getText().length();	
				if (l > textLength) {
					textLength = l;
					valueLabelLarge = valueLabel;
				}
			}
		}
		// With no labels, d stays 0 by 0.
		if (valueLabelLarge == null) {
			return;
		}
		// Now that we have the representative annotation, measure its extents
		size = valueLabelLarge.getChartText().calcSize();
		if (rotated) {
			d.width = size.height;
			d.height = size.width;
		} else {
			d.width = size.width;
			d.height = size.height;
		}		
	}
	/**
	 * Both lists are reparented, so labels rebuilt later from userValueLabels keep the same chart.
	 */
	void setValueLabelParent(JCChart parent) {
		int i;
		if (valueLabels != null) {
			for (i = 0; i < valueLabels.size(); i++) {
				JCValueLabel vl = (JCValueLabel)valueLabels.elementAt(i);
				vl.getChartText().setParent(parent);
			}
		}
		if (userValueLabels != null) {
			for (i = 0; i < userValueLabels.size(); i++) {
				JCValueLabel vl = (JCValueLabel)userValueLabels.elementAt(i);
				vl.getChartText().setParent(parent);
			}
		}
	}
}
