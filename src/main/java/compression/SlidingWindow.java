/*
 * Copies back-references inside a circular byte window, as an LZ-style decoder does, writing at
 * writePos up to limit and storing any remainder in pendingLength.
 */
package compression;

import java.io.IOException;

import codec.InvalidDistanceException;

public final class SlidingWindow {
	public int startPos = 0;
	public int writePos = 0;
	public int validLength = 0;
	public int limit = 0;
	public int pendingLength = 0;
	public int lastDistance = 0;
	public final int windowSize;
	public final byte[] buffer;

	public SlidingWindow(int windowSize) {
		this.windowSize = windowSize;
		this.buffer = new byte[windowSize];
	}

	public final void copyMatch(int distance, int length) throws IOException {
		// Distance 0 means the byte just before writePos, so the distance must stay below the
		// bytes written so far.
		if (distance < 0 || distance >= validLength) {
			throw new InvalidDistanceException();
		}
		int copyLength = Math.min(limit - writePos, length);
		pendingLength = length - copyLength;
		this.lastDistance = distance;

		// Example: writePos 2, distance 4, window 8 gives -3, which wraps to 5.
		int copyStart = writePos - distance - 1;
		if (copyStart < 0) {
			// The source lies before index 0, so it wraps around to the end of the buffer.
			copyStart += windowSize;
			int copyChunk = Math.min(windowSize - copyStart, copyLength);
			System.arraycopy(buffer, copyStart, buffer, writePos, copyChunk);
			this.writePos += copyChunk;
			copyLength -= copyChunk;
			copyStart = 0;
			if (copyLength == 0) {
				return;
			}
		}

		// Copy in chunks so that overlapping source and destination repeat the pattern.
		while (true) {
			// With distance 0 at writePos 5, copyStart is 4 and chunks grow 1, 2, 4, so no chunk
			// reads bytes not yet written.
			int size = Math.min(copyLength, writePos - copyStart);
			System.arraycopy(this.buffer, copyStart, this.buffer, writePos,
					size);

			writePos += size;
			copyLength = copyLength - size;
			if (copyLength <= 0) {
				break;
			}
		}
		if (validLength < writePos) {
			validLength = writePos;
		}
	}
}
