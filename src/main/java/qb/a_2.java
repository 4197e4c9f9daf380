package qb;

import org.joda.convert.ToString;

/**
 * Base class adding calendar field accessors to an instant.
 */
public abstract class a_2 extends b_2 {

    /**
     * Constructor.
     *
     */
    protected a_2() {
        super();
    }

    
    /**
     * Both accessors read a field of this instant's own chronology at its millis. Results follow
     * that chronology, not a default zone.
     */
    public int q() {
        return getChronology().D().b(e());
    }

    public int r() {
        return getChronology().I().b(e());
    }

    @Override
    @ToString
    public String toString() {
        return super.toString();
    }

}
