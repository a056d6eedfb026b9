package rxfunction;

/** A step of a request chain (RxJava's Function). */
public interface RxFunction<T, R> extends io.reactivex.functions.Function<T, R> {
}
