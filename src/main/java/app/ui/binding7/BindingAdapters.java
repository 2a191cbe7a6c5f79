/*
 * Sets a TextView's text only when it really changed, comparing plain text character by character
 * and Spanned text with equals.
 */
package app.ui.binding7;

import android.text.Spanned;
import android.widget.TextView;

/**
 * 文本变更判断与设置
 */
public class BindingAdapters {

  /**
   * True when exactly one side is null, or lengths or any char differ; two nulls are equal, and
   * styling is ignored.
   */
  public static boolean differs(
    CharSequence a, CharSequence b) {
    if ((a == null) != (b == null)) {
      return true;
    } else if (a == null) {
      return false;
    }

    final int length = a.length();
    if (length != b.length()) {
      return true;
    }

    for(int i=0; i<length; i++) {
      if (a.charAt(i) != b.charAt(i)) {
        return true;
      }
    }
    return false;
  }


  public static void setTextIfChanged(TextView view, CharSequence text) {
    final CharSequence oldText = view.getText();
    // Same reference, or null against empty old text, counts as unchanged.
    if (text == oldText ||
        (text == null && oldText.length() == 0)) {
      return;
    }
    if (text instanceof Spanned) {
      if (text.equals(oldText)) {
        return; // No change in the spans, so don't set anything.
      }
    } else if (!differs(text, oldText)) {
      return; // Nothing to do, the text is identical.
    }
    view.setText(text);
  }
}
