/*
 * Comparator that delegates to a Kotlin two-argument function and converts that function's Number
 * result to int.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.runtime.saveable.SaverKt$Saver$1;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class FunctionComparator implements Comparator {

	public final Function2 comparator;

	public FunctionComparator(Function2 function2) {
		this.comparator = function2;
	}

	@Override
	public final int compare(Object obj, Object obj2) {
		SaverKt$Saver$1 saver = SelectionRegistrarImpl.m;
		// A result that is not a Number throws ClassCastException. A Long outside the int range is
		// narrowed by intValue, which can flip its sign and so reverse the ordering.
		return ((Number) this.comparator.invoke(obj, obj2)).intValue();
	}
}
