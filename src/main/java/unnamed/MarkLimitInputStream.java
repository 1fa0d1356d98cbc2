/*
 * Wraps a stream so that after mark(n) no more than n bytes can be read or skipped before reset.
 * Once that allowance is spent, reads return -1 as if at end of stream. reset returns the
 * underlying stream to the mark and lifts the limit. Without a mark, calls pass straight through.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class MarkLimitInputStream extends FilterInputStream {
    // Bytes left before the mark's read limit; MIN_VALUE means no mark is set.
    private int remaining = Integer.MIN_VALUE;

    public MarkLimitInputStream(InputStream in) {
        super(in);
    }

    @Override
    public void mark(int readlimit) {
        super.mark(readlimit);
        // Example: after mark(10), read(buf,0,8) reads up to 8 bytes and leaves 2; a further
        // read(buf,0,8) is cut to 2, and the next read returns -1.
        remaining = readlimit;
    }

    @Override
    public int read() throws IOException {
        int result = -1;
        if (clampToLimit(1) != -1) {
            result = super.read();
            // consume(1) runs even if super.read returned -1 at end of stream.
            consume(1);
        }
        return result;
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        int result = -1;
        count = (int) clampToLimit(count);
        if (count != -1) {
            result = super.read(buffer, offset, count);
            // If the inner read returns -1, consume ignores it and remaining stays unchanged.
            consume(result);
        }
        return result;
    }

    @Override
    public void reset() throws IOException {
        super.reset();
        remaining = Integer.MIN_VALUE;
    }

    @Override
    public long skip(long n) throws IOException {
        long result = -1;
        n = clampToLimit(n);
        if (n != -1) {
            result = super.skip(n);
            consume(result);
        }
        return result;
    }

    @Override
    public int available() throws IOException {
        // While a mark is active, available is capped by the allowance that is left.
        return (remaining == Integer.MIN_VALUE)
                ? super.available() : Math.min(remaining, super.available());
    }

    // Returns -1 once the limit is used up, otherwise the request capped at what is left.
    private long clampToLimit(long desired) {
        long result = desired;
        if (remaining == 0) {
            result = -1;
        } else if (remaining != Integer.MIN_VALUE && desired > remaining) {
            result = remaining;
        }
        return result;
    }

    private void consume(long count) {
        if (remaining != Integer.MIN_VALUE && count != -1) {
            remaining -= count;
        }
    }

}
