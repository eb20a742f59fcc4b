/*
 * Predicate whose kind sets the expected input type. Kind 0 tests a Map.Entry and any other kind
 * tests a String, both through overloads of rd0.a.
 */
package app.async;

import java.util.Map;

import yads.pg2;
import yads.rd0;

public final class FilterPredicate implements pg2 {

    public final int kind;

    public FilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override // yads.pg2
    public final boolean apply(Object obj) {
        switch (this.kind) {
            default:
                return rd0.a((String) obj);
            case 0:
                return rd0.a((Map.Entry) obj);
        }
    }
}
