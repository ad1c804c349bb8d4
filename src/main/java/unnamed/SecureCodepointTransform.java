/*
 * Codepoint transformation for a secure text field. It replaces every codepoint with the fixed
 * codepoint 8226, except the one at the index returned by controller.a.b.d(), which is left
 * unchanged.
 */
package unnamed;

import androidx.compose.foundation.text2.SecureTextFieldController;
import androidx.compose.foundation.text2.input.CodepointTransformation;

public final class SecureCodepointTransform implements CodepointTransformation {

	public final SecureTextFieldController controller;

	public SecureCodepointTransform(SecureTextFieldController secureTextFieldController) {
		this.controller = secureTextFieldController;
	}

	@Override
	public final int a(int codepointIndex, int codepoint) {
		return codepointIndex != this.controller.a.b.d() ? 8226 : codepoint;
	}
}
