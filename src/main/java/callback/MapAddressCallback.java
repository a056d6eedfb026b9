package callback;

/** One-value result callback. */
public interface MapAddressCallback<T> {
    void getData(T returnContent);
}
