package debug;

/** A named action of a screen's debug menu. */
public abstract class DebugFunction {
    private final String name;

    public DebugFunction(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Runs the action; the answer (may be null) is shown to the tester. */
    public abstract String call() throws Exception;
}
