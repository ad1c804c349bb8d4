/*
 * Filename filter that accepts only names starting with ".ae", whatever the directory.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class HiddenAeFileFilter implements FilenameFilter {
    public HiddenAeFileFilter() {
    }

    @Override
    public final boolean accept(File file, String str) {
        return str.startsWith(".ae");
    }
}
