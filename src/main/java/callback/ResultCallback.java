package callback;

/**
 * Receives the result of a screen opened for one (e.g. a place picked on the map).
 */
public interface ResultCallback<T> {
    void onResult(T result);
}
