package operators;

import reactive.ObservableSource2;

/**
 * @param <T> the value type
 */
public final class SkipOperator<T> extends UpstreamOperator<T,T> {


    /**
     * Only stores the source. A null source fails in the superclass constructor.
     */
    public SkipOperator(ObservableSource2<T> source) {
        super(source);
    }
}
