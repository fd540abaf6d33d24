package app.config;

public abstract class AppDefaults
{
    public static final Y6.J_2 initialHolder;
    public static final Y6.a0_2 initialValue;
    
    static {
        // Must run before the next line, which wraps this value; reordering would pass null.
        initialValue = Y6.P_2.b(null);
        initialHolder = new Y6.J_2(AppDefaults.initialValue);
    }
}
