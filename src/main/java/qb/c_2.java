package qb;

import java.io.Serializable;

import pb.d_2;
import pb.e_2;

import rb.q_2;

/**
 * Instant holding its millis and chronology in volatile fields.
 */
public abstract class c_2 extends a_2 implements Serializable {


    /**
     * Volatile, so a value written by u on one thread is visible to other threads. The two fields
     * are not updated together atomically.
     */
    private volatile pb.a_2 k;
    private volatile long j;

    public c_2() {
        this(d_2.b(), q_2.Q());
    }
    @Override
    public long e() {
        return j;
    }

    @Override
    public pb.a_2 getChronology() {
        return k;
    }

    /**
     * Chooses the chronology to store; subclasses may override.
     *
     * @param chronology         the chronology to assign
     * @return the assigned chronology
     */
    protected pb.a_2 s(pb.a_2 chronology) {
        return d_2.c(chronology);
    }

    /**
     * Optionally modify the time.
     *
     * @param millis   the millis to adjust
     * @param chronology the assigned chronology, may be null
     * @return a time to set
     */
    protected long t(long millis, pb.a_2 chronology) {
        return millis;
    }

    /**
     * Set the time.
     *
     * @param newMillis the new time
     */
    protected void u(long newMillis) {
        // Every write passes through t with the stored chronology, so subclass adjustments apply
        // here as well as at construction.
        j = t(newMillis, k);
    }

    /**
     * Creates an instance from millis and a chronology built from the given source.
     *
     * @param instant       the milliseconds
     * @param chronologySource the source the chronology is built from
     */
    public c_2(long instant, e_2 chronologySource) {
        this(instant, q_2.R(chronologySource));
    }

    public c_2(long instant, pb.a_2 chronology) {
        super();
        // The chronology must be stored before t is called, because t receives it. Both s and t
        // run inside the constructor, so overrides execute before subclass fields are assigned.
        this.k = s(chronology);
        j = t(instant, this.k);
        // checks the stored instant against the chronology's I field; the result is not kept
        if (this.k.I().p()) {
            this.k.I().w(j, this.k.I().b(j));
        }
    }

}
