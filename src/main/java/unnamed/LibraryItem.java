/*
 * One library row: a local file, or, when file is null, a saved entry with a name and a url.
 */
package unnamed;

import java.io.File;

class LibraryItem {
    File file;
    String name;
    String url;

    final LibraryFragment fragment;

    LibraryItem(LibraryFragment fragment) {
        this.fragment = fragment;
    }
}
