package activity;

public final class HostActivity {
    // The activity's result registry.
    public Object a0;

    public HostActivity(Object a0) {
        this.a0 = a0;
    }
}
