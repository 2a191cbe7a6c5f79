/*
 * Contract for any object that hands out one CharSequence through getText().
 */
package app.ad.card.text;

public interface TextProvider {
    CharSequence getText();
}
