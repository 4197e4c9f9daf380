/*
 * Wraps an upstream source and stores itself as its own observer; its accept method ignores every
 * value it receives.
 */
package operators;

import l9.c_2;

import reactive.ObservableSource2;

public final class SubjectOperator<T> extends UpstreamOperator<T, T>
        implements c_2<T> {

    final c_2<? super T> observer;

    public SubjectOperator(ObservableSource2<T> source) {
        super(source);
        this.observer = this;
    }

    @Override
    public void accept(T t) {
    }

}
