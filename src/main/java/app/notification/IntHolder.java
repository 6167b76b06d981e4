/*
 * Wraps a mutable int, and the three-argument constructor keeps only value.
 */
package app.notification;

public class IntHolder {
    public int value;
    public IntHolder(){}
    public IntHolder(String key, int value, int valMax) {
        this.value = value;
    }
}
