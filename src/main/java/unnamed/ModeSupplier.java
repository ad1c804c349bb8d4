/*
 * Supplier that returns g1.b.c(value) when mode is nonzero and g1.b.d(value) when mode is 0. The
 * value is fixed at construction, and each get makes the call again without caching here.
 */
package unnamed;

import com.applovin.exoplayer2.common.base.Supplier;

public final class ModeSupplier implements Supplier {
	public final int mode;
	public final int value;

	public ModeSupplier(int value, int mode) {
		this.mode = mode;
		this.value = value;
	}

	@Override
	public final Object get() {
		int mode = this.mode;
		int value = this.value;
		if (mode != 0) {
			return com.applovin.impl.g1.b.c(value);
		} else {
			return com.applovin.impl.g1.b.d(value);
		}
	}
}
