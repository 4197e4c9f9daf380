package qb;

import java.util.Date;

import org.joda.convert.ToString;
import org.joda.time.format.DateTimeFormatter;

import pb.j_2;

import sb.g_2;

import tb.d_2;

/**
 * Base class for instants, comparing by millis and chronology.
 */
public abstract class b_2 implements j_2 {

    /**
     * Constructor.
     *
     */
    protected b_2() {
        super();
    }

    /**
     * Equal only to another j_2 with the same millis and a chronology that g_2.a accepts. The
     * concrete class of either object is ignored.
     */
    @Override
    public boolean equals(Object readableInstant) {
        if (this == readableInstant) {
            return true;
        }
        if (readableInstant instanceof j_2 == false) {
            return false;
        }
        j_2 other = (j_2) readableInstant;
        return (e() == other.e()
                && g_2.a(getChronology(), other.getChronology()));
    }

    
    /**
     * Orders by millis only. Unlike equals, this ignores chronology, so two instants at the same
     * millis compare as 0. A null argument throws NullPointerException.
     */
    @Override
    public int compareTo(j_2 readableInstant) {
        if (this == readableInstant) {
            return 0;
        }
        long otherMillis = readableInstant.e();
        long thisMillis = e();
        if (thisMillis == otherMillis) {
            return 0;
        }
        if (thisMillis < otherMillis) {
            return -1;
        }
        return 1;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit millis into an int by XOR of its high and low halves, then adds the
        // chronology's hash. For example, millis 2^32+1 folds to 1^1 = 0.
        return ((int) (e() ^ (e() >>> 32))) + getChronology().hashCode();
    }

    /**
     * Gets the value as a {@link Date}.
     *
     * @return the date
     */
    public Date j() {
        // A new Date is built on each call, so changing the returned Date does not affect this
        // instant.
        return new Date(e());
    }

    /**
     * Uses the given formatter to convert this instance to a String.
     *
     * @param formatter a formatter to use, null means use toString()
     * @return the formatted string
     */
    public String m(DateTimeFormatter formatter) {
        if (formatter == null) {
            return toString();
        }
        return formatter.g(this);
    }

    /**
     * Output the date using the default format.
     *
     * @return formatted string.
     */
    @Override
    @ToString
    public String toString() {
        return d_2.b().g(this);
    }
}
