/*
 * Shows a drop-down of 40 named colors and translates between the selected name and a Color
 * object. The constructor fills the list with names from StringLibrary, and the two methods are
 * matching lookups over that same set of names. getSelectedColor turns the current name into a
 * Color, and setSelectedColor turns a Color back into a name and selects it. Both chains map
 * thirteen names to the standard java.awt.Color constants and the rest to HPCColor fields, so
 * adding a color means editing the constructor and both chains together.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.StringLibrary;

import java.awt.Choice;
import java.awt.Color;

/**This class is a <Code>java.awt.Choice</Code> that contains a list of
 * colors.  By setting or getting the selected item, the
 * associated <Code>java.awt.Color</Code> is also set/returned.
 *
 */
public class ColorChoice extends Choice {
	static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

	/**
	 * Constructor.
	 */
	public ColorChoice() {
		// The list order set here is the order the user sees. Because AWT's Choice selects the
		// first item added to an empty list, White is the selection until something else is
		// chosen.
		add(StringLibrary.White);
		add(StringLibrary.Black);
		add(StringLibrary.Gray);
		add(StringLibrary.Red);
		add(StringLibrary.Green);
		add(StringLibrary.Blue);
		add(StringLibrary.Yellow);
		add(StringLibrary.Magenta);
		add(StringLibrary.Cyan);
		add(StringLibrary.Pink);
		add(StringLibrary.Orange);
		add(StringLibrary.DarkGray);
		add(StringLibrary.DarkBlue);
		add(StringLibrary.DarkGreen);
		add(StringLibrary.DarkCyan);
		add(StringLibrary.DarkRed);
		add(StringLibrary.DarkMagenta);
		add(StringLibrary.DarkYellow);
		add(StringLibrary.DarkOrange);
		add(StringLibrary.LightGray);
		add(StringLibrary.LightBlue);
		add(StringLibrary.LightGreen);
		add(StringLibrary.LightCyan);
		add(StringLibrary.LightRed);
		add(StringLibrary.LightMagenta);
		add(StringLibrary.LightYellow);
		add(StringLibrary.LightOrange);
		add(StringLibrary.KellyGreen);
		add(StringLibrary.Teal);
		add(StringLibrary.Maroon);
		add(StringLibrary.Violet);
		add(StringLibrary.Olive);
		add(StringLibrary.Brown);
		add(StringLibrary.Charcoal);
		add(StringLibrary.SeafoamGreen);
		add(StringLibrary.UltraMarine);
		add(StringLibrary.Cornflower1);
		add(StringLibrary.Cornflower2);
		add(StringLibrary.Lavender);
		add(StringLibrary.Ivory);
	}

	/**
	 * Returns the color that matches the selected string.
	 * @return the color saved under the selected string
	 */
	public Color getSelectedColor() {
		// The selection is only ever one of the strings added in the constructor unless other code
		// adds items, because Choice has no way for the user to type a new value.
		String selectedColor = getSelectedItem();
		// Stays null when the selected string equals none of the names below, so callers receive
		// null for an item that is not in this mapping.
		Color color = null;

		// Names are compared with String.equals, so the match is on text rather than on the
		// instance. The check order differs from the constructor's display order, which is
		// harmless because each branch tests a different name.
		if (selectedColor.equals(StringLibrary.White)) {
			color = Color.white;
		} else if (selectedColor.equals(StringLibrary.Black)) {
			color = Color.black;
		} else if (selectedColor.equals(StringLibrary.LightGray)) {
			color = Color.lightGray;
		} else if (selectedColor.equals(StringLibrary.Gray)) {
			color = Color.gray;
		} else if (selectedColor.equals(StringLibrary.DarkGray)) {
			color = Color.darkGray;
		} else if (selectedColor.equals(StringLibrary.Red)) {
			color = Color.red;
		} else if (selectedColor.equals(StringLibrary.Green)) {
			color = Color.green;
		} else if (selectedColor.equals(StringLibrary.Blue)) {
			color = Color.blue;
		} else if (selectedColor.equals(StringLibrary.Yellow)) {
			color = Color.yellow;
		} else if (selectedColor.equals(StringLibrary.Magenta)) {
			color = Color.magenta;
		} else if (selectedColor.equals(StringLibrary.Cyan)) {
			color = Color.cyan;
		} else if (selectedColor.equals(StringLibrary.Pink)) {
			color = Color.pink;
		} else if (selectedColor.equals(StringLibrary.Orange)) {
			color = Color.orange;
		} else if (selectedColor.equals(StringLibrary.DarkBlue)) {
			// From here on the names map to HPCColor fields rather than java.awt.Color. For
			// example, choosing the DarkBlue item returns HPCColor.darkBlue, the same object that
			// setSelectedColor compares against.
			color = HPCColor.darkBlue;
		} else if (selectedColor.equals(StringLibrary.DarkGreen)) {
			color = HPCColor.darkGreen;
		} else if (selectedColor.equals(StringLibrary.DarkCyan)) {
			color = HPCColor.darkCyan;
		} else if (selectedColor.equals(StringLibrary.DarkRed)) {
			color = HPCColor.darkRed;
		} else if (selectedColor.equals(StringLibrary.DarkMagenta)) {
			color = HPCColor.darkMagenta;
		} else if (selectedColor.equals(StringLibrary.DarkYellow)) {
			color = HPCColor.darkYellow;
		} else if (selectedColor.equals(StringLibrary.DarkOrange)) {
			color = HPCColor.darkOrange;
		} else if (selectedColor.equals(StringLibrary.LightBlue)) {
			color = HPCColor.lightBlue;
		} else if (selectedColor.equals(StringLibrary.LightGreen)) {
			color = HPCColor.lightGreen;
		} else if (selectedColor.equals(StringLibrary.LightCyan)) {
			color = HPCColor.lightCyan;
		} else if (selectedColor.equals(StringLibrary.LightRed)) {
			color = HPCColor.lightRed;
		} else if (selectedColor.equals(StringLibrary.LightMagenta)) {
			color = HPCColor.lightMagenta;
		} else if (selectedColor.equals(StringLibrary.LightYellow)) {
			color = HPCColor.lightYellow;
		} else if (selectedColor.equals(StringLibrary.LightOrange)) {
			color = HPCColor.lightOrange;
		} else if (selectedColor.equals(StringLibrary.KellyGreen)) {
			color = HPCColor.kellyGreen;
		} else if (selectedColor.equals(StringLibrary.Teal)) {
			color = HPCColor.teal;
		} else if (selectedColor.equals(StringLibrary.Maroon)) {
			color = HPCColor.maroon;
		} else if (selectedColor.equals(StringLibrary.Violet)) {
			color = HPCColor.violet;
		} else if (selectedColor.equals(StringLibrary.Olive)) {
			color = HPCColor.olive;
		} else if (selectedColor.equals(StringLibrary.Brown)) {
			color = HPCColor.brown;
		} else if (selectedColor.equals(StringLibrary.Charcoal)) {
			color = HPCColor.charcoal;
		} else if (selectedColor.equals(StringLibrary.SeafoamGreen)) {
			color = HPCColor.seafoamGreen;
		} else if (selectedColor.equals(StringLibrary.UltraMarine)) {
			color = HPCColor.ultraMarine;
		} else if (selectedColor.equals(StringLibrary.Cornflower1)) {
			color = HPCColor.cornflower1;
		} else if (selectedColor.equals(StringLibrary.Cornflower2)) {
			color = HPCColor.cornflower2;
		} else if (selectedColor.equals(StringLibrary.Lavender)) {
			color = HPCColor.lavender;
		} else if (selectedColor.equals(StringLibrary.Ivory)) {
			color = HPCColor.ivory;
		}

		// This is a single exit for all branches. The result is either one of the shared Color
		// constants or null.
		return color;
	}

	/**
	 * Sets the <Code>Color</Code> of the choice.
	 * @param color the new <Code>Color</Code> to be used in the choice
	 */
	public void setSelectedColor(Color color) {
		// Green is the fallback, so a Color that matches none of the branches leaves Green
		// selected rather than keeping the previous selection. For example, new Color(1, 2, 3)
		// selects Green, unless one of the listed constants happens to have that same RGB value.
		String selectedColor = StringLibrary.Green;

		// The color argument must not be null, because calling equals on it would throw a
		// NullPointerException before any branch runs. Color.equals compares RGB values, so a
		// separately built Color with white's components still selects White. If two constants
		// share a value, the earlier branch wins.
		if (color.equals(Color.white)) {
			selectedColor = StringLibrary.White;
		} else if (color.equals(Color.black)) {
			selectedColor = StringLibrary.Black;
		} else if (color.equals(Color.lightGray)) {
			selectedColor = StringLibrary.LightGray;
		} else if (color.equals(Color.gray)) {
			selectedColor = StringLibrary.Gray;
		} else if (color.equals(Color.darkGray)) {
			selectedColor = StringLibrary.DarkGray;
		} else if (color.equals(Color.red)) {
			selectedColor = StringLibrary.Red;
		} else if (color.equals(Color.green)) {
			selectedColor = StringLibrary.Green;
		} else if (color.equals(Color.blue)) {
			selectedColor = StringLibrary.Blue;
		} else if (color.equals(Color.yellow)) {
			selectedColor = StringLibrary.Yellow;
		} else if (color.equals(Color.magenta)) {
			selectedColor = StringLibrary.Magenta;
		} else if (color.equals(Color.cyan)) {
			selectedColor = StringLibrary.Cyan;
		} else if (color.equals(Color.pink)) {
			selectedColor = StringLibrary.Pink;
		} else if (color.equals(Color.orange)) {
			selectedColor = StringLibrary.Orange;
		} else if (color.equals(HPCColor.darkBlue)) {
			selectedColor = StringLibrary.DarkBlue;
		} else if (color.equals(HPCColor.darkGreen)) {
			selectedColor = StringLibrary.DarkGreen;
		} else if (color.equals(HPCColor.darkCyan)) {
			selectedColor = StringLibrary.DarkCyan;
		} else if (color.equals(HPCColor.darkRed)) {
			selectedColor = StringLibrary.DarkRed;
		} else if (color.equals(HPCColor.darkMagenta)) {
			selectedColor = StringLibrary.DarkMagenta;
		} else if (color.equals(HPCColor.darkYellow)) {
			selectedColor = StringLibrary.DarkYellow;
		} else if (color.equals(HPCColor.darkOrange)) {
			selectedColor = StringLibrary.DarkOrange;
		} else if (color.equals(HPCColor.lightBlue)) {
			selectedColor = StringLibrary.LightBlue;
		} else if (color.equals(HPCColor.lightGreen)) {
			selectedColor = StringLibrary.LightGreen;
		} else if (color.equals(HPCColor.lightCyan)) {
			selectedColor = StringLibrary.LightCyan;
		} else if (color.equals(HPCColor.lightRed)) {
			selectedColor = StringLibrary.LightRed;
		} else if (color.equals(HPCColor.lightMagenta)) {
			selectedColor = StringLibrary.LightMagenta;
		} else if (color.equals(HPCColor.lightYellow)) {
			selectedColor = StringLibrary.LightYellow;
		} else if (color.equals(HPCColor.lightOrange)) {
			selectedColor = StringLibrary.LightOrange;
		} else if (color.equals(HPCColor.kellyGreen)) {
			selectedColor = StringLibrary.KellyGreen;
		} else if (color.equals(HPCColor.teal)) {
			selectedColor = StringLibrary.Teal;
		} else if (color.equals(HPCColor.maroon)) {
			selectedColor = StringLibrary.Maroon;
		} else if (color.equals(HPCColor.violet)) {
			selectedColor = StringLibrary.Violet;
		} else if (color.equals(HPCColor.olive)) {
			selectedColor = StringLibrary.Olive;
		} else if (color.equals(HPCColor.brown)) {
			selectedColor = StringLibrary.Brown;
		} else if (color.equals(HPCColor.charcoal)) {
			selectedColor = StringLibrary.Charcoal;
		} else if (color.equals(HPCColor.ultraMarine)) {
			selectedColor = StringLibrary.UltraMarine;
		} else if (color.equals(HPCColor.seafoamGreen)) {
			selectedColor = StringLibrary.SeafoamGreen;
		} else if (color.equals(HPCColor.cornflower1)) {
			selectedColor = StringLibrary.Cornflower1;
		} else if (color.equals(HPCColor.cornflower2)) {
			selectedColor = StringLibrary.Cornflower2;
		} else if (color.equals(HPCColor.lavender)) {
			selectedColor = StringLibrary.Lavender;
		} else if (color.equals(HPCColor.ivory)) {
			selectedColor = StringLibrary.Ivory;
		}

		// This selects by item text. Every value selectedColor can hold was added in the
		// constructor, so a matching item exists, and the Choice shows the name that
		// getSelectedColor maps back to the same Color.
		select(selectedColor);
	}
}
