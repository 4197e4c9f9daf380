/*
 * Holds only an upstream source, which it passes to the base operator constructor.
 */
package operators;

import reactive.ObservableSource2;

public final class DistinctOperator<T> extends UpstreamOperator<T,T> {


    public DistinctOperator(ObservableSource2<T> source) {
        super(source);
    }

}
