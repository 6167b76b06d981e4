package app.device;

public class StringHolder {
    public final String text;
    public boolean flag;

    public StringHolder(int resId, String text) {
        this.text = text;
    }
}
