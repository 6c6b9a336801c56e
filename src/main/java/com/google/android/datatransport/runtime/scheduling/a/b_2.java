/*
 * Immutable value that pairs a long id with a p and an i, rejects null for both objects at
 * construction, and bases equality, hashing and its text form on all three.
 */
package com.google.android.datatransport.runtime.scheduling.a;

import com.google.android.datatransport.runtime.p;

final class b_2 extends k {
    private final com.google.android.datatransport.runtime.i c;
    private final long a;
    private final p b;

    b_2(long eventId, p transportContext, com.google.android.datatransport.runtime.i event) {
        this.a = eventId;
        // Null checks here let equals and hashCode call this.b and this.c without guards.
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        this.b = transportContext;
        if (event == null) {
            throw new NullPointerException("Null event");
        }
        this.c = event;
    }

    @Override
    public long a() {
        return this.a;
    }

    @Override
    public p b() {
        return this.b;
    }

    @Override
    public com.google.android.datatransport.runtime.i c() {
        return this.c;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any k, reading its fields through the accessors, so it can equal other k types
        // with the same three values.
        if (!(o instanceof k)) {
            return false;
        }
        k that = (k) o;
        if (this.a != that.a() || !this.b.equals(that.b()) || !this.c.equals(that.c())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long id = this.a;
        // Folds the 64-bit id into 32 bits first: id 2^32 + 1 becomes (int) (2^32) = 0; id 5 gives
        // (5 ^ 1000003) = 1000006, then multiplies by 1000003 and XORs in each object hash.
        return ((((((int) (id ^ (id >>> 32))) ^ 1000003) * 1000003) ^ this.b.hashCode()) * 1000003) ^ this.c.hashCode();
    }

    @Override
    public String toString() {
        return "PersistedEvent{id=" + this.a + ", transportContext=" + this.b + ", event=" + this.c + "}";
    }
}
