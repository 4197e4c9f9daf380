package operators;

import l9.a_2;

import reactive.ObservableSource2;

/**
 * Operator holding a capacity hint, two flags and a callback for its upstream.
 *
 * @param <T> the type of the values
 */
public final class BackpressureOperator<T> extends UpstreamOperator<T, T> {

    final int capacity;
    final boolean ordered;
    final boolean delayErrors;
    final a_2 strategy;

    /**
     * Fields are stored exactly as passed. The capacity hint is not range-checked, and the
     * strategy is not null-checked.
     */
    public BackpressureOperator(
            ObservableSource2<T> source,
            int capacityHint,
            boolean ordered,
            boolean delayErrors,
            a_2 strategy) {
        super(source);
        this.capacity = capacityHint;
        this.ordered = ordered;
        this.delayErrors = delayErrors;
        this.strategy = strategy;
    }
}
