package net;

import java.io.IOException;

/**
 * Big-endian reads from an image header source.
 */
public interface ByteReader {
    short readUInt8() throws IOException;

    int readUInt16() throws IOException;

    int read(int length, byte[] buffer) throws IOException;

    long skip(long count) throws IOException;

    /**
     * The source ended before the byte that was asked for.
     */
    final class EndOfFileException extends IOException {
        public EndOfFileException() {
            super("Unexpectedly reached end of a file");
        }
    }
}
