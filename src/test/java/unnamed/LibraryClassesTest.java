/*
 * Checks two small helpers: the read cap that MarkLimitInputStream keeps after mark, and
 * MultiClassKey's value equality as a map key.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class LibraryClassesTest {
    @Test
    public void markLimitInputStreamCapsReadsAfterTheMarkUntilReset() throws Exception {
        MarkLimitInputStream in = new MarkLimitInputStream(new ByteArrayInputStream(new byte[] {1, 2, 3, 4, 5, 6, 7, 8}));
        assertEquals(1, in.read());
        in.mark(3);
        assertEquals(2, in.read());
        byte[] buffer = new byte[5];
        // mark(3) was taken after byte 1, so three bytes (2, 3, 4) are allowed: one was already
        // read, leaving two of the five asked for.
        assertEquals(2, in.read(buffer, 0, 5));
        assertArrayEquals(new byte[] {3, 4, 0, 0, 0}, buffer);
        assertEquals(-1, in.read());
        assertEquals(-1, in.skip(1));
        assertEquals(0, in.available());

        in.reset();
        // reset returns to byte 2 and lifts the cap, so all seven bytes 2 to 8 are available again
        // and the read of eight returns the six after 2.
        assertEquals(7, in.available());
        assertEquals(2, in.read());
        assertEquals(6, in.read(new byte[8], 0, 8));
    }

    @Test
    public void multiClassKeyKeysOrderedPairs() {
        Map<MultiClassKey, String> map = new HashMap<>();
        map.put(new MultiClassKey(String.class, Integer.class), "string, integer");
        // The same classes in the other order give a separate entry, and fresh equal keys find
        // both.
        map.put(new MultiClassKey(Integer.class, String.class), "integer, string");

        assertEquals(2, map.size());
        assertEquals("string, integer", map.get(new MultiClassKey(String.class, Integer.class)));
        assertEquals("integer, string", map.get(new MultiClassKey(Integer.class, String.class)));
        assertNotEquals(new MultiClassKey(String.class, String.class), new MultiClassKey(String.class, Integer.class));
    }
}
