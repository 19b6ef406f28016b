package com.ibm.chs.db.sitebld.paragraph.model;

import com.ibm.chs.db.common.html.HPCHTMLException;
import com.ibm.chs.db.common.html.HTMLBitFlag;
import com.ibm.chs.db.common.model.Alignable;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.model.HorizontalAlignment;
import com.ibm.chs.db.common.model.Model;
import com.ibm.chs.db.common.util.BitFlag;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.HashMap;
import com.ibm.chs.db.common.util.MigrationMisc;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.sitebld.link.html.HTMLLink;
import com.ibm.chs.db.sitebld.link.model.Link;
import com.ibm.chs.db.sitebld.page.model.Element;

import java.awt.Color;
import java.io.CharArrayWriter;
import java.util.Enumeration;

/**
 Text represents a complex text entry that handles attributes.
<br><br>
 <b>Object Model:</b>
 <ul><li>Text extends Element</li></ul>
 Text is responsible for storing text with complex attributes.  It maintains
 data related to the current text caret position and possibly some selected
 text.  It has an AttributeSet at its caret - it assumes that any text inserted
 will be given this AttributeSet and any text deleted will be removed from the AttributeSet.
 Each piece of the text that has a unique AttributeSet will be given a new AttributeSet
 for that piece (a new AttributeSet will be created if a splitting AttributeSet operation
 is requested; for example, inserting blue text into a black AttributeSet run will cause the
 AttributeSet to be split into three, with the middle AttributeSet containing the new color).
 The type of Attribute that Text can hold are defined in TextAttribute.
<br><br>
 @see com.ibm.chs.db.sitebld.paragraph.model.AttributeSet
 @see com.ibm.chs.db.sitebld.paragraph.model.TextAttribute
 @see com.ibm.chs.db.common.model.Alignable
 */

public class Text extends Element implements Alignable {
   static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");
   /**
    The text string.
    */
   private StringBuffer m_textString;
   /**
    The DList of all AttributeSets that describe the attributes of the string.
    */
   private DList m_attributeSets;
   /**
    The horizontal alignment of the text within its Paragraph.
    */
   private int m_alignment;
   /**
    The caret's current position.
    */
   private int m_caretPosition;
   /**
    Is a block of text selected?
    */
   private boolean m_selection;
   /**
    If there is a current selection, where it starts.
    */
   private int m_selectionStart;
   /**
    The selection end/start before the last selection change.
    */
   private int m_oldSelectionEnd;
   private int m_oldSelectionStart;
   /**
    If there is a current selection, where it ends.
    */
   private int m_selectionEnd;
   /**
    The AttributeSet at the caret.
    */
   private AttributeSet m_attributesAtCaret;
   /**
    The largest that the text can get.
    */
   private int m_maximumTextSize = 7;
   /**
    The smallest that the text can get.
    */
   private int m_minimumTextSize = 1;
   /**
    A broad notification that signifies general change.
    */
   public static String GeneralChangeNotification = "Text changed";
   /**
    Notification that the caret position has changed. Note: this includes a change in attributes as
    well as position (therefore the manager should update both).
    */
   public static String CaretMovedNotification = "Text caret moved";
   /**
    Notification that the caret was advanced a certain position.  Notification allows manager to update
    its caret position value.
    */
   public static String CaretAdvancedNotification = "Text caret advanced";
   /**
    Notification that the caret was backed up a certain position.  Notification allows manager to update
    its caret position value.
    */
   public static String CaretBackedUpNotification = "Text caret backed up";
   /**
    Notification that some text was selected.
    */
   public static String SelectionActivatedNotification = "Text selection activated";
   /**
    Notification that there is no longer a text selection.
    */
   public static String SelectionDeactivatedNotification = "Text selection deactivated";
   /**
    Notification that a new bit of text has been added to the existing text selection.
    */
   public static String SelectionAppendedNotification = "Text selection appended";
   /**
    Notification that some text was added.
    */
   public static String TextInsertedNotification = "Text text inserted";
   /**
    Notification that some text was removed.
    */
   public static String TextRemovedNotification = "Text text removed";
   /**
    Notification that some of the attributes in the AttributeSets requested were changed.
    */
   public static String AttributesChangedNotification = "Text attributes changed";

   /**
    Default constructor; builds an empty Text.
    */
   public Text() {
      /**
       Use the super constructor to set the element type data, including the external type name.
       */
      super(StringLibrary.ImprovedTextTypeName, StringLibrary.ExternalImprovedTextTypeName);
      /**
       Set up the initial values for Text's data members, including its one AttributeSet.
       */
      m_textString = new StringBuffer("");
      m_caretPosition = 0;
      m_selection = false;
      m_selectionStart = 0;
      m_selectionEnd = 0;
      m_attributeSets = new DList();
      AttributeSet noTextYet = new AttributeSet();
      noTextYet.setStartOffset(0);
      noTextYet.setEndOffset(0);
      // Even empty text keeps one 0..0 run, so lookups at position 0 and at the end always have a
      // run to return.
      m_attributeSets.add_2(noTextYet);
      m_attributesAtCaret = new AttributeSet();
      // The caret set is a separate object, so changes to the caret attributes do not alter the
      // run in the list.
      m_attributesAtCaret.assign(noTextYet);
      m_alignment = HorizontalAlignment.Left;
   }

   /**
    Builds a Text holding the given string, covered by a single AttributeSet.
    */
   public Text(String tStringSetIn) {
      /**
       Use the super constructor to set the element type data, including the external type name.
       */
      super(StringLibrary.ImprovedTextTypeName, StringLibrary.ExternalImprovedTextTypeName);
      /**
       Set up the initial values for Text's data members, including its one AttributeSet.
       */
      m_textString = new StringBuffer(tStringSetIn);
      m_caretPosition = 0;
      m_selection = false;
      m_selectionStart = 0;
      m_selectionEnd = 0;
      m_attributeSets = new DList();
      AttributeSet preSetTextAttributes = new AttributeSet();
      preSetTextAttributes.setStartOffset(0);
      // The single run covers the whole string with inclusive ends. For example, "abc" gives 0..2.
      preSetTextAttributes.setEndOffset(tStringSetIn.length() - 1);
      m_attributeSets.add_2(preSetTextAttributes);
      m_attributesAtCaret = new AttributeSet();
      m_attributesAtCaret.assign(preSetTextAttributes);
      m_alignment = HorizontalAlignment.Left;
   }

   /**
    Takes in a Model and sets this object's data to be exactly the same as the input Model's.  Also handles
    notification activation and deactivation.
    */
   public void assign(Model anArgumentModel) {
      /**
       Important issue: this assign function can be called when the object is in
       some of the intermediate states of building.  Therefore, since the manipulation
       of some of its data could potentially notify the agent, the notifications
       will be deactivated until the assignment is complete.
       */
      deactivateNotifications();
      // A Model that is not a Text throws ClassCastException here.
      Text toBecome = (Text) anArgumentModel;
      super.assign(anArgumentModel);
      m_textString = new StringBuffer(toBecome.getTextString());
      m_caretPosition = toBecome.getCaretPosition();
      m_selection = toBecome.hasSelection();
      m_selectionStart = toBecome.getSelectionStart();
      m_selectionEnd = toBecome.getSelectionEnd();
      m_alignment = toBecome.getAlignment();
      m_attributesAtCaret = new AttributeSet();
      m_attributesAtCaret.assign(toBecome.getAttributesAtCaret());
      // Each run is copied into a new AttributeSet, so the two Texts share no run objects.
      m_attributeSets.clear();
      Enumeration attributeSetEnumeration = toBecome.getAttributeSets();
      while (attributeSetEnumeration.hasMoreElements()) {
         AttributeSet newAttributeSet = new AttributeSet();
         newAttributeSet.assign((AttributeSet) attributeSetEnumeration.nextElement());
         m_attributeSets.add_2(newAttributeSet);
      }
      // Don't care what the assigner thought; we do want to allow notifications after assignment.
      activateNotifications();
      // And give the representation a good tug to let it know that things have changed.
      notify(Text.GeneralChangeNotification, null, null, null);
   }

   /**
    Returns a copy of this Text.
    */
   public Object clone() {
      // The placeholder run from the default constructor is cleared by assign and replaced with
      // this Text's runs.
      Text daClone = new Text();
      daClone.assign(this);
      return daClone;
   }

   /**
    Compares this Text with another Model for equality, including text, caret, selection,
    alignment and all AttributeSets in order.
    */
   public boolean equals(Model anArgumentModel) {
      if (!(anArgumentModel instanceof Text)) {
         return false;
      }
      Text toCompare = (Text) anArgumentModel;
      if (super.equals(anArgumentModel) == false) {
         return false;
      }
      /**
       Compare all relevant attributes; that is, those attributes that can be altered by an edit, when
       deselected items are not important.  Checking all AttributeSets afterwards.
       */
      if ((m_textString.toString().equals(toCompare.getTextString()) == false)
              || (m_caretPosition != toCompare.getCaretPosition())
              || (m_selection != toCompare.hasSelection())
              || (m_attributesAtCaret.attributesEqual(toCompare.getAttributesAtCaret()) == false)
              || (m_alignment != toCompare.getAlignment())) {
         return false;
      }
      else {
         /**
          If there is a selection, do compare the ends of the selection.
          */
         if (m_selection) {
            // The selection ends are compared only while a selection is active. The saved old ends
            // are never compared.
            if ((m_selectionStart != toCompare.getSelectionStart())
                    || (m_selectionEnd != toCompare.getSelectionEnd())) {
               return false;
            }
         }
         Enumeration thisAttributeSetEnum = m_attributeSets.elements();
         Enumeration toCompareAttributeSetEnum = toCompare.getAttributeSets();
         while (thisAttributeSetEnum.hasMoreElements() && toCompareAttributeSetEnum.hasMoreElements()) {
            if (thisAttributeSetEnum.nextElement().equals(toCompareAttributeSetEnum.nextElement()) == false) {
               return false;
            }
         }
         /**
          Make sure they're both at the end of their lists.
          */
         if (thisAttributeSetEnum.hasMoreElements() || toCompareAttributeSetEnum.hasMoreElements()) {
            return false;
         }
      }
      return true;
   }

   /**
    Return the text as a String.
    */
   public String getTextString() {
      return m_textString.toString();
   }

   /**
    Set the text string.  Clears all existing AttributeSets.
    */
   public void setTextString(String nonAttributedString) throws HPCModelException {
      m_textString = new StringBuffer(nonAttributedString);
      // All runs are dropped and the caret and selection are not touched.
      m_attributeSets.clear();
   }

   /**
    Overriding (and using Element's define/reset method) getName() so that name can be constructed from the
    the text string.  If it is too long, it will be truncated.  Also, it can't be "blank".
    */
   public String getName() {
      if (!isDefaultNameOverriden()) {
         String hackedName = new String(m_textString);
         // Text that is empty or only whitespace falls back to the type name.
         if (hackedName.trim().length() == 0) {
            // Very unlikely; but if it happens, use the type name by default.
            return StringLibrary.ImprovedTextTypeName;
         }
         else {
            return truncateName(hackedName);
         }
      }
      else {
         // Call super and let it decide.
         return super.getName();
      }
   }

   /**
    Returns the number of AttributeSets.
    */
   public int numberOfAttributeSets() {
      return m_attributeSets.size();
   }

   /**
    Returns an enumeration of the attribute sets.
    */
   public Enumeration getAttributeSets() {
      return m_attributeSets.elements();
   }

   /**
    Add an AttributeSet to the existing Text.
    */
   public void addAttributeSet(AttributeSet anAttributeSet) {
      m_attributeSets.add_2(anAttributeSet);
   }

   /**
    Get the current attributes at the caret.
    */
   public AttributeSet getAttributesAtCaret() {
      return m_attributesAtCaret;
   }

   /**
    Set the current attributes at the caret.
    */
   public void setAttributesAtCaret(AttributeSet attributesToSet) {
      // Disconnect the references!  Otherwise trouble.
      m_attributesAtCaret = new AttributeSet();
      m_attributesAtCaret.assign(attributesToSet);
   }

   /**
    Get the text's current caret position.
    */
   public int getCaretPosition() {
      return m_caretPosition;
   }

   /**
    Set the text's caret position value.  Will notify that the caret has moved.
    */
   public void setCaretPosition(int caretPositionToSet) throws HPCModelException {
      // The caret may sit anywhere from 0 to the length; the length means after the last
      // character.
      if ((caretPositionToSet < 0) || (caretPositionToSet > m_textString.length())) {
         throw new HPCModelException(StringLibrary.CaretPositionOutOfBoundsExceptionMsg);
      }
      m_caretPosition = caretPositionToSet;
      m_attributesAtCaret.assign(getAttributesAtPosition(m_caretPosition));
      /**
       Reset notion of old selection start/end.
       */
      m_oldSelectionStart = 0;
      m_oldSelectionEnd = 0;
      notify(Text.CaretMovedNotification, new Integer(m_caretPosition), m_attributesAtCaret, null);
   }

   /**
    Advances the caret a certain number of spaces and notifies that items have changed.
    */
   public void advanceCaret(int advanceAmount) throws HPCModelException {
      // Only the upper bound is checked, against the text length.
      if (((m_caretPosition + advanceAmount) > m_textString.length())) {
         throw new HPCModelException(StringLibrary.CaretPositionOutOfBoundsExceptionMsg);
      }
      m_caretPosition += advanceAmount;
      m_attributesAtCaret.assign(getAttributesAtPosition(m_caretPosition));
      /**
       Reset notion of old selection start/end.
       */
      m_oldSelectionStart = 0;
      m_oldSelectionEnd = 0;
      notify(Text.CaretAdvancedNotification, new Integer(m_caretPosition), m_attributesAtCaret, null);
   }

   /**
    Backs up the caret a certain number of spaces and notifies that items have changed.
    */
   public void backupCaret(int backupAmount) throws HPCModelException {
      // Only the lower bound of 0 is checked.
      if (((m_caretPosition - backupAmount) < 0)) {
         throw new HPCModelException(StringLibrary.CaretPositionOutOfBoundsExceptionMsg);
      }
      m_caretPosition -= backupAmount;
      m_attributesAtCaret.assign(getAttributesAtPosition(m_caretPosition));
      /**
       Reset notion of old selection start/end.
       */
      m_oldSelectionStart = 0;
      m_oldSelectionEnd = 0;
      notify(Text.CaretBackedUpNotification, new Integer(m_caretPosition), m_attributesAtCaret, null);
   }

   /**
    Returns whether or not there is a text selection.
    */
   public boolean hasSelection() {
      return m_selection;
   }

   /**
    Select text from start to end if both are >= 0 and < the length of the string.  If the selection
    came out backwards (for example, user selected from end to beginning), it will be reversed correctly.
    This method should be used to set up all selections (instead of using setSelectionStart()),
    so that getOldSelectionStart() stays meaningful.
    */
   public void select(int start, int end) throws HPCModelException {
      // Both ends must be below the length, so selecting in empty text always throws. The ends are
      // inclusive.
      if ((start < 0) || (start >= m_textString.length()) || (end < 0) || (end >= m_textString.length())) {
         throw new HPCModelException(StringLibrary.TextPositionOutOfBoundsExceptionMsg);
      }
      // The previous ends are saved before the new ones are set, so getOldSelectionStart and
      // getOldSelectionEnd describe the selection just replaced.
      m_oldSelectionStart = m_selectionStart;
      m_oldSelectionEnd = m_selectionEnd;
      if (start <= end) {
         m_selection = true;
         m_selectionStart = start;
         m_selectionEnd = end;
         // A forward selection puts the caret just after the last selected character. For example,
         // selecting 2..4 puts the caret at 5, which is at most the length.
         m_caretPosition = m_selectionEnd + 1;
         m_attributesAtCaret.assign(getAttributesAtPosition(m_caretPosition));
      }
      else {
         if (start > end) {
            // Flip 'em.
            m_selection = true;
            m_selectionStart = end;
            m_selectionEnd = start;
            // A reversed selection puts the caret on the larger end, which is the last selected
            // character.
            m_caretPosition = m_selectionEnd;
            m_attributesAtCaret.assign(getAttributesAtPosition(m_caretPosition));
         }
      }
      notify(Text.SelectionActivatedNotification, new Integer(m_selectionStart), new Integer(m_selectionEnd), null);
   }

   /**
    Deselects any selected text inside the Text.
    */
   public void deselect() {
      // Only the selection flag and ends are cleared. The caret and the old selection values are
      // left as they were.
      m_selection = false;
      m_selectionStart = 0;
      m_selectionEnd = 0;
      notify(Text.SelectionDeactivatedNotification, new Integer(m_selectionStart), new Integer(m_selectionEnd), null);
   }

   /**
    Returns the starting position of the selection.
    */
   public int getSelectionStart() {
      return m_selectionStart;
   }

   /**
    Returns the ending position of the selection.
    */
   public int getSelectionEnd() {
      return m_selectionEnd;
   }

   /**
    Returns the old selection's beginning position.
    */
   public int getOldSelectionStart() {
      return m_oldSelectionStart;
   }

   /**
    Returns the old selection's ending position.
    */
   public int getOldSelectionEnd() {
      return m_oldSelectionEnd;
   }

   /**
    Set the selection start without activating the selection and without a notification.
    Maintains old start for notification purposes (which is why use of this method must be
    very carefully monitored).
    */
   public void setSelectionStart(int start) {
      // There is no bounds check and the selection flag is not changed here.
      m_oldSelectionStart = m_selectionStart;
      m_selectionStart = start;
   }

   /**
    Set the selection end without activating the selection and without a notification.
    Maintains old end for notification purposes.
    */
   public void setSelectionEnd(int end) {
      m_oldSelectionEnd = m_selectionEnd;
      m_selectionEnd = end;
   }

   /**
    Return this Alignable's current alignment.
    */
   public int getAlignment() {
      return m_alignment;
   }

   /**
    Set the Alignable's alignment to a value in HorizontalAlignment.  If
    it is a bad value, the Validate method will throw an exception.
    */
   public void setAlignment(int newAlignment) throws HPCModelException {
      // If Validate throws, the alignment stays unchanged and no notification is sent.
      m_alignment = HorizontalAlignment.Validate(newAlignment);
      notify("Alignment changed", new Integer(m_alignment), null, null);
   }

   /**
    Given the current text members, returns the AttributeSet that will govern the text at the
    specified position.  Position 0 uses the first AttributeSet and the end of the text uses the
    last one.  If a position in the middle of the text has no AttributeSet, an exception will be
    thrown (indicating that something is wrong with the Text's data).
    */
   public AttributeSet getAttributesAtPosition(int desiredPosition) throws HPCModelException {
      if ((desiredPosition < 0) || (desiredPosition > m_textString.length())) {
         throw new HPCModelException(StringLibrary.TextPositionOutOfBoundsExceptionMsg);
      }
      else {
         // Position 0 always uses the first run and the text length always uses the last run. Only
         // interior positions are searched by range.
         if (desiredPosition == 0) {
            return (AttributeSet) m_attributeSets.front();
         }
         else {
            if (desiredPosition == m_textString.length()) {
               return (AttributeSet) m_attributeSets.back();
            }
            else {
               Enumeration attributesEnum = m_attributeSets.elements();
               while (attributesEnum.hasMoreElements()) {
                  AttributeSet attributeSetToCheck = (AttributeSet) attributesEnum.nextElement();
                  if ((desiredPosition >= attributeSetToCheck.getStartOffset())
                          && (desiredPosition <= attributeSetToCheck.getEndOffset())) {
                     return attributeSetToCheck;
                  }
               }
               throw new HPCModelException(StringLibrary.TextPositionNotFoundInAttributeSetsExceptionMsg);
            }
         }
      }
   }

   /**
    Inserts this piece of text at the specified position with the given attributes.
    If no position is given and there is a selection, the selected text is replaced.  If there is neither
    a position nor a selection, the text goes to the caret with the attributes at the caret.
    <br><br>
    The position is an Integer so that it can be null, which means "no position given".
    */
   public void insert(String insertedText, Integer position, AttributeSet attributes) throws HPCModelException {
      // An empty string changes nothing and sends no notification. A null string throws
      // NullPointerException here.
      if (insertedText.equals("")) {
         // Do nothing, it's the empty string.
         return;
      }
      // Set up these values.
      AttributeSet attributesToUse = attributes;
      int startOffset;
      // Check if the method arguments are valid.
      if (position != null) {
         startOffset = position.intValue();
         // A position equal to the length is allowed; it appends to the end.
         if ((startOffset < 0) || (startOffset > m_textString.length())) {
            throw new HPCModelException(StringLibrary.TextPositionOutOfBoundsExceptionMsg);
         }
      }
      else {
         if (m_selection) {
            // Get rid of any selected text.
            startOffset = m_selectionStart;
            // Remove the text.  But no notifications flying around.
            deactivateNotifications();
            // Notifications are off during the removal, so a replace produces a single
            // TextInsertedNotification instead of a remove event followed by an insert event. The
            // attributes argument is still used, and null merges the text into the run it lands
            // in.
            remove(new Integer(m_selectionStart), m_selectionEnd - m_selectionStart + 1);
            activateNotifications();
            m_selection = false;
         }
         else {
            // All powerful caret rules...
            startOffset = m_caretPosition;
            // With no position and no selection, the attributes argument is ignored and the
            // caret's attributes are used instead.
            attributesToUse = getAttributesAtCaret();
         }
      }
      // First insertion case: inserting to the first attribute FRONT part.
      if (startOffset == 0) {
         AttributeSet firstAttributeSet = (AttributeSet) m_attributeSets.front();
         // A null AttributeSet means "take the attributes of the run the text lands in", so no new
         // run is made.
         if ((attributesToUse == null) || (firstAttributeSet.attributesEqual(attributesToUse))) {
            // Offsets are inclusive. For example, the empty text's 0..0 run plus "abc" becomes
            // 0..2, while a run 0..4 plus "ab" becomes 0..6.
            if ((firstAttributeSet.getStartOffset() == firstAttributeSet.getEndOffset()) && (insertedText.length() > 1)) {
               firstAttributeSet.setEndOffset(firstAttributeSet.getEndOffset() + insertedText.length() - 1);
            }
            else {
               firstAttributeSet.setEndOffset(firstAttributeSet.getEndOffset() + insertedText.length());
            }
            // Now adjust all the later attribute set offsets.
            Enumeration attributeSetEnum = m_attributeSets.elements();
            int counter = 0;
            while (attributeSetEnum.hasMoreElements()) {
               AttributeSet attributeSetToCheck = (AttributeSet) attributeSetEnum.nextElement();
               // Index 0 is the run that was just extended; every later run moves right by the
               // inserted length.
               if (counter > 0) {
                  attributeSetToCheck.setStartOffset(attributeSetToCheck.getStartOffset() + insertedText.length());
                  attributeSetToCheck.setEndOffset(attributeSetToCheck.getEndOffset() + insertedText.length());
               }
               counter++;
            }
         }
         else {
            // The new front run covers exactly the inserted characters, 0 to length - 1.
            AttributeSet newFirstAttributeSet = new AttributeSet(attributesToUse);
            newFirstAttributeSet.setStartOffset(0);
            newFirstAttributeSet.setEndOffset(insertedText.length() - 1);
            // Push all attribute sets back by that amount, then insert ourselves in front.
            if (m_textString.length() > 0) {
               Enumeration attributeSetEnum = m_attributeSets.elements();
               while (attributeSetEnum.hasMoreElements()) {
                  AttributeSet attributeSetToPush = (AttributeSet) attributeSetEnum.nextElement();
                  attributeSetToPush.setStartOffset(attributeSetToPush.getStartOffset() + insertedText.length());
                  attributeSetToPush.setEndOffset(attributeSetToPush.getEndOffset() + insertedText.length());
               }
               m_attributeSets.pushFront(newFirstAttributeSet);
            }
            else {
               // The text is currently ""; put this new attribute set in as the first offset.
               m_attributeSets.put(0, newFirstAttributeSet);
            }
         }
         m_textString.insert(0, insertedText);
      }
      else {
         // The slightly more common case - inserting to any other part of the text.
         if (startOffset != m_textString.length()) {
            /**
             In this, there are three options: either 1) what is being added has the same attributes as the
             current attribute set (which might very well be the last attribute set in the string)
             2) The inserted attributes are different from the ones that it is being inserted to but
             it is being inserted at the beginning of the existing AttributeSet run.
             3) The attributes are totally different and it is being inserted somewhere in the middle of the
             attribute set.
             */
            AttributeSet previousAttributeSet = null;
            AttributeSet currentAttributeSet = null;
            Enumeration attributeSetEnum = m_attributeSets.elements();
            int indexOfAttributeSet = 0;
            while (attributeSetEnum.hasMoreElements()) {
               currentAttributeSet = (AttributeSet) attributeSetEnum.nextElement();
               // Offsets are inclusive at both ends, so a position equal to a run's end still
               // belongs to that run. That is where case 1 extends it.
               if ((currentAttributeSet.getStartOffset() <= startOffset) && (currentAttributeSet.getEndOffset() >= startOffset)) {
                  break;
               }
               else {
                  previousAttributeSet = currentAttributeSet;
               }
               indexOfAttributeSet++;
            }
            /**
             Possibility 1:
             */
            if ((attributesToUse == null) || (currentAttributeSet.attributesEqual(attributesToUse))) {
               // Increase that attribute set's size and adjust all the later offsets.
               currentAttributeSet.setEndOffset(currentAttributeSet.getEndOffset() + insertedText.length());
               Enumeration attributeSetEnum2 = m_attributeSets.elements();
               int counter2 = 0;
               while (attributeSetEnum2.hasMoreElements()) {
                  AttributeSet attributeSetToSet = (AttributeSet) attributeSetEnum2.nextElement();
                  // The run that was hit has already grown; only the runs after it are shifted.
                  if (counter2 > indexOfAttributeSet) {
                     attributeSetToSet.setStartOffset(attributeSetToSet.getStartOffset() + insertedText.length());
                     attributeSetToSet.setEndOffset(attributeSetToSet.getEndOffset() + insertedText.length());
                  }
                  counter2++;
               }
            }
            else {
               if (startOffset == currentAttributeSet.getStartOffset()) {
                  /**
                   Possibility 2.
                   */
                  if ((indexOfAttributeSet != 0) && (previousAttributeSet.attributesEqual(attributesToUse))) {
                     previousAttributeSet.setEndOffset(previousAttributeSet.getEndOffset() + insertedText.length());
                     // The previous run has absorbed the new text, so the shift loop must start
                     // with the run that was hit. Stepping the index back by one makes "counter2 >
                     // index" include that run.
                     indexOfAttributeSet--;
                     Enumeration attributeSetEnum2 = m_attributeSets.elements();
                     int counter2 = 0;
                     while (attributeSetEnum2.hasMoreElements()) {
                        AttributeSet attributeSetToSet = (AttributeSet) attributeSetEnum2.nextElement();
                        if (counter2 > indexOfAttributeSet) {
                           attributeSetToSet.setStartOffset(attributeSetToSet.getStartOffset() + insertedText.length());
                           attributeSetToSet.setEndOffset(attributeSetToSet.getEndOffset() + insertedText.length());
                        }
                        counter2++;
                     }
                  }
                  else {
                     AttributeSet newAttributeSet = new AttributeSet(attributesToUse);
                     newAttributeSet.setStartOffset(startOffset);
                     // Offsets are inclusive, so a run of n characters ends at start + n - 1. For
                     // a single character that is simply the start.
                     if (insertedText.length() == 1) {
                        newAttributeSet.setEndOffset(startOffset);
                     }
                     else {
                        newAttributeSet.setEndOffset(startOffset + insertedText.length() - 1);
                     }
                     Enumeration attributeSetEnum2 = m_attributeSets.elements();
                     int counter2 = 0;
                     // Shift this attribute set and all later ones behind the new one.
                     while (attributeSetEnum2.hasMoreElements()) {
                        AttributeSet attributeSetToSet = (AttributeSet) attributeSetEnum2.nextElement();
                        // Unlike the other branches, ">=" also shifts the run that was hit,
                        // because the new run is placed in front of it at the same index.
                        if (counter2 >= indexOfAttributeSet) {
                           attributeSetToSet.setStartOffset(attributeSetToSet.getStartOffset() + insertedText.length());
                           attributeSetToSet.setEndOffset(attributeSetToSet.getEndOffset() + insertedText.length());
                        }
                        counter2++;
                     }
                     m_attributeSets.insert(indexOfAttributeSet, newAttributeSet);
                  }
               }
               else {
                  /**
                   Possibility 3.
                   */
                  AttributeSet newAttributeSet = new AttributeSet(attributesToUse);
                  newAttributeSet.setStartOffset(startOffset);
                  newAttributeSet.setEndOffset(startOffset + insertedText.length() - 1);
                  // Create the attribute set for the rest of the split run.
                  AttributeSet piggyInTheMiddle = new AttributeSet();
                  piggyInTheMiddle.assign(currentAttributeSet);
                  // The remainder starts just after the inserted text, and its end is the old run
                  // end moved by the inserted length. For example, an old end of 9 with 2
                  // characters inserted gives 11.
                  piggyInTheMiddle.setStartOffset(newAttributeSet.getEndOffset() + 1);
                  piggyInTheMiddle.setEndOffset(piggyInTheMiddle.getEndOffset() + insertedText.length());
                  // Fix the first part of the current attribute set.
                  currentAttributeSet.setEndOffset(startOffset - 1);
                  // Fix the later attribute set members.
                  Enumeration attributeSetEnum2 = m_attributeSets.elements();
                  int counter2 = 0;
                  while (attributeSetEnum2.hasMoreElements()) {
                     AttributeSet attributeSetToSet = (AttributeSet) attributeSetEnum2.nextElement();
                     if (counter2 > indexOfAttributeSet) {
                        attributeSetToSet.setStartOffset(attributeSetToSet.getStartOffset() + insertedText.length());
                        attributeSetToSet.setEndOffset(attributeSetToSet.getEndOffset() + insertedText.length());
                     }
                     counter2++;
                  }
                  // Insert both right after the current attribute set.
                  m_attributeSets.insert(indexOfAttributeSet + 1, piggyInTheMiddle);
                  // The two inserts at the same index leave the order current, new, remainder,
                  // because the second insert pushes the first one back a place. For example, with
                  // one run 0..9 and "XY" inserted at 4, the result is 0..3, 4..5 (new), 6..11
                  // (remainder).
                  m_attributeSets.insert(indexOfAttributeSet + 1, newAttributeSet);
               }
            }
            // Finally, add in the text...
            m_textString.insert(startOffset, insertedText);
         }
         else {
            /**
             If we have gotten here, the inserted text is going to the end of the text.
             */
            m_textString.append(insertedText);
            // Appending at the end only ever grows or follows the last run.
            AttributeSet lastAttributeSet = (AttributeSet) m_attributeSets.back();
            if ((attributesToUse == null) || (lastAttributeSet.attributesEqual(attributesToUse))) {
               lastAttributeSet.setEndOffset(lastAttributeSet.getEndOffset() + insertedText.length());
            }
            else {
               // Make a new AttributeSet at the end of the list and fix its offsets.
               AttributeSet newAttributeSet = new AttributeSet(attributesToUse);
               // The new run spans from the old length to the last index. For example, appending
               // "de" to "abc" with new attributes gives 3..4.
               newAttributeSet.setStartOffset(startOffset);
               newAttributeSet.setEndOffset(m_textString.length() - 1);
               m_attributeSets.pushBack(newAttributeSet);
            }
         }
      }
      // Caret goes to the end of the new text and takes the attributes of its last character.
      m_caretPosition = startOffset + insertedText.length();
      m_attributesAtCaret.assign(getAttributesAtPosition(m_caretPosition - 1));
      notify(Text.TextInsertedNotification, insertedText, new Integer(startOffset), m_attributesAtCaret);
   }

   /**
    Given a starting position and an amount to remove, removes a chunk of the string.  This function
    should make sure that there aren't any AttributeSets pointing to nonexistent offsets.
    <br><br>
    Important thing to note here: using Integer so that position can be set to null (meaning
    remove the selected text).
    */
   public void remove(Integer position, int amountToRemove) throws HPCModelException {
      // With an explicit position, zero characters is a no-op. With a null position the amount is
      // ignored and the selection decides.
      if ((position != null) && (amountToRemove == 0)) {
         // The no-action case.
         return;
      }
      int startOffset;
      int endOffset;
      int numberToRemove = amountToRemove;
      // Check on caret start position, which AttributeSet to end with, and how much to remove.
      if (position == null) {
         if (m_selection) {
            // Get rid of any selected text.
            startOffset = m_selectionStart;
            endOffset = m_selectionEnd;
            // Selection ends are inclusive. For example, a selection from 2 to 5 removes 4
            // characters.
            numberToRemove = endOffset - startOffset + 1;
         }
         else {
            return;
         }
      }
      else {
         startOffset = position.intValue();
         if ((startOffset < 0) || (startOffset > m_textString.length())) {
            throw new HPCModelException(StringLibrary.TextPositionOutOfBoundsExceptionMsg);
         }
         // The end is inclusive. For example, removing 2 characters from position 3 gives an end
         // of 4.
         endOffset = startOffset + numberToRemove - 1;
         if ((endOffset < 0) || (endOffset > m_textString.length())) {
            throw new HPCModelException(StringLibrary.TextPositionOutOfBoundsExceptionMsg);
         }
      }
      m_selection = false;

      AttributeSet startAttributeSet = null;
      AttributeSet endAttributeSet = null;
      int startAttributeSetIndex = 0;
      int endAttributeSetIndex = 0;
      // Loop over existing AttributeSets and find which one we start at and which one we end at.
      boolean tempStartAttributeSetIndex = false;
      Enumeration attributeSetEnum = m_attributeSets.elements();
      while (attributeSetEnum.hasMoreElements()) {
         AttributeSet currentAttributeSet = (AttributeSet) attributeSetEnum.nextElement();
         if ((currentAttributeSet.getStartOffset() <= startOffset) && (currentAttributeSet.getEndOffset() >= startOffset)) {
            startAttributeSet = currentAttributeSet;
            tempStartAttributeSetIndex = true;
         }
         if ((currentAttributeSet.getStartOffset() <= endOffset) && (currentAttributeSet.getEndOffset() >= endOffset)) {
            endAttributeSet = currentAttributeSet;
            break;
         }
         else {
            if (tempStartAttributeSetIndex == false) {
               startAttributeSetIndex++;
            }
            endAttributeSetIndex++;
         }
      }
      if ((startAttributeSet != null) && (endAttributeSet != null)) {
         if (startAttributeSetIndex == endAttributeSetIndex) {
            // Simple case - just subtract the number off the single attribute set and everything else.
            startAttributeSet.setEndOffset(startAttributeSet.getEndOffset() - numberToRemove);
            Enumeration attributeSetEnum2 = m_attributeSets.elements();
            int counter2 = 0;
            while (attributeSetEnum2.hasMoreElements()) {
               AttributeSet currentAttributeSet = (AttributeSet) attributeSetEnum2.nextElement();
               if (counter2 > startAttributeSetIndex) {
                  currentAttributeSet.setStartOffset(currentAttributeSet.getStartOffset() - numberToRemove);
                  currentAttributeSet.setEndOffset(currentAttributeSet.getEndOffset() - numberToRemove);
               }
               counter2++;
            }
            /**
             There's no need for a zero-length AttributeSet (other than the first one), so if we've removed
             ALL of this attribute set, remove the element too.
             */
            if (startAttributeSet.getStartOffset() > startAttributeSet.getEndOffset()) {
               if (startAttributeSet.getStartOffset() > 0) {
                  m_attributeSets.remove(startAttributeSetIndex);
               }
            }
         }
         else {
            /**
             Complicated case - the attribute sets must be squished together and the intervening elements eliminated.
             */
            m_attributeSets.remove(startAttributeSetIndex + 1, endAttributeSetIndex - 1);
            int adjustingIndex = startAttributeSetIndex + 1;
            // Once the runs in between are removed, the end run is expected to sit right after the
            // start run.
            AttributeSet adjustingAttributeSet = (AttributeSet) m_attributeSets.at(adjustingIndex);
            // For example, with runs 0..3, 4..7 and 8..11, removing 8 characters from 2 (end 9)
            // leaves 0..1 and then 2..3, which is what remains of the last run.
            startAttributeSet.setEndOffset(startOffset - 1);
            adjustingAttributeSet.setStartOffset(startOffset);
            adjustingAttributeSet.setEndOffset(adjustingAttributeSet.getEndOffset() - numberToRemove);
            // Now adjust all the later attribute set offsets.
            Enumeration attributeSetEnum2 = m_attributeSets.elements();
            int counter2 = 0;
            while (attributeSetEnum2.hasMoreElements()) {
               AttributeSet currentAttributeSet = (AttributeSet) attributeSetEnum2.nextElement();
               if (counter2 > adjustingIndex) {
                  currentAttributeSet.setStartOffset(currentAttributeSet.getStartOffset() - numberToRemove);
                  currentAttributeSet.setEndOffset(currentAttributeSet.getEndOffset() - numberToRemove);
               }
               counter2++;
            }
         }
         // Get the part of the string after the endOffset and concatenate with the part before the startOffset.
         String oldTextSet = new String(m_textString.toString());
         m_textString = new StringBuffer(oldTextSet.substring(0, startOffset));
         m_textString.append(oldTextSet.substring(endOffset + 1));
         m_caretPosition = startOffset;
         // Condensing runs after the string is shortened, because condenseAttributeSets checks the
         // string length.
         condenseAttributeSets();

         // The caret takes the attributes of the character before it, so further typing continues
         // the preceding run. At position 0 it takes the first run.
         if (m_caretPosition > 0) {
            m_attributesAtCaret.assign(getAttributesAtPosition(m_caretPosition - 1));
         }
         else {
            m_attributesAtCaret.assign(getAttributesAtPosition(m_caretPosition));
         }
         // The notification carries the inclusive start and end of what was removed.
         notify(Text.TextRemovedNotification, new Integer(startOffset), new Integer(endOffset), null);
      }
      else {
         throw new HPCModelException(StringLibrary.TextPositionNotFoundInAttributeSetsExceptionMsg);
      }
   }

   /**
    Given a parameter (possibly along with the attribute value associated with that parameter), applies
    the parameter to the attributesAtCaret AttributeSet (if there's no selection) or to the selection's
    AttributeSets (if there is a selection).
    If the chosen attribute is not in the AttributeSet, it will be added.  If it is in the set, it will be
    toggled out.  But size and color will always be set to the given value (NOT toggled off).
    */
   public void toggleAttribute(String parameterIn, Object valueIn) throws HPCModelException {
      // An empty parameter name is ignored, with no change and no notification.
      if (parameterIn.equals("")) {
         // Something has gone wrong, but let's just ignore this...
         return;
      }
      if (m_selection) {
         // Apply the parameter to a whole block of text.
         AttributeSet startAttributeSet = null;
         AttributeSet endAttributeSet = null;
         int startAttributeSetIndex = 0;
         int endAttributeSetIndex = 0;
         boolean tempStartAttributeSetIndex = false;
         // Set when the selection starts exactly at the start of its attribute set, so nothing is split off in front.
         boolean highestStartAlreadyChanged = false;
         // Find the attribute set our selection start points into and the one our selection end points into.
         Enumeration attributeSetEnum = m_attributeSets.elements();
         while (attributeSetEnum.hasMoreElements()) {
            AttributeSet currentAttributeSet = (AttributeSet) attributeSetEnum.nextElement();
            if ((currentAttributeSet.getStartOffset() <= m_selectionStart) && (currentAttributeSet.getEndOffset() >= m_selectionStart)) {
               startAttributeSet = new AttributeSet(currentAttributeSet);
               if (tempStartAttributeSetIndex == false) {
                  tempStartAttributeSetIndex = true;
               }
               if (parameterIn.equals(TextAttribute.FontSize)) {
                  // Already checked that they were okay each time set, this is okay for accessing the proper value.
                  int startAttributeSetSize = ((Integer) startAttributeSet.getAttributeValue(parameterIn)).intValue();
               }
            }
            if ((currentAttributeSet.getStartOffset() <= m_selectionEnd) && (currentAttributeSet.getEndOffset() >= m_selectionEnd)) {
               endAttributeSet = new AttributeSet(currentAttributeSet);
               break;
            }
            else {
               if (tempStartAttributeSetIndex == false) {
                  startAttributeSetIndex++;
               }
               endAttributeSetIndex++;
            }
         }
         if ((startAttributeSet != null) && (endAttributeSet != null)) {
            // The attribute sets fully inside the selection are changed in place.
            if ((endAttributeSet.hasAttribute(parameterIn) == false) || (isSizeOrColor(parameterIn))) {
               // This loop touches only the runs strictly between the start and end runs. Those
               // two runs are handled below, after they are split.
               for (int i = startAttributeSetIndex + 1; i < endAttributeSetIndex; i++) {
                  ((AttributeSet) m_attributeSets.at(i)).setAttribute(parameterIn, valueIn);
               }
            }
            else {
               // The attribute is already set, so "toggle" it out.
               for (int i = startAttributeSetIndex + 1; i < endAttributeSetIndex; i++) {
                  AttributeSet attributeSetToToggleOut = (AttributeSet) m_attributeSets.at(i);
                  if (attributeSetToToggleOut.hasAttribute(parameterIn)) {
                     attributeSetToToggleOut.resetAttribute(parameterIn);
                  }
               }
            }
            // For example, with a run 5..12 and a selection ending at 8, the remainder 9..12 is
            // inserted after the end run, which is cut back to 5..8.
            if (m_selectionEnd != endAttributeSet.getEndOffset()) {
               // The selection ends inside an attribute set; split off the part after the selection.
               AttributeSet piggyInTheMiddle = new AttributeSet(endAttributeSet);
               piggyInTheMiddle.setStartOffset(m_selectionEnd + 1);
               piggyInTheMiddle.setEndOffset(endAttributeSet.getEndOffset());
               // Insert it into place and adjust the end attribute set's end point.
               m_attributeSets.insert(endAttributeSetIndex + 1, piggyInTheMiddle);
               endAttributeSet.setEndOffset(m_selectionEnd);
            }
            // The end split is done before this one on purpose. The insert here goes in at
            // startAttributeSetIndex and moves every later set up by one, so an end insert made
            // afterwards would land one place too early.
            if (m_selectionStart != startAttributeSet.getStartOffset()) {
               // The selection starts inside an attribute set; split off the part before the selection.
               AttributeSet piggyInTheMiddle = new AttributeSet(startAttributeSet);
               piggyInTheMiddle.setStartOffset(startAttributeSet.getStartOffset());
               piggyInTheMiddle.setEndOffset(m_selectionStart - 1);
               startAttributeSet.setStartOffset(m_selectionStart);
               m_attributeSets.insert(startAttributeSetIndex, piggyInTheMiddle);
            }
            else {
               highestStartAlreadyChanged = true;
            }
            if ((endAttributeSet.hasAttribute(parameterIn) == false) || (isSizeOrColor(parameterIn))) {
               startAttributeSet.setAttribute(parameterIn, valueIn);
               endAttributeSet.setAttribute(parameterIn, valueIn);
            }
            else {
               // If already set, want to "toggle" the attribute to reset.
               startAttributeSet.resetAttribute(parameterIn);
               endAttributeSet.resetAttribute(parameterIn);
            }
            // If the selection lies inside a single run, start and end refer to the same run. Only
            // the end copy is written back, with its start moved up to the selection start.
            if (startAttributeSetIndex == endAttributeSetIndex) {
               endAttributeSet.setStartOffset(m_selectionStart);
            }
            else {
               // When a front piece was split off, the start set now sits one index later, so the
               // copy is written back at startAttributeSetIndex + 1.
               if (highestStartAlreadyChanged) {
                  m_attributeSets.put(startAttributeSetIndex, startAttributeSet);
               }
               else {
                  m_attributeSets.put(startAttributeSetIndex + 1, startAttributeSet);
               }
            }

            // The same one-place shift applies to the end set whenever a front piece was inserted
            // before it.
            if (highestStartAlreadyChanged) {
               m_attributeSets.put(endAttributeSetIndex, endAttributeSet);
            }
            else {
               m_attributeSets.put(endAttributeSetIndex + 1, endAttributeSet);
            }
            // Need to condense these attribute sets or we're going to have "two" places a font size is associated.
            condenseAttributeSets();
         }
         else {
            throw new HPCModelException(StringLibrary.TextPositionNotFoundInAttributeSetsExceptionMsg);
         }
      }
      else {
         /**
          No selection, which means we only change the AttributeSet at the caret.
          */
         if ((m_attributesAtCaret.hasAttribute(parameterIn) == false) || (isSizeOrColor(parameterIn))) {
            m_attributesAtCaret.setAttribute(parameterIn, valueIn);
         }
         else {
            m_attributesAtCaret.resetAttribute(parameterIn);
         }
      }
      // Regardless of what happened, notify that *something* has changed.
      notify(Text.AttributesChangedNotification, parameterIn, null, null);
   }

   /**
    Returns whether the parameter is the font size or the color attribute; these are always set
    to the given value instead of being toggled.
    */
   public boolean isSizeOrColor(String someParameter) {
      // Size and color always take the value given. Every other attribute toggles.
      if ((someParameter.equals(TextAttribute.FontSize)) || (someParameter.equals(TextAttribute.Color))) {
         return true;
      }
      else {
         return false;
      }
   }

   /**
    Condenses AttributeSets: drops empty ones and merges neighbours that represent the same data.
    This should be checked after any AttributeSet altering.  Nothing is done when there is only one
    AttributeSet or the string is at most 1 character long.
    */
   private void condenseAttributeSets() {
      // A single run or a text of at most one character is left untouched. This includes the 0..0
      // placeholder of empty text.
      if ((m_attributeSets.size() > 1) && (m_textString.toString().length() > 1)) {
         // Walking backwards means removing index i never shifts an index still to be visited.
         for (int i = m_attributeSets.indexOf(m_attributeSets.back()); i >= 0; i--) {
            AttributeSet currentAttributeSet = (AttributeSet) m_attributeSets.at(i);
            if (currentAttributeSet.getStartOffset() > currentAttributeSet.getEndOffset()) {
               m_attributeSets.remove(i);
            }
         }
         // Merge neighbouring attribute sets with equal attributes.
         for (int i = m_attributeSets.indexOf(m_attributeSets.back()) - 1; i >= 0; i--) {
            AttributeSet currentChecking = (AttributeSet) m_attributeSets.at(i);
            AttributeSet nextChecking = (AttributeSet) m_attributeSets.at(i + 1);

            if (currentChecking.attributesEqual(nextChecking)) {
               currentChecking.setEndOffset(nextChecking.getEndOffset());
               m_attributeSets.remove(i + 1);
            }
         }
      }
   }

   /**
    Returns the minimum text size.
    */
   public int getMinimumTextSize() {
      return m_minimumTextSize;
   }

   /**
    Returns the maximum text size.
    */
   public int getMaximumTextSize() {
      return m_maximumTextSize;
   }

   /**
    Builds a debug description of this Text.
    */
   public void printYourself() {
      StringBuffer debugOutput = new StringBuffer("");
      debugOutput.append("Text object: " + getName() + "\n");
      debugOutput.append("\tAlignment: " + getAlignment() + "\n");
      debugOutput.append("\tText String:  " + getTextString() + "\n");
      // The end-of-text check comes first so that charAt is only reached for positions strictly
      // inside the string.
      if (getCaretPosition() == getTextString().length()) {
         debugOutput.append("\tCaret Position:  end of text.\n");
      }
      else
      if (getCaretPosition() < 0) {
         debugOutput.append("\tCaret Position:  caret is negative!\n");
      }
      else
      if (getCaretPosition() < getTextString().length()) {
         debugOutput.append("\tCaret Position: " + getCaretPosition()
                 + "(" + getTextString().charAt(getCaretPosition()) + ")\n");
      }
      else {
         debugOutput.append("\tCaret Position:  caret is past end of text!\n");
      }
      if (hasSelection()) {
         debugOutput.append("\tSelected text start: " + getSelectionStart()
                 + "(" + getTextString().charAt(getSelectionStart()) + ")\n");
         debugOutput.append(" \tSelected text end: " + getSelectionEnd()
                 + "(" + getTextString().charAt(getSelectionEnd()) + ")\n");
      }
      else {
         debugOutput.append("\tNo selected text.\n");
      }
      debugOutput.append("\tAttributes at caret: " + getAttributesAtCaret().printYourself() + "\n");
      // Output all the AttributeSets.
      Enumeration attributeSetEnum = getAttributeSets();
      while (attributeSetEnum.hasMoreElements()) {
         debugOutput.append("\tAttribute Set: " + ((AttributeSet) attributeSetEnum.nextElement()).printYourself() + "\n");
      }
   }

   /**
    Returns the text as HTML, with font, bold, italic and link tags around each attribute run.
    */
   public String getFormatted(BitFlag bitFlag, HashMap resourceNameMap) throws HPCHTMLException {
      // If anything goes wrong...
      try {
         // Wrap our string in a string buffer.
         StringBuffer m_String = new StringBuffer(getTextString());
         StringBuffer m_ContentsBuffer = new StringBuffer();
         Enumeration m_AttributeSets = getAttributeSets();
         AttributeSet m_CurrentSet;
         StringBuffer m_ThisPrefix = null;
         StringBuffer m_ThisSuffix = null;
         while (m_AttributeSets.hasMoreElements()) {
            // Created in here to ensure no duplication between runs.
            m_ThisPrefix = new StringBuffer();
            m_ThisSuffix = new StringBuffer();

            m_CurrentSet = (AttributeSet) m_AttributeSets.nextElement();
            // Start by checking size.
            if (m_CurrentSet.hasAttribute(TextAttribute.FontSize)) {
               m_ThisPrefix.insert(0, "<FONT SIZE=" + ((Integer) m_CurrentSet.getAttributeValue(TextAttribute.FontSize)).intValue());
               m_ThisSuffix.append("</FONT>");
            }

            // Next, check color.  That as well is part of the font,
            // but is only desired for text interspersed with pictures.
            if (m_CurrentSet.hasAttribute(TextAttribute.Color)
                    && bitFlag.isBitSet(HTMLBitFlag.TextWithPicture)) {
               // getRGB returns ARGB, so for an opaque color toHexString gives eight digits and
               // substring(2) drops the alpha byte. For example, pure red gives "ffff0000", which
               // becomes "ff0000".
               if (m_ThisPrefix.length() == 0) {
                  m_ThisPrefix.append("<FONT");
                  m_ThisSuffix.append("</FONT>");
               }
               m_ThisPrefix.append(" COLOR=\"#" + Integer.toHexString(((Color) m_CurrentSet.getAttributeValue(TextAttribute.Color)).getRGB()).substring(2) + "\"");
            }

            // Now close the font tag.
            if (m_ThisPrefix.length() > 0) {
               m_ThisPrefix.append(">");
            }

            // Now go for the basic ones: b, i.
            if (m_CurrentSet.hasAttribute(TextAttribute.Bold)) {
               // Each tag is inserted at the front, so later tags wrap the earlier ones. The
               // suffixes are appended in the same order, which keeps the closing tags properly
               // nested.
               m_ThisPrefix.insert(0, "<B>");
               m_ThisSuffix.append("</B>");
            }

            if (m_CurrentSet.hasAttribute(TextAttribute.Italic)) {
               m_ThisPrefix.insert(0, "<I>");
               m_ThisSuffix.append("</I>");
            }

            // Finally, the link.
            if (m_CurrentSet.hasAttribute(TextAttribute.Link)) {

               // Write out the link target as HTMLLink would normally write it.
               CharArrayWriter m_LinkTraffic = new CharArrayWriter();

               // Write to the buffer.
               (HTMLLink.getInstance()).write((Link) m_CurrentSet.getAttributeValue(TextAttribute.Link),
                                                                                   bitFlag,
                                                                                   resourceNameMap,
                                                                                   m_LinkTraffic);

               // Confirm that we have gotten a URL that makes sense.
               if (m_LinkTraffic.toString().length() != 0) {
                  // Make this AttributeSet part of a link.
                  m_ThisPrefix.insert(0, "<A href=\"" + m_LinkTraffic.toString() + "\">");
                  m_ThisSuffix.append("</A>");
               }
            }

            m_ContentsBuffer.append(m_ThisPrefix.toString());

            // We do have to be careful with the last run; we have to copy it to the very end, since the
            // ending textString is off the end of the last run.
            if (m_String.toString().length() == m_CurrentSet.getEndOffset()) {
               m_ContentsBuffer.append(m_String.toString().substring(m_CurrentSet.getStartOffset()));
            }
            else {
               m_ContentsBuffer.append(m_String.toString().substring(m_CurrentSet.getStartOffset(), m_CurrentSet.getEndOffset() + 1));
            }

            m_ContentsBuffer.append(m_ThisSuffix.toString());

         }

         // Get rid of special chars once it's all in a StringBuffer.
         return MigrationMisc.replaceSpecialChars(m_ContentsBuffer).toString();
      }
      catch (HPCUtilException e) {
         // Both failure kinds are reported as HPCHTMLException, with the write-failed message
         // appended to the cause's message.
         throw new HPCHTMLException(e.getMessage() + "\n" + StringLibrary.TextWriteFailedExceptionMsg);
      }
      catch (HPCModelException e) {
         throw new HPCHTMLException(e.getMessage() + "\n" + StringLibrary.TextWriteFailedExceptionMsg);
      }
   }
}
