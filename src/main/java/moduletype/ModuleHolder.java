package moduletype;

/** Holder of the feed module view types; the code only takes its single instance. */
public final class ModuleHolder {
    public static final ModuleHolder INSTANCE = new ModuleHolder();

    private ModuleHolder() {
    }
}
