/*
 * Stores the given input unchanged in a final field as this source's emitter.
 */
package operators;

import i9.f_2;

import reactive.ObservableSource2;

public final class SourceWrapper<T> extends ObservableSource2<T> {

    private final f_2<T> emitter;

    public SourceWrapper(f_2<T> input) {
        this.emitter = input;
    }
}
