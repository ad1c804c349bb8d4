/*
 * One stateless object implementing many one-method callback interfaces at once. Each method
 * either does nothing or forwards directly to a single static call, to the argument itself, or to
 * ExtractorsFactoryDefaults. The methods share no fields, so one instance can serve every
 * interface.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import com.applovin.impl.o2;
import com.applovin.impl.we;
import com.applovin.impl.xq;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.List;
import java.util.Map;

public final class MultiInterfaceCallbacks implements Deferred.DeferredHandler, ComponentRegistrarProcessor, TransportScheduleCallback,
        VisualTransformation, com.applovin.impl.r4, com.applovin.impl.xa.a_2, o2.a_2, com.applovin.impl.o8, we.a_2 {

    /**
     * Deferred providers are accepted and ignored.
     */
    @Override
    public void handle(Provider provider) {
    }

    /**
     * The exception is dropped without logging.
     */
    @Override
    public void a(Exception exc) {
    }

    /**
     * obj must be an a7.a_2; any other type makes the cast throw ClassCastException.
     */
    @Override
    public void accept(Object obj) {
        ((com.applovin.impl.a7.a_2) obj).a();
    }

    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        // The registrar's own component list is returned unchanged, so nothing is filtered or
        // added.
        return componentRegistrar.getComponents();
    }

    @Override
    public o2 a(Bundle bundle) {
        // Restoring from a Bundle is delegated entirely to xq.b.
        return xq.b(bundle);
    }

    // Leaves the text unchanged with an identity offset mapping.
    @Override
    public TransformedText b(AnnotatedString annotatedString) {
        // OffsetMapping.Companion.a is the mapping shared by every call, not a new one per text.
        return new TransformedText(annotatedString, OffsetMapping.Companion.a);
    }

    @Override
    public Object a_8(Object obj) {
        // obj must be a Long or the cast throws.
        return com.applovin.impl.ye.c((Long) obj);
    }

    @Override
    public com.applovin.impl.k8[] a() {
        return com.applovin.impl.yc.i();
    }

    /**
     * This instance is passed along with the Uri and map, so the helper can reach the other
     * methods of this object.
     */
    @Override
    public com.applovin.impl.k8[] a(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

    @Override
    public boolean a(int i, int i2, int i3, int i4, int i5) {
        // The five ints reach xa.c in the same order they arrive.
        return com.applovin.impl.xa.c(i, i2, i3, i4, i5);
    }
}
