/*
 * Mutable wrapper around one public String field, set at construction.
 */
package app.model;

public class StringHolder {
    public String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
