/*
 * Pairs a text label with a mutable flag, keeping only the text.
 */
package app.device;

public class StringHolder {
    public final String name;
    public boolean flag;

    public StringHolder(int resId, String text) {
        this.name = text;
    }
}
