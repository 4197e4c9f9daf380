package operators;

import java.util.Objects;

import reactive.ObservableSource2;

/**
 * Abstract base class for operators that hold an upstream source.
 *
 * @param <T> the upstream value type
 * @param <R> the output value type
 */
abstract class UpstreamOperator<T, R> extends ObservableSource2<R> {
    /**
     * Never null: the constructor throws NullPointerException for a null source.
     */
    protected final ObservableSource2<T> upstream;

    UpstreamOperator(ObservableSource2<T> source) {
        this.upstream = Objects.requireNonNull(source, "source is null");
    }
}
