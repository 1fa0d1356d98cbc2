/*
 * Orders LibraryItems by their file's last-modified time, newest first; it is used to sort the
 * local files in LibraryAdapter.
 */
package unnamed;

import java.util.Comparator;

class LastModifiedComparator implements Comparator {

    final LibraryAdapter adapter;

    final LibraryFragment fragment;

    LastModifiedComparator(LibraryAdapter adapter, LibraryFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public int compare(Object a, Object b) {
        return compareItems((LibraryItem) a, (LibraryItem) b);
    }

    // Newest files first.
    public int compareItems(LibraryItem a, LibraryItem b) {
        // Example: a at 2000 and b at 1000 gives -1, so a sorts first, and equal times give 0.
        // Comparing instead of subtracting the longs avoids an overflowing int result.
        return a.file.lastModified() <
                b.file.lastModified() ? 1 : (a.file.lastModified() >
                b.file.lastModified() ? -1 : 0);
    }


}
