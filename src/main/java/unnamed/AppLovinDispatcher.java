/*
 * Groups several callback interfaces in one object whose fixed type number chooses where calls go.
 * The a(), a(Bundle) and accept methods switch on type and send any value they do not list to
 * their default branch. apply, the five-int a and the two-argument a(Object, b9) ignore type and
 * always forward to one fixed static method. An instance can be built with any type, so a value
 * that one switch lists may fall to another switch's default branch.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;

import com.applovin.impl.lr;
import com.applovin.impl.o2;
import com.applovin.impl.oo;
import com.applovin.impl.ph;
import com.applovin.impl.po;
import com.applovin.impl.td;
import com.applovin.impl.tl;
import com.applovin.impl.uo;

import java.util.Map;

public final class AppLovinDispatcher implements o2.a_2, com.applovin.impl.o8, com.applovin.impl.xa.a_2, Function, com.applovin.impl.hc.b, com.applovin.impl.r4 {
    /**
     * Set once in the constructor and never changed. A value missing from a switch takes that
     * switch's default: type 8 yields v8.d() from a(), and vd.b(bundle) from a(Bundle).
     */
    public final int type;

    public AppLovinDispatcher(int type) {
        this.type = type;
    }

    @Override
    public final com.applovin.impl.k8[] a() {
        // Only types 1, 6, 7, 11 and 14 have their own source here; a type such as 0 or 28 reaches
        // v8.d().
        switch (this.type) {
            case 1:
                return lr.d();
            case 6:
                return FactoryDefaults.createDefault();
            case 7:
                return com.applovin.impl.of.e();
            case 11:
                return com.applovin.impl.pf.h();
            case 14:
                return com.applovin.impl.q0.e();
            default:
                return com.applovin.impl.v8.d();
        }
    }

    @Override
    public final com.applovin.impl.k8[] a(Uri uri, Map map) {
        // Every branch makes the same call with the same arguments, so the result here does not
        // depend on type.
        switch (this.type) {
            case 1:
                return FactoryDefaults.create(this, uri, map);
            case 6:
                return FactoryDefaults.create(this, uri, map);
            case 7:
                return FactoryDefaults.create(this, uri, map);
            case 11:
                return FactoryDefaults.create(this, uri, map);
            case 14:
                return FactoryDefaults.create(this, uri, map);
            default:
                return FactoryDefaults.create(this, uri, map);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // The argument is cast to tl, so any other type throws ClassCastException before pe.i
        // runs.
        return com.applovin.impl.pe.i((tl) obj);
    }

    @Override
    public final void a(Object obj, com.applovin.impl.b9 data) {
        com.applovin.impl.r0.M((com.applovin.impl.s0) obj, data);
    }

    @Override
    public final o2 a(Bundle bundle) {
        // Each listed type restores from the bundle through one static factory; type 5 alone uses
        // a constructor. Types 1 and 17 and any value above 25 are not listed, so they reach vd.b.
        switch (this.type) {
            case 0:
                return com.applovin.impl.l1.b(bundle);
            case 2:
                return com.applovin.impl.m6.d.d(bundle);
            case 3:
                return com.applovin.impl.m6.f.b(bundle);
            case 4:
                return com.applovin.impl.na.d(bundle);
            case 5:
                return new com.applovin.impl.nh(bundle);
            case 9:
                return oo.b(bundle);
            case 12:
                return ph.b(bundle);
            case 13:
                return po.b(bundle);
            case 15:
                return com.applovin.impl.qh.b.b(bundle);
            case 16:
                return com.applovin.impl.qh.f.b(bundle);
            case 18:
                return com.applovin.impl.r3.b(bundle);
            case 19:
                return com.applovin.impl.r6.b(bundle);
            case 20:
                return td.b(bundle);
            case 21:
                return td.d.b(bundle);
            case 22:
                return td.f.b(bundle);
            case 23:
                return com.applovin.impl.u.b(bundle);
            case 24:
                return com.applovin.impl.u.a_2.b(bundle);
            case 25:
                return uo.c(bundle);
            default:
                return com.applovin.impl.vd.b(bundle);
        }
    }

    @Override
    public final boolean a(int value1, int value2, int value3, int value4, int value5) {
        // The five ints are passed through unchanged and in the same order.
        return com.applovin.impl.of.f(value1, value2, value3, value4, value5);
    }

    @Override
    public final void accept(Object obj) {
        // Type 28 calls c() on the argument; every other type calls b(). The cast throws
        // ClassCastException if the object is not an a7.a_2.
        switch (this.type) {
            case 28:
                ((com.applovin.impl.a7.a_2) obj).c();
                return;
            default:
                ((com.applovin.impl.a7.a_2) obj).b();
                return;
        }
    }
}
